/*
 * Shows an overlay window drawn over other apps that can be dragged and resized, and limits its
 * use with a countdown for non-VIP users. createFloatingWindow checks the overlay permission,
 * inflates the layout, starts the view's scrolling and its start countdown, adds the view through
 * WindowManager, and then binds touch handlers that move or resize it by editing the shared
 * layoutParams. For non-VIP users, a CountDownTimerHelper runs over the allowance left in
 * UsageLimiter, stores the used time and posts RemainingTimeEvent on each tick. The close
 * callback, the exit callback and the timer's finish all call removeFloatingWindow, which records
 * the usage, stops the timers, removes the view, stops the attached service and posts
 * FloatWindowClosedEvent.
 */
package com.cyranor.camera.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.net.Uri
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.cyranor.camera.widget.CountDownTextView
import com.cyranor.camera.widget.FloatWindowView
import com.cyranor.cameralibrary.R
import events.RemainingTimeEvent
import events.FloatWindowClosedEvent
import org.greenrobot.eventbus.EventBus

class FloatingWindowManager(private val context: Context) {

    private var windowManager: WindowManager? = null
    private var floatingView: View? = null

    /**
     * Assigned only in createFloatingWindow, before the touch listeners are bound, so the drag and
     * resize handlers always find it set; reading it before creation throws.
     */
    private lateinit var layoutParams: WindowManager.LayoutParams
    private var countDownTextView: CountDownTextView? = null
    private var floatWindowView: FloatWindowView? = null
    private var service: FloatingWindowService? = null

    companion object {
        const val ACTION_CLOSE_ACTIVITY = "com.my.teleprompter.CLOSE_ACTIVITY"
        /**
         * Used only when context is an AppCompatActivity, so that activity can match the result
         * from the overlay settings screen.
         */
        const val OVERLAY_REQUEST_CODE = 1001
    }
    
    /**
     * The remaining allowance read when the countdown starts; usedTime is measured against it.
     */
    private var totalTime:Long = 0


    //记录文案
    private var lastContent="" //记录上一个有效文案
    private var isRunning = false

    //拖动与缩放状态
    private var lastRawX = 0f
    /**
     * Both handlers share these fields. Drag overwrites them on every move, so each step is
     * relative. Resize keeps the touch-down value, so its deltas are totals since the finger went
     * down.
     */
    private var lastRawY = 0f
    private var downX = 0
    private var downY = 0
    private var downWidth = 0
    private var downHeight = 0

    //初始宽高
    private var savedWidth = ScreenUtils.dpToPx(330)
    /**
     * Overwritten from layoutParams at each resize touch-down and used as the base size while the
     * finger moves.
     */
    private var savedHeight = ScreenUtils.dpToPx(300)

    //倒计时已用时间
    private var usedTime:Long = 0

    /**
     * Lazy, so the screen size is read on first use during a resize rather than at construction.
     */
    private val screenWidth by lazy { ScreenUtils.getScreenWidth() }
    private val screenHeight by lazy { ScreenUtils.getScreenHeight() }

    /**
     * Gives the remaining allowance to startCountDown and receives the used time in saveUsedTime.
     */
    private val floatWindowUsage by lazy { UsageLimiter("floatWindow") }
    private fun getFloatingWindowUsage(): UsageLimiter = floatWindowUsage

    private var countDownTimer: CountDownTimerHelper? = null

    @get:JvmName("preferencesStore")
    private val preferences by lazy {
        PrefsStore.openDefault()
    }


    private fun startCountDown() {

        //每次启动倒计时的时候 已使用的时间要清零
        getPreferences().putString2("nowUseTime", "0")
        totalTime = getFloatingWindowUsage().getRemainingTime()
        // Example: with totalTime 600000 and progress 450000 on a tick, usedTime becomes 150000
        // and is written to preferences, so the latest value is stored even if the window closes
        // before the timer finishes.
        countDownTimer = CountDownTimerHelper(totalTime, 1000,
            onTick = { time ,progress->
                //当前已用时间
                usedTime = (totalTime - progress)
                getPreferences().putLong2("nowUseTime", usedTime)
                if (!VipStatusManager.getInstance().isVip()) {
                    // VIP status is checked again on each tick, so a user who becomes VIP stops
                    // receiving remaining-time events.
                    EventBus.getDefault().post(RemainingTimeEvent(time))
                }
            },
            onFinishs = {
                logObject(
                    this,
                    "MemberFeatureManager 倒计时结束 强制暂停 " + "已用时间:" + usedTime
                )
                if (!VipStatusManager.getInstance().isVip()) {
                    EventBus.getDefault().post(RemainingTimeEvent("00:00", 0))
                    toastTimed("今日免费时长已用完")
                    // This is the same teardown used by the close button, so the usage spent up to
                    // this point is saved through saveUsedTime.
                    removeFloatingWindow()
                }
            }
        )
        countDownTimer?.start2()
    }


    //拖动悬浮窗
    @SuppressLint("ClickableViewAccessibility")
    private fun bindTouchListeners(resizeView: View?) {
        // The resize handle gets the resize handler, and the whole floating view gets the drag
        // handler.
        resizeView?.setOnTouchListener { v, event ->
            handleResizeTouch(v, event)
        }

        floatingView?.setOnTouchListener { v, event ->
            handleDragTouch(v, event)
        }
    }


    fun updateContent(content: String,percent: Long) {
        floatWindowView?.updateContent(percent, content)
        // Stores the text even when floatWindowView is null, because the assignment does not
        // depend on the view.
        lastContent=content
    }

    /**
     * Example: a touch-down at rawX 100 and a move to 130 give dx 30, so layoutParams.x grows by
     * 30. The next move is then measured from 130. Returning false for other actions leaves them
     * unhandled.
     */
    private fun handleDragTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                layoutParams.x = layoutParams.x + dx.toInt()
                layoutParams.y = layoutParams.y + dy.toInt()
                windowManager?.updateViewLayout(floatingView, layoutParams)
                lastRawX = event.rawX
                lastRawY = event.rawY
            }
            else -> return false
        }
        return true
    }


    //调整悬浮窗尺寸
    private fun handleResizeTouch(view: View, event: MotionEvent): Boolean {
        // Unlike drag, this handler does not update lastRawX during a move, so dx is the total
        // offset from the touch-down point, added to the size saved at that moment.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downWidth = layoutParams.width
                downHeight = layoutParams.height
                savedWidth = downWidth
                savedHeight = downHeight
                lastRawX = event.rawX
                lastRawY = event.rawY
                logObject(this,"-------${lastRawX}")

                downX = layoutParams.x
                downY = layoutParams.y
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastRawX
                val dy = event.rawY - lastRawY
                // 如果窗口的宽度已经撑满或超过屏幕宽度
                if (savedWidth + dx >= screenWidth) {
                    // 如果宽度已经达到屏幕最大宽度，保持屏幕宽度，但不低于最小宽度
                    layoutParams.width = screenWidth.coerceAtLeast(300) // 不低于最小宽度
                } else {
                    // 否则，按照拖动更新宽度
                    layoutParams.width = (savedWidth + dx.toInt()).coerceAtLeast(300) // 最小宽度为 300px
                }
                if (savedHeight + dy >= screenHeight) {
                    // 如果高度已经达到屏幕最大高度，保持屏幕高度，但不低于最小高度
                    layoutParams.height = screenHeight.coerceAtLeast(300) // 不低于最小高度
                } else {
                    // 否则，按照拖动更新高度
                    layoutParams.height = (savedHeight + dy.toInt()).coerceAtLeast(300) // 最小高度为 300px
                }

                windowManager?.updateViewLayout(floatingView, layoutParams)
            }
            // Saves the final size so the accessors and the next gesture start from it.
            MotionEvent.ACTION_UP -> {
                savedWidth = layoutParams.width
                savedHeight = layoutParams.height
            }
            else -> return false
        }
        return true
    }
    protected fun getPreferences() = preferences

    private fun saveUsedTime() {
        logObject(this, "MemberFeatureManager 每次已用时间:" + usedTime)
        // Adds the time used in this session to the limiter, so the next startCountDown reads a
        // smaller remaining time.
        getFloatingWindowUsage()
            .addUsedTime(usedTime) // 将本次使用时长记录进去
    }


    //删除悬浮窗
    fun removeFloatingWindow() {
        // Close, exit and timer finish can all call this method. The null check means usage is
        // recorded, and the view removed, only once. The FloatWindowClosedEvent is still posted on
        // every call, after the usage is saved so receivers read the new remaining time.
        if (floatingView != null) {
            // The usage is saved before the timer is cancelled and cleared. After removal the
            // fields are nulled, so a later createFloatingWindow builds a new view.
            saveUsedTime()
            countDownTimer?.cancel()
            countDownTimer=null
            countDownTextView?.setVisibility(View.GONE)
            countDownTextView?.stopCountDown()
            floatWindowView?.release()

            //移除悬浮窗
            windowManager?.removeView(floatingView)

            service?.stopSelf()

            // 清理其他资源
            floatingView = null
            service = null
            windowManager = null // 清理 WindowManager 实例
        }
        EventBus.getDefault().post(FloatWindowClosedEvent(true))
    }

    //创建悬浮窗
    fun createFloatingWindow() {
        // Obtained before the permission check, so the window manager is set even on the path that
        // only opens the settings screen.
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // 检查权限
        if (!hasOverlayPermission()) {
            requestOverlayPermission()
            // The window is not created on this path. The caller has to call createFloatingWindow
            // again once the permission has been granted.
            return
        }
        if (floatingView != null) return // 如果已经有悬浮窗了就不要重复创建

        val inflater = LayoutInflater.from(context)
        floatingView = inflater.inflate(R.layout.floating_view_layout, null)

        floatWindowView = floatingView?.findViewById<FloatWindowView>(R.id.procedureView)

        countDownTextView = floatingView?.findViewById(R.id.tvTime)
        // The start countdown length comes from preferences and defaults to 0 when the key is
        // missing. When it ends, the view is notified and the timer text is hidden.
        val countDowm = getPreferences().getLong("Countdown", 0L)

        floatWindowView?.startScroll()
        countDownTextView?.let {
            it.setVisibility(View.VISIBLE)
            it.setVisibility(View.VISIBLE)
            it.startCountDown(countDowm) {
                floatWindowView?.onCountDownFinished()
                it.setVisibility(View.GONE)
            }
        }

        floatWindowView?.initView()

        // 设置关闭回调
        floatWindowView?.setOnCloseListener {
            removeFloatingWindow()
        }
        floatWindowView?.setOnExitListener {
            removeFloatingWindow()
        }


        // The window is the screen width minus 30dp wide and 225dp high. It does not take key
        // focus, and touches outside it pass to the windows behind. Because of the TOP and
        // CENTER_HORIZONTAL gravity, x 0 centres the window and y is measured down from the top.
        layoutParams = WindowManager.LayoutParams(
            ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30),
            ScreenUtils.dpToPx(225),
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )

        layoutParams.x = 0
        layoutParams.y = ScreenUtils.dpToPx(80) // 设置 Y 轴位置
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL

        windowManager?.addView(floatingView, layoutParams)

        // 监听器处理
        bindTouchListeners(floatWindowView?.getResizeView())
        // Both resize handles get the resize handler. The drag handler on the whole view is set
        // again by the second call.
        bindTouchListeners(floatWindowView?.getResizeViewH())


        if (!VipStatusManager.getInstance().isVip()) {
            // VIP users get no countdown, so nothing stops their window except the close and exit
            // buttons.
            startCountDown()
        }
    }


    private fun requestOverlayPermission() {
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${context.packageName}")
        )

        when (context) {
            is AppCompatActivity -> {
                context.startActivityForResult(intent, OVERLAY_REQUEST_CODE)
            }

            else -> {
                // A context that is not an activity, such as a service, needs
                // FLAG_ACTIVITY_NEW_TASK to start the settings activity.
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    fun hasOverlayPermission(): Boolean {
        // Settings.canDrawOverlays reports whether this app may add TYPE_APPLICATION_OVERLAY
        // windows.
        return Settings.canDrawOverlays(context)
    }

    fun setService(service: FloatingWindowService) {
        // The service is stopped and cleared in removeFloatingWindow, so it must be set again for
        // each new window.
        this.service = service
    }


    fun getFloatWindowView(): FloatWindowView? {
        return floatWindowView
    }

    fun getSavedWidth(): Int {
        return savedWidth
    }

    fun getSavedHeight(): Int {
        return savedHeight
    }

    fun setSavedWidth(newWidth: Int) {
        savedWidth = newWidth
    }

    fun setSavedHeight(newHeight: Int) {
        savedHeight = newHeight
    }
}
