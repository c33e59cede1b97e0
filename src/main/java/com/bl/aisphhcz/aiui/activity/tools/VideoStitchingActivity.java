/*
 * A screen where the user picks up to two videos, reorders or deletes them in a list, and exports
 * them as one stitched video. Picked media go into mVideoList through the adapter, and initAddView
 * hides the add button once two are present. Export checks the count, then runs Utils.userTools.
 * Its callback uploads each file through VideoUploadManager and hands the uploaded paths to
 * reqSubmit, which asks the server to join them. On success it opens VideoWorkActivity with the
 * returned MP4 URL. GSYVideoManager playback is paused, resumed and released along with the
 * activity lifecycle.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBFfmpegActivity;
import com.bl.aisphhcz.aiui.activity.VideoWorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.VideoStitchingRVAdapter;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityVideoStitchingBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.bean.WorkTaskBean3;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.video.VideoUploadManager;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class VideoStitchingActivity extends BaseVBFfmpegActivity<ActivityVideoStitchingBinding> {
    /**
     * Shown as the screen title and passed to Utils.goAdActivity as the source tag.
     */
    private final String TAG_FROM = "视频拼接";
    protected int mCurPos = -1;
    protected int mLastPos = -1;
    /**
     * Built over mVideoList, the same list that initAddView and the export checks count.
     */
    VideoStitchingRVAdapter mVideoStitchingRVAdapter;
    ArrayList<Media> mVideoList = new ArrayList<Media>();
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Caps how many videos can be picked in total. initAddView repeats the same limit as a literal
     * 2.
     */
    private final int MAX_VIDEO_COUNT = 2;
    /**
     * Uploads the adapter's media during export and reports per-file and overall results to the
     * callback in uploadVideo.
     */
    VideoUploadManager manager = new VideoUploadManager();

    /**
     * Empty here. It is called from initView before the adapter and launcher exist.
     */
    protected void initVideoView() {
    }

    /**
     * Registered in initView and launched only from albumVideo. Its result handler appends the
     * picked videos to the adapter.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;

    /**
     * Opens the video picker, or sends the user to the permission flow instead when storage access
     * is missing.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {

            ArrayList<String> messages = new ArrayList<>();
            messages.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // Returns right after, so the picker only opens on a later tap once the permission is
            // granted.
            Utils.goPermission(this, messages, permissions);
            return;
        }

        Intent openAlbumIntent = new Intent();
        openAlbumIntent.setClass(this, PickerActivity.class);
        // The picker is limited to the remaining slots. For example, with one video already
        // listed, 2 - 1 = 1 more can be chosen.
        openAlbumIntent.putExtra(PickerConfig.MAX_SELECT_COUNT, MAX_VIDEO_COUNT - mVideoList.size());
        openAlbumIntent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        mActivityAlbumVideoLauncher.launch(openAlbumIntent);

    }

    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle(TAG_FROM);
        RxBus.get().register(this);
        initVideoView();

        // AndroidX requires result launchers to be registered before the activity is started, so
        // this happens during setup rather than inside albumVideo.
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                        Intent data = result.getData();
                        // A null list is skipped, so a result without the extra adds nothing.
                        ArrayList<Media> selectList = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (selectList != null) {
                            mVideoStitchingRVAdapter.addData(selectList);
                        }
                    }
                    // Runs for every result, including a cancelled picker, so the add button
                    // always matches the current count.
                    initAddView();
                });
        mVideoStitchingRVAdapter = new VideoStitchingRVAdapter(mVideoList);
        // Each list row has up, down and delete controls, told apart by the clicked view's id.
        // position is the adapter index at click time.
        mVideoStitchingRVAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Media bean = (Media) adapter.getItem(position);
            int viewId = view.getId();
            if (viewId == R.id.move_up_tv) {
                mVideoStitchingRVAdapter.moveUp(position);
            } else if (viewId == R.id.move_down_tv) {
                mVideoStitchingRVAdapter.moveDown(position);
            } else if (viewId == R.id.delete_tv) {
                DialogHelper.showYesNoDialog(VideoStitchingActivity.this, "温馨提示", "是否要删除视频（" + bean.〇o0O8〇O + "）？", "删除", "取消", new BaseDialog.IDialogListener() {
                    @Override
                    public void onDialogCancel() {

                    }

                    @Override
                    public void onDialogConfirm() {
                        // Removes by the position captured when the delete control was tapped,
                        // once the user confirms.
                        mVideoStitchingRVAdapter.removeAt(position);
                        toast("删除成功");
                        GSYVideoManager.releaseAllVideos();
                        // The count may have dropped below two, so the add button is shown again.
                        initAddView();
                    }
                });
            }
        });
        mVideoStitchingRVAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Forwards the tapped index to startPlay.
            startPlay(position);
        });
        getBinding().recyclerView.setAdapter(mVideoStitchingRVAdapter);
        mLinearLayoutManager = new LinearLayoutManager(this);
        getBinding().recyclerView.setLayoutManager(mLinearLayoutManager);


        getBinding().addVideoTv.setOnClickListener(view -> albumVideo());
        getBinding().exportTv.setOnClickListener(v -> {
            // Stitching needs at least two videos, so both an empty list and a single video stop
            // here with a message.
            if (mVideoList.isEmpty()) {
                toast("请先添加视频");
                return;
            }
            if (mVideoList.size() == 1) {
                toast("单个视频不能进行拼接");
                return;
            }

            // isCanUse answers false synchronously, so this path goes through Utils.userTools. Its
            // callBack starts the upload.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCanUse) {
                    if (!isCanUse) {
                        Utils.userTools(VideoStitchingActivity.this, new OnCallBackListener() {
                            @Override
                            public void callBack() {
                                showDialog("正在转换中...");
                                ArrayList<String> list = new ArrayList<>();
                                for (int i = 0; i < mVideoList.size(); i++) {
                                    list.add(mVideoList.get(i).oo8808);
                                }
                                uploadVideo();
                            }
                        });
                    } else {
                        // Offers the rights dialog, with VIP center options and a reward ad.
                        showDialog();
                    }
                }
            });

        });

        showInterstitialAd();


    }

    /**
     * Sends the first two uploaded paths to the server as videoSampleUrl and mp3url. The tool id
     * and workType are fixed constants. Any paths after the second are ignored.
     */
    private void reqSubmit(List<String> list) {
        Map<String, Object> params = new HashMap<>();
        params.put("videoSampleUrl", list.get(0));
        params.put("mp3url", list.get(1));
        params.put("workType", "15");
        String toolsID = "1005";
        NetRequestUtil.tweetRequest2(this, toolsID, params, new BizCallBackListener() {
            @Override
            public void onSuccess(String object) {
                Gson gson = GsonUtils.buildGson();
                Type type = new TypeToken<BaseNetBean<DBWorkInfo>>() {
                }.getType();
                // The raw response is parsed as BaseNetBean<DBWorkInfo>, and the same text is
                // written to the log file.
                BaseNetBean<DBWorkInfo> baseBean = gson.fromJson(object, type);
                Logger.saveLogFile2("视频拼接 " + toolsID + ":: " + object);
                dismissDialog();
                // Only code 200 counts as success. Any other code shows the server message and
                // leaves the user on this screen.
                if (baseBean.getCode() == 200) {
                    // Charges one use of right 21002, the same id the rights dialog is opened
                    // with, then opens the result screen with status 1 and the returned MP4 URL.
                    DataManager.getInstance().expendRights(VideoStitchingActivity.this, 21002, 1);
                    Utils.toolUsedSuccessfully();
                    WorkTaskBean3 zoneEntity = new WorkTaskBean3();
                    zoneEntity.setResult(baseBean.getData().mp4Url);
                    zoneEntity.setStatus(1);
                    VideoWorkActivity.start(VideoStitchingActivity.this, zoneEntity, "");
                } else {
                    dismissDialog();
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFailed(String message) {
                dismissDialog();
                toast(message);
            }
        });
    }

    /**
     * Uploads the adapter's current items in their displayed order, so moving rows up or down
     * changes which one reqSubmit sends first.
     */
    private void uploadVideo() {
        if (mVideoStitchingRVAdapter == null) {
            return;
        }

        showDialog("视频合并中...");
        manager.startUpload(mVideoStitchingRVAdapter.getData(), new VideoUploadManager.UploadCallback() {
            @Override
            public void onSuccess(int i, String path) {

            }

            @Override
            public void onFailure(int index, String path, String msg) {
                toast("上传失败");
                dismissDialog();
            }


            @Override
            public void onProgress(int index, String path, float percent) {

            }

            @Override
            public void onAllComplete(List<String> paths) {
                // The collected uploaded paths go straight to the stitching request.
                reqSubmit(paths);
            }
        });
    }

    public interface CanUseCallback {
        void onCanUse(boolean isCanUse);
    }

    /**
     * Calls back with false before returning, with no asynchronous work.
     */
    public void isCanUse(CanUseCallback callabck) {
        callabck.onCanUse(false);

    }

    /**
     * Hides the add button at two or more videos and shows it otherwise. It runs after every pick
     * and every delete.
     */
    private void initAddView() {
        if (mVideoList.size() >= 2) {
            getBinding().addVideoTv.setVisibility(View.GONE);
        } else {
            getBinding().addVideoTv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The dialog is set up with right id 21002. Row 2 opens the VIP center with argument 0, row 1
     * with argument 1, and row 0 plays a reward ad.
     */
    public void showDialog() {
        RightDeficienceDialog savePhoneDialog = new RightDeficienceDialog(this);
        savePhoneDialog.setData("21002", 0);
        savePhoneDialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 2:
                        Utils.goVipCenter(VideoStitchingActivity.this, 0);
                        break;
                    case 1:
                        Utils.goVipCenter(VideoStitchingActivity.this, 1);
                        break;
                    case 0:
                        //广告
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(VideoStitchingActivity.this, null, "视频拼接", new AdBase.AdListener() {

                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");

                                // A finished reward ad asks the server to grant one point. The
                                // dialog refreshes only after the server confirms.
                                DataManager.getInstance().addCoinsRequest(VideoStitchingActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> detailDaos) {
                                        // Reads a per-user counter stored under WATCH_AD_MAX_SIZE_
                                        // plus the user id, defaulting to 0. After the grant it is
                                        // written back one higher, for example 3 becomes 4.
                                        int adMaxSize2 = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        savePhoneDialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, adMaxSize2 + 1);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        // When the grant fails, only a toast is shown. The counter
                                        // and the dialog stay unchanged.
                                        toast(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();

                            }

                            @Override
                            public void onFail(String msg, int code) {
                                Logger.log("onFail：" + msg + "::" + code);
                                toast(msg);
                                dismissDialog();
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }
                        });
                        break;
                }
            }
        });
        savePhoneDialog.show();
    }

    /**
     * Called once at the end of initView with the screen's title tag.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this, TAG_FROM);
    }

    /**
     * Empty here. It receives the index of the tapped list row.
     */
    protected void startPlay(int position) {
    }

    @Override
    public void onBackPressed() {
        // If a video is in fullscreen, this back press only leaves fullscreen and the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all players when the screen is destroyed, so no playback outlives it.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses player playback together with the activity. onResume resumes it the same way.
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

}
