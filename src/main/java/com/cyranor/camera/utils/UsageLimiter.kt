/*
 * Tracks daily usage in milliseconds in a PrefsStore opened under id, keeping the used time and
 * the last visit date string. checkAndResetDaily should run before usage is read or added, so that
 * a new calendar day zeroes the counter. addUsedTime accumulates durations, isLimitReached
 * compares the total against 119000, and remaining time is derived from 120000.
 */
package com.cyranor.camera.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class UsageLimiter(id: String = "camera_window") {

    private val mmkv = PrefsStore.open(id)
    /**
     * Day boundaries follow the device's time zone and default locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * 检查使用额度是否已达上限
     * （这里上限为119秒）
     */
    fun isLimitReached(): Boolean {
        return getUsedTimeToday() >= 119000L
    }

    /**
     * 叠加使用时间（单位：毫秒）
     */
    fun addUsedTime(duration: Long) {
        val current = getUsedTimeToday()
        setUsedTimeToday(current + duration)
    }

    /**
     * 获取今日剩余可用时间（单位：毫秒）
     */
    fun getRemainingTime(): Long {
        // Example: with 30500 used, this returns 89500, which is shown as "01:29".
        return 120000L - mmkv.getLong("used_time_today", 0L)
    }

    /**
     * 获取已使用时间（毫秒）
     */
    fun getUsedTimeToday(): Long {
        return mmkv.getLong("used_time_today", 0L)
    }

    /**
     * 获取剩余时间文本（可用于显示）
     */
    fun getRemainingTimeText(): String {
        val remaining = getRemainingTime()
        return formatDuration(remaining)
    }

    /**
     * 写入当前使用时间
     */
    private fun setUsedTimeToday(value: Long) {
        mmkv.putLong2("used_time_today", value)
    }

    // 检查是否已经是新的一天，并执行重置操作
    fun checkAndResetDaily(): Boolean {
        val today = dateFormat.format(Date())
        val lastVisitDate = getLastVisitDate()

        // 如果上次访问的日期不存在或者不是今天，则重置时间
        if (lastVisitDate == null || lastVisitDate != today) {
            setLastVisitDate(today)
            setUsedTimeToday(0L)
            return true // 返回 true 表示已重置
        }
        return false // 返回 false 表示今天不是新的一天
    }

    private fun getLastVisitDate(): String? {
        return mmkv.getString("last_visit_date", null)
    }

    private fun setLastVisitDate(date: String) {
        mmkv.putString2("last_visit_date", date)
    }

    /**
     * 将毫秒转成“分:秒”格式
     */
    private fun formatDuration(ms: Long): String {
        // Integer division drops partial seconds, so 89500 becomes 89 seconds, which is 1 minute
        // and 29 seconds.
        val totalSeconds = ms / 1000
        val minutes = totalSeconds / 60
        val seconds = totalSeconds % 60
        return String.format("%02d:%02d", minutes, seconds)
    }
}
