/*
 * Marks how far a speaker has read in a script. findReadEnd locates each recognized snippet in the
 * script; the prefix up to that point is colored, and an optional ScrollView is moved to that
 * line. readEnd and lastSource carry progress between calls, so the highlight only moves forward
 * until the script text changes, which resets it to the start. The span is applied to the textView
 * argument, which need not be this view.
 */
package com.cyranor.camera.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 提词文本：把语音识别到的内容在台词中标出来（已读部分变色），并把滚动视图滚到当前读到的行。
 */
public class HighlightTextView extends AppCompatTextView {

    /** 识别结果末尾至少要匹配的字数。 */
    private static final int MIN_MATCH = 2;
    /** 识别结果末尾最多取的字数。 */
    private static final int MAX_MATCH = 8;

    /**
     * Default color for the read part; setReadHighlightColor affects only later updates.
     */
    private int highlightColor = Color.parseColor("#FF4081");
    /** 台词中已读到的位置（原文下标，不含）。 */
    private int readEnd = 0;
    /**
     * The script that readEnd belongs to. It is compared with equals, so setting identical text
     * again keeps the progress.
     */
    private String lastSource = null;

    public HighlightTextView(Context context) {
        super(context);
    }

    public HighlightTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setReadHighlightColor(int color) {
        highlightColor = color;
    }

    /**
     * 已读到的原文位置。
     */
    public int getReadEnd() {
        return readEnd;
    }

    /**
     * @param textView   显示台词的控件
     * @param scrollView 包着台词的滚动视图，可为 null
     * @param source     台词原文
     * @param recognized 识别到的文字（只含字母和数字）
     */
    public void highlightReadText(TextView textView, @Nullable ScrollView scrollView, String source, String recognized) {
        if (source == null) {
            return;
        }
        if (!source.equals(lastSource)) {
            lastSource = source;
            readEnd = 0;
        }
        int end = findReadEnd(source, recognized, readEnd);
        // Results at or before the current position are ignored, so the highlight never moves
        // backward and the text is not rebuilt needlessly.
        if (end <= readEnd) {
            return;
        }
        readEnd = end;
        SpannableString spannable = new SpannableString(source);
        // Rebuilt from the plain source each time, so a single span covers 0 to readEnd.
        spannable.setSpan(new ForegroundColorSpan(highlightColor), 0, readEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        if (scrollView != null) {
            scrollToOffset(textView, scrollView, readEnd);
        }
    }

    /**
     * 在原文中（忽略非字母数字）从 from 起找识别结果最长的末尾片段，返回片段结束处的原文下标；找不到返回 from。
     * 例如原文“今天，天气很好。”、识别“天气很”，返回“很”之后的下标 6。
     */
    static int findReadEnd(String source, String recognized, int from) {
        // Empty or one-character results leave the position unchanged.
        if (recognized == null || recognized.length() < MIN_MATCH) {
            return from;
        }
        StringBuilder normalized = new StringBuilder();
        // Maps each index of the normalized text back to its index in source; only the first
        // normalized.length() entries are filled.
        int[] positions = new int[source.length()];
        for (int i = 0; i < source.length(); i++) {
            char c = source.charAt(i);
            if (Character.isLetterOrDigit(c)) {
                positions[normalized.length()] = i;
                normalized.append(Character.toLowerCase(c));
            }
        }
        String norm = normalized.toString();
        String rec = recognized.toLowerCase();
        int normFrom = 0;
        // normFrom becomes the first normalized index at or after from. With source "今天，天气很好。" and
        // from 6, normFrom is 5.
        while (normFrom < norm.length() && positions[normFrom] < from) {
            normFrom++;
        }
        // Tries the longest tail first, at most 8 characters, before falling back to shorter ones.
        int maxLen = Math.min(MAX_MATCH, rec.length());
        for (int len = maxLen; len >= MIN_MATCH; len--) {
            String tail = rec.substring(rec.length() - len);
            // The search starts len characters before normFrom, so a tail overlapping already-read
            // text still matches. Continuing the example, "很好" is found at normalized index 4, and
            // positions[5] + 1 gives 7. The first match found is returned even if it ends before
            // from; the caller then discards it.
            int index = norm.indexOf(tail, Math.max(0, normFrom - len));
            if (index >= 0) {
                return positions[index + len - 1] + 1;
            }
        }
        return from;
    }

    private static void scrollToOffset(TextView textView, ScrollView scrollView, int offset) {
        Layout layout = textView.getLayout();
        // Before the first layout there is no Layout, so nothing scrolls.
        if (layout == null) {
            return;
        }
        // offset - 1 is the last highlighted character, so its own line is used rather than the
        // next one.
        int line = layout.getLineForOffset(Math.max(0, offset - 1));
        int top = textView.getTop() + layout.getLineTop(line);
        // Puts that line a third of the way down: a line top of 900 px in a 600 px view scrolls to
        // 700. The target is clamped at 0 near the start.
        int target = Math.max(0, top - scrollView.getHeight() / 3);
        scrollView.smoothScrollTo(0, target);
    }
}
