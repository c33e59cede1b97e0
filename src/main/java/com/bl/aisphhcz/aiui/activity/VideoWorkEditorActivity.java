/*
 * Lets the user edit an existing video work. It plays the finished video, shows its storyboard
 * frames in a horizontal strip, and redraws one selected frame's picture from a typed prompt. The
 * work bean and the edit bean arrive as intent extras written by start, and initView reads them
 * before any other method uses them. A finished redraw writes the new picture URL into that
 * frame's adapter item and sets mIsAdjusted, which unlocks submit. Submitting sends the whole
 * adapter list with the task id and fcode, posts a refresh event and returns to the work list.
 */
package com.bl.aisphhcz.aiui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.VideoEditorImageRVAdapter;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.network.bean.VideoEditBean;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.glide.ImageLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

/**
 * The base detail activity is given this screen's player, option builder, orientation flag and
 * full-screen behaviour through the overrides below. All other state lives in the fields here.
 */
public class VideoWorkEditorActivity extends GSYBaseActivityDetail<SampleCoverVideo> {

    private LinearLayout mRootLl;
    private ImageView mThumb;
    private RecyclerView mImgRv;

    private SampleCoverVideo mVideoPlayer;

    /**
     * Only the image picker result sets this field; it holds the first picked image.
     */
    private Media mMediaImage;
    VideoEditBean mVideoEditBean;
    ArrayList<StoryboardBean> mStoryboards;
    //重绘输入
    private ChineseNumberEditText mInputEt;
    private View mRedrawTv;
    private TextView mTvVideo;
    private TextView mTitleTv;
    private WorkTaskBean3 mWorkTaskBean3;
    /**
     * Passed as the source label to every analytics event that this screen logs.
     */
    private final String TAG_FROM = "修改视频-制作";

    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_work_editor;
    }

    /**
     * Without the storage permission, it hands one reason text and its matching permission to
     * Utils.goPermission and returns without opening the picker. The launcher is assigned in
     * initView, so this must only run after initView.
     */
    private void albumImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> deniedList = new ArrayList<>();
            deniedList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionDeniedList = new ArrayList<>();
            permissionDeniedList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, deniedList, permissionDeniedList);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        // The picker runs in image-only mode and allows up to 10 picks, but the result callback
        // keeps only the first one.
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        //最大选择数
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 10);
        mActivityAlbumImageLauncher.launch(intent);
    }

    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;

    private void bindView() {
        mRootLl = (LinearLayout) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mVideoPlayer = (SampleCoverVideo) findViewById(R.id.video_player);
        mImgRv = (RecyclerView) findViewById(R.id.img_rv);
        mInputEt = (ChineseNumberEditText) findViewById(R.id.input_et);
        mTvVideo = (TextView) findViewById(R.id.tv_video);
        mRedrawTv = findViewById(R.id.redraw_tv);
        // Both buttons go through onViewClicked, which branches on the view id.
        mRedrawTv.setOnClickListener((view -> onViewClicked(view)));
        mTvVideo.setOnClickListener((view -> onViewClicked(view)));
    }

    /**
     * 重新绘制图片
     */
    private void intelligentRenderingMaterial(final int position) {
        // The caller has already checked that the position is not -1. The bean is captured as a
        // final reference, so the callback updates this same object even if the selection changes
        // while the request runs.
        final StoryboardBean storyboardBean = mImageRVAdapter.getData().get(position);
        // Clearing the flag makes submit clicks return silently while the redraw is in flight. The
        // success branch and the plain failure branch set it back to true. The sensitive-word
        // branch leaves it false.
        mIsAdjusted = false;
        showDialog("正在生成");
        Map<String, Object> likeRequest = new HashMap<>();
        likeRequest.put("screenPrompt", mInputEt.getText().toString());
        likeRequest.put("screenWords", storyboardBean.getScreenWords());
        // The role and size keys are put into the map with null values, so they are present in the
        // map but empty.
        likeRequest.put("roleDesc", null);
        likeRequest.put("roleDesclist", null);
        likeRequest.put("size", null);
        likeRequest.put("style", mVideoEditBean.getStyle());

        // Request code "13017" is passed on as given.
        NetRequestUtil.tweetRequest_V9(this, "13017", likeRequest, new BizCallBackListener() {
            @Override
            public void onSuccess(String str) {
                UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);

                BaseNetBean<StoryboardBean> bean = GsonUtils.buildGson().fromJson(str, new TypeToken<BaseNetBean<StoryboardBean>>() {
                }.getType());
                if (bean != null && bean.getData() != null) {
                    // Only picUrl is copied from the response. notifyItemChanged then redraws just
                    // that one cell.
                    storyboardBean.setPicUrl(bean.getData().getPicUrl());
                    mImageRVAdapter.notifyItemChanged(position);
                    mIsAdjusted = true;
                    // The selected state gives the submit text view its enabled look once a redraw
                    // has succeeded.
                    mTvVideo.setSelected(true);
                } else {
                    toast("生成失败");
                }
                dismissDialog();
            }

            @Override
            public void onFailed(String errorstr) {
                dismissDialog();
                toast(errorstr);
                mIsAdjusted = true;
                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, errorstr, TAG_FROM);
            }

            @Override
            public void onFailed(String code, List<String> sensitiveStrList) {
                dismissDialog();
                // Only the first reported sensitive word is shown and logged.
                toast("注意敏感词：" + sensitiveStrList.get(0));
                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + sensitiveStrList.get(0), TAG_FROM);
            }
        });
    }

    /**
     * The redraw checks run in a fixed order: another task already working, then an empty prompt,
     * then no frame selected. For example, with a prompt typed but no frame tapped,
     * getSelectedPosition returns -1 and the user gets a toast.
     */
    private void onViewClicked(View v) {
        if (v.getId() == R.id.redraw_tv) {
            if (WorkTaskManager.getInstance().isWorking()) {
                toast("已有作品正在生成");
                return;
            }
            if (StringUtil.isEmpty(mInputEt.getText().toString())) {
                toast("请输入提示词");
                return;
            }
            if (this.mImageRVAdapter.getSelectedPosition() == -1) {
                toast("请选择需要调整的分镜");
                return;
            }

            intelligentRenderingMaterial(this.mImageRVAdapter.getSelectedPosition());
        } else if (v.getId() == R.id.tv_video) {
            // Submit stays inert until a redraw has ended in success or in a plain failure.
            if (!mIsAdjusted) {
                return;
            }

            if (WorkTaskManager.getInstance().isWorking()) {
                toast("已有作品正在生成");
                return;
            }
            request();
        }
    }

    private boolean mIsAdjusted = false;

    VideoEditorImageRVAdapter mImageRVAdapter;

    /**
     * The list is the adapter's live data, so it carries every picUrl that earlier redraws wrote
     * into it.
     */
    private void request() {
        showDialog("正在提交");
        Map<String, Object> likeRequest = new HashMap<>();
        likeRequest.put("list", mImageRVAdapter.getData());
        likeRequest.put("taskId", mVideoEditBean.getTaskId());
        likeRequest.put("fcode", mWorkTaskBean3.getFcode());

        // Request code "13019" is passed on as given.
        NetRequestUtil.tweetRequest_V9(this, "13019", likeRequest, new BizCallBackListener() {
            @Override
            public void onSuccess(String str) {
                UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                // The event is posted under the "refresh" tag so that work-list subscribers
                // reload.
                RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                dismissDialog();
                // The CLEAR_TOP and SINGLE_TOP flags bring an existing WorkActivity forward and
                // clear the activities above it, this one included. The argument 1 is passed as
                // given.
                WorkActivity.start(VideoWorkEditorActivity.this, 1, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                toast("任务创建完成");
            }

            @Override
            public void onFailed(String errorstr) {
                dismissDialog();
                toast(errorstr);
                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, errorstr, TAG_FROM);
            }

            @Override
            public void onFailed(String code, List<String> sensitiveStrList) {
                dismissDialog();
                toast("注意敏感词：" + sensitiveStrList.get(0));
                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + sensitiveStrList.get(0), TAG_FROM);
            }
        });
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(mRootLl, true, true);
        mTitleTv.setText("编辑视频");
        // The work bean is used below for the cover URL, and later for the video URL, task name
        // and fcode.
        mWorkTaskBean3 = (WorkTaskBean3) getIntent().getSerializableExtra("key");
        mVideoEditBean = getIntent().getParcelableExtra("key2");
        // Without the edit bean the screen shows an error toast and finishes. The return skips all
        // view setup.
        if(mVideoEditBean == null){
            toast("数据异常");
            finish();
            return;
        }
        mStoryboards = mVideoEditBean.getList();

        // mThumb is created and loaded before initVideoBuilderMode because
        // getGSYVideoOptionBuilder passes it as the thumbnail view.
        mThumb = new ImageView(this);
        //增加封面
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //隐藏标题
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        //不需要返回键
        mVideoPlayer.getBackButton().setVisibility(View.GONE);

        ImageLoader.with(this).placeholder(R.drawable.default_image).load(mWorkTaskBean3.getCoverUrl()).into(mThumb);
        initVideoBuilderMode();

        // AndroidX requires result launchers to be registered before the activity is started, so
        // registration happens here during setup.
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // 图片选择器返回的结果码
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    Intent data = result.getData();
                    ArrayList<Media> images = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (images != null && !images.isEmpty()) {
                        // The current playback is released, and the picked image then replaces the
                        // cover in mThumb.
                        mVideoPlayer.release();
                        mMediaImage = images.get(0);
                        RequestBuilder<Drawable> drawableBuilder = Glide.with(VideoWorkEditorActivity.this).load(mMediaImage.path).placeholder(android.R.color.darker_gray);
                        drawableBuilder.into(mThumb);
                    }
                }
            }
        });

        // The prompt is capped at 200 characters.
        mInputEt.setMaxLength(200);

        mImageRVAdapter = new VideoEditorImageRVAdapter();
        mImageRVAdapter.setNewInstance(mStoryboards);
        // A tap only records the selection. The redraw button later reads it through
        // getSelectedPosition.
        mImageRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mImageRVAdapter.setSelected(position);
        });

        mImgRv.setAdapter(mImageRVAdapter);
        mImgRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The work's result field serves as the playback URL.
        String proxyUrl = mWorkTaskBean3.getResult();
        Logger.d("proxyUrl = " + proxyUrl);
        // The video is cached while it plays, touch gestures are enabled, automatic rotation is
        // off and full-screen lock is on.
        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder()
                .setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mWorkTaskBean3.getTaskName())
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
        return gsyVideoOption;
    }

    /**
     * Returning false keeps the detail view from rotating automatically.
     */
    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
    }

    /**
     * Left empty, so the full-screen hook does nothing on this screen.
     */
    @Override
    public void clickForFullScreen() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after the superclass teardown and releases every player that GSYVideoManager holds.
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The extras go under "key" and "key2", the exact names initView reads. The work bean is read
     * back as Serializable and the edit bean as Parcelable.
     */
    public static void start(Context context, WorkTaskBean3 bean, VideoEditBean videoEditBean) {
        Intent starter = new Intent(context, VideoWorkEditorActivity.class);
        starter.putExtra("key", bean);
        starter.putExtra("key2", videoEditBean);
        context.startActivity(starter);
    }
}
