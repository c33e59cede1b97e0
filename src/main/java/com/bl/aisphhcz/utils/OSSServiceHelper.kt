/*
 * Screens a local image with a remote image-censoring service and, when the verdict is compliant,
 * resizes it and uploads it to OSS storage. It also offers standalone helpers for PNG conversion,
 * Glide downloads and text watermarks. uploadImage and detectPicture share one path: a pool thread
 * reads the file and encodes it with imagePathToBase64, fetches a token, then submits the censor
 * request, and the parsed conclusion decides what happens next. In both flows the check results
 * and dialogs are posted through runOnMainThread onto the shared main-looper Handler. The private
 * uploadImage overload reports onPicCheck(true) before uploading, so it is reached only after a
 * passing check.
 */
package com.bl.aisphhcz.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Environment
import android.os.Handler
import android.os.Looper
import com.bl.aisphhcz.export.OSSShangHaiService
import com.bl.aisphhcz.network.BdApiRequest
import com.bl.aisphhcz.network.bean.ImgCensor
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.fenvero.common.manager.ThreadPoolManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.nio.file.Files
import java.nio.file.Paths
import java.util.Base64
import java.util.UUID
import kotlin.coroutines.resume

object OSSServiceHelper {
    private const val TAG = "OSSServiceHelper"
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread, in queue order.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 审核通过后上传图片到OSS
     *
     * @param context  上下文
     * @param absolutePath 图片路径
     * @param onProgress  进度回调
     * @param onFinish 结果回调
     * @param onPicCheck 图片审核结果回调
     */

    fun uploadImage(
        context: Context,
        absolutePath: String,
        onProgress: (Float) -> Unit,
        onFinish: (Boolean, String?, String?) -> Unit,
       onPicCheck: (Boolean) -> Unit
    ) {
        val executor = ThreadPoolManager.executor()
            executor.execute {
                // A missing or unreadable file throws here and ends the flow with onFinish(false,
                // null, null), before any network request or onPicCheck call.
                val base64 = try {
                    imagePathToBase64(absolutePath)
                } catch (e: Exception) {
                    runOnMainThread(Runnable { onFinish.invoke(false, null, null) })
                    return@execute
                }
                val bdApiRequest = BdApiRequest(context)
                // The token callback must wrap the censor call, because the censor request needs
                // the token.
                bdApiRequest.requestImgToken() { token ->
                    bdApiRequest.requestImgCensor(token, base64) {
                        imgCensor ->
                        val result = GsonUtils.jsonToBean(imgCensor, ImgCensor::class.java)

                        // Only this exact conclusion string continues to the upload; any other
                        // conclusion rejects the image and shows an error tip.
                        if ("合规" == result.conclusion) {
                            uploadImage(onPicCheck, absolutePath, context, onProgress, onFinish)
                        } else {
                            runOnMainThread(Runnable {
                                onPicCheck.invoke(false)
                                TipDialog.show("图片违规,请重新上传!", WaitDialog.TYPE.ERROR)
                            })
                        }
                    }
                }
            }
    }

    private fun uploadImage(onPicCheck: (Boolean) -> Unit,  absolutePath : String
                            ,context :Context,onProgress: (Float) -> Unit,onFinish: (Boolean, String?, String?) -> Unit
    ){
        // All of this runs on the main thread, so the resize step and the upload call both start
        // on the UI thread, after the caller has been told the check passed.
        runOnMainThread(Runnable {
            onPicCheck.invoke(true)
            WaitDialog.show("准备上传中...")
            val compressedImagePath = Utils.maximumResolutionOfOneSideOfAnImage(absolutePath)
            val service = OSSShangHaiService.instance()

                // Each upload gets a fresh random UUID as its name under the "AIDraw" group, so
                // repeated uploads of the same file do not share a name.
                service.upload(
                    compressedImagePath!!,
                        "AIDraw",
                        UUID.randomUUID().toString(),
                        getImageExtension(compressedImagePath),
                        null,
                        UploadImageCallback(onProgress, onFinish)
                )

        })
    }

    /**
     * Returns the text after the last dot, for example "jpg" for "/a/b.jpg", or an empty string
     * when the name has no dot.
     */
    private fun getImageExtension(filePath: String): String? {
        return File(filePath).extension
    }
    /**
     * Returns the new PNG path, or an empty string when decoding fails, external storage is
     * unavailable or writing throws.
     */
    fun convertImageToPNG(context: Context, inputPath: String): String {
        val bitmap = BitmapFactory.decodeFile(inputPath)
        if (bitmap != null) { // 使用getExternalFilesDir获取沙盒下生成图片的目录
            val outputDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                ?: return "" // 构建输出PNG文件的路径
            // For example, "/x/photo.jpg" becomes "photo.png" in the app's Pictures directory, and
            // an existing file with that name is overwritten.
            val outputFileName =
                File(inputPath).nameWithoutExtension + ".png"
            val outputPath = File(outputDir, outputFileName)
            try {
                val fos = FileOutputStream(outputPath)
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
                return outputPath.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return ""
    }

    /**
     * Runs the same censor check as uploadImage but only reports the verdict; a file that cannot
     * be read reports false without showing a dialog.
     */
    fun detectPicture(context: Context, absolutePath: String, onPicCheck: (Boolean) -> Unit) {
        val executor = ThreadPoolManager.executor()
        executor.execute {
            val base64 = try {
                imagePathToBase64(absolutePath)
            } catch (e: Exception) {
                runOnMainThread(Runnable { onPicCheck.invoke(false) })
                return@execute
            }
            val bdApiRequest = BdApiRequest(context)
            bdApiRequest.requestImgToken { token ->
                bdApiRequest.requestImgCensor(token, base64) { imgCensor ->
                    val result = GsonUtils.jsonToBean(imgCensor, ImgCensor::class.java)
                    if ("合规" == result.conclusion) {
                        runOnMainThread(Runnable {
                            onPicCheck.invoke(true)
                        })
                    } else {
                        runOnMainThread(Runnable {
                            onPicCheck.invoke(false)
                            TipDialog.show("图片违规,请重新上传!", WaitDialog.TYPE.ERROR)
                        })
                    }
                }
            }
        }
    }
        /**
         * Suspends until Glide delivers the bitmap, and resumes with null if the load fails.
         */
        suspend fun downloadImageWithProgress(
        context: Context,
        url: String
    ): Bitmap? = suspendCancellableCoroutine { continuation ->
        Glide.with(context)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    continuation.resume(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    continuation.resume(null)
                }

                // Does not resume the continuation, so only a ready resource or a load failure
                // ends the wait.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Starts one Glide load per URL and returns at once without waiting for any of them to finish.
     */
    fun downloadImagesToFiles(context: Context, imageUrls: List<String>, targetDir: File) {
        for (imageUrl in imageUrls) {
            val customTarget = object  :CustomTarget<Bitmap>(){
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            }
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .into(customTarget)
        }
    }


    /**
     * Loads the URLs one after another on the IO dispatcher, awaiting each load before starting
     * the next, and does not report back when the loop ends.
     */
    fun downloadImagesWithProgress(context: Context, imageUrls: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            for (url in imageUrls) {
                downloadImageWithProgress(context, url)
            }
        }
    }


    /**
     * URL-encoding turns the Base64 '+', '/' and '=' characters into percent escapes so the string
     * can travel as a form value; the file's full bytes are read into memory first.
     */
    fun imagePathToBase64(imagePath: String): String? {
        val imageBytes: ByteArray = Files.readAllBytes(Paths.get(imagePath))
        return URLEncoder.encode(
            Base64.getEncoder().encodeToString(imageBytes),
            "utf-8"
        )
    }

    /**
     * Always posts instead of running inline, so even a caller already on the main thread sees the
     * runnable run later.
     */
    fun runOnMainThread(runnable: Runnable) {
        mainHandler.post(runnable)
    }

    /**
     * Returns a new ARGB_8888 bitmap of the same size and leaves srcBitmap unchanged.
     */
    fun addTextWatermark(srcBitmap: Bitmap, text: String): Bitmap {
        // 创建一个新的空白Bitmap，用于绘制水印
        val resultBitmap = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(resultBitmap)
        // The alpha 0x50 equals 80 out of 255, about 31% opacity.
        val paint = Paint().apply {
            // 设置水印颜色和透明度（A8R8G8B8格式）
            color = Color.parseColor("#50FFFFFF") // 半透明的白色水印

            // 设置水印文本大小
            textSize = 40f

            // 抗锯齿，让文字更加平滑
            isAntiAlias = true
        }

        // 绘制原始图片
        canvas.drawBitmap(srcBitmap, 0f, 0f, null)

        // 绘制水印文本，这里需要根据你的需求调整位置
        canvas.drawText(text, 20f, srcBitmap.height - 20f, paint)

        // The text baseline sits 20px above the bottom edge and 20px from the left, so on a
        // 1000px-tall image it is drawn at y=980.
        return resultBitmap
    }
}
