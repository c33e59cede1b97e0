/*
 * Draws a stylized waveform of rounded bars on a dark rounded background, with two draggable
 * handle bitmaps that pick a start and end time over a total duration, and a time label under each
 * handle. onMeasure stores the exact size, and onDraw lays out the geometry. It takes the handle
 * positions from setDur values when a load is pending, otherwise from full-width defaults, then
 * converts the handle positions back into startDur and endDur. onTouchEvent moves and clamps the
 * handles and redraws. On release it reports the durations computed by the most recent onDraw.
 */
package com.bl.aisphhcz.widget;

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

public class WaveCutView extends View {

    // 波形
    private Paint mPaint;

    Context context;

    // 背景画笔
    private Paint mBgPaint;

    private TextPaint mTextPaint;

    // 矩形高
    private int[] mHeights;

    // 波形个数
    private final int WAVE_COUNT = 40;

    // 左侧剪切图
    private Bitmap leftCut;

    // 左侧剪切矩形
    RectF leftRect;

    // 右侧剪切图
    private Bitmap rightCut;

    // 右侧剪切矩形
    RectF rightRect;

    // 矩形的宽度
    private int rectWidth;

    /**
     * These keep their previous values (initially 0) when a measure spec is not EXACTLY, so the
     * view relies on an exact size from its parent.
     */
    int width, height;

    // 是否滑动左侧
    boolean scrollLeft;

    // 是否滑动右侧
    boolean scrollRight;

    // 触摸坐标
    float downX;

    // 左侧剪切初始位置,左侧剪切截止位置
    float leftCutStart, leftCutEnd;

    // 右侧剪切初始位置,右侧剪切截止位置
    float rightCutStart, rightCutEnd;

    // 波形的宽度
    private float baseWaveWidth;

    /**
     * Zero signals that default geometry must be computed on the next draw; setLoad resets it for
     * that reason.
     */
    private int centerY;

    private OnDragListener mListener;

    // 剪切时间起止
    int startDur, endDur;

    // 总时长
    long totalDur;

    String endTime;

    String startTime = "00:00";

    // 波形之间的间隔
    private float waveRectMargin;

    /**
     * When true, the next draw positions the handles from startDur and endDur, then clears the
     * flag so later draws keep the positions set by dragging.
     */
    boolean isLoad = false;

    public interface OnDragListener {

        void onDragFinish(int startDur, int endDur);
    }

    public WaveCutView(Context context) {
        super(context);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WaveCutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * 测量字符宽度
     * @param s
     * @return
     */
    private float autoWidth(String s) {
        return mTextPaint.measureText(s);
    }

    private void init(Context context) {

        this.context = context;

        // Bar heights repeat in this 8-entry cycle across the waveform.
        mHeights = new int[]{
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 18),
                Utils.dip2px(context, 26),
                Utils.dip2px(context, 38),
        };

        mPaint = new Paint();

        mTextPaint = new TextPaint();
        mTextPaint.setTextSize(Utils.dip2px(context, 12));
        mTextPaint.setColor(Color.parseColor("#666666"));

        rectWidth = Utils.dip2px(context, 17);
        // 取左右的bitmap
        leftCut = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_left);
        rightCut = BitmapFactory.decodeResource(getResources(), R.mipmap.cut_rect_right);

        mBgPaint = new Paint();
        mBgPaint.setColor(Color.parseColor("#303030"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        if (isLoad) {
            // Leaves the bottom 20dp of the view for the time labels.
            centerY = (height - Utils.dip2px(context, 20)) / 2;
            // 通过波形个数计算出波形的宽度
            baseWaveWidth = Utils.div((width - rectWidth * 2 - Utils.dip2px(context, 12)) + "", "" + WAVE_COUNT, 2);
            // 波形间的间隔为2/3波形大小
            waveRectMargin = Utils.div(baseWaveWidth * 2 + "", "3", 2);

            // Maps a time to an x position, for example startDur 15000 of totalDur 60000 with a
            // 330px wave span gives 82.5 plus the 22dp offset. totalDur must be set nonzero before
            // this runs.
            leftCutEnd = startDur * (baseWaveWidth * WAVE_COUNT) / totalDur + Utils.dip2px(context, 22);
            leftCutStart = leftCutEnd - rectWidth;

            // The right handle is placed by its left edge, while the left handle is placed by its
            // right edge, so both edges touch the chosen times.
            rightCutStart = endDur * (baseWaveWidth * WAVE_COUNT) / totalDur + Utils.dip2px(context, 22);
            rightCutEnd = rightCutStart + rectWidth;

            isLoad = false;


        }else{
            if (centerY == 0) {
                centerY = (height - Utils.dip2px(context, 20)) / 2;
                // 通过控件大小和padding、间距大小确定波形的大小，波形间隔为宽度的2/3
                baseWaveWidth = Utils.div((width - rectWidth * 2 - Utils.dip2px(context, 12)) + "", "" + WAVE_COUNT, 2);


                waveRectMargin = Utils.div(baseWaveWidth * 2 + "", "3", 2);

                // 左侧剪切图的初始位置默认为0
                leftCutStart = 0;
                leftCutEnd = rectWidth;
                rightCutStart = width - rectWidth;
                rightCutEnd = width;
            }
        }


        mPaint.setAntiAlias(true);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#303030"));
        mPaint.setStrokeWidth(Utils.dip2px(context, (float) 0.5));



        RectF bgRect = new RectF();
        bgRect.left = 0;
        bgRect.top = 0;
        bgRect.right = width;
        bgRect.bottom = height - Utils.dip2px(context, 20);
        canvas.drawRoundRect(bgRect, Utils.dip2px(context, 2), Utils.dip2px(context, 2), mBgPaint);

        // 绘制波形
        mPaint = new Paint();
        // The leading bar is drawn separately at full 38dp height, and it turns gray once the left
        // handle reaches the wave area.
        if (leftCutStart >= Utils.dip2px(context, 22)) {
            // 左侧坐标已经进入波形区域
            mPaint.setColor(Color.GRAY);

        } else {
            // 左侧坐标未进入波形区域
            mPaint.setColor(Color.parseColor("#06CEBD"));
        }
        RectF rect = new RectF(
                Utils.dip2px(context, 22), centerY - Utils.dip2px(context, 19),
                Utils.dip2px(context, 22) + baseWaveWidth - waveRectMargin,
                centerY + Utils.dip2px(context, 19));
        canvas.drawRoundRect(rect, (baseWaveWidth - waveRectMargin) / 2, (baseWaveWidth - waveRectMargin) / 2, mPaint);
        // Draws WAVE_COUNT more bars, for a total of WAVE_COUNT plus one. For i equal to 1, k is 0
        // and the height is 26dp; for i equal to 8 the height is 38dp; for i equal to 9 the cycle
        // restarts.
        for (int i = 1; i < WAVE_COUNT + 1; i++) {
            int k = (i - 1) % mHeights.length;
            // 这里求得每个左侧坐标
            float start = (baseWaveWidth * i) + Utils.dip2px(context, 22);
            // A bar is gray when the left handle starts at or past the bar's left edge, or when
            // the bar starts at or after the right handle's end. Otherwise it is inside the
            // selection and drawn teal.
            if (leftCutStart >= start || start >= rightCutEnd) {
                // 在剪切坐标外的绘制灰色
                mPaint.setColor(Color.GRAY);
                RectF rects = new RectF(start, centerY - mHeights[k] / 2,
                        start + baseWaveWidth - waveRectMargin, centerY + mHeights[k] / 2);
                canvas.drawRoundRect(rects, start / 2, start / 2, mPaint);
            } else {
                mPaint.setColor(Color.parseColor("#06CEBD"));
                RectF rects = new RectF(start, centerY - mHeights[k] / 2,
                        start + baseWaveWidth - waveRectMargin, centerY + mHeights[k] / 2);
                canvas.drawRoundRect(rects, start / 2, start / 2, mPaint);
            }
        }


        // 绘制时间文本

        // 计算出左侧文本坐标所处时间位置
        float i = (totalDur * (leftCutEnd - Utils.dip2px(context, 22))) / (baseWaveWidth * WAVE_COUNT);
        String target = TimeUtils.formatTime((long) i);
        // 绘制文字时的偏移量
        float padding = autoWidth(target);
        // With the default leftCutEnd equal to rectWidth (17dp), the edge sits before the 22dp
        // wave start, so the start clamps to 0 and the label is centered on the edge.
        if (leftCutEnd < Utils.dip2px(context, 22)) {
            startDur = 0;
            // 偏移位置=结束坐标-文字宽度/2
            canvas.drawText("00:00", leftCutEnd - padding / 2,
                    height - Utils.dip2px(context, 5), mTextPaint);
        } else {
            startDur = (int) i;
            // 左侧文字居中
            canvas.drawText("" + target, (leftCutEnd - leftCutStart - padding) / 2 + leftCutStart,
                    height - Utils.dip2px(context, 5), mTextPaint);
        }

        // 计算出右侧文本坐标所处时间位置
        i = (totalDur * (rightCutStart - Utils.dip2px(context, 22))) / (baseWaveWidth * WAVE_COUNT);
        target = TimeUtils.formatTime((long) i);
        padding = autoWidth(target);


        // 文本坐标
        if (rightCutStart > Utils.dip2px(context, 22) + baseWaveWidth * WAVE_COUNT) {
            target = TimeUtils.formatTime(totalDur);
            endDur = (int) totalDur;
            canvas.drawText(target, rightCutStart - (padding / 2), height - Utils.dip2px(context, 5), mTextPaint);
        } else {
            endDur = (int) i;
            canvas.drawText(target, (rightCutEnd - rightCutStart - padding) / 2 + rightCutStart,
                    height - Utils.dip2px(context, 5), mTextPaint);
        }


        // 绘制剪切截图
        // 在绘制图片时将画笔调整为白色
        mPaint.setColor(Color.WHITE);
        // These rects are recreated each draw, and onTouchEvent reads them as the handles' last
        // drawn bounds for hit tests and drag offsets.
        leftRect = new RectF();
        leftRect.set(leftCutStart, 0, leftCutEnd, height - Utils.dip2px(context, 20));
        canvas.drawBitmap(leftCut, null, leftRect, mPaint);
        rightRect = new RectF();
        rightRect.set(rightCutStart, 0, rightCutEnd, height - Utils.dip2px(context, 20));
        canvas.drawBitmap(rightCut, null, rightRect, mPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int modeW, modeH;
        modeW = MeasureSpec.getMode(widthMeasureSpec);//获取宽度的模式
        int sizeW = MeasureSpec.getSize(widthMeasureSpec);//获取宽度
        if (modeW == MeasureSpec.EXACTLY) {
            // 如果宽度模式为确定值，将其赋值
            width = sizeW;
        }
        modeH = MeasureSpec.getMode(heightMeasureSpec);
        int sizeH = MeasureSpec.getSize(heightMeasureSpec);
        if (modeH == MeasureSpec.EXACTLY) {
            height = sizeH;
        }
        // Reports the stored width and height rather than the spec sizes, so non-exact specs fall
        // back to previously stored values.
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 获取按下的坐标，如果在左右两侧的则为按下控制点
                downX = event.getX();
                // The hit zone extends one handle width beyond each side of the handle. When the
                // zones overlap, both flags can be set, but ACTION_MOVE moves only the left
                // handle.
                if (downX > leftRect.left - rectWidth && downX < leftRect.right + rectWidth) {
                    // 点在了左侧控制点上
                    scrollLeft = true;
                }
                if (downX > rightRect.left - rectWidth && downX < rightRect.right + rectWidth) {
                    // 点在了右侧控制点上
                    scrollRight = true;
                }
                // 事件拦截
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // downX is reset after every move, so v is the incremental delta since the
                // previous event, added to the last drawn handle bounds.
                float v = event.getX() - downX;
                if (scrollLeft) {
                    // 移动的是左侧控制点
                    leftCutStart = leftRect.left + v;
                    leftCutEnd = leftRect.right + v;
                    if (leftCutStart < 0) {
                        // 越界
                        leftCutStart = 0;
                        leftCutEnd = rectWidth;
                    }
                    // Keeps the handles apart: if the gap falls under two bar margins, the left
                    // handle snaps back to three margins before the right handle.
                    if (leftCutEnd > rightCutStart - waveRectMargin * 2) {
                        // 移动到右侧止
                        leftCutEnd = rightCutStart - waveRectMargin * 3;
                        leftCutStart = leftCutEnd - rectWidth;
                    }
                    invalidate();
                } else if (scrollRight) {
                    // 移动的是右侧控制点
                    rightCutStart = rightRect.left + v;
                    rightCutEnd = rightRect.right + v;
                    if (rightCutEnd > width) {
                        // 越界
                        rightCutEnd = width;
                        rightCutStart = width - rectWidth;
                    }
                    // Mirrors the left-side rule, keeping the right handle at least three margins
                    // after the left handle's end.
                    if (rightCutStart < leftCutEnd + waveRectMargin * 2) {
                        // 移动到左侧止
                        rightCutStart = leftCutEnd + waveRectMargin * 3;
                        rightCutEnd = rightCutStart + rectWidth;
                    }
                    invalidate();
                }
                // 不断为触摸坐标赋值，以便于给控制点赋值
                downX = event.getX();
                break;
            case MotionEvent.ACTION_UP:

                // These durations come from the last onDraw, not from the positions set during
                // this gesture.
                if (mListener != null) {
                    mListener.onDragFinish(startDur, endDur);
                }

                // 不管结果怎样，都将滑动标志置为false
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
     * Positions are applied only on the next draw, and they depend on the total set through
     * setTotalDur.
     */
    public void setDur(int startDur, int endDur) {
        this.startDur = startDur;
        this.endDur = endDur;
        isLoad = true;
    }

    /**
     * Resetting centerY makes the next draw without a pending load restore the full-width default
     * handles.
     */
    public void setLoad(boolean load) {
        isLoad = load;
        centerY = 0;
    }

    public void setTotalDur(long totalDur) {
        this.totalDur = totalDur;
        // endTime is only stored here and is not read by the drawing code.
        endTime = TimeUtils.formatTime(totalDur);
    }
}
