/*
 * Extension helpers for Android views, activities and fragments. They cover click throttling that
 * stores the last click time as a view tag, visibility and keyboard toggles, ImmersionBar
 * status-bar setup, text highlighting and toasts. Clipboard copy and read are gated by a
 * "clipboard" flag in the shared defaultStore. When that flag is false, they show a consent
 * MessageDialog whose OK handler sets the flag and then does the same work, so later calls skip
 * the dialog. setSingleClickListener depends on setClickTime and clickTime using the same tag key.
 */
package com.cyranor.camera.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cyranor.camera.activity.startDialogUpdate
import com.cyranor.cameralibrary.R
import com.cyranor.camera.widget.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.MessageDialog
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Java-callable form that forwards to the extension, so both write the same tag.
 */
@JvmName("setClickTimeOf")
fun setClickTime(view: View, l: Long) {
    view.setClickTime(l)
}

fun <T : View> T.setClickTime(l: Long) {
    setTag(R.id.clickLast, l)
}

/**
 * Yields 0 when no tag is set or the tag is not a Long, so the first click always passes the
 * interval check.
 */
val <T : View> T.clickTime: Long
    get() = (getTag(R.id.clickLast) as? Long) ?: 0L

fun <T : View> T.setSingleClickListener(interval: Long = 1000L, block: (T) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            val currentTime = System.currentTimeMillis()
            val lastClickTime = clickTime
            // Example with interval 1000: after an accepted click at 5000, a click at 5600 is
            // dropped (600 is not more than 1000) and the stored time stays 5000. A click at 6100
            // then runs (1100). The time is recorded only when block runs, and Checkable views run
            // block on every click.
            if (currentTime - lastClickTime > interval || this@setSingleClickListener is Checkable) {
                setClickTime(currentTime)
                block(this@setSingleClickListener)
            }
        }
    })
}

fun Context.setClickDelay(time: Long, flag: Boolean = false) {
    // Delegates to startDialogUpdate with this context and time.
    startDialogUpdate(this, time)
}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) {
        View.VISIBLE
    } else {
        // GONE rather than INVISIBLE, so the hidden view takes no layout space.
        View.GONE
    }
}

/**
 * Both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible() = visibility == View.VISIBLE

fun Context.hideSoftInput(view: View?) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // view must be non-null, because its window token selects the window whose soft input is
    // hidden.
    inputMethodManager.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
}

/**
 * 初始化沉浸式状态栏
 */
// StatusBar helpers
fun Activity.applyStatusBarImmersionBar(view: View, darkFont: Boolean) {
    // titleBar lets ImmersionBar offset the given view below the status bar, and darkFont is
    // applied to both status bar text and navigation bar icons.
    ImmersionBar.with(this)
        .titleBar(view)
        .statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkFont)
        .init()
}

fun Activity.applyTitleBarImmersion(view: View, darkFont: Boolean) {
    ImmersionBar.with(this)
        .titleBar(view)
        .statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkFont)
        .init()
}

fun Activity.applyTransparentStatusBar() {
    ImmersionBar.with(this, true)
        .transparentStatusBar()
        .init()
}

fun Activity.applyStatusBarPadding(view: View) {
    // Sets the top padding to the status bar height in pixels and resets the other three paddings
    // to 0.
    val sbHeight = ImmersionBar.getStatusBarHeight(this)
    view.setPadding(0, sbHeight, 0, 0)
}

fun Fragment.applyFragmentImmersionBar(view: View, darkFont: Boolean) {
    ImmersionBar.with(this)
        .titleBar(view)
        .statusBarDarkFont(darkFont)
        .navigationBarDarkIcon(darkFont)
        .init()
}

fun Fragment.applyFragmentImmersion() {
    ImmersionBar.with(this).init()
}

// Text helpers
fun TextView.highlightText(source: String, toText: String, color: Int) {
    val spannableString = SpannableString(source)
    val foregroundColorSpan = ForegroundColorSpan(color)
    // Only the first occurrence is coloured. For source "abcab" and toText "ab", the span covers
    // indices 0 to 2.
    val startIndex = source.indexOf(toText)
    val endIndex = startIndex + toText.length
    // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span from taking the colour.
    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannableString
}

// Removes every character that is neither a letter nor a digit
fun String.filterLettersAndDigits(): String = Regex("[^\\p{L}\\p{N}]+").replace(this, "")

// Click helpers
fun View.setDoubleClickListener(onDoubleClick: () -> Unit, window: Long = 300L) {
}

fun View.setContinuousClickListener(windowMillis: Long = 1000L, requiredClicks: Int = 3, onContinuousClick: () -> Unit) {
    // Ring of the last requiredClicks uptime stamps, zero-filled at first.
    val hits = LongArray(requiredClicks)
    setOnClickListener {
        // hits[0] will store the timestamp of the click that was 'requiredClicks' ago
        System.arraycopy(hits, 1, hits, 0, hits.size - 1)
        hits[hits.size - 1] = SystemClock.uptimeMillis()
        // Example with requiredClicks 3 and window 1000: clicks at 100, 400 and 900 leave hits as
        // [100, 400, 900]. Since 100 >= 900 - 1000, the callback fires.
        if (hits[0] >= (SystemClock.uptimeMillis() - windowMillis)) {
            // After clearing, another full run of requiredClicks clicks is needed before the next
            // trigger, not just one more.
            clearHits(hits)
            onContinuousClick()
        }
    }
}

private fun clearHits(hits: LongArray) {
    for (i in hits.indices) {
        hits[i] = 0L
    }
}

// Logging
fun Any.logObject(content: String) {
    // No-op
}

@JvmName("logObjectOf")
fun logObject(target: Any, content: String) = target.logObject(content)

fun logMessage(tag: String, content: String) {
    // No-op
}

// No-op helper
fun sinkText(s: String) {
}

fun toast(content: String) {
    // Uses the application instance from APP.getInstance(), so callers need no Context.
    ToastUtils.showToast(APP.getInstance(), content, 0)
}

fun toastTimed(content: String) {
    ToastUtils.showTimedToast(APP.getInstance(), content)
}

// Copies the text, asking for clipboard permission first if it was not granted. Calls callback on success.
fun TextView.copy(onSuccess: (String) -> Unit) {
    val textView = this
    // The flag defaults to false, so the first call goes through the consent dialog.
    if (defaultStore.getBoolean("clipboard", false)) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取系统剪贴板
        // onSuccess receives the same text that was put on the clipboard, before the toast is
        // shown.
        val clipData = ClipData.newPlainText("label", textView.text.toString())
        clipboardManager.setPrimaryClip(clipData)
        onSuccess.invoke(textView.text.toString())
        sinkText(text.toString())
        toast("复制成功")
    } else {
        // Only the OK handler copies. Declining leaves the flag false, so the dialog appears again
        // on the next call.
        MessageDialog.show(
            "使用提示",
            "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
            "同意",
            "不同意"
        ).setOkButton { _, _ ->
            defaultStore.putBoolean2("clipboard", true)
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager //获取系统剪贴板
            val clipData = ClipData.newPlainText("label", textView.text.toString())
            clipboardManager.setPrimaryClip(clipData)
            onSuccess.invoke(textView.text.toString())
            sinkText(text.toString())
            toast("复制成功")
            // Returning false from the OK handler lets DialogX close the dialog.
            false
        }
    }
}

// Read clipboard with permission prompt and return via callback.
fun readClipboard(context: Context?, onSuccess: (String) -> Unit) {
    if (defaultStore.getBoolean("clipboard", false)) {
        // With a null context nothing is read and onSuccess is not called; in the dialog branch,
        // the flag is still set first.
        if (context != null) {
            val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = cmb.primaryClip
            val itemAt = primaryClip?.getItemAt(0)
            // A missing clip yields an empty string. coerceToText turns URI or intent items into
            // text.
            val clipboardText: String = itemAt?.coerceToText(context)?.toString() ?: ""
            sinkText(clipboardText)
            onSuccess.invoke(itemAt?.coerceToText(context)?.toString() ?: "")
        }
    } else {
        MessageDialog.show(
            "使用提示",
            "剪切板权限用于在剪切板中读取或写入数据,以便用户操作!拒绝权限我们将不会读写剪切板。",
            "同意",
            "不同意"
        ).setOkButton { _, _ ->
            defaultStore.putBoolean2("clipboard", true)
            if (context != null) {
                val cmb = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = cmb.primaryClip
                val itemAt = primaryClip?.getItemAt(0)
                val clipboardText: String = itemAt?.coerceToText(context)?.toString() ?: ""
                sinkText(clipboardText)
                onSuccess.invoke(itemAt?.coerceToText(context)?.toString() ?: "")
            }
            false
        }
    }
}

// Date helpers
fun getCurrentDate(): String {
    // Uses the device's default locale and a new formatter on each call.
    val formatter = SimpleDateFormat("yyyy-MM-dd")
    return formatter.format(Date())
}

/**
 * Formats the current time with patt. For example, "HH:mm" at 9:05 gives "09:05".
 */
fun String.formatCurrentDate(patt: String): String = SimpleDateFormat(patt).format(Date())

fun String.parseDate(): Calendar {
    // parse reads a leading yyyy-MM-dd value and throws ParseException if the string does not
    // start with one.
    val date = SimpleDateFormat("yyyy-MM-dd").parse(this)
    return Calendar.getInstance().apply { setTime(date) }
}

/**
 * Returns true when no element has the same selector value as [t].
 */
fun <T> List<T>.uniqueBy(t: T, selector: (T) -> Any?): Boolean {
    // On an empty list the result is true. With elements whose ids are 1 and 2, a t with id 3
    // gives true and a t with id 2 gives false.
    return !this.any { selector(it) == selector(t) }
}

// Shared default store, created on first use
val defaultStore: PrefsStore by lazy { PrefsStore.openDefault() }
