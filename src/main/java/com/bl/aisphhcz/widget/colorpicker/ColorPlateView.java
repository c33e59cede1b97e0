/*
 * Paints the saturation/value square of an HSV colour picker for the hue set by setHue. It uses
 * two linear gradients: a vertical white-to-black one, cached until the size changes, and a
 * horizontal white-to-hue one, rebuilt on each draw because the hue may change. The two are
 * multiplied in a ComposeShader and drawn over the whole view.
 */
package com.bl.aisphhcz.widget.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The saturation / value plate of the colour picker for one hue: saturation grows from left
 * (white) to right (the pure hue), value falls from top to bottom (black). A touch at (x, y) is the
 * colour HSV(hue, x / width, 1 - y / height).
 */
public class ColorPlateView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The HSV triple passed to HSVToColor; saturation and value stay at 1, so it always yields the
     * pure hue.
     */
    private final float[] mColor = {1f, 1f, 1f};
    /**
     * The vertical gradient depends only on the height, so it is built lazily in onDraw and
     * dropped when the size changes.
     */
    private Shader mValueShader;

    public ColorPlateView(Context context) {
        super(context);
        init();
    }

    public ColorPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorPlateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // a compose shader of two gradients needs software drawing on older platforms
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /** Sets the hue (0..360) the plate shows. */
    public void setHue(float hue) {
        mColor[0] = hue;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mValueShader = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        if (mValueShader == null) {
            mValueShader = new LinearGradient(0, 0, 0, h, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP);
        }
        int hueColor = Color.HSVToColor(mColor);
        Shader saturation = new LinearGradient(0, 0, w, 0, Color.WHITE, hueColor, Shader.TileMode.CLAMP);
        // Multiplying the gradients makes the top row equal the saturation gradient (times white)
        // and the bottom row black; halfway down, every channel is halved.
        mPaint.setShader(new ComposeShader(mValueShader, saturation, PorterDuff.Mode.MULTIPLY));
        canvas.drawRect(0, 0, w, h, mPaint);
    }
}
