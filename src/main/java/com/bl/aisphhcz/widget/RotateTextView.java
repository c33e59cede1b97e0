/*
 * Draws a TextView's normal content on a canvas rotated about the view's centre. setAngle stores
 * the angle and requests a redraw, and onDraw applies the rotation around the superclass drawing.
 */
package com.bl.aisphhcz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is drawn rotated by an angle (degrees, clockwise) about the view's
 * centre, as for a slanted watermark.
 */
public class RotateTextView extends AppCompatTextView {

    /**
     * Rotation in degrees; 0 draws the text unrotated.
     */
    private int mAngle;

    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the rotation of the text, in degrees clockwise. */
    public void setAngle(int angle) {
        mAngle = angle;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Saving and restoring the canvas keeps the rotation confined to this view's text, so it
        // does not carry over to anything drawn later on the same canvas.
        canvas.save();
        canvas.rotate(mAngle, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
