/*
 * Draws a horizontal speed slider with five tick marks labelled 0.6X to 1.4X and a round thumb the
 * user drags. thumbX holds the thumb's pixel position and is shared by measuring, drawing and
 * touch handling. onMeasure sets viewWidth and centerY, which onDraw needs. setProgress stores a
 * percentage that the next onDraw turns into a position. When the finger lifts, the thumb position
 * goes to the listener as a percentage of the width.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bl.baseutils.R;

import java.math.BigDecimal;

public class ScaleView extends View {

    private Context context;
    /**
     * Pixel x of the thumb centre. The initial 50 is replaced on the first measure by half the
     * width.
     */
    private int thumbX = 50;
    // 待应用的进度（百分比），-1 表示没有
    private int pendingProgress = -1;
    private Paint linePaint; // 画笔
    private Paint textPaint; // 画笔
    private Paint thumbPaint; // 画笔
    /**
     * Set on ACTION_DOWN. Move events only reposition the thumb once it is true.
     */
    private boolean dragging;
    private int viewWidth = 0;
    private int centerY = 0;
    private ProgressListener progressListener;

    public ScaleView(Context context) {
        super(context);
        this.context = context;
        initPaints();
    }

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initPaints();
    }

    public ScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initPaints();
    }

    /**
     * Also sets viewWidth. The thumb is centered on the first measure and afterwards keeps its
     * relative position. UNSPECIFIED uses the spec size.
     */
    private int measureWidth(int measureSpec) {
        int formalResult = 0;
        int specMode = MeasureSpec.getMode(measureSpec);//得到模式
        int specSize = MeasureSpec.getSize(measureSpec);//得到尺寸
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                formalResult = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // Math.min with Integer.MAX_VALUE always yields specSize, so AT_MOST takes the
                // full offered size.
                formalResult = Math.min(Integer.MAX_VALUE, specSize);
                break;
            case MeasureSpec.EXACTLY:
                formalResult = specSize;
                break;
        }
        // Rescales the thumb to the new width. For example, thumbX 500 at width 1000 re-measured
        // to 800 gives 500*800/1000 = 400. The long cast keeps the product from overflowing int.
        thumbX = this.viewWidth == 0 ? formalResult / 2 : (int) ((long) thumbX * formalResult / this.viewWidth);
        this.viewWidth = formalResult;
        return formalResult;
    }


    /**
     * dp -> px
     */
    public static int dpToPx(float dp, Context context) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 14 dp at density
        // 2.75 gives 38.5 + 0.5, which becomes 39.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int measureHeight(int measureSpec) {
        int formalResult = 0;
        int specMode = MeasureSpec.getMode(measureSpec);//得到模式
        int specSize = MeasureSpec.getSize(measureSpec);//得到尺寸
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED://如果没有指定大小
                formalResult = specSize;
                break;
            case MeasureSpec.AT_MOST://表示子布局限制在一个最大值内，一般为WARP_CONTENT
                formalResult = Math.min(Integer.MAX_VALUE, specSize);
                break;
            case MeasureSpec.EXACTLY://表示子布局是一个具体的值
                formalResult = specSize;
                break;
        }
        // centerY is the y of the baseline and of the thumb centre.
        centerY = formalResult / 2;
        return formalResult;
    }

    private void initPaints() {
        linePaint = new Paint();
        //设置画笔颜色
        linePaint.setColor(context.getResources().getColor(R.color.speed_line));
        //设置抗锯齿
        linePaint.setAntiAlias(true);
        //设置样式,空心画笔
        linePaint.setStyle(Paint.Style.STROKE);
        //设置宽
        linePaint.setStrokeWidth(4);


        textPaint = new Paint();
        //设置画笔颜色
        textPaint.setColor(context.getResources().getColor(R.color.speed_text));
        //设置抗锯齿
        textPaint.setAntiAlias(true);
        //设置样式,填充画笔
        textPaint.setStyle(Paint.Style.FILL);
        //设置宽
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(dpToPx(14, context));

        thumbPaint = new Paint();
        //设置抗锯齿
        thumbPaint.setAntiAlias(true);
        //设置样式,填充并描边
        thumbPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        //设置画笔颜色
        thumbPaint.setColor(Color.WHITE);
        //设置宽
        thumbPaint.setStrokeWidth(4);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();

        //画底部大横线
        canvas.drawLine(10, centerY, viewWidth - 10, centerY, linePaint);

        // For width 1000 this gives 240, placing ticks at x = 10, 250, 490 and 730, with the last
        // one drawn at 990.
        int scaleWidth = viewWidth / 4 - 10;

        // Width 1000 with progress 40 gives thumbX 400. Resetting to -1 applies the request only
        // once, so later drags are not overwritten.
        if (pendingProgress != -1) {
            thumbX = viewWidth * pendingProgress / 100;
            pendingProgress = -1;
        }

        //数字显示
        float textSize = dpToPx(14, context);
        // The text size is reset every frame because the distance label at the end of onDraw
        // leaves it at 48.
        textPaint.setTextSize(textSize);
        String[] titles = new String[]{"0.6X", "0.8X", "1.0X", "1.2X", "1.4X"};

        for (int i = 0; i < 4; i++) {
            // Labels start at i*(viewWidth/4 - 22), so width 1000 puts them at x = 0, 228, 456 and
            // 684.
            canvas.drawLine(i * scaleWidth + 10, centerY, i * scaleWidth + 10, centerY - 20, linePaint);
            //画文字
            canvas.drawText(titles[i], i * (viewWidth / 4 - 22), centerY + dpToPx(28, context), textPaint);
        }

        //最后一个刻度
        canvas.drawLine(viewWidth - 10, centerY, viewWidth - 10, centerY - 20, linePaint);
        thumbPaint.setColor(context.getResources().getColor(R.color.speed_text));
        //画文字
        canvas.drawText(titles[4], viewWidth - 95, centerY + dpToPx(28, context), textPaint);

        canvas.restore();

        //画外圆
        thumbPaint.setColor(Color.WHITE);
        // 参数1：圆心的X坐标
        // 参数2：圆心的Y坐标
        // 参数3：圆的半径
        // 参数4：绘制时所使用的画笔
        canvas.drawCircle(thumbX, centerY, 30, thumbPaint);

        //画外圈的线条
        thumbPaint.setColor(context.getResources().getColor(R.color.speed_outline));
        RectF rectF = new RectF(thumbX, centerY, thumbX + 1, centerY + 1);
        // Nothing in the shown code restores the stroke width, so it stays 1 for the inner circle
        // and for later frames.
        thumbPaint.setStrokeWidth(1);
        canvas.drawArc(rectF, 0, 360, false, thumbPaint);

        //画内圆
        thumbPaint.setColor(context.getResources().getColor(R.color.speed_line));
        // 画小圆
        canvas.drawCircle(thumbX, centerY, 20, thumbPaint);

        //画当前距离
        BigDecimal b = new BigDecimal((thumbX - 18) / 180.0);
        float x = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        textPaint.setTextSize(48);
        canvas.drawText(x + "cm", 500, 400, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Java evaluates arguments left to right, so measureWidth, which also moves thumbX, runs
        // before measureHeight.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The thumb sits 10 px left of the finger. For example, at width 1000 a touch
                    // at x 1015 gives 1005, which is clamped to 978. Anything below 10 dp is
                    // raised to 10 dp.
                    thumbX = (int) (event.getX() - 10);
                    if (thumbX > viewWidth) {
                        thumbX = viewWidth - 22;
                    } else if (thumbX < dpToPx(10, context)) {
                        thumbX = dpToPx(10, context);
                    }
                } else {
                    // Returning false rejects move events that did not follow a down event on this
                    // view.
                    return false;
                }
                invalidate();

                break;
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                break;
            case MotionEvent.ACTION_UP:
                if (progressListener != null) {
                    // Integer division truncates before the float conversion. For example, thumbX
                    // 405 at width 1000 reports 40.
                    progressListener.onProgressChanged(thumbX * 100 / viewWidth);
                }
                break;
        }
        return true;
    }

    public void setProgress(int progress) {
        // The value is only stored here. It becomes a position at the next onDraw, using the width
        // at that moment.
        this.pendingProgress = progress;
        invalidate();
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public interface ProgressListener {
        void onProgressChanged(float progress);
    }
}
