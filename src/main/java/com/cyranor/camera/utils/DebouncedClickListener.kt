/*
 * Wraps a click callback so it runs only when more than 1000 ms have passed since the last
 * accepted click; faster clicks are dropped.
 */
package com.cyranor.camera.utils

import android.view.View

class DebouncedClickListener(onClick: (View) -> Unit) : View.OnClickListener {

    private val clickAction: (View) -> Unit = onClick

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > 1000) { // 1 second timeout
            lastClickTime = currentTime
            clickAction(v)
        }
    }
}
