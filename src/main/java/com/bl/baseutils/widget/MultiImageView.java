/*
 * Draws the picture inside one Path. buildPath makes the path from the size minus padding whenever
 * the size changes, and onDraw clips to it, paints the optional fill, lets ImageView draw the
 * picture, then strokes the border along the same path. Attributes are read once in the
 * constructor, and any type value other than circle or polygon gives the rounded rectangle.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bl.baseutils.R;

/**
 * An ImageView clipped to a shape: a circle, a rounded rectangle or a regular polygon (attribute
 * {@code type}: 0, 1 or 2), with an optional fill behind the picture and a border
 * ({@code miv_*} attributes: corner radius, number of sides and rotation of the polygon, border
 * width and colour, fill colour).
 */
public class MultiImageView extends AppCompatImageView {

    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND_RECT = 1;
    public static final int TYPE_POLYGON = 2;

    /**
     * Used when the type attribute is absent; only TYPE_CIRCLE and TYPE_POLYGON are tested, so
     * every other value gives a rounded rectangle.
     */
    private int mType = TYPE_ROUND_RECT;
    private float mCornerRadius;
    private int mSides = 6;
    private float mRotateAngle;
    private float mBorderWidth;
    private int mBorderColor = Color.WHITE;
    /**
     * Chooses whether the border lies over the picture's edge or the shape is shrunk to leave room
     * for it.
     */
    private boolean mBorderOverlay;
    private int mFillColor = Color.TRANSPARENT;

    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiImageView, defStyleAttr, 0);
            // Each getter falls back to the field's current default when the attribute is missing.
            mType = a.getInt(R.styleable.MultiImageView_type, mType);
            mCornerRadius = a.getDimension(R.styleable.MultiImageView_miv_corner_radius, mCornerRadius);
            // Fewer than three sides would not enclose an area, so a smaller value becomes 3.
            mSides = Math.max(3, a.getInt(R.styleable.MultiImageView_miv_sides, mSides));
            mRotateAngle = a.getFloat(R.styleable.MultiImageView_miv_rotate_angle, mRotateAngle);
            mBorderWidth = a.getDimension(R.styleable.MultiImageView_miv_border_width, mBorderWidth);
            mBorderColor = a.getColor(R.styleable.MultiImageView_miv_border_color, mBorderColor);
            mBorderOverlay = a.getBoolean(R.styleable.MultiImageView_miv_border_overlay, mBorderOverlay);
            mFillColor = a.getColor(R.styleable.MultiImageView_miv_fill_color, mFillColor);
            a.recycle();
        }
        // The paint styles never change, so they are set once here; colour and width are set at
        // draw time.
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        buildPath(w, h);
    }

    private void buildPath(int w, int h) {
        mPath.reset();
        // Without overlay, the shape is pulled in by the border width on every side; with overlay,
        // it reaches the padding and the border covers the picture's edge.
        float inset = mBorderOverlay ? 0 : mBorderWidth;
        mRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                w - getPaddingRight() - inset, h - getPaddingBottom() - inset);
        // Padding plus inset can leave no room. The path then stays empty, and onDraw tries again.
        if (mRect.isEmpty()) {
            return;
        }
        float cx = mRect.centerX();
        float cy = mRect.centerY();
        // Circle and polygon use half the shorter side, so a 100x60 rectangle gives radius 30
        // around its centre. The rounded rectangle instead fills mRect as it is.
        float radius = Math.min(mRect.width(), mRect.height()) / 2f;
        if (mType == TYPE_CIRCLE) {
            mPath.addCircle(cx, cy, radius, Path.Direction.CW);
        } else if (mType == TYPE_POLYGON) {
            // Screen angles turn clockwise from the positive x axis, so subtracting 90° puts the
            // first vertex straight above the centre. With 6 sides and no rotation, vertices fall
            // every 60°, giving a hexagon with a point at the top.
            double start = Math.toRadians(mRotateAngle - 90);
            for (int i = 0; i < mSides; i++) {
                double angle = start + 2 * Math.PI * i / mSides;
                float x = (float) (cx + radius * Math.cos(angle));
                float y = (float) (cy + radius * Math.sin(angle));
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPath.close();
        } else {
            // The corner radius is used for both axes, giving circular corners.
            mPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Covers a draw that comes before a usable size. If the path is still empty, the clip
        // hides the fill and the picture.
        if (mPath.isEmpty()) {
            buildPath(getWidth(), getHeight());
        }
        canvas.save();
        canvas.clipPath(mPath);
        // The fill is painted before the picture, so it shows through transparent parts of it.
        if (mFillColor != Color.TRANSPARENT) {
            mFillPaint.setColor(mFillColor);
            canvas.drawPath(mPath, mFillPaint);
        }
        super.onDraw(canvas);
        // Restored before the border, so the half of the stroke that lies outside the path is not
        // clipped away.
        canvas.restore();
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawPath(mPath, mBorderPaint);
        }
    }
}
