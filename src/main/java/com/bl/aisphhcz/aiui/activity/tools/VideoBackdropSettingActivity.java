/*
 * Lets the user choose a video background from a list fetched from the server and store it as the
 * app's background video, while a saved work plays on a loop as a preview. initView reads the
 * "video_preview" work from SPUtils and builds the player only when that parses. It then wires the
 * apply button and requests the list. requestData fills a horizontal adapter and preselects the
 * stored backdrop, or else the first entry. Applying saves the chosen bean as JSON under
 * "BACKGROUND_VIDEO" and posts a "VIDEO_BACKDROP" event on the "refresh" RxBus tag, downloading
 * the file first when it is not yet on disk.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.VideoBackdropRVAdapter;
import com.bl.aisphhcz.databinding.ActivityVideoBackdropSettingBinding;
import com.bl.aisphhcz.manager.BaseShareExportVoiceDataManage;
import com.bl.aisphhcz.manager.DownloadFileManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.util.HashMap;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

import logging.Logger;

public class VideoBackdropSettingActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoBackdropSettingBinding> {

    /**
     * Handed to the base class through getGSYVideoPlayer; it is null until initView takes it from
     * the binding.
     */
    SampleCoverVideo mVideoPlayer;
    VideoBackdropRVAdapter mVideoBackdropRVAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Read from the "video_preview" preference; getGSYVideoOptionBuilder dereferences it, so the
     * player is built only when it is non-null.
     */
    private DBWorkInfo mDbWorkInfo;
    /**
     * Created in code rather than in the layout, and used as the player's thumbnail with the
     * work's cover loaded into it.
     */
    private ImageView mThumb;

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    private void initClick() {
        getBinding().applyTv.setOnClickListener(v -> {
            // The adapter stays null until a list response with code 200 arrives, so an early tap
            // only shows the prompt.
            if (mVideoBackdropRVAdapter==null || mVideoBackdropRVAdapter.getSelectedItem()==null) {
                toast( "请选择背景");
                return;
            }
            VideoBackdropBean videoBackdropBean = mVideoBackdropRVAdapter.getSelectedItem();

            // The selected item's expected cached file is checked first; when it is present the
            // download is skipped and the bean is saved at once.
            if (FileUtil.isExist(videoBackdropBean.getUniqueNoAndNameExtensionPath())) {
                // The local path is set before serializing, so the stored JSON carries the on-disk
                // location that the refresh listeners can read.
                videoBackdropBean.setLocalPath(videoBackdropBean.getUniqueNoAndNameExtensionPath());
                SPUtils.put("BACKGROUND_VIDEO", GsonUtils.beanToJson(videoBackdropBean));
                RefreshEvent refreshEvent = new RefreshEvent("VIDEO_BACKDROP");
                RxBus.get().post("refresh", refreshEvent);
                dismissDialog();
                toast("设置成功");
                finish();
            }else {
                showDialog("请稍后...");
                // The file is downloaded into the background-video cache directory under the
                // item's name without extension. The success path records
                // getUniqueNoAndNameExtensionPath, the same path checked above, so applying this
                // item again finds the file and skips the download.
                DownloadFileManager.getInstance().download(videoBackdropBean.getUrl(), CommonConfig.getCacheTempImageBackgroundVideoPath(), videoBackdropBean.getUniqueNoAndNameNoExtension(), new BaseShareExportVoiceDataManage.OnCallBackTwoResult() {
                    @Override
                    public void onSuccess(String msg) {
                        videoBackdropBean.setLocalPath(videoBackdropBean.getUniqueNoAndNameExtensionPath());
                        SPUtils.put("BACKGROUND_VIDEO", GsonUtils.beanToJson(videoBackdropBean));
                        RefreshEvent refreshEvent = new RefreshEvent("VIDEO_BACKDROP");
                        RxBus.get().post("refresh", refreshEvent);
                        dismissDialog();
                        toast("设置成功");
                        finish();
                    }

                    @Override
                    public void onError(String msg) {
                        dismissDialog();
                        toast("设置失败");
                    }
                });
            }


        });
    }

    private void initWidthHeight() {
    }

    /**
     * Asks for page 1 with a page size of 999 so the whole backdrop list comes back in a single
     * request.
     */
    private void requestData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("pageSize", 999);
        NetRequestUtil.tweetRequest(this, "1076", map, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the screen is closed; returning here keeps the
                // callback from touching views that are gone.
                if (getBinding() == null || isFinishing()) {
                    return;
                }
                // Parsed as a list of VideoBackdropBean records. A null result or any code other
                // than 200 leaves the screen unchanged and the adapter null.
                BaseNetListBean listData = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean<VideoBackdropBean>>(){}.getType());
                if (listData != null && listData.getCode() == 200) {
                    // A new adapter is created for each successful response, and its item clicks
                    // route into setSelectVideoBackdrop.
                    mVideoBackdropRVAdapter = new VideoBackdropRVAdapter();
                    mVideoBackdropRVAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            setSelectVideoBackdrop(position);
                        }
                    });
                    mVideoBackdropRVAdapter.setNewInstance(listData.getData().getRecord());
                    getBinding().recyclerView.setAdapter(mVideoBackdropRVAdapter);

                    mLayoutManager = new LinearLayoutManager(VideoBackdropSettingActivity.this, LinearLayoutManager.HORIZONTAL, false);
                    getBinding().recyclerView.setLayoutManager(mLayoutManager);

                    // When nothing is saved, the "{}" default is parsed. Matching depends on
                    // VideoBackdropBean equality, and a miss (-1) selects the first item, if any.
                    VideoBackdropBean backdropBean = GsonUtils.jsonToBean((String) SPUtils.get("BACKGROUND_VIDEO", "{}"), VideoBackdropBean.class);
                    int position = mVideoBackdropRVAdapter.getItemPosition(backdropBean);
                    if (position != -1) {
                        // Offset 0 puts the stored item at the leading edge of the horizontal list
                        // so it is visible when the screen opens.
                        mLayoutManager.scrollToPositionWithOffset(position, 0);
                        setSelectVideoBackdrop(position);
                    } else if (!mVideoBackdropRVAdapter.getData().isEmpty()) {
                        setSelectVideoBackdrop(0);
                    }
                }
            }
        });
    }

    /**
     * Marks the position as selected, which is what applyTv later reads, and loads that item's URL
     * into bgIv. The position must lie inside the adapter's data.
     */
    private void setSelectVideoBackdrop(int position) {
        VideoBackdropBean videoBackdropBean = mVideoBackdropRVAdapter.getItem(position);
        mVideoBackdropRVAdapter.setSelectedPosition(position);

        Glide.with(this).load(videoBackdropBean.getUrl()).into(getBinding().bgIv);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, VideoBackdropSettingActivity.class));

    }

    /**
     * 是否开启全屏启动时，以横向的方式展示，如果不开启，跟随重力旋转
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Returns false, so full screen does not start in landscape and instead follows gravity
        // rotation.
        return false;
    }

    /**
     * 播放的URL，或者本地文件
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Plays the work's cache path rather than a remote URL, and logs it.
        String proxyUrl = mDbWorkInfo.getWorksCachePath();
        Logger.d("proxyUrl = " + proxyUrl);

        Glide.with(this)
                .load(mDbWorkInfo.getCoverUrl())
                .placeholder(android.R.color.darker_gray)
                .into(mThumb);

        // The preview loops, unlike the player in VideoCoverActivity.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mDbWorkInfo.getTitle())
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setLooping(true)
                .setSeekRatio(1);
    }

    /**
     * Left empty, so full-screen requests do nothing on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    public void initVideoBuilderMode() {
        super.initVideoBuilderMode();
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("视频背景");

        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);

        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // The show type is a static GSYVideoType setting; onDestroy puts it back to 0 so other
        // players are not affected.
        GSYVideoType.setShowType(4);

        // An empty default is passed when no preview work is stored, and the player is then never
        // built.
        mDbWorkInfo = GsonUtils.jsonToBean((String) SPUtils.get("video_preview", ""), DBWorkInfo.class);
        if (mDbWorkInfo != null) {
            initVideoBuilderMode();
        }

        // The click handler is wired before the request, so taps made while the list is still
        // loading hit the null-adapter guard.
        initClick();
        requestData();
        initWidthHeight();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Restores the global show type that initView changed.
        GSYVideoType.setShowType(0);
    }

}
