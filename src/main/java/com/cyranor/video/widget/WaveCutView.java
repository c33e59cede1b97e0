/*
 * Draws a row of rounded bars like an audio waveform with a draggable thumb bitmap at the bottom.
 * A window selectedCount units wide out of max units starts at the thumb; bars inside it are drawn
 * in selectedColor, bars outside in defaultColor, and a bar crossing an edge is split sharply by a
 * gradient. Dragging moves thumbOffset in pixels and reports progress in units through
 * OnDragListener during the move and on release. trackWidth is set only in onMeasure, so
 * setProgress before the first measure leaves the offset at 0 until onMeasure recomputes it from
 * progress.
 */
package com.cyranor.video.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cyranor.video.R;

import androidx.annotation.Nullable;

import com.bl.baseutils.utils.DensityUtils;

/***
 * 波形剪切控件
 */
public class WaveCutView extends View {

    /**
     * Bar heights repeat through the array by index modulo its length, so 45 bars cycle through
     * the 11 heights.
     */
    private final int barCount = 45;
    /**
     * Field initializers run after the View constructor, so getContext is already valid here.
     */
    private int[] barHeights = new int[] {
            DensityUtils.dp2px(getContext(), 20),
            DensityUtils.dp2px(getContext(), 27),
            DensityUtils.dp2px(getContext(), 23),
            DensityUtils.dp2px(getContext(), 34),
            DensityUtils.dp2px(getContext(), 42),
            DensityUtils.dp2px(getContext(), 36),
            DensityUtils.dp2px(getContext(), 32),
            DensityUtils.dp2px(getContext(), 41),
            DensityUtils.dp2px(getContext(), 21),
            DensityUtils.dp2px(getContext(), 27),
            DensityUtils.dp2px(getContext(), 16),
    };

    /**
     * Units across the whole track; with the defaults the selected window spans 15 of 50 units,
     * that is 30 percent of trackWidth.
     */
    private int max = 50;
    private int selectedCount = 15;
    // 进度
    private int progress;
    // 进度条Thumb起始位置
    private int thumbOffset;


    private int selectedColor = 0x80F8CE17;
    private int defaultColor = 0x80FFFFFF;

    private Bitmap iconBitmap;

    private boolean dragging;

    private int thumbWidth;
    private int thumbHeight;

    // 轨道宽度
    float trackWidth;
    /**
     * Finger x from which the next move delta is measured.
     */
    private float lastTouchX;

    // 左右两侧的内部，确保音频柱不绘制到边缘
    int horizontalPadding;

    /**
     * Top of the thumb, which sits flush with the bottom edge of the view.
     */
    private int bitmapTop;

    private OnDragListener dragListener;

    public WaveCutView(Context context) {
        this(context, null);
    }

    public WaveCutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveCutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WaveCutView, defStyleAttr, 0);
        selectedColor = typedArray.getColor(R.styleable.WaveCutView_selectedColor, 0x80F8CE17);
        defaultColor = typedArray.getColor(R.styleable.WaveCutView_defaultColor, 0x80FFFFFF);
        thumbWidth = typedArray.getDimensionPixelOffset(R.styleable.WaveCutView_width, DensityUtils.dp2px(context, 44));
        thumbHeight = typedArray.getDimensionPixelOffset(R.styleable.WaveCutView_height, DensityUtils.dp2px(context, 22));

        iconBitmap = BitmapFactory.decodeResource(context.getResources(),
                typedArray.getResourceId(R.styleable.WaveCutView_res, R.drawable.icon_video_cut_music_selected));

        typedArray.recycle();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        // The thumb returns to the start, while progress keeps its old value until the next drag
        // or setProgress.
        thumbOffset = 0;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Units to pixels: progress 10 with max 50 on a 500 px track gives an offset of 100.
        thumbOffset = (int) (((float) this.progress / max) * trackWidth);
        invalidate();
    }

    public void setSelectedCount(int count) {
        // No invalidate, so a new window width appears on the next redraw.
        this.selectedCount = count;
    }

    public void setOnDragListener(OnDragListener dragListener) {
        this.dragListener = dragListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getMeasuredWidth();
        // Equal to trackWidth * selectedCount / max; 500 px, 15 and 50 give 150 px.
        float selectedWidth = (width - horizontalPadding * 2) * selectedCount / (float)max;
        int offset = 0;
        // Reduces to thumbOffset + selectedWidth > trackWidth. In that case the window, and the
        // thumb with it, is pinned to the track end: offset 400 with a 150 px window on 500 px is
        // drawn at 350.
        if ((thumbOffset + selectedWidth + horizontalPadding) > (trackWidth + horizontalPadding)) {
            offset = (int) (trackWidth - selectedWidth);
        } else {
            offset = thumbOffset;
        }
        // Each bar gets an equal slot and fills three quarters of it; the last quarter is the gap.
        float gap = (trackWidth / (float) barCount) / 4;
        float lineWidth = trackWidth / (float) barCount;
        // Bars are centred vertically in the space above the thumb.
        final int cy = (getMeasuredHeight() - thumbHeight) / 2;
        // Since horizontalPadding is half the thumb width, the thumb's centre lands on the
        // window's left edge.
        Rect rect = new Rect(offset, bitmapTop, offset + thumbWidth, bitmapTop + thumbHeight);
        canvas.drawBitmap(iconBitmap, null, rect, new Paint());
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        for (int i = 0; i < barCount; i++) {
            int j = i % barHeights.length;
            float startX = this.horizontalPadding + lineWidth * i;
            RectF rectF = new RectF(startX, (cy - barHeights[j] / 2),
                    startX + lineWidth - gap, (barHeights[j] / 2 + cy));
            // Window start in view coordinates; the window runs from ct to ct + selectedWidth.
            float ct = horizontalPadding + offset;
            if (rectF.left < ct && rectF.right > ct) {
                // Fraction of the bar left of the edge: with a bar at 100 that is 12 px wide and
                // ct 103, ratio is 0.25. Both gradient stops at that ratio give a hard colour
                // change rather than a blend.
                float ratio = (ct - rectF.left) / (lineWidth - gap);
                LinearGradient linearGradient =
                        new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.bottom,
                                new int[]{defaultColor, selectedColor}, new float[]{ratio, ratio},
                                Shader.TileMode.CLAMP);
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(linearGradient);
            } else if (rectF.left < (ct + selectedWidth) && rectF.right > (ct + selectedWidth)) {
                // Same split for the right edge, with the colours reversed so the part left of the
                // edge is selected.
                float ratio = (ct + selectedWidth - rectF.left) / (lineWidth - gap);
                LinearGradient linearGradient =
                        new LinearGradient(rectF.left, rectF.bottom, rectF.right, rectF.bottom,
                                new int[]{selectedColor, defaultColor}, new float[]{ratio, ratio},
                                Shader.TileMode.CLAMP);
                paint = new Paint();
                paint.setAntiAlias(true);
                paint.setShader(linearGradient);
            } else if (rectF.left >= ct && rectF.right <= (ct + selectedWidth)) {
                paint.setShader(null);
                paint.setColor(selectedColor);
            } else {
                paint.setShader(null);
                paint.setColor(defaultColor);
            }
            canvas.drawRoundRect(rectF, startX / 2, startX / 2, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Half a thumb of padding on each side keeps the thumb within the view at both ends of the
        // track.
        this.horizontalPadding = thumbWidth / 2;
        this.trackWidth = getMeasuredWidth() - horizontalPadding * 2;
        // Rederives the pixel offset from progress now that trackWidth is known.
        this.thumbOffset = (int) (((float) progress / max) * trackWidth);
        bitmapTop = (getMeasuredHeight() - thumbHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A drag starts only when the press lands inside the thumb's rectangle as given by the
            // stored thumbOffset.
            if (x > thumbOffset && x < thumbOffset + thumbWidth && y > bitmapTop && y < (bitmapTop + thumbHeight)) {
                dragging = true;
                lastTouchX = x;
            }
        }
        // While dragging, every event is consumed; otherwise the default View handling applies.
        if (dragging) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // The delta is truncated to whole pixels. lastTouchX advances by the same
                    // truncated amount below, so the fractional remainder carries into the next
                    // move instead of being lost.
                    int moveDelta = (int) (event.getX() - lastTouchX);
                    thumbOffset += moveDelta;
                    // Only the left end is clamped here; the right end is limited when progress is
                    // computed, when drawing and on release.
                    if (thumbOffset < 0) {
                        thumbOffset = 0;
                    }
                    if (dragListener != null) {
                        final int width = getMeasuredWidth();
                        float selectedWidth = (width - horizontalPadding * 2) * selectedCount / (float)max;
                        if ((thumbOffset + selectedWidth + horizontalPadding) > (trackWidth + horizontalPadding)) {
                            // Progress stops where the window meets the track end: (500 - 150) /
                            // 500 * 50 gives 35. Progress is updated only while a listener is set.
                            progress = (int) ((trackWidth - selectedWidth) / trackWidth * max);
                            dragListener.onProgressChanged(progress);
                        } else {
                            // 100 px on a 500 px track with max 50 gives progress 10, truncated to
                            // an int.
                            progress = (int) (thumbOffset / trackWidth * max);
                            dragListener.onProgressChanged(progress);
                        }
                    }
                    lastTouchX += moveDelta;
                    invalidate();
                    break;
                case MotionEvent.ACTION_CANCEL:
                // A cancel is treated like a release.
                case MotionEvent.ACTION_UP:
                    dragging = false;
                    final int width = getMeasuredWidth();
                    float selectedWidth = (width - horizontalPadding * 2) * selectedCount / (float)max;
                    if ((thumbOffset + selectedWidth + horizontalPadding) > (trackWidth + horizontalPadding)) {
                        // On release the stored offset is snapped back so the window fits the
                        // track, matching where it was drawn.
                        thumbOffset = (int) (trackWidth - selectedWidth);
                    }
                    if (dragListener != null) {
                        // Reported as an unrounded float from the snapped offset: 350 / 500 * 50
                        // gives 35.0.
                        dragListener.onProgressFinished(thumbOffset / trackWidth * max);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnDragListener {
        /**
         * 进度拖动时回调
         * @param progress 当前进度
         */
        void onProgressChanged(int progress);

        /**
         * 拖动结束回调
         * @param progress 结束时的进度
         */
        void onProgressFinished(float progress);
    }
}
