/*
 * Runs the trimmer's whole interaction on the main thread. Prepare reads the duration and sets the
 * default range. Thumb drags turn bar percentages into the millisecond range held in
 * mStartPosition and mEndPosition. Every play, seek and progress step is clamped to that range,
 * and mProgressTask polls playback to stop at the range end. Save copies the range and starts a
 * worker thread that calls TrimVideoUtils.startTrim. The worker posts the result back through
 * mHandler, and destroy cuts off both polling and reporting.
 */
package com.bl.aisphhcz.widget.videotrimmer;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.bl.aisphhcz.databinding.ViewTimeLineBinding;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnK4LVideoListener;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnRangeSeekBarListener;
import com.bl.aisphhcz.widget.videotrimmer.interfaces.OnTrimVideoListener;
import com.bl.aisphhcz.widget.videotrimmer.utils.TrimVideoUtils;
import com.bl.aisphhcz.widget.videotrimmer.view.RangeSeekBarView;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * A video trimmer (layout view_time_line): the video plays on top, below it a strip of its frames
 * with a range bar whose two thumbs choose the part to keep, at most the max duration long. Save
 * cuts that part into a new MP4 in the destination folder and reports it to the
 * {@link OnTrimVideoListener}; when the whole video is chosen the source itself is reported.
 */
public class K4LVideoTrimmer extends FrameLayout {

    /**
     * How often, in ms, mProgressTask reads the playing position, so playback can pass
     * mEndPosition by up to about one interval before it is paused.
     */
    private static final int PROGRESS_INTERVAL_MS = 100;
    /**
     * Scale of the handlerTop seek bar: progress 0..1000 maps linearly onto 0..mDuration ms, e.g.
     * progress 250 of a 60000 ms video is 15000 ms.
     */
    private static final int SEEK_MAX = 1000;

    private final ViewTimeLineBinding mBinding;
    /**
     * Main-looper handler that runs mProgressTask and receives the worker's trim result, so every
     * listener call happens on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private Uri mSrc;
    private String mFinalPath;
    /** The longest range, ms. */
    private int mMaxDuration;
    /** The video's length, ms. */
    private int mDuration;
    /**
     * mStartPosition and mEndPosition hold the chosen range in ms. onSeekThumbs sets them from
     * thumb percentages, and they bound every seek and the playback loop.
     */
    private int mStartPosition;
    private int mEndPosition;
    /**
     * True from setVideoURI until the next prepare, so only the first prepare of a new video lays
     * out the default range and later prepares keep the user's range.
     */
    private boolean mResetSeekBar = true;
    /**
     * Set by destroy; the posted trim result checks it and returns without calling the listener.
     */
    private volatile boolean mDestroyed;

    private OnTrimVideoListener mOnTrimVideoListener;
    private OnK4LVideoListener mOnK4LVideoListener;

    /**
     * Reschedules itself only while the video plays. Once the position reaches mEndPosition it
     * pauses and rewinds: with the range 5000..9000 a reading of 9040 stops playback and shows
     * 5000.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (!mBinding.videoLoader.isPlaying()) {
                return;
            }
            int position = mBinding.videoLoader.getCurrentPosition();
            if (position >= mEndPosition) {
                pauseAt(mStartPosition);
                return;
            }
            showProgress(position);
            mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
        }
    };

    public K4LVideoTrimmer(Context context) {
        this(context, null);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public K4LVideoTrimmer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated and attached before setUpListeners, which reads the binding's
        // children.
        mBinding = ViewTimeLineBinding.inflate(LayoutInflater.from(context), this, true);
        setUpListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpListeners() {
        mBinding.layoutSurfaceView.setOnClickListener(v -> onClickVideoPlayPause());
        // Consumes every touch on the video, so one finger lift toggles play/pause once and
        // nothing else reacts.
        mBinding.videoLoader.setOnTouchListener((v, event) -> {
            if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                onClickVideoPlayPause();
            }
            return true;
        });
        mBinding.iconVideoPlay.setOnClickListener(v -> onClickVideoPlayPause());
        mBinding.btSave.setOnClickListener(v -> onSaveClicked());

        mBinding.videoLoader.setOnPreparedListener(this::onVideoPrepared);
        // At the end of the file, playback pauses back at the range start.
        mBinding.videoLoader.setOnCompletionListener(mp -> pauseAt(mStartPosition));
        // Returning true tells the player the error was handled; the listener gets the player's
        // what code.
        mBinding.videoLoader.setOnErrorListener((mp, what, extra) -> {
            if (mOnTrimVideoListener != null) {
                mOnTrimVideoListener.onError("Something went wrong reason : " + what);
            }
            return true;
        });

        mBinding.timeLineBar.addOnRangeSeekBarListener(new OnRangeSeekBarListener() {
            @Override
            public void onCreate(RangeSeekBarView rangeSeekBarView, int index, float value) {
            }

            @Override
            public void onSeek(RangeSeekBarView rangeSeekBarView, int index, float value) {
                onSeekThumbs(index, value);
            }

            @Override
            public void onSeekStart(RangeSeekBarView rangeSeekBarView, int index, float value) {
                // Dragging a thumb pauses without moving the video.
                pauseAt(-1);
            }

            @Override
            public void onSeekStop(RangeSeekBarView rangeSeekBarView, int index, float value) {
                // On release the video shows the frame at the thumb that moved, the range start or
                // end.
                mBinding.videoLoader.seekTo(index == RangeSeekBarView.THUMB_START ? mStartPosition : mEndPosition);
            }
        });
        // timeVideoView follows the thumbs too and is called after this class's own listener, in
        // the order added.
        mBinding.timeLineBar.addOnRangeSeekBarListener(mBinding.timeVideoView);

        mBinding.handlerTop.setMax(SEEK_MAX);
        mBinding.handlerTop.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the time text follows the finger, clamped into the range;
                // the video seeks once on release.
                if (fromUser && mDuration > 0) {
                    // The long cast keeps the product from overflowing: 3,600,000 ms × 1000
                    // exceeds the int range.
                    int position = (int) ((long) mDuration * progress / SEEK_MAX);
                    position = Math.max(mStartPosition, Math.min(position, mEndPosition));
                    mBinding.textTime.setText(stringForTime(position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                pauseAt(-1);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mDuration <= 0) {
                    return;
                }
                int position = (int) ((long) mDuration * seekBar.getProgress() / SEEK_MAX);
                // A drop outside the range lands on the nearer range edge.
                position = Math.max(mStartPosition, Math.min(position, mEndPosition));
                mBinding.videoLoader.seekTo(position);
                showProgress(position);
            }
        });
    }

    /** The longest part, in seconds, that may be kept. */
    public void setMaxDuration(int maxDuration) {
        // Stored in ms and applied only by setSeekBarPosition on the first prepare after
        // setVideoURI, so it must be set before the video prepares; 0 or less means no limit.
        mMaxDuration = maxDuration * 1000;
    }

    /** The folder the trimmed video is written to. */
    public void setDestinationPath(String finalPath) {
        mFinalPath = finalPath;
    }

    public void setOnTrimVideoListener(OnTrimVideoListener onTrimVideoListener) {
        mOnTrimVideoListener = onTrimVideoListener;
    }

    public void setOnK4LVideoListener(OnK4LVideoListener onK4LVideoListener) {
        mOnK4LVideoListener = onK4LVideoListener;
    }

    /** Shows text in the line above the time line, each occurrence of highlight coloured. */
    public void setLineTopText(String text, String highlight) {
        if (text == null) {
            mBinding.lineTop.setText(null);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        if (!TextUtils.isEmpty(highlight)) {
            // Matches never overlap, because each search resumes after the last match: "ab ab"
            // with "ab" colours 0..2 and 3..5.
            int from = text.indexOf(highlight);
            while (from >= 0) {
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4FEAAC")),
                        from, from + highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                from = text.indexOf(highlight, from + highlight.length());
            }
        }
        mBinding.lineTop.setText(spannable);
    }

    /** Shows or hides the file size, the position and the chosen range texts. */
    public void setVideoInformationVisibility(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        mBinding.timeText.setVisibility(visibility);
        mBinding.textSize.setVisibility(visibility);
        mBinding.textTime.setVisibility(visibility);
        mBinding.textTimeSelection.setVisibility(visibility);
    }

    /** Loads the video to trim. */
    public void setVideoURI(Uri videoURI) {
        mSrc = videoURI;
        // Set before loading so the coming prepare lays out a fresh range for this video.
        mResetSeekBar = true;
        mBinding.textSize.setText(fileSizeText(videoURI));
        mBinding.videoLoader.setVideoURI(videoURI);
        mBinding.videoLoader.requestFocus();
        mBinding.timeLineView.setVideo(videoURI);
    }

    /** Stops the video and drops any trim still running; its result is not reported. */
    public void destroy() {
        mDestroyed = true;
        // Clears the polling and any result already posted. A result posted later returns early on
        // mDestroyed. The trim thread itself is not stopped, so its file may still be written.
        mHandler.removeCallbacksAndMessages(null);
        mBinding.videoLoader.stopPlayback();
    }

    private void onVideoPrepared(MediaPlayer mp) {
        fitVideo(mp.getVideoWidth(), mp.getVideoHeight());
        // mDuration must be set before setSeekBarPosition and showProgress, which both return
        // early or divide by it.
        mDuration = mBinding.videoLoader.getDuration();
        if (mResetSeekBar) {
            mResetSeekBar = false;
            setSeekBarPosition();
        }
        setTimeFrames();
        showProgress(mStartPosition);
        mBinding.iconVideoPlay.setVisibility(VISIBLE);
        if (mOnK4LVideoListener != null) {
            mOnK4LVideoListener.onVideoPrepared();
        }
    }

    /** Sizes the video view to the video's shape inside the space it has. */
    private void fitVideo(int videoWidth, int videoHeight) {
        // Before layout, the screen width stands in for the width. The height is the fixed layout
        // height, else the current height, and nothing changes while it is unknown.
        int boxWidth = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams lp = mBinding.videoLoader.getLayoutParams();
        int boxHeight = lp.height > 0 ? lp.height : mBinding.videoLoader.getHeight();
        if (videoWidth <= 0 || videoHeight <= 0 || boxHeight <= 0) {
            return;
        }
        float videoProportion = (float) videoWidth / videoHeight;
        // A wider video fills the width: 1920×1080 in a 1080×1200 box gives 1080×607. A taller one
        // fills the height: 720×1280 gives 675×1200.
        if (videoProportion > (float) boxWidth / boxHeight) {
            lp.width = boxWidth;
            lp.height = (int) (boxWidth / videoProportion);
        } else {
            lp.width = (int) (boxHeight * videoProportion);
            lp.height = boxHeight;
        }
        mBinding.videoLoader.setLayoutParams(lp);
    }

    /** Chooses the whole video, or the middle max-duration part of a longer one. */
    private void setSeekBarPosition() {
        RangeSeekBarView bar = mBinding.timeLineBar;
        if (mDuration <= 0) {
            return;
        }
        if (mMaxDuration > 0 && mDuration >= mMaxDuration) {
            // A longer video gets its middle part: 60000 ms with a 15000 ms limit gives
            // 22500..37500. An equal length gives the whole video.
            mStartPosition = mDuration / 2 - mMaxDuration / 2;
            mEndPosition = mStartPosition + mMaxDuration;
            // The limit is passed as percent of the bar: 15000 of 60000 is 25.
            bar.setMaxRange(mMaxDuration * 100f / mDuration);
        } else {
            mStartPosition = 0;
            mEndPosition = mDuration;
            bar.setMaxRange(100f);
        }
        // setThumbValue notifies listeners, so onSeekThumbs recomputes both positions from these
        // percentages, rounded down to whole ms.
        bar.setThumbValue(RangeSeekBarView.THUMB_START, mStartPosition * 100f / mDuration);
        bar.setThumbValue(RangeSeekBarView.THUMB_END, mEndPosition * 100f / mDuration);
        mBinding.videoLoader.seekTo(mStartPosition);
    }

    private void onSeekThumbs(int index, float value) {
        if (mDuration <= 0) {
            return;
        }
        // Converts percent back to ms: 25 of 60000 is 15000. Only the start thumb seeks, so the
        // preview shows the new first frame while the end thumb is dragged without seeking.
        int position = (int) (mDuration * value / 100L);
        if (index == RangeSeekBarView.THUMB_START) {
            mStartPosition = position;
            mBinding.videoLoader.seekTo(mStartPosition);
        } else {
            mEndPosition = position;
        }
        setTimeFrames();
    }

    private void setTimeFrames() {
        // Locale.US keeps the digits and separator the same on every device.
        mBinding.textTimeSelection.setText(String.format(Locale.US, "%s - %s",
                stringForTime(mStartPosition), stringForTime(mEndPosition)));
    }

    private void showProgress(int position) {
        if (mDuration <= 0) {
            return;
        }
        mBinding.textTime.setText(stringForTime(position));
        // Long arithmetic avoids overflow. Position 30000 of 60000 gives bar progress 500 and 50
        // percent for timeVideoView.
        mBinding.handlerTop.setProgress((int) ((long) position * SEEK_MAX / mDuration));
        mBinding.timeVideoView.updateProgress(position, mDuration, position * 100f / mDuration);
    }

    private void onClickVideoPlayPause() {
        if (mDuration <= 0) {
            return;
        }
        if (mBinding.videoLoader.isPlaying()) {
            pauseAt(-1);
        } else {
            int position = mBinding.videoLoader.getCurrentPosition();
            // Playback always starts inside the range; a position before the start or at or past
            // the end rewinds to the start.
            if (position < mStartPosition || position >= mEndPosition) {
                mBinding.videoLoader.seekTo(mStartPosition);
            }
            mBinding.iconVideoPlay.setVisibility(GONE);
            mBinding.videoLoader.start();
            // Removing first keeps repeated taps from running two polling loops.
            mHandler.removeCallbacks(mProgressTask);
            mHandler.post(mProgressTask);
        }
    }

    /** Pauses; seekTo >= 0 also moves the video there. */
    private void pauseAt(int seekTo) {
        // Polling stops first so mProgressTask cannot pause or seek again after this.
        mHandler.removeCallbacks(mProgressTask);
        if (mBinding.videoLoader.isPlaying()) {
            mBinding.videoLoader.pause();
        }
        if (seekTo >= 0) {
            mBinding.videoLoader.seekTo(seekTo);
            showProgress(seekTo);
        }
        mBinding.iconVideoPlay.setVisibility(VISIBLE);
    }

    private void onSaveClicked() {
        if (mOnTrimVideoListener == null) {
            return;
        }
        // Nothing loaded yet is reported as an error rather than trimmed.
        if (mSrc == null || mDuration <= 0) {
            mOnTrimVideoListener.onError("视频未加载完成");
            return;
        }
        pauseAt(-1);
        // If the whole video is kept, the source URI is reported at once, with no onTrimStarted
        // and no worker thread.
        if (mStartPosition <= 0 && mEndPosition >= mDuration) {
            // the whole video is kept: no new file
            mOnTrimVideoListener.getResult(mSrc);
            return;
        }
        mOnTrimVideoListener.onTrimStarted();
        // The context, range, source and listener are copied into finals so the worker uses the
        // values from the moment of the tap, even if thumbs move or the listener is replaced
        // meanwhile.
        final Context context = getContext().getApplicationContext();
        final Uri src = mSrc;
        final long start = mStartPosition;
        final long end = mEndPosition;
        // Without a destination the cache folder is used; the millisecond timestamp keeps each
        // output name distinct.
        String folder = mFinalPath != null ? mFinalPath : context.getCacheDir().getPath() + File.separator;
        final File dst = new File(folder, "trimmedVideo_" + System.currentTimeMillis() + ".mp4");
        final OnTrimVideoListener listener = mOnTrimVideoListener;
        new Thread(() -> {
            String error = null;
            try {
                TrimVideoUtils.startTrim(context, src, dst, start, end);
            } catch (IOException e) {
                // Falls back to toString when the exception has no message, so onError always gets
                // text.
                error = e.getMessage() != null ? e.getMessage() : e.toString();
            }
            final String message = error;
            mHandler.post(() -> {
                if (mDestroyed) {
                    return;
                }
                if (message == null) {
                    listener.getResult(Uri.fromFile(dst));
                } else {
                    listener.onError(message);
                }
            });
        }, "K4LVideoTrimmer").start();
    }

    private static String fileSizeText(Uri uri) {
        String scheme = uri.getScheme();
        // && binds tighter than ||: any scheme other than file, such as content, shows no size,
        // and neither does a file or schemeless URI without a path.
        if (scheme != null && !"file".equals(scheme) || uri.getPath() == null) {
            return "";
        }
        long bytes = new File(uri.getPath()).length();
        // 5,242,880 bytes shows "5.0 MB"; 512,000 bytes shows "500.0 KB".
        if (bytes >= 1024 * 1024) {
            return String.format(Locale.US, "%.1f MB", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.1f KB", bytes / 1024f);
    }

    private static String stringForTime(int timeMs) {
        // Negative times show as zero; 65,000 ms shows "01:05", and 3,725,000 ms shows "1:02:05".
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
