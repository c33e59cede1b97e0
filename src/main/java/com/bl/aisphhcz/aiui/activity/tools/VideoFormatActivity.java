/*
 * Lets the user pick one local video, preview it in the embedded player, choose a target format
 * from a three-column grid and convert the file with FFmpeg into the works folder. initView wires
 * everything and opens the picker at once. The picker result sets mMedia and rebuilds the player
 * through initVideoBuilderMode, which reads getGSYVideoOptionBuilder. The convert button goes
 * through isCanUse, then Utils.userTools, and only then starts the conversion. Its callbacks close
 * the progress dialog, register the output with the media store and consume one use of right
 * 21010, while showDialog offers a reward ad or the VIP center instead.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.GSYBaseBVActivityDetail;
import com.bl.aisphhcz.aiui.adapter.rv.TextSelectRVAdapter2;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoFormatBinding;
import com.bl.aisphhcz.ffmpeg.FfmpgeCMD;
import com.bl.aisphhcz.ffmpeg.interfaces.SingleExecuteCallback;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.SampleCoverVideo;
import com.bl.baseutils.utils.TimeUtils;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;

public class VideoFormatActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, ActivityVideoFormatBinding> {
    /**
     * Used as the screen title in initView.
     */
    private final String TAG_FROM = "视频格式转换";
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * The video chosen last in the picker. It is null until the first pick, and both the preview
     * and the conversion read its path and name.
     */
    private Media mMedia;
    SampleCoverVideo mVideoPlayer;
    /**
     * Cover image for the player, created in initView and reloaded by Glide from the selected file
     * each time the option builder is built.
     */
    private ImageView mThumb;
    TextSelectRVAdapter2 mTextSelectRVAdapter;

    /**
     * Returns null until initView has assigned the player from the binding.
     */
    @Override
    public SampleCoverVideo getGSYVideoPlayer() {
        return mVideoPlayer;
    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle(TAG_FROM);
        RxBus.get().register(this);
        mVideoPlayer = getBinding().videoPlayer;
        mThumb = new ImageView(this);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mVideoPlayer.setThumbImageView(mThumb);
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setVisibility(View.GONE);
        // Registered before albumVideo() is first called, because the launcher must exist before
        // launch is used. Results other than the picker's RESULT_CODE are ignored.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                Intent data = result.getData();
                ArrayList<Media> selectList = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                if (selectList != null) {
                    if (!selectList.isEmpty()) {
                        // Releases the current playback before switching, then rebuilds the player
                        // for the new media. Only the first item is used, matching the
                        // MAX_SELECT_COUNT of 1 sent to the picker.
                        mVideoPlayer.release();
                        mMedia = selectList.get(0);
                        initVideoBuilderMode();
                    } else if (selectList.isEmpty() && (mMedia == null)) {
                        this.finish();
                    }
                }
            }
        });
        mTextSelectRVAdapter = new TextSelectRVAdapter2();
        // Format options come from DataManager. A tap only moves the selection, and
        // getSelectedSuffix later supplies the output file extension from it.
        mTextSelectRVAdapter.setNewInstance(DataManager.getInstance().getVideoFormatList());
        mTextSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> mTextSelectRVAdapter.setSelectPosition(position));
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(mTextSelectRVAdapter);
        // Opens the picker, or the permission request, straight away on entry.
        albumVideo();

        getBinding().switchTv.setOnClickListener(view -> albumVideo());
        getBinding().videoTv.setOnClickListener(view -> {
            // Conversion needs a picked file, so it stops here with a toast when none is set.
            if (mMedia == null) {
                toast("请选择视频");
                return;
            }
            // isCanUse passes false, so the conversion runs through Utils.userTools. The true
            // branch would open showDialog() instead.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    if (!isCanUse) {
                        Utils.userTools(VideoFormatActivity.this, new OnCallBackListener() {
                            @Override
                            public void callBack() {
                                showDialog("正在转换中...");
                                // The output name is the works folder, then a timestamp, then the
                                // chosen suffix. For example, timestamp T with suffix .avi gives
                                // the works path followed by T.avi.
                                String savePath = CommonConfig.getWorksPath() + TimeUtils.getTimeStamp() + mTextSelectRVAdapter.getSelectedSuffix();
                                mBaseCMD = FfmpgeCMD.videoFormatConversion(mMedia.path, savePath, new SingleExecuteCallback() {
                                    @Override
                                    public void onSuccess(int millisecond, String videoPath) {
                                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", "视频格式转换");
                                        dismissDialog();
                                        // Registers the output with the media store as video/mp4,
                                        // whatever suffix was chosen.
                                        FileUtil.saveToMediaStore(VideoFormatActivity.this, savePath, "video/mp4");
                                        Utils.toolUsedSuccessfully();
                                        // Consumes one use of right 21010 only after a successful
                                        // conversion; the error path does not call expendRights.
                                        DataManager.getInstance().expendRights(VideoFormatActivity.this, 21010, 1);
                                        toast("已保存到相册");
                                    }

                                    @Override
                                    public void onError(int progress, String message) {
                                        // A failure is reported with -1 ahead of the user id and
                                        // the FFmpeg message, then the progress dialog is closed.
                                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, message, "视频格式转换");
                                        dismissDialog();
                                        toast("视频格式转换失败");
                                    }
                                });
                            }
                        });
                    } else {
                        showDialog();
                    }
                }
            });
        });
    }

    /**
     * Without MANAGE_EXTERNAL_STORAGE, this hands off to the permission screen with one rationale
     * line per requested permission, and the picker is not opened. With the permission, it opens
     * the picker in video mode, limited to one item.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> activityList = new ArrayList<>();
            activityList.add("存储权限用于选择视频素材");
            // The rationale list and the permission list run in parallel, one entry each.
            ArrayList<String> stringList = new ArrayList<>();
            stringList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, activityList, stringList);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
            mActivityAlbumVideoLauncher.launch(intent);
        }
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    /**
     * Reads mMedia unguarded, so it must only run after a pick has set mMedia; in this class that
     * happens in the picker callback just before initVideoBuilderMode. Each call also reloads the
     * cover into mThumb with a grey placeholder. The local file path is used directly as the play
     * URL.
     */
    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        String proxyUrl = mMedia.path;
        logging.Logger.log("proxyUrl = " + proxyUrl);
        Glide.with(this).load(mMedia.path).placeholder(android.R.color.darker_gray).into(mThumb);
        return new GSYVideoOptionBuilder().setThumbImageView(mThumb)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(mMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }

    @Override
    public void clickForFullScreen() {

    }

    /**
     * A dialog for when a use is not allowed. Status 0 plays a reward ad, while 1 and 2 open the
     * VIP center with arguments 1 and 0 respectively.
     */
    public void showDialog() {
        RightDeficienceDialog rightDeficienceDialog = new RightDeficienceDialog(this);
        // Same right id 21010 that a successful conversion consumes.
        rightDeficienceDialog.setData("21010", 0);
        rightDeficienceDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int status) {
                switch (status) {
                    case 0:
                        // The loading dialog stays up through onLoad and onShow, which only log.
                        // It is closed on reward, dismiss or failure.
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoFormatActivity.this, null, "视频格式转换", new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                logging.Logger.log("onLoad");
                            }

                            @Override
                            public void onShow() {
                                logging.Logger.log("onShow");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                logging.Logger.log("onReward");
                                // After the reward, the server is asked to add coins with source
                                // 107. The dialog is refreshed and the counter bumped only when
                                // that request succeeds.
                                DataManager.getInstance().addCoinsRequest(VideoFormatActivity.this, 107, "看广告获取积分", 0,
                                        1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                            @Override
                                            public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                                UserBizInfo.instance();
                                                // Per-user ad-watch counter kept through SPUtils
                                                // under WATCH_AD_MAX_SIZE_ plus the user id,
                                                // defaulting to 0. It is read here and written back
                                                // plus one below, so a stored 2 becomes 3.
                                                int watchAdMaxSize = (Integer) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.userid, 0);
                                                rightDeficienceDialog.refreshData();
                                                ToastUtils.show("看广告完成，获取1积分!");
                                                //存入看广告的次数
                                                UserBizInfo.instance();
                                                SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.userid, watchAdMaxSize + 1);
                                            }

                                            @Override
                                            public void onError(String message) {
                                                VideoFormatActivity.this.toast(message);
                                            }
                                        });
                            }

                            @Override
                            public void onDismiss() {
                                logging.Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String errMsg, int code) {
                                logging.Logger.log("onFail：" + errMsg + "::" + code);
                                toast(errMsg);
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(VideoFormatActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(VideoFormatActivity.this, 0);
                        break;
                }
            }
        });
        rightDeficienceDialog.show();
    }

    /**
     * Decides whether the tool may run and reports the answer through the callback. Here it always
     * reports false, synchronously, before returning.
     */
    public void isCanUse(CanUseCallback canUseCallback) {
        canUseCallback.onCanUse(false);
    }

    /**
     * Result callback used by isCanUse.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }
}
