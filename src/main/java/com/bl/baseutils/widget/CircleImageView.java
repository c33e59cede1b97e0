/*
 * Clips the whole draw pass, background included, to a circle centred in the view, with the
 * shorter side as diameter: a 200x100 view shows a circle of radius 50 centred at (100, 50).
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView drawn inside the largest circle that fits it (picture and background).
 */
public class CircleImageView extends AppCompatImageView {

    private final Path mPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        // Rebuilt on every draw, so a new size takes effect without a size callback.
        mPath.reset();
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        mPath.addCircle(getWidth() / 2f, getHeight() / 2f, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        // Restoring to the saved count removes the clip before the canvas is used for anything
        // else.
        canvas.restoreToCount(save);
    }
}
