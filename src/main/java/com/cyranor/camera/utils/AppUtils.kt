/*
 * Static helpers for app-level tasks: reading this package's version, the SDK level and memory
 * figures, hashing another package's signing certificate, relaunching the app and killing its
 * process, and asking for confirmation before launching another installed app. Every helper lives
 * in the companion object and reads from the Context passed to it on each call. The only shared
 * state is appNameMap, which the launch dialog refills before each lookup. A failed package lookup
 * is logged and turned into a fallback value instead of being thrown.
 */
package com.cyranor.camera.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.dialog.DialogDatabaseHelper
import java.io.File
import java.security.MessageDigest

class AppUtils private constructor() {

    init {
        // Construction always fails, so every helper is reached through the companion object.
        throw Error("Do not need instantiate!")
    }

    companion object Companion {
        private const val DEBUG = true
        private const val TAG = "AppUtils"
        /**
         * Maps package names to the labels shown in the launch dialog; it is filled by
         * showOpenAppDialog rather than at load time, so it stays empty until that runs.
         */
        val appNameMap = mutableMapOf<String, String>()

        const val DOUYIN_PACKAGE = "com.ss.android.ugc.aweme"
        const val BILIBILI_PACKAGE = "tv.danmaku.bili"
        const val XIAOHONGSHU_PACKAGE = "com.xingin.xhs"
        const val KUAISHOU_PACKAGE = "com.smile.gifmaker"


        /**
         * 获取 App 版本号
         *
         * @param context 上下文
         * @return 版本号
         */
        fun getVersionCode(context: Context): Int {
            // -1 is what callers get when the package lookup throws NameNotFoundException.
            var versionCode = -1
            try {
                val packageName = context.packageName
                versionCode = context.packageManager.getPackageInfo(packageName, 0).versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return versionCode
        }

        /**
         * 获取 App 版本名称
         *
         * @param context 上下文
         * @return 版本名称
         */
        fun getVersionName(context: Context): String {
            var versionName: String = ""
            try {
                val packageName = context.packageName
                // A null versionName becomes the empty string, the same value returned when the
                // lookup fails.
                versionName = context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return versionName
        }

        fun getSdkVersion(): Int {
            return Build.VERSION.SDK_INT

        }

        fun getMaxMemoryKb(): Long {
            val runtime = Runtime.getRuntime()
            // maxMemory is in bytes, so dividing by 1024 gives whole kilobytes, e.g. 268,435,456
            // bytes → 262,144 KB.
            return runtime.maxMemory() / 1024
        }

        fun getAvailableMemoryMb(context: Context): Int {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val memoryInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memoryInfo)
            // availMem is in bytes, and integer division by 1,048,576 truncates, e.g.
            // 3,000,000,000 bytes → 2861 MB.
            return (memoryInfo.availMem / (1024 * 1024)).toInt()
        }

        @SuppressLint("PackageManagerGetSignatures")
        fun getAppSignatureMd5(context: Context, pkgName: String): String? {
            return try {
                val info =
                    context.packageManager.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES)
                // Only the first signature's bytes are hashed; the result is its hex MD5, or null
                // when pkgName is not installed.
                bytesToMd5Hex(info.signatures!![0].toByteArray())
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Writes the 16-byte MD5 digest as 32 lowercase hex characters, two per byte with the high
         * nibble first, and returns the empty string if the digest cannot be created.
         */
        private fun bytesToMd5Hex(bytes: ByteArray): String {
            val HEX_DIGITS =
                charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
            return try {
                val md = MessageDigest.getInstance("MD5")
                md.update(bytes)
                val digest = md.digest()
                val result = CharArray(32)
                var k = 0
                for (i in 0 until 16) {
                    val b = digest[i]
                    // toInt sign-extends, so the shifted value is masked with 0xf: byte 0xA3
                    // becomes 0xFFFFFFA3, ushr 4 gives 0x0FFFFFFA, and masking keeps 0xA → 'a';
                    // the next line adds '3'.
                    result[k++] = HEX_DIGITS[b.toInt() ushr 4 and 0xf]
                    result[k++] = HEX_DIGITS[b.toInt() and 0xf]
                }
                String(result)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Starts this package's launcher activity and then kills the current process, so the app
         * comes back in a fresh process.
         */
        fun restartApp(context: Context) {
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            intent?.apply {
                // NEW_TASK lets a non-Activity context start the activity; CLEAR_TOP removes any
                // activities above an existing instance.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            context.startActivity(intent)


            // 结束当前进程
            android.os.Process.killProcess(android.os.Process.myPid())
        }


        // 递归删除目录下的所有文件
        private fun deleteFilesRecursively(directory: File) {
            // Only files are deleted: each subdirectory is emptied recursively, but the
            // directories themselves, this one included, are kept.
            if (directory.exists() && directory.isDirectory) {
                val files = directory.listFiles()
                // listFiles returns null on an I/O error, and in that case nothing is deleted.
                if (files != null) {
                    for (file in files) {
                        if (file.isDirectory) {
                            deleteFilesRecursively(file)
                        } else {
                            file.delete()
                        }
                    }

                }
            }
        }

        // 清除对话框缓存
        private fun clearCache() {
            // 清除所有对话框
            DialogDatabaseHelper.getInstance()
                .clearDialogs()
        }

        // 清除应用数据
        private fun clearAppData(context: Context) {
            // 清除应用的文件目录
            val cacheDir = context.filesDir
            // Only filesDir is emptied here; the context's cache directory is not touched.
            deleteFilesRecursively(cacheDir)

            // 清除应用的数据库
            val databases: Array<String> = context.databaseList()
            // Each database the context lists is deleted by name.
            for (dbName in databases) {
                context.deleteDatabase(dbName)
            }

        }


        /**
         * Asks for confirmation before launching packageName, and starts the app only when the OK
         * button is pressed. The label comes from appNameMap, so a package that is not among the
         * four constants shows as "null" in the message.
         */
        fun showOpenAppDialog(context: Context, packageName: String) {
            // 记录常用App的名称
            appNameMap[DOUYIN_PACKAGE] = "抖音"
            appNameMap[BILIBILI_PACKAGE] = "哔哩哔哩"
            appNameMap[KUAISHOU_PACKAGE] = "快手"
            appNameMap[XIAOHONGSHU_PACKAGE] = "小红书"

            // 使用可读的 App 名称进行弹窗显示
            DialogUtils.showMessageDialog("提示", "确定打开" + appNameMap[packageName] + "？", "确定", "取消")
                .setOkButton { _, _ ->
                    try {
                        // 启动目标应用
                        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
                        // A null launch intent means the package is not installed or has no
                        // launcher activity, and the user is told it is not installed.
                        if (launchIntent != null) {
                            context.startActivity(launchIntent)
                        } else {
                            // 若没有找到目标应用，提示用户未安装该应用
                            toast("未安装该应用")
                        }
                    } catch (e: Exception) {
                        // Any exception from the launch is logged and shown as a toast, so it does
                        // not propagate out of the button handler.
                        e.printStackTrace()
                        // 处理启动其他 App 失败的情况
                        toast("无法打开应用")
                    }
                    false
                }
        }


    }

    /**
     * Performs the same relaunch as restartApp, but also finishes an Activity context before
     * killing the process.
     */
    fun restartAndFinish(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(intent)
        if (context is Activity) {
            context.finish()
        }

        // 结束当前进程
        android.os.Process.killProcess(android.os.Process.myPid())
    }

}
