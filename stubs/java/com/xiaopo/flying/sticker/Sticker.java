// Replaces: StickerView (com.xiaopo.flying.sticker, wuapnjie/StickerView).
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Something drawn on a StickerView, placed by its matrix. */
public abstract class Sticker {

    private final float[] mMatrixValues = new float[9];
    private final float[] mBoundPoints = new float[8];
    private final float[] mMappedBounds = new float[8];
    private final float[] mPoint = new float[2];
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    private boolean mFlippedHorizontally;
    private boolean mFlippedVertically;

    public boolean isFlippedHorizontally() {
        return mFlippedHorizontally;
    }

    public Sticker setFlippedHorizontally(boolean flippedHorizontally) {
        mFlippedHorizontally = flippedHorizontally;
        return this;
    }

    public boolean isFlippedVertically() {
        return mFlippedVertically;
    }

    public Sticker setFlippedVertically(boolean flippedVertically) {
        mFlippedVertically = flippedVertically;
        return this;
    }

    public Matrix getMatrix() {
        return mMatrix;
    }

    public Sticker setMatrix(Matrix matrix) {
        mMatrix.set(matrix);
        return this;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract Sticker setDrawable(Drawable drawable);

    public abstract Drawable getDrawable();

    public abstract Sticker setAlpha(int alpha);

    /** The four corners, unmapped: left-top, right-top, left-bottom, right-bottom. */
    public float[] getBoundPoints() {
        float[] points = new float[8];
        getBoundPoints(points);
        return points;
    }

    public void getBoundPoints(float[] points) {
        float w = getWidth();
        float h = getHeight();
        if (!mFlippedHorizontally) {
            if (!mFlippedVertically) {
                set(points, 0, 0, w, 0, 0, h, w, h);
            } else {
                set(points, 0, h, w, h, 0, 0, w, 0);
            }
        } else if (!mFlippedVertically) {
            set(points, w, 0, 0, 0, w, h, 0, h);
        } else {
            set(points, w, h, 0, h, w, 0, 0, 0);
        }
    }

    private static void set(float[] p, float... values) {
        System.arraycopy(values, 0, p, 0, 8);
    }

    /** The four corners on the view. */
    public float[] getMappedBoundPoints() {
        getBoundPoints(mBoundPoints);
        mMatrix.mapPoints(mMappedBounds, mBoundPoints);
        return mMappedBounds.clone();
    }

    public PointF getCenterPoint() {
        return new PointF(getWidth() / 2f, getHeight() / 2f);
    }

    public PointF getMappedCenterPoint() {
        PointF center = getCenterPoint();
        mPoint[0] = center.x;
        mPoint[1] = center.y;
        mMatrix.mapPoints(mPoint);
        return new PointF(mPoint[0], mPoint[1]);
    }

    public RectF getMappedBound() {
        RectF bound = new RectF(0, 0, getWidth(), getHeight());
        mMatrix.mapRect(bound);
        return bound;
    }

    public float getCurrentScale() {
        mMatrix.getValues(mMatrixValues);
        double sx = mMatrixValues[Matrix.MSCALE_X];
        double skewY = mMatrixValues[Matrix.MSKEW_Y];
        return (float) Math.sqrt(sx * sx + skewY * skewY);
    }

    public float getCurrentAngle() {
        mMatrix.getValues(mMatrixValues);
        return (float) Math.toDegrees(Math.atan2(mMatrixValues[Matrix.MSKEW_X], mMatrixValues[Matrix.MSCALE_X]));
    }

    /** Whether the point of the view lies on this sticker. */
    public boolean contains(float x, float y) {
        if (!mMatrix.invert(mInverse)) {
            return false;
        }
        mPoint[0] = x;
        mPoint[1] = y;
        mInverse.mapPoints(mPoint);
        return mPoint[0] >= 0 && mPoint[0] <= getWidth() && mPoint[1] >= 0 && mPoint[1] <= getHeight();
    }

    public void release() {
    }
}
