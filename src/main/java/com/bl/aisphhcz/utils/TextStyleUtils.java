/*
 * Styles TextView text with spans: one helper colors the first match of a substring, and the other
 * draws the whole text in a fill color with a stroke-colored glow through a private
 * CharacterStyle. On each draw-state update, the span copies the view's paint into a shared cached
 * Paint, adjusts it and writes it back.
 */
package com.bl.aisphhcz.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class TextStyleUtils {
    // 把字符串某一种颜色
    public static void setTextColorRed(TextView textView, String str, int color) {
        // toString() drops any spans already on the text, so the result keeps only this color
        // span. Only the first occurrence found by indexOf is colored, and if str is absent the
        // view is left unchanged.
        String word = textView.getText().toString();
        SpannableString spannableString = new SpannableString(word);
        int start = word.indexOf(str);
        if (start >= 0) {
            int end = start + str.length();
            spannableString.setSpan(new ForegroundColorSpan(color), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
        }
    }

    public static void setTextWithStroke(final TextView textView, final CharSequence text, final int fillColor, final int strokeColor, final float strokeWidth, final Typeface typeface) {
        // The anti-alias and subpixel flags are OR-ed into the existing flags, so other paint
        // flags stay set.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.SUBPIXEL_TEXT_FLAG);
        SpannableString spannableString = new SpannableString(text);
        StrokeAndFillSpan span = new StrokeAndFillSpan(fillColor, strokeColor, strokeWidth);
        spannableString.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        textView.setText(spannableString);
    }

    private static class StrokeAndFillSpan extends CharacterStyle {

        private final int fillColor;
        private final int strokeColor;
        private final float strokeWidth;

        /**
         * One Paint is shared by every instance of this span and reused on each update instead of
         * allocating a new one.
         */
        private static Paint sCachedPaint;

        StrokeAndFillSpan(int fillColor, int strokeColor, float strokeWidth) {
            this.fillColor = fillColor;
            this.strokeColor = strokeColor;
            this.strokeWidth = strokeWidth;
        }

        @Override
        public void updateDrawState(TextPaint previewPaint) {
            Paint paint = sCachedPaint != null ? sCachedPaint : new Paint();
            // Starts from a full copy of the incoming paint, so typeface, size and flags carry
            // over.
            paint.set(previewPaint);
            sCachedPaint = paint;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            // The later set() gives previewPaint FILL style, fillColor and this strokeWidth; the
            // stroke color is then drawn as an outline around the glyphs.

            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            previewPaint.set(paint);
            // A shadow with radius strokeWidth, zero offset and the stroke color surrounds the
            // filled glyphs.
            previewPaint.setShadowLayer(strokeWidth, 0, 0, strokeColor);
        }
    }
}
