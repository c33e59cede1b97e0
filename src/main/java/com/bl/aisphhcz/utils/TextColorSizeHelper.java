/*
 * Turns a plain string into styled, partly clickable text. getTextSpan copies the text into a
 * SpannableStringBuilder and walks the SpanInfo list once. It finds each entry's subText at or
 * after the end of the previous match, and sets size, bold and click spans there. It then adds a
 * ColorUnderlineSpan that paints the colour and underline last. SpanInfo only carries the
 * settings, and ColorUnderlineSpan applies them while drawing.
 */
package com.bl.aisphhcz.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UpdateAppearance;

import java.util.List;

/**
 * Colours, sizes and makes tappable parts of a text. Each SpanInfo names a part by its text; the
 * parts are looked up in order, each after the end of the previous one.
 */
public class TextColorSizeHelper {

    public static SpannableStringBuilder getTextSpan(Context context, String text, List<SpanInfo> spanInfos) {
        // A null text gives an empty builder, and a null list gives the text with no styling.
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (text == null || spanInfos == null) {
            return builder;
        }
        int from = 0;
        for (SpanInfo info : spanInfos) {
            // Null entries and empty parts are skipped without moving the search position; an
            // empty string would otherwise always match at from.
            if (info == null || info.subText == null || info.subText.isEmpty()) {
                continue;
            }
            // Searching from the previous end styles repeated words in turn: in "a b a", two
            // entries for "a" style 0..1 and then 4..5. An entry not found is skipped and from
            // stays put, so later entries can still match earlier in the text.
            int start = text.indexOf(info.subText, from);
            if (start < 0) {
                continue;
            }
            int end = start + info.subText.length();
            // The size is truncated to whole pixels, so 14.7 becomes 14.
            if (info.textSize > 0) {
                builder.setSpan(new AbsoluteSizeSpan((int) info.textSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (info.isBold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (info.clickableSpan != null) {
                builder.setSpan(info.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Set after the ClickableSpan, so its link colour and underline are overridden.
            builder.setSpan(new ColorUnderlineSpan(info.textColor, info.isUnderline), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = end;
        }
        return builder;
    }

    /** One part of the text: its size in pixels (0 keeps the view's), colour, tap action and style. */
    public static class SpanInfo {
        public String subText;
        public float textSize;
        public int textColor;
        public ClickableSpan clickableSpan;
        public boolean isBold;
        public boolean isUnderline;

        public SpanInfo(String subText, float textSize, int textColor, ClickableSpan clickableSpan, boolean isBold, boolean isUnderline) {
            this.subText = subText;
            this.textSize = textSize;
            this.textColor = textColor;
            this.clickableSpan = clickableSpan;
            this.isBold = isBold;
            this.isUnderline = isUnderline;
        }
    }

    /**
     * The colour is always applied, so a SpanInfo with textColor 0 draws fully transparent text.
     * UpdateAppearance marks the span as one that changes only how the text looks, not its layout.
     */
    private static class ColorUnderlineSpan extends CharacterStyle implements UpdateAppearance {
        private final int mColor;
        private final boolean mUnderline;

        ColorUnderlineSpan(int color, boolean underline) {
            mColor = color;
            mUnderline = underline;
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setColor(mColor);
            // Passing false also removes the underline a ClickableSpan draws by default, because
            // this span is set after it.
            tp.setUnderlineText(mUnderline);
        }
    }
}
