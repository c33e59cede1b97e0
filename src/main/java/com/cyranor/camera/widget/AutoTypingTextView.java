package com.cyranor.camera.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 打字机效果的文本：startTyping 后按固定间隔逐字显示。
 */
public class AutoTypingTextView extends AppCompatTextView {

    private CharSequence fullText = "";
    private int shown = 0;
    private long interval = 50;
    private Runnable onFinished;

    private final Runnable typingRunnable = new Runnable() {
        @Override
        public void run() {
            if (shown < fullText.length()) {
                shown++;
                setText(fullText.subSequence(0, shown));
                postDelayed(this, interval);
            } else if (onFinished != null) {
                onFinished.run();
            }
        }
    };

    public AutoTypingTextView(Context context) {
        super(context);
    }

    public AutoTypingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoTypingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startTyping(CharSequence text, long intervalMs, @Nullable Runnable onFinished) {
        removeCallbacks(typingRunnable);
        this.fullText = text == null ? "" : text;
        this.interval = intervalMs;
        this.onFinished = onFinished;
        this.shown = 0;
        setText("");
        post(typingRunnable);
    }

    /**
     * 立即显示全部文字。
     */
    public void finishTyping() {
        removeCallbacks(typingRunnable);
        shown = fullText.length();
        setText(fullText);
    }

    public boolean isTyping() {
        return shown < fullText.length();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(typingRunnable);
        super.onDetachedFromWindow();
    }
}
