/*
 * Decides whether a video exceeds a target resolution and builds an FFmpeg command that shrinks
 * it. getVideoResolution reads the size from metadata, shouldCompress checks it against the
 * target, and getCompressCommandString returns one space-joined string with the paths quoted.
 */
package com.bl.aisphhcz.video.resolution

import android.media.MediaMetadataRetriever
import java.io.IOException
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

fun getCompressCommandString(
    inputPath: String,
    outputPath: String,
    target: VideoResolution
): String {

    // Fit inside the target by aspect ratio, then pad to even dimensions
    val scaleExpr = String.format(Locale.US, "scale='if(gt(a,%.6f),%d,-1)':" + "'if(gt(a,%.6f),-1,%d)'," + "pad=ceil(iw/2)*2:ceil(ih/2)*2",
        target.width / target.height.toFloat(),
        target.width,
        target.width / target.height.toFloat(),
        target.height)

    return arrayOf("-i",
        "\"$inputPath\"",
        "-vf",
        "\"$scaleExpr\"",
        "-c:v",
        "libx264",
        "-preset",
        "ultrafast",
        "-crf",
        "28",
        "-c:a",
        "aac",
        "-b:a",
        "128k",
        "-movflags",
        "+faststart",
        "\"$outputPath\""
    ).joinToString(" ")
}

@Throws(IOException::class)
fun getVideoResolution(videoPath: String): Pair<Int, Int>? {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(videoPath)
        val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
        val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
        return if (width != null && height != null) {
            Pair(width, height)
        } else {
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    } finally {
        retriever.release()
    }
}

fun shouldCompress(
    currentWidth: Int,
    currentHeight: Int,
    target: VideoResolution
): Boolean {

    val maxWH = max(currentWidth, currentHeight)
    val minWH = min(currentWidth, currentHeight)

    val maxT = max(target.width, target.height)
    val minT = min(target.width, target.height)

    // Compares long side with long side and short with short, so orientation is ignored: 1080x1920
    // against 1280x720 gives 1920 > 1280, true.
    return maxWH > maxT || minWH > minT
}
