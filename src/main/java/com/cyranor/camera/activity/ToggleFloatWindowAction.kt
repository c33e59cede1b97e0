/*
 * Click action for the float-window button. It flips the activity's running flag, then either
 * stops the service or configures and starts it. The text passed in picks the branch, not the
 * flag.
 */
package com.cyranor.camera.activity

import com.cyranor.camera.utils.SpeechRecognizeManager

internal class ToggleFloatWindowAction(
    private val activity: FloatingWindowActivity,
    private val text: String
) : () -> Unit {
    override fun invoke() {
        var isRunning = activity.isServiceRunning
        isRunning = !isRunning
        activity.isServiceRunning = isRunning

        if (text == "停止悬浮窗") {
            //悬浮窗展示状态
            activity.binding.btnOpenWindow.text = "开启悬浮窗"
            activity.stopService(activity.serviceIntent)
        } else {
            //开启悬浮窗
            activity.config.putInt2("TEXT_TYPE", 1)
            //悬浮窗隐藏状态
            activity.binding.btnOpenWindow.text = "停止悬浮窗"

            // Countdown is stored as 15000 ms, which is 15 seconds.
            activity.config.putLong2("Countdown", 1000L * 15)
            activity.serviceIntent.putExtra("id", activity.floatWindowId)
            activity.startForegroundService(activity.serviceIntent)

            // Falls back to 16 only when the lookup yields null.
            val xfTvSize = activity.config?.getIntOrZero("xfTvSize") ?: 16
            activity.binding.tvContent.setTextSize(xfTvSize.toFloat())
            // TEXT_TYPE 0 starts speech recognition, and any other value cancels it.
            if (activity.config.getInt("TEXT_TYPE", 1) == 0) {
                SpeechRecognizeManager.getInstance().startRecognize()
            } else {
                SpeechRecognizeManager.getInstance().cancelRecognize()
            }
        }
    }
}
