/*
 * Downscales video files with FFmpegKit based on their pixel dimensions and reports the outcome
 * through caller-supplied callbacks. compressVideo encodes to a resolution the caller picks.
 * compressIfNeeded acts only when exceeds1080p holds: it asks the user through Utils.showTip, then
 * encodes to P720 and reports progress. Both read the size with getVideoResolution, build the
 * command with getCompressCommandString and start it with FFmpegKit.executeAsync. Their completion
 * handlers post the final result to the main looper, while early exits call onResult directly on
 * the caller's thread.
 */
package app.video.compress

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession
import com.arthenica.ffmpegkit.Log
import com.arthenica.ffmpegkit.ReturnCode
import com.arthenica.ffmpegkit.Statistics
import com.bl.aisphhcz.utils.Utils
import com.bl.aisphhcz.video.resolution.VideoResolution
import com.bl.aisphhcz.video.resolution.getCompressCommandString
import com.bl.aisphhcz.video.resolution.getVideoResolution
import com.bl.aisphhcz.video.resolution.shouldCompress
import com.cyranor.camera.utils.logObject
import java.io.File
import java.io.IOException
import kotlin.math.max
import kotlin.math.min

object VideoCompressor {


    /**
     * 判断视频分辨率是否超过 1080P
     */
    fun exceeds1080p(width: Int, height: Int): Boolean {
        // Comparing the long edge with the long edge and the short edge with the short edge makes
        // the check independent of orientation, so a portrait 1440x2560 clip and a landscape
        // 2560x1440 clip give the same answer.
        val videoMax = max(width, height)   // 长边
        val videoMin = min(width, height)   // 短边

        val targetMax = max(VideoResolution.P1080.width, VideoResolution.P1080.height)
        val targetMin = min(VideoResolution.P1080.width, VideoResolution.P1080.height)

        // Either edge exceeding its P1080 counterpart is enough, and an edge equal to its
        // counterpart does not count as exceeding.
        return videoMax > targetMax || videoMin > targetMin
    }

    fun createOutputPath(context: Context): String {
        val dir = context.getExternalFilesDir("compressed_videos")
        // The app-specific external directory is created on first use, and the millisecond
        // timestamp in the name keeps outputs from calls made in different milliseconds apart.
        if (dir != null && !dir.exists()) dir.mkdirs()
        val outputFile = File(dir, "compressed_temp_${System.currentTimeMillis()}.mp4")
        return outputFile.absolutePath
    }

    /**
     * 将视频压缩到目标分辨率（当前分辨率无需压缩时直接回调失败）
     * @param inputPath 视频文件路径
     * @param outputPath 输出路径
     * @param targetResolution 目标分辨率
     * @param onResult 压缩结果回调
     */
    @Throws(IOException::class)
    fun compressVideo(
        inputPath: String,
        outputPath: String,
        targetResolution: VideoResolution,
        onResult: (Boolean, String) -> Unit // 是否成功、提示信息
    ) {
        val resolution = getVideoResolution(inputPath)
        // A null size means the file could not be read, so the callback fires synchronously and no
        // FFmpeg job starts.
        if (resolution == null) {
            onResult(false, "无法获取视频分辨率")
            return
        }

        val (videoWidth, videoHeight) = resolution
        // 判断当前视频分辨率实际是否需要压缩
        val shouldCompress = shouldCompress(videoWidth, videoHeight, targetResolution)
        if (!shouldCompress) {
            // Only the three listed presets have a display name, and any other value leaves an
            // empty name in the message.
            val resName = when (targetResolution) {
                VideoResolution.P1080 -> "1080P"
                VideoResolution.P720 -> "720P"
                VideoResolution.P480 -> "480P"
                else -> ""
            }
            onResult(false, "当前视频分辨率已经低于 $resName，无需压缩")
            return
        }

        val command = getCompressCommandString(inputPath, outputPath, targetResolution)
        // The job runs asynchronously, so this method returns before encoding ends, and this path
        // discards log and statistics output.
        FFmpegKit.executeAsync(
            command,
            { session ->
                handleResolutionCompress(onResult, session)
            },
            { log ->
                ignoreLog(log)
            },
            { statistics ->
                ignoreSession(statistics)
            }
        )
    }


    fun compressIfNeeded(
        context: Context,
        inputPath: String,
        outputPath: String,
        onStart: (String) -> Unit, // start msg
        onResult: (Boolean, String, Int) -> Unit, //  result msg progress
        onProgress: (Int) -> Unit
    ) {
        val resolution = getVideoResolution(inputPath)
        if (resolution == null) {
            // Result codes used by this method are -2 for an unreadable size, -3 for a user
            // cancel, -1 for an FFmpeg failure, 0 for success, 2 for at or below 720P and 3 for
            // between 720P and 1080P.
            onResult(false, "无法获取视频分辨率", -2)
            return
        }
        logObject(this, "分辨率:[${resolution.first}:${resolution.second}]")
        val (videoWidth, videoHeight) = resolution

        if (exceeds1080p(videoWidth, videoHeight)) {
            onStart("开始压缩")
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(inputPath)
            // The duration is read before the dialog so that progress has a denominator, and a
            // missing or non-numeric value becomes 0, which turns progress reporting off.
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val durationMs = durationStr?.toLongOrNull() ?: 0L
            retriever.release()
            Utils.showTip(context,"视频分辨率超出1080P，是否压缩分辨率？","取消","压缩分辨率"){
                // Choice 0 cancels with code -3 and choice 1 starts the encode, while any other
                // value produces no callback at all.
                when(it)
                {
                    0->{
                        onResult(false, "取消压缩", -3)
                    }
                    1->{
                        // ✅ 使用 FFmpeg 压缩到 720P
                        val command =
                            getCompressCommandString(inputPath, outputPath, VideoResolution.P720)
                        FFmpegKit.executeAsync(
                            command,
                            { session ->
                                handleCompressSession(onResult, session)
                            },
                            { log ->
                                logFfmpegOutput(log)
                            },
                            { statistics ->
                                reportProgress(durationMs, onProgress, statistics)
                            }
                        )
                    }
                }
            }
        } else {
            // Width and height are compared with the P720 fields directly, without the long-edge
            // and short-edge pairing that exceeds1080p uses.
            if (videoWidth <= VideoResolution.P720.width && videoHeight <= VideoResolution.P720.height) {
                onResult(false, "视频分辨率在 720P 及以下，无需压缩", 2)
            } else {
                onResult(false, "视频分辨率在 720P~1080P 之间，无需压缩", 3)
            }
        }
    }

    private fun ignoreSession(session: Statistics?) {

    }

    private fun ignoreLog(log: Log?) {

    }

    private fun handleCompressSession(
        onResult: (Boolean, String, Int) -> Unit,
        session: FFmpegSession?
    ) {

        // A null session ends here without calling onResult.
        session ?: return
        logObject(session, session.allLogsAsString)
        val returnCode = session.returnCode
        // 切回主线程回调结果
        Handler(Looper.getMainLooper()).post {
            finishCompress(returnCode, onResult, session)
        }
    }

    private fun reportProgress(
        durationMs: Long,
        onProgress: (Int) -> Unit,
        statistics: Statistics?
    ) {
        if (durationMs > 0) {
            // This is the share of the input already encoded, capped at 100, so 30000 ms reported
            // against a 60000 ms duration yields 50. It is passed on from the statistics callback
            // without switching threads.
            val percent = (statistics!!.time * 100 / durationMs).toDouble().coerceAtMost(100.0)
                .toInt()
            onProgress(percent)
        }
    }

    private fun handleResolutionCompress(
        onResult: (Boolean, String) -> Unit,
        session: FFmpegSession?
    ) {
        session ?: return

        logObject(session, session.allLogsAsString)
        // 压缩完成后切到主线程回调
        if (ReturnCode.isSuccess(session.returnCode)) {
            Handler(Looper.getMainLooper()).post { notifyResolutionCompressed(onResult) }
        } else {
            Handler(Looper.getMainLooper()).post { notifyResolutionFailed(onResult, session) }
        }
    }

    private fun notifyResolutionCompressed(onResult: (Boolean, String) -> Unit) {
        onResult(true, "分辨率压缩成功")
    }

    private fun finishCompress(
        returnCode: ReturnCode?,
        onResult: (Boolean, String, Int) -> Unit,
        session: FFmpegSession
    ) {
        // Any non-success return code is reported as a failure with code -1, and the session's
        // failure stack trace is added to the message.
        if (ReturnCode.isSuccess(returnCode)) {
            onResult(true, "压缩成功", 0)
        } else {
            onResult(false, "压缩失败: ${session.failStackTrace}", -1)
        }
    }

    private fun notifyResolutionFailed(
        onResult: (Boolean, String) -> Unit,
        session: FFmpegSession
    ) {
        onResult(false, "分辨率压缩失败: ${session.failStackTrace}")
    }

    private fun logFfmpegOutput(log: Log?) {
        // A null log entry is logged as an empty string.
        logObject(this, log?.message ?: "")
    }
}
