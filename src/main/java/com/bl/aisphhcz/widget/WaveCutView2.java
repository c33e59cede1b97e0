/*
 * Draws a horizontal range selector with two bitmap handles over a track and converts the handle
 * positions to a start and end duration within totalDur. Callers set totalDur first. They then
 * call either setDur, setStartDur or setEndDur, which raise isLoad so the next onDraw places the
 * handles from those durations, or setLoad, which clears centerY so the next onDraw puts the
 * handles at both ends. Dragging in onTouchEvent moves the handle edges and invalidates. Each
 * onDraw then recomputes startDur and endDur from those edges, and ACTION_UP reports them to the
 * OnDragListener.
 */
package com.bl.aisphhcz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;

public class WaveCutView2 extends View {

    Context context;

    /**
     * 整块波形的宽度(在onMeasure中设置)
     */
    int width;

    /**
     * X of the previous touch event; each ACTION_MOVE measures its step from here and then
     * replaces it.
     */
    float downX;

    /**
     * 剪切总时长
     */
    long totalDur;

    /**
     * 左侧选择标尺位置对应的时长
     */
    int startDur;
    /**
     * Like startDur, this is rewritten by onDraw from the handle position, so it holds the value
     * of the last draw.
     */
    int endDur;

    /**
     * 右侧点击部分的位置
     */
    float rightCutLeft;
    /**
     * Pixel edges of the handles. The left handle's right edge and the right handle's left edge
     * bound the selection, and every update in this class keeps each handle exactly rectWidth
     * wide.
     */
    float rightCutRight;
    float leftCutLeft;
    float leftCutRight;

    /**
     * 左侧选取框的矩形
     */
    RectF leftRect;
    /**
     * Handle rectangles from the last draw; touch hit-testing and drag offsets start from them, so
     * touch handling needs onDraw to have run once.
     */
    RectF rightRect;

    /**
     * 起止时间文本
     */
    String startTime = "00:00";
    String endTime;
    boolean isLoad = false;

    /**
     * The track length in pixels is baseWaveWidth times this count, and both duration conversions
     * scale against that length.
     */
    private final int WAVE_COUNT = 60;//波形的个数

    /**
     * 每个波形的基本宽度,此时未考虑间隔后的宽度
     */
    private float baseWaveWidth;
    /**
     * 波形之间间隔的宽度
     */
    private float waveRectMargin;

    /**
     * 选取框宽度
     */
    private int rectWidth;

    /**
     * 画笔
     */
    private Paint mPaint;
    private Paint mBgPaint;
    /**
     * 每个框的高度
     */
    private int[] mHeights;
    /**
     * 控件高度
     */
    int height;

    /**
     * 控件中心位置坐标y
     */
    private int centerY;

    private TextPaint mTextPaint;
    /**
     * 左侧选取矩形、右侧选取矩形的Bitmap
     */
    private Bitmap leftCut, rightCut;
    private OnDragListener mListener;

    public WaveCutView2(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Pixel width of a string in the label paint, used to centre time labels on a handle.
     */
    private float autoWidth(String str) {
        return mTextPaint.measureText(str);
    }

    private void init(Context context) {
        this.context = context;
        mHeights = new int[]{
                Utils.dip2px(26),
                Utils.dip2px(18),
                Utils.dip2px(18),
                Utils.dip2px(18),
                Utils.dip2px(18),
                Utils.dip2px(18),
                Utils.dip2px(26),
                Utils.dip2px(38),
        };
        mPaint = new Paint();
        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(Utils.dip2px(12));
        mTextPaint.setColor(Color.parseColor("#666666"));
        rectWidth = Utils.dip2px(17);
        leftCut = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left2);
        rightCut = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right2);
        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#00000000"));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Placement from durations set by setDur. The track starts 22dp from the left, so a handle
        // edge sits at 22dp plus startDur/totalDur of the track length. With a 942 px track, a 66
        // px offset and startDur 30000 of 60000, leftCutRight is 471 + 66 = 537. isLoad is cleared
        // so that later draws keep the dragged positions.
        if (isLoad){
            centerY = (height - Utils.dip2px(20)) / 2;
            // Track length is the view width minus both handles and 12dp, split into WAVE_COUNT
            // parts; waveRectMargin is two thirds of one part.
            baseWaveWidth = Utils.div((width - rectWidth * 2 - Utils.dip2px(12)) + "", WAVE_COUNT + "", 2);
            waveRectMargin = Utils.div(baseWaveWidth * 2 + "", 3 + "", 2);
            leftCutRight = baseWaveWidth * WAVE_COUNT * startDur / totalDur + Utils.dip2px(22);
            rightCutLeft = baseWaveWidth * WAVE_COUNT * endDur / totalDur + Utils.dip2px(22);
            leftCutLeft = leftCutRight - rectWidth;
            rightCutRight = rightCutLeft + rectWidth;
            isLoad = false;
        }else if (centerY == 0) {
            centerY = (height - Utils.dip2px(20)) / 2;
            baseWaveWidth = Utils.div((width - rectWidth * 2 - Utils.dip2px(12)) + "", WAVE_COUNT + "", 2);
            waveRectMargin = Utils.div(baseWaveWidth * 2 + "", 3 + "", 2);
            leftCutLeft = 0;
            leftCutRight = rectWidth;
            rightCutLeft = width - rectWidth;
            rightCutRight = width;
        }
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#303030"));
        mPaint.setStrokeWidth(Utils.dip2px(0.5f));
        //绘制矩形，确认绘图位置
        RectF rectBg = new RectF();
        rectBg.left = 55;
        rectBg.top = 0;
        rectBg.right = width;
        rectBg.bottom = height - Utils.dip2px(20);

        //边框圆角
        canvas.drawRoundRect(rectBg, Utils.dip2px(2), Utils.dip2px(2), mBgPaint);
        // A fresh paint drops the stroke style set above, so the shaded areas below are filled.
        mPaint = new Paint();
        //绘制背景=第一段选中部分
        if (leftCutLeft >= Utils.dip2px(22)) {
            mPaint.setColor(Color.GRAY);
        } else {
            mPaint.setColor(Color.parseColor("#06CEBD"));
        }
        // The area outside the selection is shaded half-transparent white. On the left it runs
        // from x 0 to the middle of the left handle, and on the right from the right handle's
        // middle to width. Each side is drawn only when its handle has moved off the view edge.
        if (leftCutLeft > 0) {
            mPaint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rectBgSelect = new RectF(0 + 0, 0 + Utils.dip2px(23), leftCutLeft + (leftCutRight - leftCutLeft) / 2, height - Utils.dip2px(23));
            canvas.drawRoundRect(rectBgSelect, 0, 0, mPaint);
        }
        mPaint.setColor(Color.parseColor("#00000000"));
        // The selected middle is painted fully transparent, so the background shows through.
        RectF rectBgmSelect = new RectF(leftCutRight + 0, 0 + Utils.dip2px(23), rightCutLeft, height - Utils.dip2px(23));
        canvas.drawRoundRect(rectBgmSelect, 0, 0, mPaint);
        //绘制第三段选中部分
        if (rightCutRight < width) {
            mPaint.setColor(Color.parseColor("#80FFFFFF"));
            RectF rectEnd = new RectF(rightCutRight - (rightCutRight - rightCutLeft) / 2, 0 + Utils.dip2px(23), width, height - Utils.dip2px(23));
            canvas.drawRoundRect(rectEnd, 0, 0, mPaint);
        }
        //获取左边text宽度，防止超出屏幕
        float startDurTemp = totalDur * (leftCutRight - Utils.dip2px(22)) / (baseWaveWidth * WAVE_COUNT);
        String leftDurTemp = TimeUtils.formatDuration((long) startDurTemp);
        float textLeftWidth = autoWidth(leftDurTemp);

        //拖的太左
        if (leftCutRight < Utils.dip2px(22)) {
            float startCut = leftCutRight - textLeftWidth / 2;
            startDur = 0;
            if (startCut < 0) {
                canvas.drawText("00:00", 0, Utils.dip2px(15), mTextPaint);
            } else {
                canvas.drawText("00:00", startCut, Utils.dip2px(15), mTextPaint);
            }
        } else if (leftCutRight > Utils.dip2px(22) + (baseWaveWidth * WAVE_COUNT)) {
            canvas.drawText(TimeUtils.formatDuration(totalDur), rightCutLeft - textLeftWidth / 2, Utils.dip2px(15), mTextPaint);
            startDur = (int) totalDur;
        } else {
            startDur = (int) startDurTemp;
            //在安全范围内适中显示 例: 00:20
            float detaStart = (((leftCutRight - leftCutLeft) - textLeftWidth) / 2);
            float startCut = leftCutLeft + detaStart;
            if (startCut < 0) {
                canvas.drawText("" + leftDurTemp, 0, Utils.dip2px(15), mTextPaint);
            } else {
                canvas.drawText("" + leftDurTemp, startCut, Utils.dip2px(15), mTextPaint);
            }
        }
        //右侧
        //获取右侧编辑宽度，防止超出屏幕
        float endDurTemp = totalDur * (rightCutLeft - Utils.dip2px(22)) / (baseWaveWidth * WAVE_COUNT);
        String rightDurTemp = TimeUtils.formatDuration((long) endDurTemp);
        float textRightWidth = autoWidth(rightDurTemp);
        //拖的太右
        if (rightCutLeft > Utils.dip2px(22) + (baseWaveWidth * WAVE_COUNT)) {
            canvas.drawText(TimeUtils.formatDuration(totalDur), rightCutLeft - textRightWidth / 2, height - Utils.dip2px(5), mTextPaint);
            endDur = (int) totalDur;
        } else if (rightCutLeft < Utils.dip2px(22)) {
            canvas.drawText("00:00", rightCutLeft - textLeftWidth / 2, height - Utils.dip2px(5), mTextPaint);
            endDur = 0;
        } else {
            endDur = (int) endDurTemp;
            //在安全范围内适中显示 例: 00:20
            float detaEnd = (((rightCutRight - rightCutLeft) - textRightWidth) / 2);
            float endCut = rightCutLeft + detaEnd;
            canvas.drawText("" + rightDurTemp, endCut, height - Utils.dip2px(5), mTextPaint);
        }
        mPaint.setColor(Color.WHITE);
        leftRect = new RectF();
        // The left handle spans from 22dp down to the bottom and the right handle from the top to
        // 22dp above the bottom. Each bitmap therefore leaves the strip where its own label is
        // drawn free.
        leftRect.set(leftCutLeft, Utils.dip2px(22), leftCutRight, height);
        canvas.drawBitmap(leftCut, null, leftRect, mPaint);
        rightRect = new RectF();
        rightRect.set(rightCutLeft, 0, rightCutRight, height - Utils.dip2px(22));
        canvas.drawBitmap(rightCut, null, rightRect, mPaint);

    }

    /**
     * Only EXACTLY specs update width and height. In other modes the previous values, 0 at first,
     * are kept and passed to setMeasuredDimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthModel == MeasureSpec.EXACTLY) {
            width = widthSize;
        }
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightModel == MeasureSpec.EXACTLY) {
            height = heightSize;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Which handle the current gesture drags; set on ACTION_DOWN and cleared on ACTION_UP.
     */
    boolean scrollLeft;
    boolean scrollRight;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                //判断用户是否点击到了左侧轴 点击范围前后各1倍矩形宽度以便于用户点击
                if (downX > leftRect.left - rectWidth && downX < leftRect.right + rectWidth) {
                    scrollLeft = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (downX > rightRect.left - rectWidth && downX < rightRect.right + rectWidth) {
                    scrollRight = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float deta = moveX - downX;
                if (scrollLeft) {
                    // The new position is the last drawn rectangle shifted by the step since the
                    // previous event. It is then clamped so the handle stays inside the view and
                    // its right edge stays at least 1 px left of the right handle.
                    leftCutLeft = leftRect.left + deta;
                    leftCutRight = leftRect.right + deta;
                    if (leftCutLeft < 0) {
                        leftCutLeft = 0;
                        leftCutRight = rectWidth;
                    }
                    if (leftCutRight > rightCutLeft - 1) {
                        leftCutRight = rightCutLeft - 1;
                        leftCutLeft = leftCutRight - rectWidth;
                    }
                    invalidate();
                } else if (scrollRight) {
                    // Mirror of the left case: the right edge is capped at width, and the left
                    // edge is kept at least 1 px right of the left handle.
                    rightCutLeft = rightRect.left + deta;
                    rightCutRight = rightRect.right + deta;
                    if (rightCutRight > width) {
                        rightCutRight = width;
                        rightCutLeft = rightCutRight - rectWidth;
                    }
                    //右侧不能无限压缩，不能小于左侧轴
                    if (rightCutLeft < leftCutRight + 1) {
                        rightCutLeft = leftCutRight + 1;
                        rightCutRight = rightCutLeft + rectWidth;
                    }
                    invalidate();
                }
                downX = moveX;
                break;
            case MotionEvent.ACTION_UP:
                if (mListener != null) {
                    // Reports the durations computed by the last onDraw, not the raw pixel
                    // positions.
                    mListener.onDragFinish(startDur,endDur);
                }
                scrollLeft = false;
                scrollRight = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }
    public void setDragListener(OnDragListener listener) {
        this.mListener = listener;
    }

    /**
     * Stores the durations without range checks, flags isLoad so the next onDraw places the
     * handles from them, and notifies the listener at once.
     */
    public void setDur(int startDur, int endDur){
        this.startDur = startDur;
        this.endDur = endDur;
        isLoad = true;
        invalidate();
        if (mListener != null) {
            mListener.onDragFinish(startDur,endDur);
        }
    }

    /**
     * totalDur is the divisor in both duration conversions, so set it before durations are
     * applied.
     */
    public void setTotalDur(long totalDur){
        this.totalDur = totalDur;
        endTime = TimeUtils.formatDuration(totalDur);
    }

    /**
     * Clamps into 0 … endDur before delegating; with endDur 5000, a request of 7000 becomes 5000.
     */
    public void setStartDur(int startDur){
        if (startDur < 0)
        {
            startDur = 0;
        }
        if (startDur > endDur)
        {
            startDur = endDur;
        }
        setDur(startDur, endDur);
    }

    /**
     * Clamps into startDur … totalDur, checking the upper bound first; with totalDur 60000 and
     * startDur 1000, 70000 becomes 60000 and 500 becomes 1000.
     */
    public void setEndDur(int endDur) {
        if (endDur > totalDur)
        {
            endDur = (int) totalDur;
        }
        if (endDur < startDur)
        {
            endDur = startDur;
        }
        setDur(startDur, endDur);
    }

    /**
     * Clearing centerY makes the next onDraw, when isLoad is false, lay out again and move both
     * handles back to the ends.
     */
    public void setLoad(boolean isLoad){
        this.isLoad = isLoad;
        centerY = 0;
    }

    /**
     * Receives the selected start and end durations after a drag ends or when durations are set in
     * code.
     */
    public interface OnDragListener {
        void onDragFinish(int leftDur, int rightDur);
    }
}
