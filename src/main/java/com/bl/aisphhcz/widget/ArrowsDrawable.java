/*
 * Draws a speech-bubble shape: a rounded rectangle with a triangular arrow on one side (top,
 * bottom, left or right), filled with its own Paint on top of whatever the GradientDrawable
 * superclass paints. onBoundsChange and setArrowsPosition rebuild one shared Path from the bounds,
 * the arrow size and offset, and the radii, and draw only replays that Path. setPadding keeps the
 * caller's raw padding and reports it through getPadding with the arrow height added on the arrow
 * side, so a view's content stays clear of the arrow. Geometry setters other than
 * setArrowsPosition do not rebuild the Path; their values take effect at the next onBoundsChange
 * or setArrowsPosition call.
 */
package com.bl.aisphhcz.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.bl.aisphhcz.utils.MathHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ArrowsDrawable extends GradientDrawable {
    public static final int TOP = Gravity.TOP;
    public static final int BOTTOM = Gravity.BOTTOM;
    public static final int LEFT = Gravity.LEFT;
    public static final int RIGHT = Gravity.RIGHT;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Position {
    }

    /**
     * Side that carries the arrow; setPadding and onBoundsChange treat any value other than TOP,
     * LEFT and RIGHT like BOTTOM.
     */
    @Position
    private int arrowsPosition = BOTTOM;
    /**
     * How far the arrow tip sticks out beyond the rectangle, which is also the extra padding added
     * on the arrow side.
     */
    private float arrowsHeight;
    /**
     * Length of the arrow's base; zero or negative makes getArrowsWidth use twice arrowsHeight.
     */
    private float arrowsWidth;
    /**
     * arrowsPadding is the distance from the left edge (arrow on top or bottom) or the top edge
     * (arrow on left or right) to where the arrow's base starts; mRadius rounds the rectangle's
     * corners and arrowsRadius rounds the arrow tip.
     */
    private float arrowsPadding, mRadius, arrowsRadius;
    private Path mPath;
    private Paint mPaint;
    /**
     * Padding reported by getPadding, arrow height included; it stays null until the first
     * setPadding call, so getPadding falls back to the superclass before that.
     */
    private Rect mPadding;
    /**
     * Caller's padding without the arrow height, kept so setArrowsPosition can move the extra
     * height to the new side.
     */
    private int mLeft, mTop, mRight, mBottom;

    /**
     * Compares against the old side before updating it, and only on a real change hands this
     * drawable to the view again so the view re-reads its padding and bounds.
     */
    public void setArrowsPosition(@Position int arrowsPosition, View view) {
        boolean isChange = arrowsPosition != this.arrowsPosition;

        setArrowsPosition(arrowsPosition);

        if (isChange && view != null) {
            // An ImageView that already shows an image takes this drawable as its image; any other
            // view, or an ImageView with no image, gets it as background.
            if (view instanceof ImageView) {
                ImageView imageView = (ImageView) view;
                if (imageView.getDrawable() != null) {
                    // Cleared first so the view takes the same instance as a new drawable instead
                    // of treating it as unchanged.
                    imageView.setImageDrawable(null);
                    imageView.setImageDrawable(this);
                    return;
                }
            }
            view.setBackground(null);
            view.setBackground(this);
        }
    }

    public void setPadding(int px) {
        setPadding(px, px, px, px);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;

        if (mPadding == null) {
            mPadding = new Rect();
        }

        // The int parameters take a float through compound assignment, which truncates: left 8
        // with arrowsHeight 10.5 gives 18.
        switch (this.arrowsPosition) {
            case LEFT:
                left += arrowsHeight;
                break;
            case RIGHT:
                right += arrowsHeight;
                break;
            case TOP:
                top += arrowsHeight;
                break;
            // Covers BOTTOM and any unrecognised position.
            default:
                bottom += arrowsHeight;
        }
        mPadding.set(left, top, right, bottom);

        invalidateSelf();
    }

    /**
     * Re-applies the stored raw padding so the arrow height moves to the new side, then rebuilds
     * the Path from the current bounds so the arrow is redrawn in its new place.
     */
    public void setArrowsPosition(@Position int arrowsPosition) {
        this.arrowsPosition = arrowsPosition;

        setPadding(mLeft, mTop, mRight, mBottom);

        onBoundsChange(getBounds());

        invalidateSelf();
    }

    /**
     * Radii and offset are converted from dp at the system density; at density 2, mRadius is 16
     * px, arrowsRadius 4 px and arrowsPadding 16 + 20 = 36 px. mPadding is left null here.
     */
    public ArrowsDrawable(@Position int position, float arrowsHeight) {
        this.arrowsPosition = position;
        this.arrowsHeight = arrowsHeight;
        mRadius = dp2px(8);
        arrowsRadius = dp2px(2);
        arrowsPadding = mRadius + dp2px(10);

        initPaint();
    }

    /**
     * Moves (x1, y1) toward (x2, y2) by offsets MathHelper derives from r and the angle between
     * the two points; used for the point just after the arrow tip.
     */
    private float[] getCornerCoordinateStart(float r, float x1, float y1, float x2, float y2) {
        double a2 = MathHelper.getDegree(x1, y1, x2, y2);//获取初始位置角度(第一个点到第二个点的角度)
        float x = (float) (x1 + MathHelper.getRightSideFromDegree(a2, r));
        float y = (float) (y1 + MathHelper.getLeftSideFromDegree(a2, r));
        return new float[]{x, y};
    }

    /**
     * Mirror of the start helper: steps back from (x2, y2) by the same angle-based offsets, giving
     * the point just before the arrow tip.
     */
    private float[] getCornerCoordinateEnd(float r, float x1, float y1, float x2, float y2) {
        double a2 = MathHelper.getDegree(x1, y1, x2, y2);//获取终点角度 保持一致，为了等比例减去数值
        float x = (float) (x2 - MathHelper.getRightSideFromDegree(a2, r));
        float y = (float) (y2 - MathHelper.getLeftSideFromDegree(a2, r));
        return new float[]{x, y};
    }

    /**
     * Traces base corner (x1, y1), base corner (x2, y2), a point just before the tip (x3, y3), a
     * cubic curve with the tip as control point to a point just after it, then closes back to the
     * first corner, so only the tip is rounded, by r.
     */
    private void addTrianglePath(Path path, float r, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.moveTo(x1, y1);
        path.lineTo(x2, y2);
        float[] end = getCornerCoordinateEnd(r, x2, y2, x3, y3);
        path.lineTo(end[0], end[1]);
        float[] start = getCornerCoordinateStart(r, x3, y3, x1, y1);
        path.cubicTo(end[0], end[1], x3, y3, start[0], start[1]);
        path.close();
    }

    /**
     * Red until setColor changes it; mPath is created here so onBoundsChange always has a Path to
     * reset.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);//实心或空心
        mPaint.setStrokeWidth(1);//画笔粗细
        mPaint.setAntiAlias(true);//抗锯齿
        mPaint.setColor(Color.RED);

        mPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        // The superclass paints its own GradientDrawable fill first; the bubble Path is drawn over
        // it with mPaint.
        super.draw(canvas);

        canvas.drawPath(mPath, mPaint);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 3 dp at density 1.5 is 4.5,
     * plus 0.5 gives 5.
     */
    private static int dp2px(final float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Distance from the start edge to the arrow's centre line, cut to a whole number: padding 36
     * and width 20 give 46.
     */
    public float getArrowsCenterDistance() {
        return (int) (getArrowsPadding() + getArrowsWidth() / 2);
    }

    public float getArrowsHeight() {
        return arrowsHeight;
    }

    public float getArrowsPadding() {
        return arrowsPadding;
    }

    @Position
    public int getArrowsPosition() {
        return arrowsPosition;
    }

    public float getArrowsRadius() {
        return arrowsRadius;
    }

    public float getArrowsWidth() {
        return arrowsWidth <= 0 ? getArrowsHeight() * 2 : arrowsWidth;
    }

    /**
     * Returns true with the arrow-adjusted padding once setPadding has run; before that the
     * superclass decides.
     */
    @Override
    public boolean getPadding(Rect padding) {
        if (mPadding != null) {
            padding.set(mPadding);
            return true;
        }
        return super.getPadding(padding);
    }

    public float getRadius() {
        return mRadius;
    }

    /**
     * Starts from BOTTOM coordinates and lets the switch replace them. x1 to y3 are the arrow's
     * two base corners and its tip; l and t are the rectangle's origin, while r and b are its
     * width and height, not its edges. With bounds 0,0,200,100, arrowsHeight 10, width 20 and
     * arrowsPadding 36: base corners (36, 90) and (56, 90), tip (46, 100), rectangle 0,0 to
     * 200,90.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);

        int w = bounds.width();
        int h = bounds.height();

        float halfArrowsWidth = getArrowsWidth() / 2;
        float x1 = bounds.left + arrowsPadding;
        float y1 = bounds.top + h - arrowsHeight;
        float x2 = x1 + halfArrowsWidth * 2;
        float y2 = y1;
        float x3 = x1 + halfArrowsWidth;
        float y3 = y1 + arrowsHeight;

        float l = bounds.left;
        float t = bounds.top;
        float r = w;
        float b = h - arrowsHeight;

        switch (arrowsPosition) {
            case TOP: {
                x1 = bounds.left + arrowsPadding;
                // The base lies arrowsHeight below the top edge and the tip points up; the
                // rectangle moves down by arrowsHeight and loses that much height.
                y1 = bounds.top + arrowsHeight;
                x2 = x1 + halfArrowsWidth * 2;
                y2 = y1;
                x3 = x1 + halfArrowsWidth;
                y3 = y1 - arrowsHeight;

                l = bounds.left;
                t = bounds.top + arrowsHeight;
                r = w;
                b = h - arrowsHeight;
                break;
            }
            case LEFT:
                // The base is vertical at arrowsHeight inside the left edge and the tip points
                // left.
                x1 = bounds.left + arrowsHeight;
                y1 = bounds.top + arrowsPadding;
                x2 = x1;
                y2 = bounds.top + arrowsPadding + halfArrowsWidth * 2;
                x3 = x1 - arrowsHeight;
                y3 = y1 + halfArrowsWidth;

                l = bounds.left + arrowsHeight;
                t = bounds.top;
                r = w - arrowsHeight;
                b = h;
                break;
            case RIGHT: {
                // The base sits arrowsHeight inside the right edge and the tip reaches the right
                // edge.
                x1 = bounds.width() + bounds.left - arrowsHeight;
                y1 = bounds.top + arrowsPadding;
                x2 = x1;
                y2 = bounds.top + arrowsPadding + halfArrowsWidth * 2;
                x3 = x1 + arrowsHeight;
                y3 = y1 + halfArrowsWidth;

                l = bounds.left;
                t = bounds.top;
                r = w - arrowsHeight;
                b = h;
                break;
            }
        }

        // Cleared first because addTrianglePath and addRoundRect both append; otherwise each
        // bounds change would stack another bubble.
        mPath.reset();
        addTrianglePath(mPath, arrowsRadius, x1, y1, x2, y2, x3, y3);
        // Right and bottom are origin plus size, since r and b hold the width and height.
        RectF rectF = new RectF(l, t, l + r, t + b);
        mPath.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW);
    }

    /**
     * Only redraws; the Path and mPadding keep the old height until onBoundsChange or setPadding
     * run again.
     */
    public void setArrowsHeight(float arrowsHeight) {
        this.arrowsHeight = arrowsHeight;

        invalidateSelf();
    }

    public void setArrowsPadding(float arrowsPadding) {
        this.arrowsPadding = arrowsPadding;

        invalidateSelf();
    }

    public void setArrowsRadius(float arrowsRadius) {
        this.arrowsRadius = arrowsRadius;

        invalidateSelf();
    }

    /**
     * Neither invalidates nor rebuilds; the new width is used at the next onBoundsChange.
     */
    public void setArrowsWidth(float arrowsWidth) {
        this.arrowsWidth = arrowsWidth;
    }

    /**
     * Recolours only the bubble Paint and leaves the superclass fill colour as it is; mPaint is
     * checked because it exists only after initPaint.
     */
    @Override
    public void setColor(int argb) {
        if (mPaint != null) {
            mPaint.setColor(argb);
        }

        invalidateSelf();
    }

    /**
     * Changes only the bubble's corner radius for the next Path rebuild; the superclass corner
     * radius and the current drawing stay as they are.
     */
    @Override
    public void setCornerRadius(float radius) {
        mRadius = radius;
    }
}
