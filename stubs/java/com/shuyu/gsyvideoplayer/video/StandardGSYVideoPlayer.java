// Replaces: GSYVideoPlayer (com.shuyu.gsyvideoplayer, CarGuo/GSYVideoPlayer) - the standard player view.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import moe.codeest.enviews.ENDownloadView;
import moe.codeest.enviews.ENPlayView;

/**
 * A video player view over android.widget.VideoView: thumb, start button, title, back and
 * fullscreen buttons, a seek bar with times, a loading view, a fullscreen copy of itself, and the
 * GSY callbacks and listeners.
 * A subclass may give its own layout with getLayoutId(); its views are found by the GSY id names
 * (start, title, back, fullscreen, surface_container, thumb, current, total, progress,
 * bottom_progressbar, layout_top, layout_bottom, loading).
 */
public class StandardGSYVideoPlayer extends FrameLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** The id of the fullscreen copy put in the activity's content view. */
    public static final int FULLSCREEN_ID = View.generateViewId();

    private static final int PROGRESS_INTERVAL_MS = 300;

    protected final Handler mHandler = new Handler(Looper.getMainLooper());

    protected ViewGroup mTextureViewContainer;
    protected RelativeLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected View mStartButton;
    protected View mLoadingProgressBar;
    protected ViewGroup mTopContainer;
    protected ViewGroup mBottomContainer;
    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mCurrentTimeTextView;
    protected TextView mTotalTimeTextView;
    protected SeekBar mProgressBar;
    protected ProgressBar mBottomProgressBar;

    protected VideoView mVideoView;
    protected MediaPlayer mMediaPlayer;

    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle = "";
    protected boolean mCache;
    protected File mCachePath;
    protected Map<String, String> mMapHeadData;
    protected boolean mLooping;
    protected boolean mNeedMute;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected long mSeekOnStart = -1;
    protected int mBufferPoint;
    protected float mSeekRatio = 1;
    protected boolean mIsTouchWiget = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mAutoFullWithSize;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mNeedOrientationUtils = true;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mTouchingProgressBar;

    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYStateUiListener mGSYStateUiListener;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    /** The fullscreen copy while one is shown (on the small player). */
    protected StandardGSYVideoPlayer mFullPlayer;
    /** The small player this fullscreen copy came from (on the copy). */
    protected StandardGSYVideoPlayer mSmallPlayer;

    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                updateProgress();
                mHandler.postDelayed(this, PROGRESS_INTERVAL_MS);
            }
        }
    };

    public StandardGSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /** A layout of the subclass's own, or 0 for the built-in one. */
    public int getLayoutId() {
        // Returning 0 makes init build every view in code, while the library's standard player
        // returns its own bundled layout.
        return 0;
    }

    protected void init(Context context) {
        int layoutId = getLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this);
            mTextureViewContainer = findByName("surface_container");
            mThumbImageViewLayout = findByName("thumb");
            mStartButton = findByName("start");
            mLoadingProgressBar = findByName("loading");
            mTopContainer = findByName("layout_top");
            mBottomContainer = findByName("layout_bottom");
            mTitleTextView = findByName("title");
            mBackButton = findByName("back");
            mFullscreenButton = findByName("fullscreen");
            mCurrentTimeTextView = findByName("current");
            mTotalTimeTextView = findByName("total");
            mProgressBar = findByName("progress");
            mBottomProgressBar = findByName("bottom_progressbar");
        }
        buildMissingViews(context);
        if (mStartButton != null) {
            mStartButton.setOnClickListener(this);
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(this);
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(this);
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(this);
        }
        if (mProgressBar != null) {
            mProgressBar.setMax(100);
            mProgressBar.setOnSeekBarChangeListener(this);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setMax(100);
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(this);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T findByName(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return (T) findViewById(id);
        } catch (ClassCastException e) {
            return null;
        }
    }

    /** Builds, in code, every view the layout did not give. */
    private void buildMissingViews(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        if (mTextureViewContainer == null) {
            FrameLayout surface = new FrameLayout(context);
            surface.setBackgroundColor(Color.BLACK);
            addView(surface, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mTextureViewContainer = surface;
        }
        if (mThumbImageViewLayout == null) {
            mThumbImageViewLayout = new RelativeLayout(context);
            addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (mTopContainer == null) {
            LinearLayout top = new LinearLayout(context);
            top.setOrientation(LinearLayout.HORIZONTAL);
            top.setGravity(Gravity.CENTER_VERTICAL);
            addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (48 * dp), Gravity.TOP));
            mTopContainer = top;
        }
        if (mBackButton == null) {
            mBackButton = new ImageView(context);
            mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
            mTopContainer.addView(mBackButton, new LinearLayout.LayoutParams((int) (48 * dp), (int) (48 * dp)));
        }
        if (mTitleTextView == null) {
            mTitleTextView = new TextView(context);
            mTitleTextView.setTextColor(Color.WHITE);
            mTitleTextView.setSingleLine(true);
            mTopContainer.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (mStartButton == null) {
            mStartButton = new ENPlayView(context);
            addView(mStartButton, new LayoutParams((int) (60 * dp), (int) (60 * dp), Gravity.CENTER));
        }
        if (mLoadingProgressBar == null) {
            mLoadingProgressBar = new ENDownloadView(context);
            addView(mLoadingProgressBar, new LayoutParams((int) (28 * dp), (int) (28 * dp), Gravity.CENTER));
        }
        if (mBottomContainer == null) {
            LinearLayout bottom = new LinearLayout(context);
            bottom.setOrientation(LinearLayout.HORIZONTAL);
            bottom.setGravity(Gravity.CENTER_VERTICAL);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (40 * dp), Gravity.BOTTOM));
            mBottomContainer = bottom;
        }
        if (mCurrentTimeTextView == null) {
            mCurrentTimeTextView = newTimeView(context);
            mBottomContainer.addView(mCurrentTimeTextView);
        }
        if (mProgressBar == null) {
            mProgressBar = new SeekBar(context);
            mBottomContainer.addView(mProgressBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (mTotalTimeTextView == null) {
            mTotalTimeTextView = newTimeView(context);
            mBottomContainer.addView(mTotalTimeTextView);
        }
        if (mFullscreenButton == null) {
            mFullscreenButton = new ImageView(context);
            mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
            mBottomContainer.addView(mFullscreenButton, new LinearLayout.LayoutParams((int) (40 * dp), (int) (40 * dp)));
        }
        if (mBottomProgressBar == null) {
            mBottomProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            addView(mBottomProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (2 * dp), Gravity.BOTTOM));
        }
    }

    private static TextView newTimeView(Context context) {
        TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        view.setText(stringForTime(0));
        return view;
    }

    // ---------------------------------------------------------------- set up and options

    /** Sets the url to play and the title, without starting. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // The cache flag and cache path are only stored and handed to a fullscreen copy, and
        // nothing is ever cached here. The library can cache the video while it plays when
        // cacheWithPlay is true.
        return setUpLazy(url, cacheWithPlay, null, null, title);
    }

    /** Sets the url to play, its cache and headers and the title, without starting. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath,
                             Map<String, String> mapHeadData, String title) {
        if (isInPlayingState() && TextUtils.equals(url, mOriginUrl)) {
            return false;
        }
        if (isInPlayingState()) {
            releaseVideo();
        }
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title != null ? title : "";
        if (mTitleTextView != null) {
            mTitleTextView.setText(mTitle);
        }
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null || view == null) {
            return;
        }
        mThumbImageView = view;
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        // This flag is only stored. The stub handles no swipe gestures, so the onTouchScreenSeek
        // callbacks never fire. In the library, swipes seek and change volume and brightness.
        mIsTouchWiget = isTouchWiget;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        // This option and the five setters after it are only stored and never read here. The
        // library uses them for rotation, animation and locking in fullscreen.
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setSeekRatio(float seekRatio) {
        // The ratio is stored and copied to a fullscreen copy, but nothing here reads it, since
        // there is no swipe seeking.
        mSeekRatio = seekRatio > 0 ? seekRatio : 1;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer.setLooping(looping);
            } catch (IllegalStateException ignored) {
                // player not ready; applied on prepare
            }
        }
    }

    public boolean isLooping() {
        return mLooping;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        // This flag is only stored and nothing here reads it. The library releases the video when
        // audio focus is lost and this flag is true.
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setIfCurrentIsFullscreen(boolean ifCurrentIsFullscreen) {
        mIfCurrentIsFullscreen = ifCurrentIsFullscreen;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        mGSYStateUiListener = listener;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        mGSYVideoProgressListener = listener;
    }

    // ---------------------------------------------------------------- views

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getCurrentTimeTextView() {
        return mCurrentTimeTextView;
    }

    public TextView getTotalTimeTextView() {
        return mTotalTimeTextView;
    }

    // ---------------------------------------------------------------- state

    public int getCurrentState() {
        return mCurrentState;
    }

    /** The fullscreen copy while it is shown, else this player. */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= 0 && mCurrentState != CURRENT_STATE_NORMAL
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE && mCurrentState != CURRENT_STATE_ERROR;
    }

    /** Whether the two are a small player and its fullscreen copy. */
    public boolean isRelatedTo(StandardGSYVideoPlayer other) {
        return other != null && (other == mFullPlayer || other == mSmallPlayer);
    }

    public long getCurrentPositionWhenPlaying() {
        if (mMediaPlayer == null || !(mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE)) {
            return 0;
        }
        try {
            return mMediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        if (mMediaPlayer == null) {
            return 0;
        }
        try {
            return Math.max(0, mMediaPlayer.getDuration());
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    /** The bridge to this player's media player. */
    public GSYVideoViewBridge getGSYVideoManager() {
        final StandardGSYVideoPlayer self = this;
        // Each call builds a new bridge that wraps only this player, while the library's method
        // returns its one shared manager.
        return new GSYVideoViewBridge() {
            @Override
            public IPlayerManager getPlayer() {
                return new IPlayerManager() {
                    @Override
                    public void setNeedMute(boolean needMute) {
                        self.mNeedMute = needMute;
                        self.applyVolume();
                    }

                    @Override
                    public boolean isPlaying() {
                        // This reads the stub's state field rather than asking the media player,
                        // as the library's player manager does.
                        return self.mCurrentState == CURRENT_STATE_PLAYING;
                    }

                    @Override
                    public long getCurrentPosition() {
                        return self.getCurrentPositionWhenPlaying();
                    }

                    @Override
                    public long getDuration() {
                        return self.getDuration();
                    }
                };
            }

            @Override
            public int getLastState() {
                return self.mCurrentState;
            }

            @Override
            public void setLastState(int lastState) {
                // The call goes through setStateAndUi, so the views change and the state listener
                // is told. The library's setLastState only records the value.
                self.setStateAndUi(lastState);
            }
        };
    }

    private void applyVolume() {
        if (mMediaPlayer != null) {
            try {
                float v = mNeedMute ? 0f : 1f;
                mMediaPlayer.setVolume(v, v);
            } catch (IllegalStateException ignored) {
                // applied on prepare
            }
        }
    }

    /** Sets the state, updates the views and tells the state listener. */
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        if (mStartButton instanceof ENPlayView) {
            if (state == CURRENT_STATE_PLAYING) {
                ((ENPlayView) mStartButton).play();
            } else {
                ((ENPlayView) mStartButton).pause();
            }
        }
        if (mStartButton != null) {
            mStartButton.setVisibility(state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_PLAYING_BUFFERING_START ? INVISIBLE : VISIBLE);
        }
        boolean loading = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.setVisibility(loading ? VISIBLE : INVISIBLE);
            if (mLoadingProgressBar instanceof ENDownloadView) {
                if (loading) {
                    ((ENDownloadView) mLoadingProgressBar).start();
                } else {
                    ((ENDownloadView) mLoadingProgressBar).reset();
                }
            }
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL || state == CURRENT_STATE_PREPAREING
                    || state == CURRENT_STATE_AUTO_COMPLETE || state == CURRENT_STATE_ERROR ? VISIBLE : INVISIBLE);
        }
        if (state == CURRENT_STATE_NORMAL) {
            resetProgressAndTime();
        }
        if (mGSYStateUiListener != null) {
            mGSYStateUiListener.onStateChanged(state);
        }
    }

    // ---------------------------------------------------------------- playback

    /** Starts playing the url set up. */
    public void startPlayLogic() {
        if (mFullPlayer != null) {
            mFullPlayer.startPlayLogic();
            return;
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onClickStartThumb(mOriginUrl, mTitle, this);
        }
        prepareVideo();
    }

    protected void prepareVideo() {
        if (TextUtils.isEmpty(mUrl)) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
            return;
        }
        releaseVideo();
        GSYVideoManager.instance().onPlayerStart(this);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        }
        // Each prepare makes a new VideoView in the container, while the library plays through one
        // shared player and its render view.
        VideoView videoView = new VideoView(getContext());
        mVideoView = videoView;
        FrameLayout.LayoutParams lp;
        int showType = GSYVideoType.getShowType();
        // Only the two fill types fill the container. Every other type, 16:9 and 4:3 included,
        // wraps the video centred with no forced ratio, unlike the library.
        if (showType == GSYVideoType.SCREEN_TYPE_FULL || showType == GSYVideoType.SCREEN_MATCH_FULL) {
            lp = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        } else {
            lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        }
        mTextureViewContainer.addView(videoView, lp);
        videoView.setOnPreparedListener(mp -> {
            if (mVideoView != videoView) {
                return;
            }
            mMediaPlayer = mp;
            mp.setLooping(mLooping);
            applyVolume();
            mp.setOnBufferingUpdateListener((p, percent) -> mBufferPoint = percent);
            if (mSeekOnStart > 0) {
                videoView.seekTo((int) mSeekOnStart);
                mSeekOnStart = 0;
            }
            videoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            if (mTotalTimeTextView != null) {
                mTotalTimeTextView.setText(stringForTime(getDuration()));
            }
            startProgressTimer();
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            if (mVideoView != videoView || mLooping) {
                return;
            }
            updateProgress();
            setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
            mHandler.removeCallbacks(mProgressTask);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
            }
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            if (mVideoView != videoView) {
                return true;
            }
            mHandler.removeCallbacks(mProgressTask);
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) {
                mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            }
            return true;
        });
        Uri uri = mUrl.startsWith("/") ? Uri.fromFile(new File(mUrl)) : Uri.parse(mUrl);
        setStateAndUi(CURRENT_STATE_PREPAREING);
        videoView.setVideoURI(uri, mMapHeadData);
    }

    /** Pauses the video. */
    public void onVideoPause() {
        if (mFullPlayer != null) {
            mFullPlayer.onVideoPause();
            return;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING && mVideoView != null) {
            mVideoView.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    /** Resumes a paused video. */
    public void onVideoResume() {
        if (mFullPlayer != null) {
            mFullPlayer.onVideoResume();
            return;
        }
        if (mCurrentState == CURRENT_STATE_PAUSE && mVideoView != null) {
            mVideoView.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            startProgressTimer();
        }
    }

    public void seekTo(long position) {
        if (mFullPlayer != null) {
            mFullPlayer.seekTo(position);
            return;
        }
        if (mVideoView != null && mMediaPlayer != null) {
            mVideoView.seekTo((int) position);
        } else {
            mSeekOnStart = position;
        }
    }

    /** The start button's action: play, pause, resume or replay. */
    protected void clickStartIcon() {
        if (mFullPlayer != null) {
            mFullPlayer.clickStartIcon();
            return;
        }
        if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) {
                    mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
                }
            }
            prepareVideo();
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
                }
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) {
                    mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                } else {
                    mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
                }
            }
            onVideoResume();
        } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
            prepareVideo();
        }
    }

    /** Stops playing and frees the media player. */
    public void release() {
        if (mFullPlayer != null) {
            StandardGSYVideoPlayer full = mFullPlayer;
            mFullPlayer = null;
            full.mSmallPlayer = null;
            full.release();
            ViewGroup parent = (ViewGroup) full.getParent();
            if (parent != null) {
                parent.removeView(full);
            }
        }
        releaseVideo();
        setStateAndUi(CURRENT_STATE_NORMAL);
        GSYVideoManager.instance().onPlayerRelease(this);
    }

    protected void releaseVideo() {
        mHandler.removeCallbacks(mProgressTask);
        if (mVideoView != null) {
            VideoView videoView = mVideoView;
            mVideoView = null;
            videoView.stopPlayback();
            if (videoView.getParent() instanceof ViewGroup) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
            }
        }
        mMediaPlayer = null;
        mBufferPoint = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mProgressTask);
    }

    // ---------------------------------------------------------------- progress

    protected void startProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
        mHandler.postDelayed(mProgressTask, PROGRESS_INTERVAL_MS);
    }

    protected void updateProgress() {
        long position = getCurrentPositionWhenPlaying();
        long duration = getDuration();
        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
        if (!mTouchingProgressBar && mProgressBar != null) {
            mProgressBar.setProgress(progress);
            mProgressBar.setSecondaryProgress(mBufferPoint);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
        }
        if (mCurrentTimeTextView != null && !mTouchingProgressBar) {
            mCurrentTimeTextView.setText(stringForTime(position));
        }
        if (mTotalTimeTextView != null && duration > 0) {
            mTotalTimeTextView.setText(stringForTime(duration));
        }
        if (mGSYVideoProgressListener != null) {
            mGSYVideoProgressListener.onProgress(progress, mBufferPoint, position, duration);
        }
    }

    protected void resetProgressAndTime() {
        if (mProgressBar != null) {
            mProgressBar.setProgress(0);
            mProgressBar.setSecondaryProgress(0);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(0);
        }
        if (mCurrentTimeTextView != null) {
            mCurrentTimeTextView.setText(stringForTime(0));
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(0));
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && mCurrentTimeTextView != null) {
            long duration = getDuration();
            int max = seekBar.getMax() > 0 ? seekBar.getMax() : 100;
            mCurrentTimeTextView.setText(stringForTime(duration * progress / max));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        mTouchingProgressBar = false;
        if (mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickSeekbarFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickSeekbar(mOriginUrl, mTitle, this);
            }
        }
        long duration = getDuration();
        if (duration > 0 && mMediaPlayer != null) {
            int max = seekBar.getMax() > 0 ? seekBar.getMax() : 100;
            long time = duration * seekBar.getProgress() / max;
            seekTo(time);
            updateProgress();
        }
    }

    public static String stringForTime(long timeMs) {
        if (timeMs <= 0 || timeMs >= 24L * 60 * 60 * 1000) {
            return "00:00";
        }
        long totalSeconds = timeMs / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    // ---------------------------------------------------------------- clicks

    @Override
    public void onClick(View v) {
        if (v == mStartButton) {
            clickStartIcon();
        } else if (v == mFullscreenButton) {
            if (mIfCurrentIsFullscreen && mSmallPlayer != null) {
                backFromFull();
            } else {
                startWindowFullscreen(getContext(), false, true);
            }
        } else if (v == mBackButton) {
            if (mSmallPlayer != null) {
                backFromFull();
            }
        } else if (v == mThumbImageViewLayout) {
            if (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                startPlayLogic();
            }
        } else if (v == mTextureViewContainer && mVideoAllCallBack != null) {
            if (mIfCurrentIsFullscreen) {
                mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
            } else {
                mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
            }
        }
    }

    // ---------------------------------------------------------------- fullscreen

    /**
     * Shows a fullscreen copy of this player over the activity, carrying on the video where it
     * was.
     *
     * @param actionBar whether to hide the action bar
     * @param statusBar whether to hide the status bar
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (mFullPlayer != null) {
            return mFullPlayer;
        }
        Activity activity = GSYVideoManager.scanForActivity(context);
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return null;
        }
        StandardGSYVideoPlayer full;
        try {
            // The one-argument constructor leaves mIfCurrentIsFullscreen false while the copy's
            // init runs, since the flag is only set further down. The library builds the copy
            // through the (Context, Boolean) constructor, so its init already sees the flag.
            full = getClass().getConstructor(Context.class).newInstance(activity);
        } catch (ReflectiveOperationException e) {
            full = new StandardGSYVideoPlayer(activity);
        }
        full.setId(FULLSCREEN_ID);
        full.setBackgroundColor(Color.BLACK);
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.setUpLazy(mUrl, mCache, mCachePath, mMapHeadData, mTitle);
        full.mLooping = mLooping;
        full.mNeedMute = mNeedMute;
        full.mSeekRatio = mSeekRatio;
        full.mPlayTag = mPlayTag;
        full.mPlayPosition = mPlayPosition;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.mGSYStateUiListener = mGSYStateUiListener;
        full.mGSYVideoProgressListener = mGSYVideoProgressListener;
        // Nothing rotates or animates here, unlike the library, which can turn the screen to
        // landscape when entering fullscreen.
        content.addView(full, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Only the status bar is hidden. The actionBar argument is ignored, unlike the library,
        // which hides the action bar when it is true.
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        boolean wasPlaying = isInPlayingState();
        long position = getCurrentPositionWhenPlaying();
        mFullPlayer = full;
        GSYVideoManager.instance().setLastListener(this);
        // The copy restarts the video in its own VideoView and seeks to the old position, so it
        // loads and buffers again. The library hands its running player to the copy's surface
        // without preparing again.
        if (wasPlaying) {
            releaseVideo();
            mCurrentState = CURRENT_STATE_NORMAL;
            full.mSeekOnStart = position;
            full.prepareVideo();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /** Closes this fullscreen copy and lets its small player carry on. */
    public void backFromFull() {
        StandardGSYVideoPlayer small = mSmallPlayer;
        if (small == null) {
            return;
        }
        boolean wasPlaying = isInPlayingState();
        long position = getCurrentPositionWhenPlaying();
        releaseVideo();
        mCurrentState = CURRENT_STATE_NORMAL;
        mSmallPlayer = null;
        small.mFullPlayer = null;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        Activity activity = GSYVideoManager.scanForActivity(getContext());
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoManager.instance().onPlayerRelease(this);
        GSYVideoManager.instance().setLastListener(null);
        // On the way back, too, the small player prepares the video again from the saved position
        // instead of taking over a running player.
        if (wasPlaying) {
            small.mSeekOnStart = position;
            small.prepareVideo();
        } else {
            GSYVideoManager.instance().setListener(small);
        }
        if (small.mVideoAllCallBack != null) {
            small.mVideoAllCallBack.onQuitFullscreen(small.mOriginUrl, small.mTitle, small);
        }
    }
}
