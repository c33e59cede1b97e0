/*
 * A seek bar that swaps in a circle drawable as its thumb and paints the current value as text
 * centred on that thumb. The constructor reads the displayed maximum, offset and precision from
 * styled attributes, then sizes the paints from the thumb's minimum height. onMeasure forces the
 * view height to that same height. Each onDraw copies the thumb's bounds into the shared centre
 * and height fields before drawing the text, and drawRect reads those same fields to draw a
 * two-part track split at the thumb centre.
 */
package com.bl.aisphhcz.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.bl.aisphhcz.R;

import java.text.DecimalFormat;

public class CustomSeekBar extends AppCompatSeekBar {
    private Drawable mThumb;
    private int mViewWidth;
    private Paint mTextPaint;
    private Paint mLinePaint;
    private Paint mCirclePaint;
    private int mCenterX;
    private int mCenterY;
    private int mThumbHeight;
    private RectF mRectF;
    private float mMaxShowValue;
    private float mMinShowValue;
    private int mPrecisionMode;

    public CustomSeekBar(Context context) {
        this(context, null);
    }


    public CustomSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }



    public CustomSeekBar(Context context,AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DigitalThumbSeekbar);
        // Attribute index 1 is the displayed maximum, defaulting to getMax(). Index 2 is an offset
        // added to every shown value, defaulting to 0. Index 0 selects the precision mode.
        mMaxShowValue = typedArray.getFloat(1,getMax());
        mMinShowValue = typedArray.getFloat(2,0);
        mPrecisionMode = typedArray.getInt(0,0);
        typedArray.recycle();

        //获取自定义滑块
        mThumb =context.getResources().getDrawable(R.drawable.circle_thumb);
        setThumb(mThumb);
        //设置滑块边界,防止自定义滑块至两端时部分图像消失
        setThumbOffset(0);
        initPaint();
    }

    private void drawProgress(Canvas canvas) {
        int thumbLeft = mCenterX;
        int thumbTop = mCenterY;
        //设置滑块上的字体，简单的进度百分比
        float percent = getProgress() * mMaxShowValue/getMax() + mMinShowValue;
        String text = null;
        // Mode 1 rounds to one decimal (12.345 becomes 12.3), mode 2 always shows two decimals,
        // and any other mode truncates toward zero to an integer.
        switch (mPrecisionMode) {
            case 1:
                text = "" + (float)Math.round(percent * 10) / 10;
                break;
            case 2:
                text = new DecimalFormat("##0.00").format(percent);
                break;
            default:
                text = "" + (int) percent;
                break;
        }
        Rect textBounds = new Rect();    //计算文本边界
        mTextPaint.getTextBounds(text, 0, text.length(), textBounds);
        int textHeight = textBounds.height();
        // CENTER alignment centres the text horizontally on x. Adding half the text height to the
        // baseline puts the glyphs roughly at the thumb's vertical centre.
        canvas.drawText(text, thumbLeft, thumbTop + textHeight / 2, mTextPaint);
    }

    /**
     * The part up to the thumb centre is drawn in the theme colour with half-thickness
     * mThumbHeight/13, and the rest up to mViewWidth slightly thinner at /15. It depends on the
     * fields that onDraw sets, so it only has real positions after an onDraw.
     */
    private void drawRect(Canvas canvas) {
        mRectF= new RectF();
        mRectF.left = 0;
        mRectF.right = mCenterX;
        mRectF.top = mCenterY - mThumbHeight/13;
        mRectF.bottom = mCenterY + mThumbHeight/13;
        mLinePaint.setColor(getResources().getColor(R.color.theme_color));
        canvas.drawRoundRect(mRectF, mThumbHeight/13, mThumbHeight/13, mLinePaint);

        mRectF.left = mCenterX;
        mRectF.right= mViewWidth;
        mRectF.top = mCenterY - mThumbHeight/15;
        mRectF.bottom = mCenterY + mThumbHeight/15;
        mLinePaint.setColor(getResources().getColor(R.color.backgroud4));
        canvas.drawRoundRect(mRectF, mThumbHeight/15, mThumbHeight/15, mLinePaint);
    }

    private void initPaint() {
        mTextPaint = new Paint();
        mTextPaint.setColor(getResources().getColor(R.color.title_color));
        mTextPaint.setAntiAlias(true);
        // Integer arithmetic makes the text size half the thumb's minimum height, e.g. 40 gives
        // 20.
        mTextPaint.setTextSize(mThumb.getMinimumHeight() * 3/6);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);

       mCirclePaint = new Paint();
       mCirclePaint.setColor(getResources().getColor(R.color.theme_color));
       mCirclePaint.setAntiAlias(true);
       mCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The superclass positions the thumb bounds, so reading them after super.onDraw gives the
        // thumb's current place.
        Rect rect= getThumb().getBounds();

        mCenterX = rect.centerX();
        mCenterY = rect.centerY();
        mThumbHeight = rect.height();

        drawProgress(canvas);
    }


    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Padding is removed so that drawRect's track ends at the content edge.
        mViewWidth = viewWidth - this.getPaddingLeft()- this.getPaddingRight();
        Log.d("aaa",String.valueOf(mViewWidth) );
        // The height is forced to exactly the thumb's minimum height, whatever the parent asked
        // for.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mThumb.getMinimumHeight(), MeasureSpec.EXACTLY));
    }

}
