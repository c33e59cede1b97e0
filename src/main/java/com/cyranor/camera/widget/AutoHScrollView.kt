/*
 * A horizontal scroll view that auto-advances one pixel per step through a runnable that reposts
 * itself on its Handler. Touches reach a GestureDetector: a double tap toggles auto-scroll when
 * setOpenScroll enabled it, a drag past 6 px stops it, and release resumes it from the current
 * scrollX after 200 ms. isDoubleTapped is the shared flag that keeps the release path from undoing
 * a double-tap toggle; it is cleared 300 ms after the tap.
 */
package com.cyranor.camera.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.HorizontalScrollView

import logging.Logger

import kotlin.math.abs

class AutoHScrollView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : HorizontalScrollView(context, attrs, defStyleAttr) {
    private var openScroll = false
    private var scrolled = false
    private var isDoubleTapped = false
    private var downX = 0.0
    private var downY = 0.0
    private val gestureDetector: GestureDetector
    var speed: Long = 70
    var period: Long = 50
    private var type = -1
    private var lastScrollX = 0
    /**
     * Set to null by stopAutoScroll, after which every handler?. call does nothing, so auto-scroll
     * cannot start again.
     */
    private var handler: Handler? = null
    private val autoScrollRunnable: Runnable

    init {
        handler = Handler()
        autoScrollRunnable = object : Runnable {
            // Runs only while scrolled is true and stops by not reposting; with speed 70 it
            // advances about 14 px per second.
            override fun run() {
                if (scrolled) {
                    handler?.postDelayed(this, speed)
                    // Position comes from lastScrollX rather than scrollX, so it must be resynced
                    // after a user drag.
                    lastScrollX++
                    scrollTo(lastScrollX, 0)
                }
            }
        }
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                Logger.logMessage("onTouchEvent", "双击事件")
                isDoubleTapped = true
                postDelayed({ resetDoubleTapped() }, 300)
                Logger.logMessage("onTouchEvent", "300ms 后重置 isDoubleTapped =false")
                if (openScroll) {
                    setScrolled(!scrolled)
                }
                return true // 返回 true 表示你已经处理了双击事件
            }

            private fun resetDoubleTapped() {
                Logger.logMessage("onTouchEvent", "重置了 isDoubleTapped =false")
                isDoubleTapped = false
            }
        })
    }

    override fun fling(velocityX: Int) {
        // Scales fling velocity down by 1000, so a 3000 px/s fling becomes 3 and barely moves the
        // content.
        super.fling(velocityX / 1000)
    }

    fun noOp() {}
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            gestureDetector.onTouchEvent(ev)
        }
        Log.d("test", "onInterceptTouchEvent")
        // Returning true intercepts every touch sequence, so children get no touches and all
        // gestures go to onTouchEvent.
        return true
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                Log.e(TAG, "onTouchEvent: ACTION_DOWN")
                downX = ev.x.toDouble()
                downY = ev.y.toDouble()
            }

            MotionEvent.ACTION_MOVE -> {
                val moveY = ev.y - downY
                val moveX = ev.x - downX
                Log.d("test", "moveY = $moveY moveX = $moveX")
                // 竖直方向滑动距离超过 20 时，禁止父容器拦截触摸事件
                if ((moveY > 20 || moveY < -20) && (moveX < 50 || moveX > -50)) {
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                // Movement past 6 px on either axis stops auto-scroll so the runnable does not
                // fight the user's drag.
                if ((abs(moveY) > 6 || abs(moveX) > 6)) {
                    if (scrolled) {
                        if (openScroll) {
                            setScrolled(false)
                        }
                    }
                }
            }

            MotionEvent.ACTION_UP ->                 // 使用 Handler 延迟发布任务
                postDelayed({
                    Log.e(TAG, "300 ms 后  onTouchEvent: ACTION_UP$isDoubleTapped")
                    if (!isDoubleTapped) {
                        // 抬起后恢复自动滚动，并从当前位置继续滚动
                        if (!scrolled) {
                            if (openScroll) setScrolled(true)
                        }
                        // Resyncs the runnable's position to where the user left the view, so the
                        // next step does not jump back.
                        lastScrollX = scrollX
                    }
                }, 200)
        }
        return super.onTouchEvent(ev)
    }

    fun stopAutoScroll() {
        if (handler != null) {
            // remove pending scroll callbacks and release the handler
            handler!!.removeCallbacks(autoScrollRunnable)
            handler!!.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    fun setOpenScroll(openScroll: Boolean) {
        this.openScroll = openScroll
    }

    fun setType(type: Int) {
        this.type = type
    }

    fun setScrolled(scrolled: Boolean) {
        Logger.logMessage("onTouchEvent", "setScrolled $scrolled")
        this.scrolled = scrolled
        restartAutoScroll()
    }

    private fun restartAutoScroll() {
        // 移除所有待处理的回调
        handler?.removeCallbacksAndMessages(null)

        // 重新启动或停止自动滚动
        handler?.postDelayed(autoScrollRunnable, speed)
    }

    fun startAutoScroll() {
        setScrolled(true) // 开始自动滚动
        // setScrolled has already posted the runnable, so it is removed first to leave just one
        // pending copy.
        handler?.removeCallbacks(autoScrollRunnable)
        handler?.postDelayed(autoScrollRunnable, speed) // 重新开始自动滚动
    }

    fun isScrolled(): Boolean {
        return scrolled
    }

    fun pauseAutoScroll() {
        // Leaves scrolled true, so a later setScrolled or startAutoScroll posts the runnable again
        // and scrolling continues.
        handler?.removeCallbacks(autoScrollRunnable)
    }

    companion object {
        private val TAG: String = AutoScrollView::class.java.getSimpleName()
    }
}
