/*
 * Content of the floating teleprompter window: one view holds a vertical and a horizontal layout
 * of the same script, switched by setHorizontal. Each layout has its own close, rotate, reset and
 * resize controls. Text size, color, scroll speed and reading mode come from the PrefsStore
 * default preferences, read when initView or onCountDownFinished runs. startScroll rewinds both
 * layouts before a countdown. onCountDownFinished then starts either auto scroll or speech
 * matching against the content field, and release stops scrolling.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.cyranor.camera.utils.PrefsStore;
import com.cyranor.camera.utils.SpeechRecognizeManager;

import app.ui.binding.ProcedureBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 悬浮窗提词器的内容（布局 view_procedure）：台词、竖排/横排、缩放把手、关闭。
 * 设置取自默认偏好：TEXT_TYPE（0 跟读识别，1 自动滚动）、TEXT_SPEED、xfTvSize、xfTvClr。
 */
public class FloatWindowView extends FrameLayout {

    private final ProcedureBinding binding;
    private Function0<Unit> onCloseListener;
    private Function0<Unit> onExitListener;
    /**
     * Which layout is showing; both rotate buttons toggle it.
     */
    private boolean horizontal = false;
    /**
     * Never null: updateContent replaces null with an empty string.
     */
    private String content = "";

    public FloatWindowView(Context context) {
        this(context, null);
    }

    public FloatWindowView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatWindowView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ProcedureBinding.inflate(LayoutInflater.from(context), this, true);
        // The two close buttons go to different callbacks: imageDestroy calls onCloseListener and
        // imageHDestroy calls onExitListener.
        binding.imageDestroy.setOnClickListener(v -> {
            if (onCloseListener != null) {
                onCloseListener.invoke();
            }
        });
        binding.imageHDestroy.setOnClickListener(v -> {
            if (onExitListener != null) {
                onExitListener.invoke();
            }
        });
        binding.imageRotation.setOnClickListener(v -> setHorizontal(!horizontal));
        binding.imageHRotation.setOnClickListener(v -> setHorizontal(!horizontal));
        binding.imageReset.setOnClickListener(v -> binding.autoScrollView.resetScroll());
        binding.imageHReset.setOnClickListener(v -> binding.autoHScrollView.scrollTo(0, 0));
        // Starts in the vertical layout, so exactly one of the two containers is visible from the
        // start.
        setHorizontal(false);
    }

    private PrefsStore prefs() {
        return PrefsStore.openDefault();
    }

    /**
     * 按偏好设置字号、颜色和滚动速度。
     */
    public void initView() {
        PrefsStore prefs = prefs();
        int size = prefs.getInt("xfTvSize", 16);
        int color = prefs.getInt("xfTvClr", Color.WHITE);
        binding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.tvContent.setTextColor(color);
        binding.tvVertical.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        binding.tvVertical.setTextColor(color);
        // A higher TEXT_SPEED gives a smaller value: the default 30 becomes 70. Both scroll views
        // get the same value.
        long speed = 100 - prefs.getInt("TEXT_SPEED", 30);
        binding.autoScrollView.setSpeed(speed);
        binding.autoHScrollView.setSpeed(speed);
    }

    public void setHorizontal(boolean horizontal) {
        this.horizontal = horizontal;
        // rlShu and rlHeng are always set opposite, so only one layout is visible.
        binding.rlShu.setVisibility(horizontal ? View.GONE : View.VISIBLE);
        binding.rlHeng.setVisibility(horizontal ? View.VISIBLE : View.GONE);
    }

    /**
     * 倒计时前回到开头，等倒计时结束再开始。
     */
    public void startScroll() {
        binding.autoScrollView.resetScroll();
        // Rewinds both layouts without starting any scroll; scrolling starts only in
        // onCountDownFinished.
        binding.autoHScrollView.scrollTo(0, 0);
    }

    /**
     * 倒计时结束：自动滚动模式开始滚动；跟读模式按识别结果标出已读内容。
     */
    public void onCountDownFinished() {
        // TEXT_TYPE defaults to 1, so auto scroll is used when nothing is stored; any other value
        // selects speech following.
        if (prefs().getInt("TEXT_TYPE", 1) == 1) {
            binding.autoScrollView.setOpenScroll(true);
            binding.autoScrollView.startAutoScroll();
            binding.autoHScrollView.setOpenScroll(true);
        } else {
            SpeechRecognizeManager.getInstance().setCallback(new SpeechRecognizeManager.RecognizeCallback() {
                @Override
                public void onTextUpdate(String msq) {
                    // Keeps only letters and digits, matching what highlightReadText expects of
                    // recognized text. A null result becomes empty, which findReadEnd ignores as
                    // shorter than two characters.
                    String text = msq == null ? "" : msq.replaceAll("[^\\p{L}\\p{N}]+", "");
                    // Matches against the stored content field, so a later updateContent changes
                    // what is compared.
                    binding.tvContent.highlightReadText(binding.tvContent, binding.autoScrollView, content, text);
                }
            });
            SpeechRecognizeManager.getInstance().startRecognize();
        }
    }

    /**
     * 设置台词并滚到 percent（0..100）处。
     */
    public void updateContent(long percent, String content) {
        this.content = content == null ? "" : content;
        binding.tvContent.setText(this.content);
        binding.tvVertical.setText(this.content);
        // The add-dialog button appears only when there is no script.
        binding.btnAddDialogs.setVisibility(this.content.isEmpty() ? View.VISIBLE : View.GONE);
        // Clamped, so -5 becomes 0 and 150 becomes 100.
        final long p = Math.max(0, Math.min(100, percent));
        // Posted so the heights are read after the new text is laid out. Example: text 2000 px
        // tall in a 500 px scroll view gives a range of 1500, and percent 40 scrolls to 600. If
        // the text is shorter than the view, the range is 0 and it stays at the top.
        binding.autoScrollView.post(() -> {
            int range = Math.max(0, binding.tvContent.getHeight() - binding.autoScrollView.getHeight());
            binding.autoScrollView.scrollTo(0, (int) (range * p / 100));
        });
    }

    public String getContent() {
        return content;
    }

    /**
     * Resize handle of the vertical layout; getResizeViewH returns the horizontal one.
     */
    public View getResizeView() {
        return binding.imageSuofang;
    }

    public View getResizeViewH() {
        return binding.imageHSuofang;
    }

    public void setOnCloseListener(Function0<Unit> listener) {
        this.onCloseListener = listener;
    }

    public void setOnExitListener(Function0<Unit> listener) {
        this.onExitListener = listener;
    }

    public void release() {
        binding.autoScrollView.stopAutoScroll();
        binding.autoHScrollView.stopAutoScroll();
        binding.autoScrollView.release();
    }
}
