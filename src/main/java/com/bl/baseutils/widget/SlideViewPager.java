/*
 * Keeps this ViewPager from intercepting touches in the top 120 dp while index is 0, so its
 * children receive them. Everywhere else, and at any other index, normal paging applies.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.bl.baseutils.utils.DensityUtils;

public class SlideViewPager extends ViewPager {

    Context context;
    /**
     * Set from outside through setIndex. Only 0 enables the top strip exemption.
     */
    int index = 0;

    public SlideViewPager(Context context) {
        super(context);
        this.context = context;
    }

    public SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getY() < DensityUtils.dpToPx(context, 120) && index == 0) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setIndex(int index){
        this.index = index;
    }
}
