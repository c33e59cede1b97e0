/*
 * Adds a cover picture to the standard player. init creates a centre-cropped ImageView and
 * installs it as the thumb. loadCoverImage remembers the address and placeholder and loads the
 * image with Glide. startWindowFullscreen replays that remembered cover on the new fullscreen
 * player, so both show the same picture. clickStartIcon2 and getBottomSeekBar expose the base
 * class's protected start action and progress bar.
 */
package com.bl.aisphhcz.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The standard player with a cover picture in its thumb (a frame of the video or a picture
 * address), loaded with {@link #loadCoverImage}; the fullscreen copy shows the same cover.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    protected ImageView mCoverImage;
    protected String mCoverOriginUrl;
    protected int mDefaultRes;

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setThumbImageView(mCoverImage);
    }

    /**
     * Shows the picture at url (for a video address, a frame near its start) as the cover, with
     * res while loading and on error.
     */
    public void loadCoverImage(String url, int res) {
        // The address and placeholder are stored before the null check, so a fullscreen copy can
        // still load them later.
        mCoverOriginUrl = url;
        mDefaultRes = res;
        if (mCoverImage == null) {
            return;
        }
        // Glide's frame time is in microseconds, so 1000000 picks the frame at one second into a
        // video; a plain picture ignores it. The same res serves as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .frame(1000000)
                .centerCrop()
                .error(res)
                .placeholder(res);
        // The application context ties the load to the whole app rather than to one screen.
        // setDefaultRequestOptions sets the default options of that request manager.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(options)
                .load(url)
                .into(mCoverImage);
    }

    /** The start button's action (play, pause, resume or replay) for a button of the caller's. */
    public void clickStartIcon2() {
        clickStartIcon();
    }

    /** The seek bar of the bottom controls. */
    public SeekBar getBottomSeekBar() {
        return mProgressBar;
    }

    @Override
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        StandardGSYVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        // The cover is copied only if one was loaded, and only when the new player is a
        // SampleCoverVideo.
        if (player instanceof SampleCoverVideo && mCoverOriginUrl != null) {
            ((SampleCoverVideo) player).loadCoverImage(mCoverOriginUrl, mDefaultRes);
        }
        return player;
    }
}
