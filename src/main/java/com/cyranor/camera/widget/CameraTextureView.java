/*
 * TextureView for the camera preview that sizes itself to a width/height ratio and turns touch
 * input into callbacks. Every touch event is fed to a GestureDetectorCompat. Vertical scrolls
 * reach SwipeListener as up or down along with the screen half they started in, horizontal flings
 * become swipe left or right, and single and double taps reach TapListener. A confirmed single tap
 * also records its position, which showFocusIndicator later uses to place a shrinking focus image
 * on the parent view. While stickerHandler is set, scrolls go to it instead and flings are
 * ignored.
 */
package com.cyranor.camera.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.view.GestureDetectorCompat;

import com.cyranor.cameralibrary.R;
import com.cyranor.filter.glfilter.stickers.StickerTouchHandler;

/**
 * Camera TextureView组件
 */
public class CameraTextureView extends TextureView {
    private static final String TAG = "CameraTextureView";
    /**
     * Width divided by height, where the default 0.56 is close to 9:16. onMeasure applies it only
     * while positive, and setAspectRatio only ever stores positive values.
     */
    private float aspectRatio = 0.56f;
    private static final boolean DEBUG = false;
    private GestureDetectorCompat gestureDetector;

    private ImageView focusView;
    private ValueAnimator focusAnimator;
    private float lastTapX = 0;
    private float lastTapY = 0;
    private SwipeListener scrollListener;
    private TapListener tapListener;


    /**
     * When non-null, it receives scroll distances and fling handling is skipped. Each single tap
     * up resets it to null.
     */
    StickerTouchHandler stickerHandler = null;

    public CameraTextureView(Context context) {
        this(context,null);
    }

    public CameraTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initGestures(context);
    }

    private void initGestures(Context context) {
        // Clickable makes super.onTouchEvent return true from ACTION_DOWN on. That keeps the whole
        // gesture coming to this view, which the detector needs to recognise scrolls and taps.
        setClickable(true);
        gestureDetector = new GestureDetectorCompat(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The detector's result is ignored in onTouchEvent, so returning false here does
                // not stop the gesture.
                return false;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                stickerHandler = null;

                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if(stickerHandler != null){
                    stickerHandler.handleScroll(distanceX, distanceY);
                    return true;
                }
                // A scroll counts as vertical unless the horizontal distance is at least 1.5 times
                // the vertical one. For example, dx 10 and dy 8 gives 10 < 12, so it is vertical.
                // distanceY is the previous Y minus the current Y, so a finger moving up gives a
                // positive value and calls onScrollDown.
                if(Math.abs(distanceX) < Math.abs(distanceY) * 1.5) { // 垂直滑动
                    // The side comes from where the gesture began (e1), split at integer half
                    // width: on a 1080 px view the split is at 540.
                    boolean isLeft = e1.getX() < getWidth() / 2;
                    if (distanceY > 0) {
                        if (scrollListener != null) {
                            scrollListener.onScrollDown(isLeft, Math.abs(distanceY));
                        }
                    } else {
                        if (scrollListener != null) {
                            scrollListener.onScrollUp(isLeft, Math.abs(distanceY));
                        }
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if(stickerHandler != null){

                    return false;
                }
                // A fling counts as horizontal only if |vx| exceeds 1.5 times |vy|, and a negative
                // vx means leftward. Diagonal flings call neither method.
                if(Math.abs(velocityX) > Math.abs(velocityY) * 1.5) { // 水平滑动
                    if (velocityX < 0) {
                        if (scrollListener != null) {
                            scrollListener.onSwipeLeft();
                        }
                    } else {
                        if (scrollListener != null) {
                            scrollListener.onSwipeRight();
                        }
                    }
                }
                return false;
            }
        });

        // With this listener attached, onSingleTapConfirmed fires only once the double-tap timeout
        // passes without a second tap.
        gestureDetector.setOnDoubleTapListener(this.doubleTapListener);
    }

    /**
     * Field initializers run right after the super constructor, so this is already set when the
     * constructor reaches initGestures.
     */
    private final GestureDetector.OnDoubleTapListener doubleTapListener = new GestureDetector.OnDoubleTapListener() {
        @Override public boolean onSingleTapConfirmed(MotionEvent e) {
            // This position is kept for showFocusIndicator, which centers the focus image on it.
            // Before any tap, it stays at (0, 0).
            lastTapX = e.getX();
            lastTapY = e.getY();
            if (tapListener != null) {
                tapListener.onSingleTap(e.getX(), e.getY());
            }
            return true;
        }

        @Override public boolean onDoubleTap(MotionEvent e) {
            if (tapListener != null) {
                tapListener.onDoubleTap2(e.getX(), e.getY());
            }
            return false;
        }

        @Override public boolean onDoubleTapEvent(MotionEvent e) {
            return true;
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Called first so the measure contract is met, then its result is replaced by
        // setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (aspectRatio > 0) {
            // Shrinks whichever side is too long for the ratio. For example, 1080×2400 at 0.56
            // gives 1080 ≤ 1344, so height becomes (int)(1080/0.56) = 1928.
            if (width > height * aspectRatio) {
                width = (int) (height *  aspectRatio);
            } else {
                height = (int) (width / aspectRatio);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Detector callbacks run here, while super decides whether the event is consumed.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);


    }

    /**
     * 设置宽高比
     *
     * @param width
     * @param height
     */
    public void setAspectRatio(int width, int height) {
        if (width <= 0 || height <= 0) {
            throw new IllegalArgumentException("Width and height ratios must be positive.");
        }
        // Casting before dividing avoids integer division: 9 and 16 give 0.5625 rather than 0.
        aspectRatio = (float) width / height;
        requestLayout();
    }

    /**
     * 设置滑动事件回调
     *
     * @param listener
     */
    public void setScrollListener(SwipeListener listener) {
        scrollListener = listener;
    }

    public interface SwipeListener {
        void onSwipeRight();

        void onScrollDown(boolean leftSide, float distanceDiff);

        void onSwipeLeft();

        void onScrollUp(boolean leftSide, float distanceDiff);
    }

    /**
     * 设置点击事件回调
     * @param listener
     */
    public void setTapListener(TapListener listener) {
        tapListener = listener;
    }

    public interface TapListener {
        void onSingleTap(float xDiff, float yDiff);

        void onDoubleTap2(float xDiff, float yDiff);
    }

    /**
     * 展示焦点框
     */
    public void showFocusIndicator() {
        // The check is on the animator, so a call while an animation is running does nothing. A
        // new indicator can appear only after onAnimationEnd clears the animator.
        if (focusAnimator == null) {
            focusView = new ImageView(getContext());
            focusView.setImageResource(R.drawable.video_focus);
            focusView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Zero specs mean UNSPECIFIED, which yields the drawable's natural size before
            // attaching, so the image can be centered on the tap point.
            focusView.measure(0,0);
            focusView.setX(lastTapX - focusView.getMeasuredWidth() / 2);
            focusView.setY(lastTapY - focusView.getMeasuredHeight() / 2);
            // The parent must be a ViewGroup, because the indicator is added to it as a sibling of
            // this view.
            ViewGroup parent = (ViewGroup) getParent();
            parent.addView(focusView);

            focusAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(500);
            focusAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (focusView != null) {
                        // The animated value runs from 0 to 1 over 500 ms, so the scale falls from
                        // 2 to 1. Halfway through, the image is drawn at 1.5 times its size.
                        float scale = 2f - (float) animation.getAnimatedValue();
                        focusView.setScaleX(scale);
                        focusView.setScaleY(scale);
                    }
                }
            });

            focusAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (focusView != null) {
                        // Removes the image and clears the animator, so the next call builds a
                        // fresh indicator.
                        parent.removeView(focusView);
                        focusAnimator = null;
                    }
                }
            });
            focusAnimator.start();
        }
    }

}
