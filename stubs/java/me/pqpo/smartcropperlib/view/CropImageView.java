// Replaces: SmartCropper (me.pqpo.smartcropperlib, pqpo/SmartCropper).
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import me.pqpo.smartcropperlib.SmartCropper;

/**
 * Shows a picture with a four-corner crop frame whose corners the user drags; crop() cuts the
 * framed quadrilateral out and straightens it into a rectangle.
 */
public class CropImageView extends ImageView {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mImageMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final float mTouchRadius;
    private Bitmap mBitmap;
    private Point[] mCropPoints;
    private boolean mAutoScan = true;
    private int mDragging = -1;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float dp = context.getResources().getDisplayMetrics().density;
        mTouchRadius = 24 * dp;
        mLinePaint.setColor(0xFF00FFFF);
        mLinePaint.setStrokeWidth(1.5f * dp);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mPointPaint.setColor(0xFF00FFFF);
        mPointPaint.setStyle(Paint.Style.FILL);
        mMaskPaint.setColor(Color.BLACK);
        mMaskPaint.setAlpha(86);
    }

    public void setAutoScanEnable(boolean autoScanEnable) {
        mAutoScan = autoScanEnable;
    }

    /** Shows the picture; with auto scan on the frame goes where SmartCropper finds the document. */
    public void setImageToCrop(Bitmap bmp) {
        mBitmap = bmp;
        setImageBitmap(bmp);
        if (bmp == null) {
            mCropPoints = null;
        } else if (mAutoScan) {
            setCropPoints(SmartCropper.scan(bmp));
        } else if (mCropPoints == null || !pointsFit(mCropPoints, bmp)) {
            setFullImgCrop();
        }
        invalidate();
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setCropPoints(Point[] cropPoints) {
        if (cropPoints == null || cropPoints.length != 4) {
            mCropPoints = null;
        } else {
            mCropPoints = new Point[4];
            for (int i = 0; i < 4; i++) {
                mCropPoints[i] = new Point(cropPoints[i]);
            }
        }
        invalidate();
    }

    public Point[] getCropPoints() {
        return mCropPoints;
    }

    public void setFullImgCrop() {
        if (mBitmap == null) {
            return;
        }
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();
        mCropPoints = new Point[]{new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)};
        invalidate();
    }

    public boolean canRightCrop() {
        // This stub only checks that four points are set; the library also requires them to form a
        // convex quadrilateral before a crop counts as right.
        return mCropPoints != null && mCropPoints.length == 4;
    }

    private static boolean pointsFit(Point[] points, Bitmap bmp) {
        for (Point p : points) {
            if (p == null || p.x < 0 || p.y < 0 || p.x > bmp.getWidth() || p.y > bmp.getHeight()) {
                return false;
            }
        }
        return true;
    }

    /** Cuts out the framed quadrilateral, straightened to a rectangle, or null without a picture. */
    public Bitmap crop() {
        if (mBitmap == null || !canRightCrop()) {
            return null;
        }
        Point lt = mCropPoints[0];
        Point rt = mCropPoints[1];
        Point rb = mCropPoints[2];
        Point lb = mCropPoints[3];
        int width = (int) Math.max(distance(lt, rt), distance(lb, rb));
        int height = (int) Math.max(distance(lt, lb), distance(rt, rb));
        if (width <= 0 || height <= 0) {
            return null;
        }
        if (lt.x == lb.x && rt.x == rb.x && lt.y == rt.y && lb.y == rb.y && rt.x > lt.x && lb.y > lt.y) {
            // an upright frame needs no straightening: a plain cut
            return Bitmap.createBitmap(mBitmap, lt.x, lt.y, rt.x - lt.x, lb.y - lt.y);
        }
        float[] src = {lt.x, lt.y, rt.x, rt.y, rb.x, rb.y, lb.x, lb.y};
        float[] dst = {0, 0, width, 0, width, height, 0, height};
        Matrix matrix = new Matrix();
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawBitmap(mBitmap, matrix, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    private static double distance(Point a, Point b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    private void updateImageMatrix() {
        mImageMatrix.set(getImageMatrix());
        mImageMatrix.postTranslate(getPaddingLeft(), getPaddingTop());
    }

    private float[] viewPoint(Point p) {
        float[] pt = {p.x, p.y};
        mImageMatrix.mapPoints(pt);
        return pt;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null || !canRightCrop()) {
            return;
        }
        updateImageMatrix();
        // Only the frame and its corner dots are drawn in this stub. The library's view also draws
        // a mask outside the frame, guide lines, and edge midpoints that can be dragged, and shows
        // a magnifier while dragging.
        Path path = new Path();
        for (int i = 0; i < 4; i++) {
            float[] p = viewPoint(mCropPoints[i]);
            if (i == 0) {
                path.moveTo(p[0], p[1]);
            } else {
                path.lineTo(p[0], p[1]);
            }
        }
        path.close();
        canvas.drawPath(path, mLinePaint);
        for (Point point : mCropPoints) {
            float[] p = viewPoint(point);
            canvas.drawCircle(p[0], p[1], mTouchRadius / 2, mPointPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || !canRightCrop()) {
            return super.onTouchEvent(event);
        }
        updateImageMatrix();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDragging = -1;
                for (int i = 0; i < 4; i++) {
                    float[] p = viewPoint(mCropPoints[i]);
                    if (Math.hypot(p[0] - event.getX(), p[1] - event.getY()) <= mTouchRadius) {
                        mDragging = i;
                        break;
                    }
                }
                return mDragging >= 0 || super.onTouchEvent(event);
            case MotionEvent.ACTION_MOVE:
                if (mDragging >= 0) {
                    Matrix inverse = new Matrix();
                    if (mImageMatrix.invert(inverse)) {
                        float[] pt = {event.getX(), event.getY()};
                        inverse.mapPoints(pt);
                        int x = (int) Math.max(0, Math.min(mBitmap.getWidth(), pt[0]));
                        int y = (int) Math.max(0, Math.min(mBitmap.getHeight(), pt[1]));
                        mCropPoints[mDragging].set(x, y);
                        invalidate();
                    }
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging >= 0) {
                    mDragging = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
