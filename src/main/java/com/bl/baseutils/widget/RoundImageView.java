/*
 * Rounds the corners of the picture by clipping ImageView's onDraw to a rounded rectangle rebuilt
 * over the full view bounds on every draw. The background is drawn before onDraw and padding is
 * ignored, so neither is rounded. The radii are read once in the constructor by looking up
 * attribute names at run time, so no styleable is needed. Each corner falls back to round_radius,
 * which in turn falls back to 6dp.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView with rounded corners. The radii come from the RoundCornerImageView attributes
 * (app:round_radius, or one per corner: round_left_top_radius, round_right_top_radius,
 * round_right_bottom_radius, round_left_bottom_radius); without them every corner is 6dp.
 */
public class RoundImageView extends AppCompatImageView {

    private static final float DEFAULT_RADIUS_DP = 6f;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    /** top-left, top-right, bottom-right, bottom-left, each as x and y. */
    private final float[] mRadii = new float[8];

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The default radius, 6dp converted to pixels for this screen.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS_DP,
                context.getResources().getDisplayMetrics());
        // round_radius is read first, so each corner attribute defaults to it; with round_radius
        // 10dp and round_left_top_radius 0, only the top-left corner is square.
        radius = readDimension(context, attrs, "round_radius", radius);
        float leftTop = readDimension(context, attrs, "round_left_top_radius", radius);
        float rightTop = readDimension(context, attrs, "round_right_top_radius", radius);
        float rightBottom = readDimension(context, attrs, "round_right_bottom_radius", radius);
        float leftBottom = readDimension(context, attrs, "round_left_bottom_radius", radius);
        setRadii(leftTop, rightTop, rightBottom, leftBottom);
    }

    private static float readDimension(Context context, AttributeSet attrs, String name, float def) {
        if (attrs == null) {
            return def;
        }
        // getIdentifier returns 0 when the app declares no attribute of that name, and the default
        // is then kept.
        int attrId = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrId == 0) {
            return def;
        }
        // A one-entry attribute array, so the value sits at index 0; getDimension converts units
        // such as dp into pixels.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{attrId});
        try {
            return array.getDimension(0, def);
        } finally {
            // Recycled in finally, so a failing read does not keep the TypedArray.
            array.recycle();
        }
    }

    /** The same radius, in px, for every corner. */
    public void setRadius(float radius) {
        setRadii(radius, radius, radius, radius);
    }

    public void setRadii(float leftTop, float rightTop, float rightBottom, float leftBottom) {
        // Each corner's x and y radii are equal, so every corner is a quarter circle.
        mRadii[0] = mRadii[1] = leftTop;
        mRadii[2] = mRadii[3] = rightTop;
        mRadii[4] = mRadii[5] = rightBottom;
        mRadii[6] = mRadii[7] = leftBottom;
        // onDraw reads mRadii each time, so invalidating is enough to show the new corners.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
