/*
 * Plays a sample video described by a HomeExampleBean passed under "key" and lets the user open
 * the matching creation tool. initView reads the bean and closes the screen if it is absent, then
 * sets the cover. It resizes the player asynchronously to the video's aspect ratio and builds
 * playback via initVideoBuilderMode and getGSYVideoOptionBuilder. The action button stops playback
 * and routes by belong_type to one of several activities, passing the example text along.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmActivity;
import com.bl.aisphhcz.databinding.ActivityVideoPlayBinding;
import com.bl.aisphhcz.network.bean.HomeExampleBean;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoPlayActivity extends GSYBaseBVActivityDetail<StandardGSYVideoPlayer, ActivityVideoPlayBinding> {
    /**
     * Declared as SampleCoverVideo but handed to the base class as a StandardGSYVideoPlayer.
     */
    SampleCoverVideo mVideoPlayer;
    private String mVideoPath;
    private ImageView mThumb;
    private int mVideoWidth;
    private int mVideoHeight;
    private HomeExampleBean mHomeExampleBean;

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        RxBus.get().register(this);
        // Extra written by start(); without it there is nothing to play, so the screen toasts and
        // finishes.
        mHomeExampleBean = getIntent().getParcelableExtra("key");
        if (mHomeExampleBean != null) {
            mVideoPath = mHomeExampleBean.getVideo_url();
        } else {
            toast("数据异常");
            finish();
            return;
        }
        setTitle(mHomeExampleBean.getResource_name());
        mVideoPlayer = getBinding().videoPlayer;
        //增加封面
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mHomeExampleBean.getCover_url()).into(mThumb);
        mVideoPlayer.setThumbImageView(mThumb);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        GSYVideoType.setShowType(0);
        //初始化比例
        initWidthHeight();
        initVideoBuilderMode();
        getBinding().tvVideo.setOnClickListener(view -> {
            mVideoPlayer.release();
            Intent intent = new Intent();
            // belong_type is compared as a string. Values 2 and 7 share the cartoon tool, 3 sends
            // a fixed 1 under "key", and 4 passes no extras. Any unlisted value opens nothing,
            // after the player has already been released.
            switch (mHomeExampleBean.getBelong_type()) {
                case "1":
                    intent.setClass(this, GalleryFilmActivity.class);
                    intent.putExtra("key", mHomeExampleBean.getExample_text());
                    startActivity(intent);
                    break;
                case "2":
                case "7":
                    Intent intent1 = new Intent(this, CartoonTweetActivity.class);
                    intent1.putExtra("key", mHomeExampleBean.getCat_id());
                    intent1.putExtra("key2", mHomeExampleBean.getExample_text());
                    startActivity(intent1);
                    break;
                case "3":
                    Intent intent2 = new Intent(this, NovelFilmActivity.class);
                    intent2.putExtra("key", 1);
                    intent2.putExtra("key2", mHomeExampleBean.getExample_text());
                    startActivity(intent2);
                    break;
                case "5":
                    Intent intent3 = new Intent(this, ScrollingTweetsActivity.class);
                    intent3.putExtra("key", mHomeExampleBean.getExample_text());
                    startActivity(intent3);
                    break;
                case "6":
                    Intent intent4 = new Intent(this, MontageTweetActivity.class);
                    intent4.putExtra("key2", mHomeExampleBean.getExample_text());
                    startActivity(intent4);
                    break;
                case "4":
                    startActivity(new Intent(this, ChatTweetVBActivity.class));
                    break;
            }
        });
    }

    private void initWidthHeight() {
        // Skips when the activity is no longer usable. The same check repeats in the callback and
        // in the posted runnable, because each may run after the screen is gone.
        if (isNotAvailable()) return;
        Utils.getVideoWidthHeight(mVideoPath, new OnCallBackListener() {
            @Override
            public void callBack(int[] videoSize) {
                if (isNotAvailable()) return;
                View view = mVideoPlayer;
                if (view == null) return;
                // post queues the resize on the player's message queue, so it runs on the main
                // thread, where layout params may be changed.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        if (isFinishing()) return;
                        if (isNotAvailable()) return;
                        mVideoWidth = videoSize[0];
                        mVideoHeight = videoSize[1];
                        logging.Logger.log("mVideoWidth = " + mVideoWidth);
                        logging.Logger.log("mVideoHeight = " + mVideoHeight);
                        //按照播放器宽高缩放比例中最小值整体缩放宽高
                        double widthRatio = (double) mVideoPlayer.getWidth() / mVideoWidth;
                        double heightRatio = (double) mVideoPlayer.getHeight() / mVideoHeight;
                        double min = Math.min(widthRatio, heightRatio);
                        float cutWidth = (int) (mVideoWidth * min);
                        float cutHeight = (int) (mVideoHeight * min);
                        logging.Logger.log("cutWidth = " + cutWidth + ";cutHeight = " + cutHeight);
                        // The cast assumes the player's parent is a ConstraintLayout.
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mVideoPlayer.getLayoutParams();
                        layoutParams.width = (int) cutWidth;
                        layoutParams.height = (int) cutHeight;
                        mVideoPlayer.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The bean's video URL is handed straight to the player, with caching while playing.
        String proxyUrl = mVideoPath;
        logging.Logger.log("proxyUrl = " + proxyUrl);
        return new GSYVideoOptionBuilder().setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(true)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }

    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * Stores the bean under "key", the extra initView reads back.
     */
    public static void start(Context context, HomeExampleBean homeExampleBean) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("key", homeExampleBean);
        context.startActivity(intent);
    }
}
