/*
 * Shows a video as a row of square thumbnails across the view's width. setVideo and onSizeChanged
 * both lead to loadFrames, which starts one background thread; that thread reads evenly spaced
 * frames, scales them to the strip's height and posts the finished list back through a main-thread
 * Handler. onDraw only reads that list. mLoadedWidth remembers the width last loaded, so a
 * relayout at the same width does not reload, and each new load interrupts the previous thread.
 * Detaching interrupts the thread and drops any result that has not yet been delivered.
 */
package com.bl.aisphhcz.widget.videotrimmer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A strip of frames taken evenly across the video, drawn side by side as the background of the
 * trimmer's range bar. The frames are read off the main thread once the view has a size.
 */
public class TimeLineView extends View {

    private final int mHeightView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Rect mDst = new Rect();
    private Uri mVideoUri;
    private List<Bitmap> mFrames = new ArrayList<>();
    private Thread mLoader;
    private int mLoadedWidth;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Preferred height, 56dp in pixels. onMeasure uses it unless the parent fixes the height
        // or allows less.
        mHeightView = (int) (56 * context.getResources().getDisplayMetrics().density);
        setBackgroundColor(Color.parseColor("#1A1A1A"));
    }

    /** The video whose frames the strip shows. */
    public void setVideo(Uri uri) {
        mVideoUri = uri;
        // Cleared so that a later onSizeChanged loads the new video even at the width already
        // loaded.
        mLoadedWidth = 0;
        if (getWidth() > 0) {
            loadFrames(getWidth(), getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is whatever the parent offers, in any measure mode; only the height falls back
        // to the preferred one.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(mHeightView, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a width change reloads, because the number of frames comes from width over height;
        // a change of height alone keeps the old frames.
        if (w > 0 && w != mLoadedWidth) {
            loadFrames(w, h);
        }
    }

    private void loadFrames(final int viewWidth, final int viewHeight) {
        // Captured now so the thread works on the video chosen at this call, even if setVideo runs
        // again meanwhile.
        final Uri uri = mVideoUri;
        if (uri == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        // Recorded before the thread starts, so a size callback at this width that arrives during
        // loading does not start a second load.
        mLoadedWidth = viewWidth;
        if (mLoader != null) {
            // The old thread checks the interrupt between frames and before posting, so it stops
            // taking frames and skips posting if it has not posted yet.
            mLoader.interrupt();
        }
        final Context context = getContext().getApplicationContext();
        mLoader = new Thread(() -> {
            List<Bitmap> frames = new ArrayList<>();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                String scheme = uri.getScheme();
                // A URI with no scheme or a file scheme is read by its path; content and other
                // schemes go through the context.
                if (scheme == null || "file".equals(scheme)) {
                    retriever.setDataSource(uri.getPath());
                } else {
                    retriever.setDataSource(context, uri);
                }
                String durationText = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The retriever reports milliseconds and getFrameAtTime takes microseconds, hence
                // the factor 1000. With no duration, every frame is taken at time zero.
                long durationUs = durationText == null ? 0 : Long.parseLong(durationText) * 1000L;
                // One square cell per strip height, rounded up so the last partial cell is filled:
                // a 1080x147 strip gives ceil(7.35) = 8 frames. At least one frame is always asked
                // for.
                int count = Math.max(1, (int) Math.ceil((float) viewWidth / viewHeight));
                // Frames come from the start of each equal slice: a 10 s video in 8 cells gives 0,
                // 1.25 s, 2.5 s and so on, never the very end.
                long interval = durationUs / count;
                for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                    // CLOSEST_SYNC returns the sync frame nearest the requested time, so the
                    // picture can come from a moment other than the one asked for.
                    Bitmap frame = retriever.getFrameAtTime(i * interval, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    if (frame != null) {
                        // scaled so its shorter side fills the square cell
                        float scale = (float) viewHeight / Math.max(1, Math.min(frame.getWidth(), frame.getHeight()));
                        // A 1920x1080 frame in a 147px strip gets a scale of 147/1080, about
                        // 0.136, and becomes 261x147. The max(1, …) calls keep every side at least
                        // one pixel.
                        Bitmap scaled = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                                Math.max(1, Math.round(frame.getHeight() * scale)), true);
                        // createScaledBitmap can return the very same bitmap when the size is
                        // unchanged, and that one is kept, so it must not be recycled.
                        if (scaled != frame) {
                            frame.recycle();
                        }
                        frames.add(scaled);
                    }
                }
            } catch (RuntimeException e) {
                // an unreadable video leaves the strip empty
            } finally {
                try {
                    // Released on every path, success or failure; an error from the release itself
                    // is ignored.
                    retriever.release();
                } catch (Exception ignored) {
                    // nothing more to free
                }
            }
            // An interrupted thread's result is dropped here, so the newest load is the one that
            // reaches the view.
            if (!Thread.currentThread().isInterrupted()) {
                mMainHandler.post(() -> {
                    // The list is swapped on the main thread, where onDraw reads it, so drawing
                    // never sees it half built.
                    mFrames = frames;
                    invalidate();
                });
            }
        }, "TimeLineView");
        mLoader.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mLoader != null) {
            mLoader.interrupt();
            mLoader = null;
        }
        // Removes a result that was already posted but has not yet run. The handler belongs to
        // this view, so only this view's posts are removed.
        mMainHandler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int h = getHeight();
        int x = 0;
        // Frames are drawn left to right; if some frames could not be read, the row ends early and
        // the background colour shows after it.
        for (Bitmap frame : mFrames) {
            // each frame is centred in a square cell of the strip's height, the overflow cut off
            int left = x + (h - frame.getWidth()) / 2;
            int top = (h - frame.getHeight()) / 2;
            // A 261px-wide frame in a 147px cell gets left = x − 57, so it overhangs both sides
            // equally and the clip below trims the overhang.
            mDst.set(left, top, left + frame.getWidth(), top + frame.getHeight());
            canvas.save();
            // The clip keeps each frame inside its own cell; save and restore undo it before the
            // next cell.
            canvas.clipRect(x, 0, x + h, h);
            canvas.drawBitmap(frame, null, mDst, null);
            canvas.restore();
            x += h;
        }
    }
}
