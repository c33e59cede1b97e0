/*
 * Wraps a platform CountDownTimer so the caller receives each tick both as an "mm:ss" string and
 * as the raw remaining milliseconds, plus a callback when the time runs out. start2 builds and
 * starts a new timer, and cancel stops the most recently built one.
 */
package com.cyranor.camera.utils

import android.os.CountDownTimer

class CountDownTimerHelper(
    private val millisInFuture: Long,
    private val countDownInterval: Long = 1000,
    private val onTick: (String, Long) -> Unit,
    private val onFinishs: () -> Unit
) {

    private var timer: CountDownTimer? = null


    fun cancel() {
        timer?.cancel()
    }

    fun start2() {
        timer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                val time = formatMillis(millisUntilFinished)
                this@CountDownTimerHelper.onTick(time, millisUntilFinished)
            }


            override fun onFinish() {
                onFinishs()
            }

        }.apply { start() }
    }

    private fun formatMillis(millis: Long): String {
        val totalSeconds = millis / 1000
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60
        // Minutes are not wrapped at 60: 125,400 ms → "02:05", and 3,700,000 ms → "61:40".
        return String.format("%02d:%02d", minutes, seconds)
    }

}
