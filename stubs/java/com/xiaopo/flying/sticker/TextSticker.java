// Replaces: StickerView (com.xiaopo.flying.sticker, wuapnjie/StickerView).
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;

/**
 * A sticker showing text laid out in its box.
 */
public class TextSticker extends Sticker {

    private final Context mContext;
    private final Rect mRealBounds;
    private final Rect mTextRect;
    private final TextPaint mTextPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable mDrawable;
    private StaticLayout mStaticLayout;
    private Layout.Alignment mAlignment = Layout.Alignment.ALIGN_CENTER;
    private String mText;
    private float mMaxTextSizePixels;
    private float mMinTextSizePixels;

    public TextSticker(Context context) {
        this(context, null);
    }

    public TextSticker(Context context, Drawable drawable) {
        mContext = context;
        mDrawable = drawable;
        // With no drawable given, this stub builds its own transparent 240 by 80 dp box, which
        // fixes getWidth and getHeight; the library loads a transparent drawable resource instead.
        if (mDrawable == null) {
            float dp = context.getResources().getDisplayMetrics().density;
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.TRANSPARENT);
            background.setSize((int) (240 * dp), (int) (80 * dp));
            mDrawable = background;
        }
        mMinTextSizePixels = convertSpToPx(6);
        mMaxTextSizePixels = convertSpToPx(32);
        mTextPaint.setTextSize(mMaxTextSizePixels);
        mRealBounds = new Rect(0, 0, getWidth(), getHeight());
        mTextRect = new Rect(0, 0, getWidth(), getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (mDrawable != null) {
            mDrawable.setBounds(mRealBounds);
            mDrawable.draw(canvas);
        }
        canvas.restore();
        if (mStaticLayout == null) {
            return;
        }
        canvas.save();
        canvas.concat(getMatrix());
        if (mTextRect.width() == getWidth()) {
            float dy = getHeight() / 2f - mStaticLayout.getHeight() / 2f;
            canvas.translate(0, dy);
        } else {
            float dy = mTextRect.top + mTextRect.height() / 2f - mStaticLayout.getHeight() / 2f;
            canvas.translate(mTextRect.left, dy);
        }
        mStaticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        return mDrawable.getIntrinsicWidth();
    }

    @Override
    public int getHeight() {
        return mDrawable.getIntrinsicHeight();
    }

    @Override
    public TextSticker setAlpha(int alpha) {
        mTextPaint.setAlpha(alpha);
        return this;
    }

    @Override
    public Drawable getDrawable() {
        return mDrawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        mDrawable = drawable;
        mRealBounds.set(0, 0, getWidth(), getHeight());
        mTextRect.set(0, 0, getWidth(), getHeight());
        return this;
    }

    public TextSticker setTypeface(Typeface typeface) {
        mTextPaint.setTypeface(typeface);
        return this;
    }

    public TextSticker setTextColor(int color) {
        mTextPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        mAlignment = alignment;
        return this;
    }

    /** The largest text size, in sp. */
    public TextSticker setMaxTextSize(float size) {
        mTextPaint.setTextSize(convertSpToPx(size));
        mMaxTextSizePixels = mTextPaint.getTextSize();
        return this;
    }

    /** The smallest text size resizeText may shrink to, in sp. */
    public TextSticker setMinTextSize(float minTextSizeScaledPixels) {
        mMinTextSizePixels = convertSpToPx(minTextSizeScaledPixels);
        return this;
    }

    public TextSticker setText(String text) {
        mText = text;
        return this;
    }

    public String getText() {
        return mText;
    }

    /** Lays the text out, shrinking it from the largest size until it fits the box. */
    public TextSticker resizeText() {
        int availableHeightPixels = mTextRect.height();
        int availableWidthPixels = mTextRect.width();
        CharSequence text = getText();
        if (text == null || text.length() <= 0 || availableHeightPixels <= 0 || availableWidthPixels <= 0
                || mMaxTextSizePixels <= 0) {
            return this;
        }
        float targetTextSizePixels = mMaxTextSizePixels;
        int targetTextHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
        while (targetTextHeightPixels > availableHeightPixels && targetTextSizePixels > mMinTextSizePixels) {
            targetTextSizePixels = Math.max(targetTextSizePixels - 2, mMinTextSizePixels);
            targetTextHeightPixels = getTextHeightPixels(text, availableWidthPixels, targetTextSizePixels);
        }
        mTextPaint.setTextSize(targetTextSizePixels);
        mStaticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), mTextPaint, mTextRect.width())
                .setAlignment(mAlignment)
                .setIncludePad(true)
                .setEllipsize(targetTextHeightPixels > availableHeightPixels ? TextUtils.TruncateAt.END : null)
                .build();
        return this;
    }

    private int getTextHeightPixels(CharSequence source, int availableWidthPixels, float textSizePixels) {
        TextPaint paint = new TextPaint(mTextPaint);
        paint.setTextSize(textSizePixels);
        return StaticLayout.Builder.obtain(source, 0, source.length(), paint, availableWidthPixels)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setIncludePad(true)
                .build()
                .getHeight();
    }

    private float convertSpToPx(float scaledPixels) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, scaledPixels,
                mContext.getResources().getDisplayMetrics());
    }
}
