package com.cyranor.camera.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cyranor.camera.utils.UsageLimiter;

import app.ui.binding.ProcedurePlantBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 拍摄界面上的提词浮窗（布局 view_procedure_plant）：显示台词并可自动滚动，竖排/横排切换，
 * 关闭、重置；非会员录制时按每日免费时长计时，用完回调 onTimeLimit。
 */
public class CameraFloatWindowView extends FrameLayout {

    /** 模式 0：手动滑动；模式 1：自动滚动。 */
    public static final int MODE_MANUAL = 0;
    public static final int MODE_AUTO_SCROLL = 1;

    private final ProcedurePlantBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UsageLimiter usageLimiter = new UsageLimiter("camera_window");

    private Function0<Unit> onHideListener;
    private Function0<Unit> onResetListener;
    private Function0<Unit> onTimeLimitListener;

    private int mode = MODE_MANUAL;
    private boolean horizontal = false;
    private long recordId = -1;
    private String content = "";
    private long progressStart = -1;

    private final Runnable timeLimitRunnable = () -> {
        stopProgress();
        if (onTimeLimitListener != null) {
            onTimeLimitListener.invoke();
        }
    };

    public CameraFloatWindowView(Context context) {
        this(context, null);
    }

    public CameraFloatWindowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFloatWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ProcedurePlantBinding.inflate(LayoutInflater.from(context), this, true);
        binding.imageDestroy.setOnClickListener(v -> hide());
        binding.imageHDestroy.setOnClickListener(v -> hide());
        binding.imageReset.setOnClickListener(v -> resetClicked());
        binding.imageHReset.setOnClickListener(v -> resetClicked());
        binding.imageRotation.setOnClickListener(v -> setHorizontal(!horizontal));
        binding.imageHRotation.setOnClickListener(v -> setHorizontal(!horizontal));
        setHorizontal(false);
    }

    private void hide() {
        stopScroll();
        if (onHideListener != null) {
            onHideListener.invoke();
        }
    }

    private void resetClicked() {
        reset();
        if (onResetListener != null) {
            onResetListener.invoke();
        }
    }

    /**
     * 回到开头并停止滚动。
     */
    public void reset() {
        stopScroll();
        binding.autoScrollView.resetScroll();
        binding.autoHScrollView.scrollTo(0, 0);
    }

    public void setMode(int mode) {
        this.mode = mode;
        binding.autoScrollView.setOpenScroll(mode == MODE_AUTO_SCROLL);
        binding.autoHScrollView.setOpenScroll(mode == MODE_AUTO_SCROLL);
    }

    public int getMode() {
        return mode;
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        binding.rlShu.setVisibility(horizontal ? View.GONE : View.VISIBLE);
        binding.rlHeng.setVisibility(horizontal ? View.VISIBLE : View.GONE);
    }

    public void setRecordInfo(long recordId, String content) {
        this.recordId = recordId;
        this.content = content == null ? "" : content;
        binding.tvContent.setText(this.content);
        binding.tvVertical.setText(this.content);
        binding.btnAddDialogs.setVisibility(this.content.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public long getRecordId() {
        return recordId;
    }

    public String getContent() {
        return content;
    }

    public void setOnHideListener(Function0<Unit> listener) {
        this.onHideListener = listener;
    }

    public void setOnResetListener(Function0<Unit> listener) {
        this.onResetListener = listener;
    }

    /**
     * 设置后开始计本次录制用掉的免费时长，剩余时长用完时回调。
     */
    public void setOnTimeLimitListener(Function0<Unit> listener) {
        this.onTimeLimitListener = listener;
        startProgress();
    }

    private void startProgress() {
        handler.removeCallbacks(timeLimitRunnable);
        progressStart = SystemClock.elapsedRealtime();
        if (mode == MODE_AUTO_SCROLL) {
            binding.autoScrollView.startAutoScroll();
        }
        handler.postDelayed(timeLimitRunnable, Math.max(0L, usageLimiter.getRemainingTime()));
    }

    /**
     * 停止计时，把这段用掉的时间记入当天用量，并停止滚动。
     */
    public void stopProgress() {
        handler.removeCallbacks(timeLimitRunnable);
        if (progressStart >= 0) {
            usageLimiter.addUsedTime(SystemClock.elapsedRealtime() - progressStart);
            progressStart = -1;
        }
        stopScroll();
    }

    private void stopScroll() {
        binding.autoScrollView.stopAutoScroll();
        binding.autoHScrollView.stopAutoScroll();
    }

    public void release() {
        stopProgress();
        binding.autoScrollView.release();
        handler.removeCallbacksAndMessages(null);
    }
}
