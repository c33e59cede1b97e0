/*
 * Base for BaseActivity screens that own a GSYVideoPlayer: the subclass supplies the player, its
 * option builder and the rotation choice, and calls initVideoBuilderMode (or initVideo) once its
 * views exist. Playback follows the activity lifecycle: onPause pauses and sets isPause, onResume
 * resumes only when isPause is set, and onDestroy releases only a player that reached onPrepared.
 * OrientationUtils is created in initVideo, stays disabled until onPrepared, and is turned back to
 * portrait on back and when fullscreen is left.
 */
package com.bl.aisphhcz.aiui.activity;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A screen with a video player (layout-id variant, on BaseActivity): sets the player up from the
 * subclass's option builder, handles fullscreen, turning, pause / resume with the screen and
 * releasing. (The GSYVideoPlayer sample's detail-activity pattern.)
 */
public abstract class GSYBaseActivityDetail<T extends StandardGSYVideoPlayer> extends BaseActivity
        implements VideoAllCallBack {

    /**
     * Set in onPrepared. onDestroy releases the player only when this is true.
     */
    protected boolean isPlay;

    /**
     * True from a pause until the next resume. onResume uses it to resume only a player this class
     * paused.
     */
    protected boolean isPause;

    /**
     * Null until initVideo runs with a non-null player, which is why every use checks for null.
     */
    protected OrientationUtils orientationUtils;

    /** The player of this screen. */
    public abstract T getGSYVideoPlayer();

    /** The options (address, thumb, flags) the player is set up with. */
    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    /** Called after the fullscreen button has opened the fullscreen player. */
    public abstract void clickForFullScreen();

    /** Whether the screen may turn with the device while playing. */
    public abstract boolean getDetailOrientationRotateAuto();

    /** Sets up turning and the fullscreen button of the player. */
    public void initVideo() {
        // Returns early when the subclass has no player yet, which leaves orientationUtils null.
        T player = getGSYVideoPlayer();
        if (player == null) {
            return;
        }
        orientationUtils = new OrientationUtils(this, player);
        // turning is allowed once the video is prepared (onPrepared)
        orientationUtils.setEnable(false);
        if (player.getFullscreenButton() != null) {
            // showFull runs before the subclass hook, so clickForFullScreen already sees the
            // fullscreen window open.
            player.getFullscreenButton().setOnClickListener(v -> {
                showFull();
                clickForFullScreen();
            });
        }
    }

    /** Sets the player up from getGSYVideoOptionBuilder, with this screen as its callback. */
    public void initVideoBuilderMode() {
        // initVideo runs first, so orientationUtils exists before the builder can trigger
        // onPrepared.
        initVideo();
        T player = getGSYVideoPlayer();
        GSYVideoOptionBuilder builder = getGSYVideoOptionBuilder();
        if (player != null && builder != null) {
            // Registering this screen as the callback is what makes onPrepared and
            // onQuitFullscreen below get called.
            builder.setVideoAllCallBack(this).build(player);
        }
    }

    public void showFull() {
        T player = getGSYVideoPlayer();
        if (player == null) {
            return;
        }
        // Both flags default to true; a subclass overrides the two methods below to keep a bar
        // visible.
        player.startWindowFullscreen(this, hideActionBarWhenFull(), hideStatusBarWhenFull());
    }

    public boolean hideActionBarWhenFull() {
        return true;
    }

    public boolean hideStatusBarWhenFull() {
        return true;
    }

    /** Whether the player goes fullscreen by the video's own size. */
    public boolean isAutoFullWithSize() {
        return false;
    }

    public void doVideoPause() {
        T player = getGSYVideoPlayer();
        if (player != null) {
            // getCurrentPlayer acts on the player in use, which may be the fullscreen one.
            player.getCurrentPlayer().onVideoPause();
        }
        isPause = true;
    }

    public void doVideoResume() {
        T player = getGSYVideoPlayer();
        if (player != null) {
            player.getCurrentPlayer().onVideoResume();
        }
        isPause = false;
    }

    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            // Back first turns the screen to portrait, then closes the fullscreen window if one is
            // open. Only when no window was open does the activity handle back itself.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // isPause is set even when there is no player; onResume clears it again.
        doVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        T player = getGSYVideoPlayer();
        if (isPause && player != null) {
            // Unlike doVideoResume, this resumes only after a pause that this class recorded.
            player.getCurrentPlayer().onVideoResume();
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        T player = getGSYVideoPlayer();
        if (isPlay && player != null) {
            // Only a player that reached onPrepared is released. The rotation listener is freed
            // whenever it was created.
            player.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    // ----- VideoAllCallBack -----

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        if (orientationUtils != null) {
            // Example: if the subclass allows rotation and isAutoFullWithSize returns false,
            // turning is enabled; otherwise it stays off. Since isAutoFullWithSize returns false
            // unless overridden, the subclass's choice decides.
            orientationUtils.setEnable(getDetailOrientationRotateAuto() && !isAutoFullWithSize());
        }
        isPlay = true;
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        if (orientationUtils != null) {
            // Leaving fullscreen returns the orientation to portrait, the same as back does.
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }
}
