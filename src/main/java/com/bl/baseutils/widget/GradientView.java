/*
 * Draws a clickable box with a horizontal two-colour gradient background, an optional bitmap at
 * the left and one line of text. The shape is a rounded rectangle, or a path with curves per
 * corner when any single corner radius is set. The constructor reads the styleable attributes and
 * measures the text. onMeasure derives viewWidth and viewHeight from the image, text, padding and
 * margin, and onDraw lays everything out from those fields. When press feedback is on,
 * onTouchEvent swaps in the press colours and restores the saved ones on release, on cancel, or
 * 300 ms after the last move.
 */
package com.bl.baseutils.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bl.baseutils.R;
import com.bl.baseutils.utils.DensityUtils;

import androidx.annotation.Nullable;

public class GradientView extends View {
    int strokeColor;   //描边颜色
    int strokeWidth;
    int startColor; //渐变开始的颜色
    int centerColor;
    int endColor;
    int cornerRadius;//四个角统一的弧度
    int leftTopRadius;//左上角的弧度
    int rightTopRadius;
    int rightBottomRadius;
    int leftBottomRadius;
    boolean showPress=false;
    int pressTextColor;
    int pressStartColor;
    int pressEndColor;
    Bitmap image;
    int imageWidth, imageHeight;
    String text;
    int textSize;
    int contentMarginLeft;
    int contentColor;
    Paint paint;
    Rect textBounds;
    /**
     * These are set only in onMeasure. onDraw reads them for the gradient, the shape and the text
     * position.
     */
    int viewWidth, viewHeight;
    int contentGravity;
    Context context;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * view. It is used for the delayed colour restore.
     */
    Handler handler=new Handler();
    public GradientView(Context context) {
        this(context,null);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (typedArray != null) {
            strokeColor = typedArray.getColor(R.styleable.gradientView_strokeColor,Color.TRANSPARENT);
            strokeWidth = typedArray.getColor(R.styleable.gradientView_strokeSize,1);
            startColor = typedArray.getColor(R.styleable.gradientView_startColor,Color.TRANSPARENT);
            centerColor = typedArray.getColor(R.styleable.gradientView_centerColor,Color.TRANSPARENT);
            endColor = typedArray.getColor(R.styleable.gradientView_endColor,Color.TRANSPARENT);
            showPress = typedArray.getBoolean(R.styleable.gradientView_isShowPress,false);
            pressTextColor = typedArray.getColor(R.styleable.gradientView_pressTextColor,Color.TRANSPARENT);
            pressStartColor = typedArray.getColor(R.styleable.gradientView_pressStartColor,Color.TRANSPARENT);
            pressEndColor = typedArray.getColor(R.styleable.gradientView_pressEndColor,Color.TRANSPARENT);
            contentGravity = typedArray.getInteger(R.styleable.gradientView_content_gravity, 0);
            image = BitmapFactory.decodeResource(getResources(), typedArray.getResourceId(R.styleable.gradientView_image, 0));
            // Image width and height come from image_widget and image_height, defaulting to 0.
            imageWidth = typedArray.getDimensionPixelSize(R.styleable.gradientView_image_widget,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            imageHeight = typedArray.getDimensionPixelSize(R.styleable.gradientView_image_height,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            text = typedArray.getString(R.styleable.gradientView_contents);
            cornerRadius = typedArray.getDimensionPixelSize(R.styleable.gradientView_radius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, getResources().getDisplayMetrics()));
            leftTopRadius=typedArray.getDimensionPixelSize(R.styleable.gradientView_left_top_radius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            rightTopRadius=typedArray.getDimensionPixelSize(R.styleable.gradientView_right_top_radius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            rightBottomRadius=typedArray.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            leftBottomRadius=typedArray.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            textSize = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentSize,(int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
            contentMarginLeft = typedArray.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft,(int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics()));
            contentColor = typedArray.getColor(R.styleable.gradientView_contentColor,Color.TRANSPARENT);

            typedArray.recycle();
        }
        // Without a bitmap, the image sizes are zeroed so that onMeasure and the text offset in
        // onDraw leave no room for it.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }
        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(textSize);
        // textBounds holds the text's box at textSize. onMeasure reads its width and height, and
        // setText refreshes it.
        paint.getTextBounds(text, 0, text.length(), textBounds);
    }

    /**
     * Takes a drawable resource id and pixel sizes. It neither remeasures nor redraws, so the new
     * image appears on the next layout and draw.
     */
    public void setImage(int image, int imageWidth, int imageHeight) {
        this.image = BitmapFactory.decodeResource(context.getResources(), image);
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        //画背景
        LinearGradient linearGradient = new LinearGradient(0, viewHeight / 2, viewWidth, viewHeight / 2, startColor, endColor, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        // A nonzero strokeColor turns the shape into an outline. The stroke width is treated as dp
        // and converted by DensityUtils.dp2px.
        if(strokeColor!=0){
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(DensityUtils.dp2px(context, strokeWidth));
        }
        // With no per-corner radius set, a single rounded rectangle uses cornerRadius, inset 2.5
        // pixels on each side.
        if(leftBottomRadius==0&&leftTopRadius==0&&rightBottomRadius==0&&rightTopRadius==0){
            RectF rect=new RectF(2.5f, 2.5f, viewWidth-2.5f, viewHeight-2.5f);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }else{
            // Otherwise the outline is traced clockwise from the top edge, and each corner is a
            // quadratic curve using the real corner point as its control point.
            Path path = new Path();
            path.moveTo(leftTopRadius, 0);
            path.lineTo(viewWidth - rightTopRadius, 0);                   // 画出距离右上角radius的水平线
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);         // 右上角弧
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);                 // 画出右下角radius的竖直线
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);  // 右下角弧
            path.lineTo(leftBottomRadius, viewHeight);                    // 画出距离左下角radius的水平线
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);       // 左下角弧
            path.lineTo(0, leftTopRadius);                    // 画出距离左上角radius的竖直线
            path.quadTo(0, 0, leftTopRadius, 0);                      // 左上角弧
            // The clip stays on the canvas for the rest of onDraw, so the image and text are also
            // cut to this shape.
            canvas.clipPath(path);
            canvas.drawPath(path, paint);
        }
        if (image != null) {
            RectF imageRecF = new RectF();
            // The image sits at the left padding, centred vertically and scaled to imageWidth by
            // imageHeight. For example, viewHeight 100 and imageHeight 40 place it from 30 to 70.
            imageRecF.set(getPaddingLeft(), viewHeight / 2 - imageHeight / 2, getPaddingLeft() + imageWidth, viewHeight / 2 + imageHeight / 2);
            canvas.drawBitmap(image, null, imageRecF, paint);
        }
        // Resetting the style, shader and colour prepares the paint for the text. The FILL style
        // also carries into the next onDraw whenever no stroke is set.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(textSize);
        paint.setFakeBoldText(false);
        // Gravity 0 left-aligns the text after the padding, image and margin, and centres the font
        // box vertically. For example, viewHeight 100, top -40 and bottom 10 give (100-10-40)/2+40
        // = 65, so the box spans 25 to 75.
        if (contentGravity == 0) {
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int baseline = (viewHeight - metrics.bottom + metrics.top) / 2 - metrics.top;
            canvas.drawText(text, getPaddingLeft() + imageWidth + contentMarginLeft, baseline, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
            // Any other gravity centres the text horizontally. For example, ascent -30 and descent
            // 8 on a 100 pixel canvas give a baseline of 50+11 = 61.
            int baseline = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2f);
            canvas.drawText(text, canvas.getWidth() / 2, baseline, paint);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under UNSPECIFIED the content size is used as it is.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the given width. Otherwise the image width, text width, both side paddings
        // and the left margin are summed, for example 40+120+10+10+8 = 188, and AT_MOST 150 caps
        // that at 150.
        if (widthMode == MeasureSpec.EXACTLY) {
            viewWidth = widthSize;
        } else {
            int desiredWidth = imageWidth + textBounds.width();
            if (widthMode == MeasureSpec.AT_MOST) {
                viewWidth = Math.min(desiredWidth + getPaddingLeft() + getPaddingRight() + contentMarginLeft, widthSize);
            } else {
                viewWidth = desiredWidth + getPaddingLeft() + getPaddingRight() + contentMarginLeft;
            }
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        if (heightMode == MeasureSpec.EXACTLY) {
            viewHeight = heightSize;
        } else {
            // The desired height stacks the image height, the text height and the vertical
            // padding, and AT_MOST caps it at the given size.
            int desiredHeight = imageHeight + textBounds.height()+getPaddingTop()+getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                viewHeight = Math.min(desiredHeight, heightSize);
            } else {
                viewHeight = desiredHeight;
            }
        }

        // The computed sizes are both stored in the fields and replace what super.onMeasure set.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With press feedback on, every event is consumed so that the whole gesture is delivered
        // here.
        if(showPress) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if(showPress) {
                        // The current colours are saved before the press colours replace them. The
                        // stroke is cleared so the pressed state draws filled.
                        savedStrokeColor = strokeColor;
                        savedStartColor = startColor;
                        savedEndColor = endColor;
                        savedContentColor = contentColor;
                        strokeColor=0;
                        startColor=pressStartColor;
                        endColor=pressEndColor;
                        contentColor=pressTextColor;
                        invalidate();
                    }

                    break;
                case MotionEvent.ACTION_MOVE:
                    if (showPress) {
                        // Each move re-posts the restore, so the colours come back 300 ms after
                        // the last move unless an up or cancel arrives first.
                        handler.removeCallbacks(restoreColorsRunnable);
                        handler.postDelayed(restoreColorsRunnable,300);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // On release the view clicks and restores the colours immediately, dropping
                    // any pending delayed restore.
                    performClick();
                    if(showPress) {
                        handler.removeCallbacks(restoreColorsRunnable);
                        strokeColor = savedStrokeColor;
                        startColor = savedStartColor;
                        endColor = savedEndColor;
                        contentColor = savedContentColor;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if(showPress) {
                        handler.removeCallbacks(restoreColorsRunnable);
                        restoreColorsRunnable.run();
                    }
                    break;
            }
            return true;
        }else{
            // Without press feedback, the click fires on each event received. Returning false from
            // ACTION_DOWN means the view normally gets no further events from that gesture.
            performClick();
            return false;
        }
    }

    /**
     * Copies the saved colours back and redraws. It is shared by the move timeout and by cancel.
     */
    Runnable restoreColorsRunnable = new Runnable() {
        @Override
        public void run() {
            strokeColor= savedStrokeColor;
            startColor = savedStartColor;
            endColor = savedEndColor;
            contentColor = savedContentColor;
            invalidate(); // 重绘
        }
    };
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Gives a solid fill: a transparent stroke colour is 0, so onDraw fills, and equal start and
     * end colours make the gradient flat.
     */
    public void setBgColor(int color){
        strokeColor=Color.TRANSPARENT;
        startColor =color;
        endColor =color;
        invalidate();
    }
    /**
     * This setter and the next three do not redraw, so the change shows at the next invalidate.
     */
    public void setContentColor(int contentColor) {
        this.contentColor = contentColor;
    }

    public void setContentMarginLeft(int contentMarginLeft) {
        this.contentMarginLeft = contentMarginLeft;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    /**
     * Draws a one-colour outline, since a nonzero strokeColor switches onDraw to stroke style over
     * a flat gradient.
     */
    public void setStrokeColor(int color){
        strokeColor=color;
        startColor =color;
        endColor =color;
        invalidate();
    }

    /**
     * The colours in effect before a press. They are written on ACTION_DOWN and read back on up,
     * on cancel or by the timed restore.
     */
    int savedStrokeColor;
    int savedStartColor;
    int savedEndColor;
    int savedContentColor;
    /**
     * Null or empty text is ignored. Otherwise the bounds are remeasured and layout is requested,
     * because the desired size depends on them.
     */
    public void setText(String text) {
        if (!TextUtils.isEmpty(text)) {
            this.text = text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            requestLayout();
            invalidate();
        }
    }

}
