/*
 * Top bar of the capture screen: inflates its buttons from a generated binding and turns their
 * clicks into calls on three optional listeners. Close and switch each have their own listener.
 * Music, speed, effect and setting all go through one action listener, with an integer code from
 * the ACTION constants. Listeners are read at click time, so they can be set or replaced any time
 * after construction, and a null listener makes the click do nothing. hide, hideAll and show only
 * change button visibility and keep no state.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.ui.binding.PreviewTopbarBinding;

/**
 * 拍摄界面顶部栏（布局 view_preview_topbar）：关闭、切换、选音乐、变速、特效、设置。
 * 动作编号：0 选音乐，1 变速，2 特效，3 设置。
 */
public class CameraPreviewTopbar extends FrameLayout {

    /**
     * These are the codes passed to OnActionListener.onAction, so a listener compares against
     * these constants rather than raw numbers.
     */
    public static final int ACTION_MUSIC = 0;
    public static final int ACTION_SPEED = 1;
    public static final int ACTION_EFFECT = 2;
    public static final int ACTION_SETTING = 3;

    public interface OnCloseListener {
        void onClose();
    }

    public interface OnSwitchListener {
        void onSwitch();
    }

    public interface OnActionListener {
        void onAction(int action);
    }

    private final PreviewTopbarBinding binding;
    private OnCloseListener onCloseListener;
    private OnSwitchListener onSwitchListener;
    private OnActionListener onActionListener;

    public CameraPreviewTopbar(Context context) {
        this(context, null);
    }

    public CameraPreviewTopbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraPreviewTopbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The binding is inflated with this view as parent; the buttons exist only after this
        // line, so click listeners are attached right after it.
        binding = PreviewTopbarBinding.inflate(LayoutInflater.from(context), this);
        binding.btnClose.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.onClose();
            }
        });
        binding.btnSwitch.setOnClickListener(v -> {
            if (onSwitchListener != null) {
                onSwitchListener.onSwitch();
            }
        });
        binding.btnSelectMusic.setOnClickListener(v -> dispatchAction(ACTION_MUSIC));
        binding.btnSpeed.setOnClickListener(v -> dispatchAction(ACTION_SPEED));
        binding.btnEffect.setOnClickListener(v -> dispatchAction(ACTION_EFFECT));
        binding.btnSetting.setOnClickListener(v -> dispatchAction(ACTION_SETTING));
    }

    /**
     * Shared path for the four action buttons; the listener field is read when the click happens.
     */
    private void dispatchAction(int action) {
        if (onActionListener != null) {
            onActionListener.onAction(action);
        }
    }

    /**
     * Setters return this so calls can be chained, e.g.
     * topbar.setOnCloseListener(a).setOnSwitchListener(b).
     */
    public CameraPreviewTopbar setOnCloseListener(OnCloseListener listener) {
        this.onCloseListener = listener;
        return this;
    }

    public CameraPreviewTopbar setOnSwitchListener(OnSwitchListener listener) {
        this.onSwitchListener = listener;
        return this;
    }

    public CameraPreviewTopbar setOnActionListener(OnActionListener listener) {
        this.onActionListener = listener;
        return this;
    }

    public void setSelectedMusic(String name) {
        binding.tvMusicName.setText(name);
    }

    /**
     * 录制中隐藏除关闭外的按钮。
     */
    public void hide() {
        // Close is left untouched, so it stays reachable while the other buttons are gone.
        binding.btnSwitch.setVisibility(View.GONE);
        binding.btnSelectMusic.setVisibility(View.GONE);
        binding.btnSpeed.setVisibility(View.GONE);
        binding.btnEffect.setVisibility(View.GONE);
        binding.btnSetting.setVisibility(View.GONE);
    }

    public void show() {
        // Close is made visible too, so show undoes hideAll as well as hide.
        binding.btnClose.setVisibility(View.VISIBLE);
        binding.btnSwitch.setVisibility(View.VISIBLE);
        binding.btnSelectMusic.setVisibility(View.VISIBLE);
        binding.btnSpeed.setVisibility(View.VISIBLE);
        binding.btnEffect.setVisibility(View.VISIBLE);
        binding.btnSetting.setVisibility(View.VISIBLE);
    }

    /**
     * 全部隐藏，包括关闭按钮。
     */
    public void hideAll() {
        hide();
        // Reuses hide for the other buttons, then removes close as well.
        binding.btnClose.setVisibility(View.GONE);
    }
}
