/*
 * Scrolls its content down one pixel per tick while auto scroll is on, and lets touch gestures
 * pause, resume or toggle it. A self-reposting runnable on the handler field raises scrollY by one
 * pixel every speed milliseconds while isScrolled is true; setScrolled and restartScrollTask start
 * and clear that chain. Touches pass through the gesture detector: a drag over 6 pixels pauses,
 * lifting resumes 200 ms later unless a double tap was just seen, and a double tap flips the
 * state, each only while openScroll is true. After release the handler is null, so no later call
 * can start the chain.
 */
package com.cyranor.camera.widget

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.ScrollView
import com.cyranor.camera.utils.logMessage
import kotlin.jvm.JvmOverloads
import kotlin.math.abs

/**
 * 滚动控制视图
 */
class AutoScrollView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    /**
     * Touch-down position, the origin for the move distances measured in ACTION_MOVE.
     */
    private var downX = 0.0
    private var downY = 0.0
    /**
     * Delay in milliseconds between one-pixel steps; at 70 that is about 14 pixels per second.
     */
    private var speed: Long = 70
    /**
     * True for 300 ms after a double tap, so the delayed ACTION_UP action neither undoes the
     * toggle nor moves currentIndex.
     */
    private var isDoubleTapped = false

    //是否打开滚动
    private var openScroll = false
    /**
     * Target scrollY of the next auto step; set to scrollY after a drag so auto scroll goes on
     * from where the finger left the content.
     */
    private var currentIndex = 0
    private var handler: Handler? = Handler()
    private var isScrolled = false
    private val gestureDetector: GestureDetector
    var period: Long = 50
    private var type = -1

    //如果需要增加双击回调，可以重新把手势回调返回
    var mSimpleOnGestureListener: GestureDetector.SimpleOnGestureListener? = null

    override fun fling(velocityY: Int) {
        // For example 5000 px/s becomes 5, so a flick barely carries on.
        super.fling(velocityY / 1000) //除以1000 降低其在快速上拉时候的顺滑度
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null) {
            gestureDetector.onTouchEvent(ev)
        }
        Log.d("test", "onInterceptTouchEvent")
        // Returning true takes every touch event from the children, so all gestures reach this
        // view's onTouchEvent.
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
                // For example 30 px down with 60 px across qualifies; 30 down with 40 across does
                // not.
                if (abs(moveY) > 20 && abs(moveX) > 50) { //横纵向移动都足够大时，阻止父布局拦截事件
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
                // Any drag over 6 px pauses auto scroll so it does not fight the finger.
                if (abs(moveY) > 6 || abs(moveX) > 6) {
                    if (isScrolled && openScroll) {
                        setScrolled(false)
                    }
                }
            }
            MotionEvent.ACTION_UP
            -> postDelayed({
                Log.e(TAG, "300 ms 后  onTouchEvent: ACTION_UP:$isDoubleTapped")
                //松手后不是双击，就根据当前是否滑动来设置，否则不改
                if (!isDoubleTapped && !isScrolled && openScroll) {
                    setScrolled(true)
                }
                if (!isDoubleTapped) {
                    currentIndex = this.scrollY
                }
            }, 200)
        }
        return super.onTouchEvent(ev)
    }


    //自动滚动任务：每隔 speed 毫秒向下滚动一个像素
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            if (isScrolled) {
                // Reposts before scrolling; once isScrolled is false, the next run posts nothing
                // and the chain ends.
                handler?.postDelayed(this, speed)
                currentIndex++
                this@AutoScrollView.scrollTo(0, currentIndex)
            }
        }
    }

    init {
        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            private fun resetDoubleTapped() {
                logMessage("onTouchEvent", "重置了 isDoubleTapped =false")
                isDoubleTapped = false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                mSimpleOnGestureListener?.onDoubleTap(e)
                logMessage("onTouchEvent", "双击事件")
                isDoubleTapped = true
                // Posted on the view's own queue, which restartScrollTask does not clear, so the
                // reset still runs after a toggle.
                postDelayed({ resetDoubleTapped() }, 300)
                logMessage("onTouchEvent", "300ms 后重置 isDoubleTapped =false")
                if (openScroll) {
                    setScrolled(!isScrolled)
                }
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                mSimpleOnGestureListener?.onSingleTapUp(e)
                return super.onSingleTapUp(e)
            }
        })
    }

    fun resetScroll() {
        // The next auto step then starts again from the top.
        currentIndex = 0
        this.scrollTo(0, 0)
    }

    fun release() {
        if (handler != null) {
            if (autoScrollRunnable != null && handler != null) {
                handler?.removeCallbacks(autoScrollRunnable)
            }
            if (handler != null) {
                handler?.removeCallbacksAndMessages(null)
            }
            handler = null
        }
    }

    fun setScrolled(scroll: Boolean) {
        logMessage("onTouchEvent", "setScrolled $scroll")
        isScrolled = scroll
        // Runs even when switching off; the posted run then sees false and stops.
        restartScrollTask()
    }

    fun isScrolled(): Boolean {
        return isScrolled
    }

    fun startAutoScroll() {
        setScrolled(true)
        if (autoScrollRunnable != null) {
            // setScrolled already posted the task; this second restart clears that post, so only
            // one run is pending.
            restartScrollTask()
        }
    }

    fun stopAutoScroll() {
        if (autoScrollRunnable != null) {
            // Only removes pending runs; isScrolled keeps its value.
            handler?.removeCallbacks(autoScrollRunnable)
        }
    }

    private fun restartScrollTask() {
        // Clears every pending post on this handler so repeated calls never stack two chains,
        // which would double the speed.
        handler?.removeCallbacksAndMessages(null)
        handler?.postDelayed(autoScrollRunnable, speed)
    }

    fun setOpenScroll(open: Boolean) {
        openScroll = open
    }

    fun getOpenScroll(): Boolean {
        return openScroll
    }

    fun setSpeed(speed: Long) {
        this.speed = speed
    }

    fun getSpeed(): Long {
        return speed
    }

    fun setType(type: Int) {
        this.type = type
    }

    companion object {
        private val TAG = AutoScrollView::class.java.simpleName
    }
}
