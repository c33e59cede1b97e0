/*
 * Icon-over-label item whose child views come from a generated binding; setIcon and setText write
 * straight to them and getText reads the label back, with no state of its own.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import app.ui.binding.IconTextBinding;

/**
 * 上图下文的按钮（布局 view_icon_text）。
 */
public class IconTextView extends LinearLayout {

    private final IconTextBinding binding;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Set before inflating, so the icon and label stack top to bottom.
        setOrientation(VERTICAL);
        // Passing true attaches the inflated views to this layout.
        binding = IconTextBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setIcon(@DrawableRes int resId) {
        binding.imageIcon.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        binding.textIcon.setText(text);
    }

    public CharSequence getText() {
        return binding.textIcon.getText();
    }
}
