/*
 * Crops videos and pulls their audio into MP3 by handing crop settings or ffmpeg-style command
 * strings to VideoEditor, then reporting through caller-supplied lambdas. cropVideoCenter reads
 * the source size, derives a centred rectangle with calculateCenterCrop and runs an EditVideo
 * crop. cropVideo instead runs a raw command built from a caller-made filter string plus an
 * optional transpose. Both crop paths deliver their callbacks on the main dispatcher, while
 * extractAudioToMp3 calls back directly.
 */
package com.cyranor.camera.utils

import android.graphics.Rect
import com.cyranor.media.VideoHandle.EditListener
import com.cyranor.media.VideoHandle.EditVideo
import com.cyranor.media.VideoHandle.VideoEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object VideoCropper {

    /**
     * 识别有效裁剪区域
     */
    private fun calculateCenterCrop(originalWidth: Int, originalHeight: Int, targetRatio: Float): Rect {
        // The ratio comparison picks which axis keeps its full length; e.g. 1920x1080 at target
        // 1.0 gives 1.78 > 1.0, so the height stays 1080, the width becomes 1080, and the result
        // is Rect(420, 0, 1500, 1080).
        val originalRatio = originalWidth.toFloat() / originalHeight.toFloat()

        // Calculate the dimensions for the crop
        val cropWidth: Float
        val cropHeight: Float

        // Equal ratios take the else branch, keeping the full width and the full height.
        if (originalRatio > targetRatio) {
            // Original video is wider than target, so crop the sides
            cropHeight = originalHeight.toFloat()
            cropWidth = cropHeight * targetRatio
        } else {
            // Original video is taller than target, so crop the top and bottom
            cropWidth = originalWidth.toFloat()
            cropHeight = cropWidth / targetRatio
        }

        // Calculate starting point for the crop
        val xStart = ((originalWidth - cropWidth) / 2).toInt()
        val yStart = ((originalHeight - cropHeight) / 2).toInt()

        // Calculate ending point for the crop
        val xEnd = xStart + cropWidth
        val yEnd = yStart + cropHeight

        // Return the calculated crop area
        return Rect(xStart, yStart, xEnd.toInt(), yEnd.toInt())
    }



    /**
     * 裁剪视频中心区域
     */
    fun cropVideoCenter(inputPath: String, outputPath: String, targetRatio: Float, onComplete: () -> Unit, onFailure: () -> Unit) {
        // 获取宽高
        val videoSize = ScreenUtils.getVideoSize(inputPath, true)
        // If the size lookup returns null, both dimensions fall back to 0 and go into the crop
        // calculation unchanged.
        val videoW = videoSize?.first ?: 0
        val videoH = videoSize?.second ?: 0
        logObject("视频:W:${videoW}  H:${videoH}  时长${FileSelectUtils.getVideoDuration(inputPath)}")

        val cropRect = calculateCenterCrop(videoW,videoH,targetRatio)

        val ffmpegHandle = EditVideo(inputPath)
        ffmpegHandle.crop(cropRect.width(), cropRect.height(), cropRect.left, cropRect.top)

        VideoEditor.execute(ffmpegHandle, VideoEditor.OutputOption(outputPath), object : EditListener {
            override fun onSuccess() {
                // Success and failure are moved to Dispatchers.Main before the caller's lambda
                // runs, and progress reports are dropped.
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        onComplete.invoke()
                    }
                }
            }
            override fun onProgress(ffmpegProgress: Float) {}
            override fun onFailure() {
                GlobalScope.launch {
                    withContext(Dispatchers.Main) {
                        onFailure.invoke()
                    }
                }
            }
        })


    }

    fun cropVideo(inputPath: String, outputPath: String, calculateCropParams: String, notTransPose: Boolean, onComplete: () -> Unit,onFailure: () -> Unit ,onProgress: (Float) -> Unit) {
        GlobalScope.launch(Dispatchers.Main) {
            // 移除超出屏幕比例范围区域   后面的1表示顺时针旋转、2表示逆时针旋转 90度
            val transposeCmd = if (notTransPose) "" else ",transpose=1"
            // The caller's crop string is used verbatim as the -vf value, followed directly by the
            // output path.
            val ffmpegCutCmd = "-i $inputPath -vf $calculateCropParams$transposeCmd $outputPath"
            logObject("裁剪视频命令:$ffmpegCutCmd")
            // Every child coroutine is launched from the outer Main-bound scope, so onComplete,
            // onProgress and onFailure all run on the main thread.
            VideoEditor.execCommand(ffmpegCutCmd, ScreenUtils.getVideoDuration(inputPath), object : EditListener {
                override fun onSuccess() {
                    logObject("onSuccess")
                    this@launch.launch {
                        onComplete.invoke()
                    }
                }
                override fun onProgress(ffmpegProgress: Float) {
                    logObject("onProgress->$ffmpegProgress")

                    this@launch.launch {
                        onProgress.invoke(ffmpegProgress)
                    }
                }
                override fun onFailure() {
                    logObject("onFailure")
                    this@launch.launch {
                        onFailure.invoke()
                    }
                }
            })
        }
    }

    fun extractAudioToMp3(mp4Url: String, onSuccess: () -> Unit) {
        // The suffix is appended to the whole input path, extension included, so the MP3 lands
        // beside the source.
        val mp3Url = mp4Url + "_v_2_m.mp3"
        var commandM = " -i \"$mp4Url\""
        // Output is resampled to 16000 Hz stereo, encoded with libmp3lame at VBR quality 4, and -y
        // overwrites any existing file.
        commandM += " -ar " + 16000
        commandM += " -ac 2"
        commandM += " -acodec libmp3lame"
        commandM += " -q:a 4"
        commandM += " -y \"${mp3Url}\""

        // Failure and progress are ignored, so the caller hears only success, and onSuccess runs
        // on whatever thread the editor calls back on.
        VideoEditor.execCommand(commandM,0,object : EditListener{
            override fun onFailure() {}

            override fun onProgress(ffmpegProgress: Float) {}

            override fun onSuccess() {
                onSuccess.invoke()
            }

        })

    }

}
