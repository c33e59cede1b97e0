// Replaces: ENViews (moe.codeest.enviews, codeestX/ENViews) - the play/pause button view.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** A round button that draws a play triangle, or two pause bars once play() is called. */
public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private int mCurrentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Color and width are fixed and attrs is ignored here, unlike ENViews, which styles this
        // view from its XML attributes.
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(4 * context.getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Shows the playing look (pause bars). */
    public void play() {
        // The look switches at once, unlike ENViews, whose play() and pause() animate between
        // triangle and bars.
        mCurrentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the paused look (play triangle). */
    public void pause() {
        mCurrentState = STATE_PAUSE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        float r = size / 2f - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        if (mCurrentState == STATE_PLAY) {
            float bw = r / 4f;
            canvas.drawRect(cx - bw * 2, cy - r / 2, cx - bw, cy + r / 2, mPaint);
            canvas.drawRect(cx + bw, cy - r / 2, cx + bw * 2, cy + r / 2, mPaint);
        } else {
            mPath.reset();
            mPath.moveTo(cx - r / 3, cy - r / 2);
            mPath.lineTo(cx + r / 2, cy);
            mPath.lineTo(cx - r / 3, cy + r / 2);
            mPath.close();
            canvas.drawPath(mPath, mPaint);
        }
    }
}
