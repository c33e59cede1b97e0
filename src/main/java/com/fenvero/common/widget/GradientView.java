/*
 * Draws a horizontal two-colour gradient shape behind an optional left-aligned bitmap and a line
 * of text, and can swap to press colours while touched. The constructor reads XML attributes and
 * measures the text once, onMeasure sizes the view from the image, the text bounds and the
 * padding, and onDraw reads the resulting measuredWidth and measuredHeight. Touch handling copies
 * the normal colours into the saved fields on ACTION_DOWN and puts them back on ACTION_UP, on
 * ACTION_CANCEL, or through restoreTask, which a move schedules. setText refreshes textBounds and
 * asks for a new layout, because the wrap_content size depends on it.
 */
package com.fenvero.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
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

import com.fenvero.common.R;
import com.fenvero.common.utils.DisplayUtils;

import androidx.annotation.Nullable;

public class GradientView extends View {
    Context context;
    Paint paint;
    /**
     * Written by onMeasure and read by onDraw for the gradient, the shape outline and the text
     * baseline.
     */
    int measuredWidth;
    int measuredHeight;
    int strokeColor;
    int strokeSize;
    int startColor;
    int centerColor;
    int endColor;
    int radius;
    int pressStartColor;
    int pressEndColor;
    int pressTextColor;
    boolean showPress = false;
    int contentGravity;
    Bitmap image;
    int imageWidth;
    int imageHeight;
    int rightTopRadius;
    int rightBottomRadius;
    int leftTopRadius;
    int leftBottomRadius;
    int contentSize;
    String contents;
    int contentColor;

    /**
     * Copies of the normal colours taken on ACTION_DOWN, so that release, cancel or restoreTask
     * can put them back.
     */
    int savedStartColor;
    int savedEndColor;
    int savedContentColor;
    int savedStrokeColor;

    int contentMarginLeft;

    public GradientView(Context context) {
        this(context, null);
    }

    public GradientView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Pixel bounds of contents at contentSize, filled in by the constructor and by setText, and
     * read by onMeasure.
     */
    Rect textBounds;

    public void setImageResource(int res, int width, int height) {
        // The width and height given here, not the bitmap's own size, decide the drawn image
        // rectangle. The new image only appears after the next measure or draw.
        this.image = BitmapFactory.decodeResource(context.getResources(), res);
        this.imageWidth = width;
        this.imageHeight = height;
    }

    public String getText() {
        return contents;
    }

    public GradientView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.gradientView);
        if (ta != null) {
            strokeColor = ta.getColor(R.styleable.gradientView_strokeColor, 0);
            strokeSize = ta.getColor(R.styleable.gradientView_strokeSize, 1);
            startColor = ta.getColor(R.styleable.gradientView_startColor, 0);
            centerColor = ta.getColor(R.styleable.gradientView_centerColor, 0);
            endColor = ta.getColor(R.styleable.gradientView_endColor, 0);
            showPress = ta.getBoolean(R.styleable.gradientView_isShowPress, false);
            pressTextColor = ta.getColor(R.styleable.gradientView_pressTextColor, 0);
            pressStartColor = ta.getColor(R.styleable.gradientView_pressStartColor, 0);
            pressEndColor = ta.getColor(R.styleable.gradientView_pressEndColor, 0);
            contentGravity = ta.getInteger(R.styleable.gradientView_content_gravity, 0);

            int imageRes = ta.getResourceId(R.styleable.gradientView_image, 0);
            image = BitmapFactory.decodeResource(getResources(), imageRes);
            // An unset image size defaults to 0 dp, so the bitmap is laid out as zero-sized unless
            // sizes are given.
            imageWidth = ta.getDimensionPixelSize(R.styleable.gradientView_image_widget, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));
            imageHeight = ta.getDimensionPixelSize(R.styleable.gradientView_image_height, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));


            contents = ta.getString(R.styleable.gradientView_contents);
            radius = ta.getDimensionPixelSize(R.styleable.gradientView_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5F, getResources().getDisplayMetrics()));
            leftTopRadius = ta.getDimensionPixelSize(R.styleable.gradientView_left_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));
            rightTopRadius = ta.getDimensionPixelSize(R.styleable.gradientView_right_top_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));
            rightBottomRadius = ta.getDimensionPixelSize(R.styleable.gradientView_right_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));
            leftBottomRadius = ta.getDimensionPixelSize(R.styleable.gradientView_left_bottom_radius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));

            contentSize = ta.getDimensionPixelSize(R.styleable.gradientView_contentSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16F, getResources().getDisplayMetrics()));
            contentMarginLeft = ta.getDimensionPixelSize(R.styleable.gradientView_contentMarginLeft, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F, getResources().getDisplayMetrics()));

            contentColor = ta.getColor(R.styleable.gradientView_contentColor, 0);
            ta.recycle();
        }

        // No decodable image means no space is reserved for it, either in measuring or in the text
        // x-offset.
        if (image == null) {
            imageWidth = 0;
            imageHeight = 0;
        }
        paint = new Paint();
        textBounds = new Rect();
        paint.setTextSize(contentSize);
        // Measures the initial text so that onMeasure can size wrap_content before setText is ever
        // called. This requires the contents attribute to be present.
        paint.getTextBounds(contents, 0, contents.length(), textBounds);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setAntiAlias(true);
        // Horizontal gradient from x=0 to the full width along the vertical middle. CLAMP repeats
        // the end colours beyond those points.
        LinearGradient linearGradient = new LinearGradient(
                0,
                measuredHeight / 2,
                measuredWidth,
                measuredHeight / 2,
                startColor,
                endColor, Shader.TileMode.CLAMP);

        paint.setShader(linearGradient);

        // A stroke colour of 0 keeps the default fill style, so the shape is painted solid with
        // the gradient.
        if (strokeColor != 0) {
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStyle(Paint.Style.STROKE);//设置空心
            paint.setColor(strokeColor);
            paint.setStrokeWidth(DisplayUtils.dp2px(context, strokeSize));
        }

        // With all four corner radii at 0, one uniform radius is used, on a rectangle inset 2.5 px
        // from every edge.
        if (leftBottomRadius == 0 && leftTopRadius == 0 && rightBottomRadius == 0 && rightTopRadius == 0) {
            RectF rectF = new RectF(2.5f, 2.5f, measuredWidth - 2.5f, measuredHeight - 2.5f);
            canvas.drawRoundRect(rectF, radius, radius, paint);
        } else {
            Path path = new Path();
            //移动画笔到(lt,0)
            path.moveTo(leftTopRadius, 0);
            //画笔走到上横线
            path.lineTo(measuredWidth - rightTopRadius, 0);
            //画右上角圆角
            path.quadTo(measuredWidth, 0, measuredWidth, rightTopRadius);
            // Each corner is a quadratic curve whose control point is the corner itself, running
            // between points one corner-radius away along each edge.
            path.lineTo(measuredWidth, measuredHeight - rightBottomRadius);
            path.quadTo(measuredWidth, measuredHeight, measuredWidth - rightBottomRadius, measuredHeight);
            path.lineTo(leftBottomRadius, measuredHeight);
            path.quadTo(0, measuredHeight, 0, measuredHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            //裁剪画布，在显示区域画矩形

            canvas.clipPath(path);
            // The clip set above stays in force for the rest of onDraw, so the image and the text
            // drawn later are cut to the same rounded shape.
            canvas.drawPath(path, paint); //画圆角矩形
        }
        if (image != null) {
            RectF rectF = new RectF();
            // The image is vertically centred just inside the left padding. For example, padding
            // 10, height 40 and a 24x24 image give the rectangle (10, 8, 34, 32).
            rectF.set(getPaddingLeft(), measuredHeight/2 - imageHeight / 2, getPaddingLeft()+imageWidth, measuredHeight/2 + imageHeight / 2);
            canvas.drawBitmap(image, null, rectF, paint);
        }
        // The paint is reset to a solid fill with no shader, so the text takes contentColor and
        // not the gradient.
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(null);
        paint.setColor(contentColor);
        paint.setTextSize(contentSize);
        paint.setFakeBoldText(false); //加粗设置为false
        if (this.contentGravity == 0) {
            paint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            // Finds a baseline that centres the line box [top, bottom] vertically. With height 40,
            // top -30 and bottom 8, the result is (32 - 30) / 2 + 30 = 31, so the glyphs span 1 to
            // 39.
            int i = ((measuredHeight - fontMetricsInt.bottom) + fontMetricsInt.top) / 2 - fontMetricsInt.top;
            // Text starts to the right of the padding, the image width and the margin, so it never
            // overlaps the image.
            canvas.drawText(contents, imageWidth + contentMarginLeft + getPaddingLeft(), i, paint);
        } else {
            paint.setTextAlign(Paint.Align.CENTER);
                /*
                 * 将文字显示在中心
                 */
            int i = (int) (canvas.getHeight() / 2 - (paint.descent() + paint.ascent()) / 2);
            canvas.drawText(contents, canvas.getWidth() / 2, i, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // size是未经处理的宽度或高度，不包含模式信息
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (mode == MeasureSpec.EXACTLY) {
            //如果match_parent或者具体的值，直接赋值
            measuredWidth = size;
        } else {
            //如果是wrap_content，我们要得到控件需要多大的尺寸
            //控件的宽度就是图片、文字的宽度加上两边的padding值和文字左边距

            //img width
            int contentWidth = imageWidth;

            //content width
            int contentWidth1 = textBounds.width();
            if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.UNSPECIFIED) {
                // The wrap_content width is image + text + horizontal padding + margin. For
                // example, 24 + 60 + 8 + 8 + 4 = 104.
                measuredWidth = contentWidth + contentWidth1 + getPaddingLeft() + getPaddingRight() + contentMarginLeft;
            }
            // 不超过父布局允许的宽度
            if (mode == MeasureSpec.AT_MOST) {
                // Under AT_MOST the parent's limit caps the width, so 104 against a limit of 90
                // becomes 90.
                measuredWidth = Math.min(measuredWidth, size);
            }
        }

        //高度跟宽度处理方式一样
        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            measuredHeight = size;
        } else {
            //img height
            int contentHeight = imageHeight;

            //content height
            int contentHeight1 = textBounds.height();

            // The image and text heights are added together rather than maximised, as if they were
            // stacked.
            int height = getPaddingTop() + getPaddingBottom() + contentHeight + contentHeight1;
            if (mode == MeasureSpec.AT_MOST) {
                //不超过父布局允许的高度，取最小值
                measuredHeight = Math.min(height, size);
            } else {
                measuredHeight = height;
            }
        }
        // 保存测量后的宽高
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    /**
     * Created with no arguments, so it posts to the looper of the thread that constructs the view.
     */
    Handler handler = new Handler();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showPress) {
            // Returning true below makes this view receive the rest of the gesture after
            // ACTION_DOWN.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (showPress) {
                        // The current colours are saved before the press colours replace them. The
                        // stroke is turned off during the press so the shape is filled.
                        savedStrokeColor = strokeColor;
                        savedStartColor = startColor;
                        savedEndColor = endColor;
                        savedContentColor = contentColor;

                        strokeColor = 0;
                        startColor = pressStartColor;
                        endColor = pressEndColor;
                        contentColor = pressTextColor;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // The click fires on every ACTION_UP, wherever the finger was lifted.
                    performClick();
                    if (showPress) {
                        // Drops any pending delayed restore, since the colours are restored right
                        // here.
                        handler.removeCallbacks(restoreTask);
                        strokeColor = savedStrokeColor;
                        startColor = savedStartColor;
                        endColor = savedEndColor;
                        contentColor = savedContentColor;
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    handler.removeCallbacks(restoreTask);
                    // Restores at once, so a cancelled gesture does not leave the press colours
                    // showing.
                    restoreTask.run();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 移动时延迟恢复原来的颜色
                    if (showPress) {
                        handler.removeCallbacks(restoreTask);
                        // Each move pushes the restore back 300 ms. The press colours therefore
                        // stay while the finger keeps moving and revert 300 ms after the last
                        // move.
                        handler.postDelayed(restoreTask, 300);
                    }
                    break;
            }
            return true;
        }
        // Without press feedback, every touch event, including each move, calls performClick, and
        // false is returned so the rest of the gesture is not delivered here.
        performClick();
        return false;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    Runnable restoreTask = new Runnable() {
        @Override
        public void run() {
            strokeColor = savedStrokeColor;
            startColor = savedStartColor;
            endColor = savedEndColor;
            contentColor = savedContentColor;
            invalidate();
        }
    };

    /**
     * Setting both gradient ends to one colour gives a solid fill, and clearing the stroke makes
     * the shape fill instead of outline.
     */
    public void setBgColor(int startColor) {
        this.strokeColor = 0;
        this.startColor = startColor;
        this.endColor = startColor;
        invalidate();
    }

    public void setContentColor(int color) {
        // No redraw is requested here, so the new colour shows at the next invalidate.
        this.contentColor = color;
    }


    public void setContentMarginLeft(int marginLeft) {
        this.contentMarginLeft = marginLeft;
    }

    public void setEndColor(int endColor) {
        // Takes effect at the next draw, because no invalidate is called.
        this.endColor = endColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setStrokeColor(int color) {
        // The same colour drives the outline and both gradient ends, so the stroke is drawn in one
        // solid colour.
        this.strokeColor = color;
        this.startColor = color;
        this.endColor = color;
        invalidate();
    }

    public void setText(String text) {
        // Null or empty text is ignored, so the previous text and bounds stay.
        if (!TextUtils.isEmpty(text)) {
            contents = text;
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Asks for a new layout because the wrap_content size depends on the text bounds just
            // measured.
            requestLayout();
            invalidate();
        }
    }
}
