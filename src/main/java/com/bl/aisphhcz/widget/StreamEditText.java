/*
 * Reveals queued text chunks a few characters at a time on the main thread, producing a typing
 * effect. setTypingText queues a chunk and starts startTypingAnimation, whose single reusable
 * runnable appends slices to a shared builder and re-renders all accumulated text each tick,
 * either through Markwon or with code-fence span styling, depending on a gray-control flag. When a
 * chunk is used up, the runnable moves to the next queued chunk or, if none remain, clears the
 * typing flag and calls onClose. clearTypingText cancels pending ticks and resets all state.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.TextColorSizeHelper;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.core.MarkwonTheme;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.glide.GlideImagesPlugin;
import io.noties.markwon.utils.ColorUtils;
import io.noties.markwon.utils.Dip;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.bl.aisphhcz.utils.Utils;
import logging.Logger;

/**
 * @description: 流式输出文字
 */
public class StreamEditText extends AppCompatEditText implements ToastAction {

    /**
     * Delay in milliseconds between ticks. Each tick prints mWordCountPerPrint characters, so at
     * the default of 5 the rate is about 100 characters per second.
     */
    public static final long DURATION_PER_CHAR = 50;
    /**
     * The head chunk is the one being printed. The last finished chunk stays queued until a new
     * one arrives.
     */
    private final List<String> mTypingTexts = new ArrayList<>();
    private volatile int mTypingPosition = 0;
    private volatile boolean isTyping = false;
    private volatile boolean isSend = false;
    private OnStreamListener mOnStreamListener;
    private Markwon mMarkwon = null;
    /**
     * Holds everything printed since the last clearTypingText, across all chunks. Each tick
     * re-renders the whole builder, not only the new slice.
     */
    private StringBuilder mSB = new StringBuilder();
    private String mTypingTextOld = null;
    private int mWordCountPerPrint = 5;
    /**
     * Uses the main looper, so ticks and view updates run on the UI thread whatever thread calls
     * setTypingText.
     */
    Handler HANDLER = new Handler(Looper.getMainLooper());

    public StreamEditText(@NonNull Context context) {
        super(context);
        init();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mMarkwon = Markwon.builder(getContext())
                .usePlugin(GlideImagesPlugin.create(getContext()))
                .usePlugin(GlideImagesPlugin.create(Glide.with(this)))
                .usePlugin(TablePlugin.create(builder -> {
                    Dip dimens = Dip.create(getContext());
                    int color = Color.RED;
                    builder.tableBorderWidth(dimens.toPx(2))
                            .tableBorderColor(Color.YELLOW)
                            .tableCellPadding(dimens.toPx(4))
                            .tableHeaderRowBackgroundColor(ColorUtils.applyAlpha(color, 80))
                            .tableEvenRowBackgroundColor(ColorUtils.applyAlpha(Color.GREEN, 80))
                            .tableOddRowBackgroundColor(ColorUtils.applyAlpha(Color.BLUE, 80));
                }))
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureTheme(@NonNull MarkwonTheme.Builder builder) {
                        builder.headingBreakHeight(0);
                    }
                })
                .build();

    }

    private void scrollToBottom() {
        // Scrolling is left to whichever subscriber handles the "refresh" tag.
        RxBus.get().post("refresh", new RefreshEvent("SCROLL_BOTTOM"));
    }

    private Runnable mRunnable;

    private synchronized void startTypingAnimation(final TextView textView) {
        // Prevents a second start during a run from posting a parallel tick chain on the same
        // runnable.
        if (isTyping) return;
        isTyping = true;
        Logger.log("isTyping = " + isTyping);
        // The runnable is reused until clearTypingText drops it, so currentIndex survives between runs. The
        // initializer reads index 0, so a chunk must already be queued on the first call.
        if (mRunnable == null) {
            mRunnable = new Runnable() {

                int currentIndex = 0;
                String text = mTypingTexts.get(mTypingPosition);

                private void TypingFinish() {
                    Logger.log("mTypingPosition = " + mTypingPosition
                            + ";mTypingTexts.size() = " + mTypingTexts.size());
                    // With a single chunk, the finished chunk is left in place with currentIndex
                    // at its end. When the next chunk arrives, the first run lands in the finish
                    // branch and returns here, which removes the old chunk, makes the new one the
                    // head and resets currentIndex.
                    if (mTypingTexts.size() > 1) {
                        currentIndex = 0;
                        mTypingTexts.remove(mTypingPosition);
                        text = mTypingTexts.get(mTypingPosition);
                        HANDLER.postDelayed(this, DURATION_PER_CHAR);
                    } else {
                        isTyping = false;
                        Logger.log("finish");
                        if (mOnStreamListener != null) mOnStreamListener.onClose();
                    }
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void run() {
                    text = mTypingTexts.get(mTypingPosition);
                    // An empty chunk prints nothing and counts as finished at once.
                    if (StringUtil.isEmpty(text)) {
                        TypingFinish();
                    } else if (currentIndex < text.length()) {
                        // Example: "Hello world" (11 chars) at 5 per tick prints "Hello", " worl",
                        // "d". currentIndex goes 0, 5, 10, 15, and the fourth tick reaches the
                        // finish branch.
                        int nextIndex = Math.min(currentIndex + mWordCountPerPrint,
                                text.length());
                        String s = mSB.append(text.substring(currentIndex, nextIndex))
                                .toString();
                        if (!GrayControlManager.instance().isMarkdown()) {
                            // A fence is styled only when it starts after position 0. The span
                            // runs from the first ``` to the last one, or to the end while only
                            // one fence has arrived, so a block still streaming in is coloured as
                            // it grows.
                            int startIndex = s.indexOf("```");
                            if (startIndex > 0) {
                                int endIndex = s.lastIndexOf("```");
                                if (startIndex == endIndex) endIndex = s.length();
                                new ArrayList<>();
                                String subText01 = s.substring(startIndex, endIndex);
                                List<TextColorSizeHelper.SpanInfo> codeSpanInfoList = new ArrayList<>();
                                // Green, 16sp and clickable. Tapping copies the span text, which
                                // begins with the opening fence, then shows a toast.
                                codeSpanInfoList.add(new TextColorSizeHelper.SpanInfo(subText01, Utils.sp2px(getContext(), 16.0F),
                                        Color.parseColor("#43B478"), new ClickableSpan() {
                                    @Override
                                    public void onClick(@NonNull View widget) {
                                        ClipboardHelper.getInstance().copyToClipBoard(getContext(), subText01);
                                        toast("复制成功");
                                    }
                                }, false, false));
                                textView.setText(TextColorSizeHelper.getTextSpan(getContext(), s, codeSpanInfoList));
                            } else textView.setText(s);
                        } else mMarkwon.setMarkdown(textView, s);
                        // May overshoot the length, which is harmless because the next check uses
                        // <.
                        currentIndex += mWordCountPerPrint;
                        HANDLER.postDelayed(this, DURATION_PER_CHAR);
                    } else {
                        mTypingTextOld = text;
                        TypingFinish();
                    }
                    // Fires on every tick, including finish ticks that add no text.
                    scrollToBottom();
                }
            };
        }
        HANDLER.postDelayed(mRunnable, DURATION_PER_CHAR);
    }

    public void clearTypingText() {
        Logger.log("clearTypingText");
        // Dropping the runnable as well means the next start builds one with currentIndex 0
        // instead of resuming mid-chunk.
        HANDLER.removeCallbacks(mRunnable);
        mRunnable = null;
        mTypingTexts.clear();
        mTypingPosition = 0;
        isTyping = false;
        isSend = false;
        mTypingTextOld = null;
        // This is the only place the builder is emptied. Without it, later chunks are appended
        // after all earlier output.
        mSB.setLength(0);
    }

    public int getWordCountPerPrint() {
        return mWordCountPerPrint;
    }

    public boolean isSend() {
        return isSend;
    }

    public boolean isTyping() {
        return isTyping;
    }

    public void setOnStreamListener(OnStreamListener chatListener) {
        mOnStreamListener = chatListener;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    /**
     * Setting true makes startTypingAnimation return at once, leaving queued chunks unprinted.
     */
    public void setTyping(boolean typing) {
        isTyping = typing;
    }

    public synchronized void setTypingText(String text) {
        // The start is posted, and only when no run is active. A run already going reaches the new
        // chunk through TypingFinish.
        mTypingTexts.add(text);
        Logger.log(mTypingTexts.size() + "");
        if (!isTyping && (mTypingPosition == 0 || isSend))
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    startTypingAnimation(StreamEditText.this);
                }
            });
    }

    /**
     * Read every tick, so a change applies from the next slice. The value must be positive: with
     * 0, currentIndex never advances and the tick reposts forever with no output.
     */
    public void setWordCountPerPrint(int wordCountPerPrint) {
        mWordCountPerPrint = wordCountPerPrint;
    }

    /**
     * Both callbacks default to doing nothing. onClose fires on the main thread once the current
     * chunk ends with nothing queued behind it.
     */
    public interface OnStreamListener {

        default void onClose() {

        }

        default void onFailed() {

        }

    }
}
