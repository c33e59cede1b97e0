/*
 * Caches the display size and density from a Context and scales pixel values against a 1080×1920
 * design; it also reads video dimensions and duration from file metadata. initDisplayMetrics must
 * run before any scaling: until then width and height are 0, so scaling returns 0 and dpToPx
 * throws. Width and height are copied once, so they change only when initDisplayMetrics runs
 * again.
 */
package com.cyranor.camera.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.util.DisplayMetrics
import kotlin.math.max
import kotlin.math.min

object ScreenUtils {

    private var displayMetrics: DisplayMetrics? = null
    private var screenWidth = 0
    private var screenHeight = 0
    private var screenDensityDpi: Int? = null

    /**
     * 根据 px 大小适配
     */
    private val designWidth = 1080
    private val designHeight = 1920

    fun initDisplayMetrics(context: Context) {
        displayMetrics = context.resources.displayMetrics
        screenWidth = displayMetrics?.widthPixels ?: 0
        screenHeight = displayMetrics?.heightPixels ?: 0
        screenDensityDpi = displayMetrics?.densityDpi
    }

    fun getScreenWidth(): Int {
        return screenWidth
    }

    fun getScreenHeight(): Int {
        return screenHeight
    }

    /**
     * Scales in proportion to screen width: px 540 against a standard of 1080 on a 720-wide screen
     * → 540/1080×720 = 360.
     */
    fun scaleToWidth(px: Int, standard: Float): Int {
        return (1.0f * px / standard * getScreenWidth()).toInt()
    }

    fun scaleToDesignHeight(px: Int): Int {
        return scaleToHeight(px, designHeight.toFloat())
    }

    fun scaleToDesignWidth(px: Int): Int {
        return scaleToWidth(px, designWidth.toFloat())
    }

    fun scaleToHeight(px: Int, standard: Float): Int {
        return (1.0f * px / standard * getScreenHeight()).toInt()
    }

    fun scaleHeightPixels(px: Int): Int {
        return scaleToDesignHeight(px)
    }

    fun dpToPx(dp: Int): Int {
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 → 27.5 + 0.5 → 28.
        return (dp * displayMetrics?.density!! + 0.5f).toInt()
    }

    fun getVideoSize(videoPath: String, isPortrait: Boolean): Pair<Int, Int>? {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(videoPath)

            val videoWidth =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toInt() ?: 0
            val videoHeight =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toInt() ?: 0

            // Orders the sides by the requested orientation instead of keeping the stored order:
            // 1920×1080 with isPortrait gives (1080, 1920). Missing metadata counts as 0, and any
            // exception, such as non-numeric metadata, yields null.
            return if (isPortrait) {
                Pair(min(videoWidth, videoHeight), max(videoWidth, videoHeight))
            } else {
                Pair(max(videoWidth, videoHeight), min(videoWidth, videoHeight))
            }

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // The retriever is released on every path, including failures.
            mediaMetadataRetriever.release()
        }

        return null
    }

    fun getVideoDuration(videoPath: String): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        return try {
            mediaMetadataRetriever.setDataSource(videoPath)
            val durationString =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationInMilliseconds = durationString?.toLongOrNull() ?: 0L
            // The duration metadata is in milliseconds, so multiplying by 1000 gives microseconds;
            // a missing or unparseable value yields 0, and setDataSource errors propagate to the
            // caller.
            durationInMilliseconds * 1000
        } finally {
            mediaMetadataRetriever.release()
        }
    }

}
