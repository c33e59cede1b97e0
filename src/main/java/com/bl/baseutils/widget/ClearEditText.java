/*
 * An edit text that shows a clear icon at its right edge while it holds text, and empties itself
 * when a touch is released over that icon. Every text change and every measure pass calls
 * updateClearIcon, which sizes the icon from the height saved in onMeasure.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.bl.baseutils.R;

public class ClearEditText extends AppCompatEditText {
    private Drawable clearIcon;
    /**
     * The last measured size. The icon bounds and the right padding are both worked out from this
     * height, so they stay 0 until onMeasure has run.
     */
    private int measuredHeight;
    private int measuredWidth;

    public ClearEditText(Context context) {
        super(context);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Any mode other than EXACTLY is held to at most 100 pixels. For example, AT_MOST 300
        // gives 100, AT_MOST 60 keeps 60, and UNSPECIFIED gives 100.
        if (widthMode != MeasureSpec.EXACTLY) {
            if (widthMode == MeasureSpec.AT_MOST) {
                widthSize = Math.min(100, widthSize);
            } else {
                widthSize = 100;
            }
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            if (heightMode == MeasureSpec.AT_MOST) {
                heightSize = Math.min(100, heightSize);
            } else {
                heightSize = 100;
            }
        }
        this.measuredWidth = widthSize;
        this.measuredHeight = heightSize;
        // The right padding is a quarter of the height, so a 100 pixel tall field gets 25 pixels
        // of padding beside a 50 pixel icon.
        setPadding(20,0,measuredHeight/4,10);
        updateClearIcon();
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // A release counts as a clear tap when it lands to the right of the width minus the
            // right padding and the icon's intrinsic width, not its set bounds.
            if (event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth()) {
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        if (length() < 1) {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // The icon is a square half the field height. setCompoundDrawables keeps these bounds
            // instead of using the intrinsic size.
            clearIcon.setBounds(0, 0, measuredHeight / 2, measuredHeight / 2);
            setCompoundDrawables(null, null, clearIcon, null);
        }
    }

    private void initView(Context context) {
        clearIcon = context.getResources().getDrawable(R.mipmap.clear);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }
}
