/*
 * Uploads a video through one of three backends and reports progress, success and failure through
 * one UploadCallback. checkUploadVideo first asks the server (request "13084") for upload info.
 * Routes 10001, 10004, 10005 and 10006 go to uploadVideo with ALI or TOS. Any other route goes to
 * the signature-based Tencent publisher, possibly after copyVideoWithNewName makes a renamed copy.
 * ALI callbacks are posted to the main thread through the shared handler, while TOS and Tencent
 * callbacks are forwarded as delivered. release destroys the Tencent publisher and TOS manager
 * singletons.
 */
package com.bl.aisphhcz.manager

import android.os.Handler
import android.os.Looper
import com.bl.aisphhcz.BaseApplication
import com.bl.aisphhcz.export.OSSServiceListener
import com.bl.aisphhcz.export.OSSShangHaiService
import com.bl.aisphhcz.network.NetRequestUtil
import com.bl.aisphhcz.network.interfaces.BizCallBackListener
import com.bl.baseutils.utils.TimeUtils
import com.tencent.ugcupload.videoupload.TXUGCPublishTypeDef
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.UUID

/**
 * 视频上传管理器
 *
 * 功能：
 * 1. 支持腾讯、TOS、ALI 三种上传方式
 * 2. 统一的上传回调接口
 */
object VideoUploader {

    /** 上传方式 */
    enum class UploadType {
        TENCENT,  // 腾讯云
        TOS,      // TOS
        ALI       // ALI 上海
    }

    /** 统一上传回调 */
    interface UploadCallback {
        fun onProgress(progress: Int)  // 进度 0-100
        fun onSuccess(fileUrl: String , subAppId: String , prefix: String , route: String = "")  // 上传成功，返回文件URL
        fun onFailed(errorMsg: String)  // 上传失败
    }


    /**
     * Main-looper handler shared by every ALI upload, so their progress and finish events reach
     * UploadCallback on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** 复制并重命名视频文件 */
    fun copyAndRenameVideoFile(
        originalPath: String,
        prefix: String = "api1",
        leftTopX: Int,
        leftTopY: Int,
        rightBottomX: Int,
        rightBottomY: Int
    ): String {
        // A missing source or any exception during copying returns "" instead of throwing, so
        // callers must treat an empty string as failure.
        return try {
            val context = BaseApplication.getInstance()
            val destDir = File(context.filesDir, "renamed_videos")
            val src = File(originalPath)
            if (!src.exists()) return ""
            val dateTimeStr = "${TimeUtils.currentTimeString()}_${TimeUtils.currentTimeString()}"
            // For example, prefix "api1" with box 10,20,300,400 gives
            // "api1_<time>_<time>_10_20_300_400.mp4" inside filesDir/renamed_videos.
            val newName = "${prefix}_${dateTimeStr}_${leftTopX}_${leftTopY}_${rightBottomX}_${rightBottomY}.mp4"
            if (!destDir.exists()) destDir.mkdirs()
            val dst = File(destDir, newName)
            // With overwrite set, a second call that builds the same name replaces the earlier
            // copy instead of failing.
            src.copyTo(dst, overwrite = true)
            dst.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    /** 复制视频文件并重命名（文件名中的 "api1" 替换为 prefix） */
    fun copyVideoWithNewName(videoPath: String, prefix: String): String? {
        val src = File(videoPath)
        if (!src.exists()) return null
        val parent = src.parent ?: return null
        // Only the exact, case-sensitive text "api1" is replaced, so "api1_x.mp4" with prefix
        // "api3" becomes "api3_x.mp4" in the same directory.
        val newName = src.name.replace("api1", prefix, ignoreCase = false)
        // If the name has no "api1", or the prefix is "api1", no copy is made and the original
        // path is returned.
        if (newName == src.name) return src.absolutePath
        val dst = File(parent, newName)
        // copyTo may throw here; checkUploadVideo catches that and turns it into null.
        src.copyTo(dst, overwrite = true)
        return dst.absolutePath
    }

    /** 先校验，再按 route 分发上传实现 */
    fun checkUploadVideo(
        route: String,
        videoPath: String,
        tosObjectKey: String? = null,
        callback: UploadCallback
    ) {
        val params = mapOf("route" to route)
        // Returns at once; the whole result arrives only through callback, from the listener
        // below.
        NetRequestUtil.tweetRequestCVAT_V2(
            BaseApplication.getInstance(),
            "13084",
            params,
            object : BizCallBackListener {
                override fun onFailed(errorMsg: String?) {
                    callback.onFailed(errorMsg ?: "")
                }

                override fun onSuccess(result: String?) {
                    if (result.isNullOrEmpty()) {
                        callback.onFailed("获取上传信息失败")
                        return
                    }
                    try {
                        val data = JSONObject(result).optJSONObject("data")
                        if (data == null) {
                            callback.onFailed("获取上传信息失败")
                            return
                        }
                        val signatureResponse = data.optJSONObject("signatureResponse")
                        // signature, subAppId and prefix come from the nested signatureResponse
                        // when that object exists, otherwise from data. optString gives "" for a
                        // missing key, so the fallback applies only when signatureResponse is
                        // absent.
                        val signature = signatureResponse?.optString("signature")
                            ?: data.optString("signature")
                        val subAppId = signatureResponse?.optString("subAppId")
                            ?: data.optString("subAppId")
                        val prefix = signatureResponse?.optString("prefix")
                            ?: data.optString("prefix")
                        // This server-returned route shadows the route parameter; dispatch and
                        // every callback use the server's value.
                        val route = data.optString("route")

                        // These routes return before the signature and prefix checks, so those
                        // fields are ignored for them. Any other route, including "", falls
                        // through to Tencent.
                        when (route) {
                            "10001" -> {
                                uploadVideo(route, UploadType.ALI, videoPath, tosObjectKey, callback)
                                return
                            }
                            "10004" -> {
                                uploadVideo(route, UploadType.TOS, videoPath, tosObjectKey, callback)
                                return
                            }
                            "10005" -> {
                                uploadVideo(route, UploadType.ALI, videoPath, tosObjectKey, callback)
                                return
                            }
                            "10006" -> {
                                uploadVideo(route, UploadType.ALI, videoPath, tosObjectKey, callback)
                                return
                            }
                        }

                        // An empty prefix becomes "api1" and the original file is uploaded
                        // unchanged. Any other prefix makes a renamed copy, and an exception while
                        // copying becomes null.
                        val finalPrefix = if (prefix.isNullOrEmpty()) "api1" else prefix
                        val fileToUpload = if (finalPrefix == "api1") videoPath else try { copyVideoWithNewName(videoPath, finalPrefix) } catch (e: Exception) { null }
                        // Checked in order: a missing signature fails first, then a failed file
                        // copy.
                        if (signature.isNullOrEmpty()) {
                            callback.onFailed("错误签名")
                        } else if (fileToUpload.isNullOrEmpty()) {
                            callback.onFailed("视频文件处理失败")
                        } else {
                            // subAppId, finalPrefix and route are passed along only so the Tencent
                            // onSuccess can report them back.
                            uploadToTencent(fileToUpload, signature, callback, subAppId ?: "", finalPrefix, route)
                        }
                    } catch (e: JSONException) {
                        // Reached when the body is not valid JSON or a JSON read fails.
                        callback.onFailed("上传信息解析失败")
                    }
                }
            }
        )
    }

    /** 腾讯签名上传 */
    private fun uploadToTencent(videoPath: String, signature: String?, callback: UploadCallback,subAppId: String, prefix: String,route: String) {
        if (signature.isNullOrEmpty()) {
            callback.onFailed("腾讯云上传需要签名")
            return
        }
        val publisher = TXUGCPublishManager.getInstance().publisher
        // The listener is set before publishVideo is called below.
        publisher.setListener(object : TXUGCPublishTypeDef.ITXVideoPublishListener {
            override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
                // Multiplying before dividing keeps Long precision: 30 of 120 bytes gives 25. An
                // unknown total of 0 reports 0 instead of dividing by zero.
                val progress = if (totalBytes > 0) (uploadBytes * 100 / totalBytes).toInt() else 0
                callback.onProgress(progress)
            }

            override fun onPublishComplete(result: TXUGCPublishTypeDef.TXPublishResult?) {
                if (result == null) {
                    callback.onFailed("上传结果为空")
                } else if (result.retCode == 0) {
                    callback.onSuccess(result.videoURL,subAppId, prefix,route)
                } else {
                    callback.onFailed("上传失败：${result.descMsg}")
                }
            }
        })
        val param = TXUGCPublishTypeDef.TXPublishParam().apply {
            this.signature = signature
            this.videoPath = videoPath
        }
        val code = publisher.publishVideo(param)
        // A non-zero return means publishing never started, so failure is reported here.
        if (code != 0) {
            callback.onFailed("启动上传失败，code=$code")
        }
    }

    /**
     * 通用视频上传
     * @param route 路线标识
     * @param uploadType 上传方式（TENCENT、TOS、ALI）
     * @param videoPath 视频文件路径
     * @param tosObjectKey TOS 上传的文件 key，传不带域名的地址（仅 TOS 需要）
     * @param callback 统一回调
     */
    fun uploadVideo(
        route: String,
        uploadType: UploadType,
        videoPath: String,
        tosObjectKey: String? = null,
        callback: UploadCallback
    ) {
        // Can also be called directly, which skips the server check in checkUploadVideo.
        when (uploadType) {
            UploadType.TOS -> {
                // TOS 上传（使用 objectKey）
                if (tosObjectKey == null) {
                    callback.onFailed("TOS 上传需要指定 objectKey")
                    return
                }
                TOSV2Manager.getInstance().uploadFile(
                    tosObjectKey,
                    File(videoPath),
                    object : TOSV2Manager.UploadCallback {
                        override fun onProgress(progress: Int) {
                            callback.onProgress(progress)
                        }

                        override fun onSuccess(fileUrl: String) {
                            // TOS and ALI results report an empty subAppId and prefix; only the
                            // route is passed through.
                            callback.onSuccess(fileUrl, "", "", route)
                        }

                        override fun onFailed(errorMsg: String) {
                            callback.onFailed(errorMsg)
                        }
                    }
                )
            }
            // TENCENT always fails through this entry point, because a signature is only obtained
            // in checkUploadVideo.
            UploadType.TENCENT -> {
                // 腾讯云上传（需要签名）
                callback.onFailed("腾讯上传需要先获取签名")
            }

            UploadType.ALI -> {
                // ALI 上海上传
                OSSShangHaiService.instance().upload(
                    videoPath,
                    "generate_video",
                    UUID.randomUUID().toString(),
                    "mp4",
                    null,
                    object : OSSServiceListener {
                        override fun onProgress(progress: Float) {
                            mainHandler.post {
                                // The float is scaled by 100 and truncated, so 0.425 becomes 42.
                                callback.onProgress((progress * 100).toInt())
                            }
                        }

                        override fun onUploadFinish(
                            result: Boolean,
                            info: String?,
                            url: String?
                        ) {
                            mainHandler.post {
                                // Success needs both a true result and a non-empty url; otherwise
                                // info, or a default message, is reported.
                                if (result && !url.isNullOrEmpty()) {
                                    callback.onSuccess(url, "", "", route)
                                } else {
                                    callback.onFailed(info ?: "上传失败~")
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Only the Tencent and TOS singletons are destroyed; the ALI service used above is not
        // touched.
        TXUGCPublishManager.getInstance().destroy()
        TOSV2Manager.getInstance().destroy()
    }
}
