/*
 * Turns user text into a video-generation task and stores it as a local work record. generateVideo
 * opens a dialog for the aspect ratio and the material source. Album images, album video and the
 * material library each open a picker whose registered callback writes mImagePath or mVideoPath
 * and then notifies an OnLauncherListener. The smart-drawing route runs a sensitivity check first,
 * and only if that passes does it send the generation request. A response with code 200 is saved
 * via DBManager, after which WorkActivity opens and the host activity finishes. Each launcher is
 * null until its register method has run.
 */
package com.bl.aisphhcz.aiui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDialogItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnDialogVideoRatioListener;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.tts.BaseSynthesizer;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.activity.result.contract.ActivityResultContracts;
import logging.Logger;

public class BaseExtractFragment extends BaseFragment {

    /**
     * 来源标识
     */
    private static final String TAG_FROM = "爆款复刻-输入文案";
    /**
     * Comma-joined paths from the latest album image pick, for example "/a.jpg,/b.jpg" for two
     * images. A video or material pick empties it, so a non-empty value means image mode when the
     * record is built.
     */
    private final StringBuilder mImagePath = new StringBuilder();
    /**
     * Ratio chosen in generateVideo's dialog. It is copied into the saved record's resolution and
     * videoRatio only when it is non-null.
     */
    private TextBean currentVideoRatio;
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    /**
     * Path of the picked album video, or the chosen material's template_url. It is used for build
     * type 0 only when mImagePath is empty.
     */
    private String mVideoPath;
    /**
     * Launcher for LocalMaterialActivity, set by registerMaterialVideoLauncher.
     */
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;

    /**
     * 智能绘制素材
     */
    protected void intelligentRenderingMaterial(final String textData, int mBuildType) {
        // Passes isErase as false, so the request's createPortion is false.
        intelligentRenderingMaterial(textData, mBuildType, false);
    }

    /**
     * 智能绘制素材
     */
    protected void intelligentRenderingMaterial(final String textData, int mBuildType, boolean isErase) {
        // Blank text stops here with a toast, before any dialog is shown or request sent.
        if (StringUtil.isEmpty(textData)) {
            toast("请输入文本");
            return;
        }
        WorkTaskManager instance = WorkTaskManager.getInstance();
        if (instance.isWorking()) {
        }
        // The progress dialog stays up through both asynchronous stages, and each failure or
        // result branch below dismisses it.
        showDialog("正在生成");
        // The third argument is true only for build type 1. The generation request is sent only
        // from this check's onSuccess.
        SensitivityCheckUtils.tweetSensitivityCheck(requireActivity(), textData, mBuildType == 1, new BizCallBackListener() {
            @Override
            public void onFailed(String errorCode, List<String> errorList) {
                dismissDialog();
                // Any exception from reading errorList or from the analytics call is printed and
                // swallowed, so the callback returns normally.
                try {
                    toast("敏感词：" + errorList.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + errorList.get(0), TAG_FROM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String data) {
                // map is the request body. advance holds the timing and volume settings and is
                // nested in it under the key "advance". Most values are strings, but buildType is
                // an int and createPortion carries the boolean isErase.
                Map<String, Object> map = new HashMap<>();
                Map<Object, Object> advance = new HashMap<>();
                // The anchor id and the speed come from AnchorManager's current state at send
                // time. The same values are read again when the record is filled.
                map.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                map.put("buildType", mBuildType);
                map.put("isEmotion", "0");
                map.put("degree", "0");
                map.put("style", "0");
                map.put("text", BaseSynthesizer.getSynText(textData));
                map.put("speed", AnchorManager.instance().getAnchorSpeed() + "");
                map.put("isNewText", "1");
                map.put("anchorVolume", "50");
                map.put("isSrt", "1");
                map.put("createPortion", isErase);

                advance.put("textInterval", "3"); // 文本间隔
                advance.put("musicStartTime", "0"); // 音乐开始时间
                advance.put("musicVolumeRatio", "1"); // 音乐音量大小比例
                advance.put("textVolumeRatio", "1"); // 文字音量大小比例
                advance.put("musicEndTime", "-1"); // 音乐结束时间
                advance.put("afterTextTime", "0"); // 文字后视频时间
                advance.put("beforeTextTime", "2"); // 文字前视频时间
                advance.put("loopTime", "1"); // 播放次数
                map.put("advance", advance);
                // Sends the body with request code "10361". A failure reports either a list of
                // words or a single error string, and each path dismisses the dialog and logs an
                // analytics event.
                NetRequestUtil.tweetRequest2(requireContext(), "10361", map, new BizCallBackListener() {
                    @Override
                    public void onFailed(String errorCode, List<String> errorList) {
                        dismissDialog();
                        toast("注意敏感词：" + errorList.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + errorList.get(0), TAG_FROM);
                    }

                    @Override
                    public void onFailed(String errorCode) {
                        dismissDialog();
                        toast(errorCode);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, errorCode, TAG_FROM);
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Success is logged as soon as a response arrives, before its code is
                        // checked.
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                        Gson mGson = GsonUtils.buildGson();
                        // The TypeToken keeps the generic type, so Gson parses the data field as
                        // DBWorkInfo rather than a raw map.
                        Type type = new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType();
                        BaseNetBean<DBWorkInfo> mNetBean = mGson.fromJson(data, type);
                        // Only code 200 produces a local record. Any other code just shows the
                        // server's message.
                        if (mNetBean.getCode() == 200) {
                            dismissDialog();
                            toast("任务创建完成");
                            DBWorkInfo netBean = mNetBean.getData();
                            // txt and userId come from the client, not from the response.
                            netBean.txt = textData;
                            netBean.userId = UserBizInfo.userid;
                            // If currentVideoRatio is null, for example when generateVideo was
                            // never called, resolution and videoRatio keep whatever was parsed.
                            if (currentVideoRatio != null) {
                                Log.e("ddd", "currentVideoRatio.resolution= " + currentVideoRatio.resolution);
                                netBean.resolution = currentVideoRatio.resolution;
                                netBean.videoRatio = currentVideoRatio.radio;
                            }
                            // 设置主播信息
                            netBean.anchorId = AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId();
                            netBean.anchorName = AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getName();
                            netBean.anchorSpeed = "" + AnchorManager.instance().getAnchorSpeed();

                            // 设置背景音乐信息
                            if (CommonSetting.instance().getIsBackgroundMusic()) {
                                String backgroundMusicPath = CommonSetting.instance().getBackgroundMusicPath();
                                String[] split = backgroundMusicPath.split(";");
                                if (split.length > 1) {
                                    String bgmPath = split[1];
                                    boolean exist = FileUtil.isExist(bgmPath);
                                    if (exist) {
                                        netBean.bgmPath = bgmPath;
                                        netBean.bgmVolume = "" + CommonSetting.instance().getBackgroundMusicVolume();
                                    }
                                }
                            }

                            // 设置字幕
                            if (CommonSetting.instance().getIsSrt()) {
                                netBean.videoSubtitle = DataFontManager.getInstance().getFontName();
                                netBean.videoSubtitlePosition = "";
                                netBean.videoSubtitleColor = "" + CommonSetting.instance().getSrtColor();
                                netBean.videoSubtitleSize = "" + CommonSetting.instance().getSrtSize();
                            }

                            // Local material is attached only for build type 0. Images take
                            // priority: the video path is used only when no image path is held.
                            if (mBuildType == 0) {
                                if (mImagePath.length() > 0) {//图片模式
                                    netBean.imagesUrl = mImagePath.toString();
                                } else {//视频模式
                                    netBean.videoLocal = mVideoPath;
                                }
                            }
                            // The record is inserted before WorkActivity is started and this
                            // activity is finished.
                            DBManager.getWorkInfoDao().insert(netBean);
                            // 跳转到作品页面
                            Intent intent = new Intent(requireActivity(), WorkActivity.class);
                            startActivity(intent);
                            requireActivity().finish();
                        } else {
                            dismissDialog();
                            toast(mNetBean.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * 选择本地相册图片
     */
    private void albumImage() {
        // Without MANAGE_EXTERNAL_STORAGE, the user is sent to grant it along with a reason
        // string, and the picker does not open. The option has to be chosen again after granting.
        boolean permission = PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (!permission) {
            ArrayList<String> permissionsRequestReason = new ArrayList<>();
            permissionsRequestReason.add("存储权限用于选择图片素材");
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireContext(), permissionsRequestReason, permissionsList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(requireContext(), PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        // Up to 10 images can be picked here, against 1 in albumVideo.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 10);
        // Uses the launcher set by registerAlbumImageLauncher. The result lands in mImagePath.
        mActivityAlbumImageLauncher.launch(intent);
    }

    /**
     * 选择本地相册视频
     */
    private void albumVideo() {
        boolean permission = PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (!permission) {
            ArrayList<String> permissionsRequestReason = new ArrayList<>();
            permissionsRequestReason.add("存储权限用于选择视频素材");
            ArrayList<String> permissionsList = new ArrayList<>();
            permissionsList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(requireContext(), permissionsRequestReason, permissionsList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(requireContext(), PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoLauncher.launch(intent);
    }

    /**
     * 生成视频
     *
     * @param textData 待生成的文本
     */
    protected void generateVideo(String textData) {
        // Presets the ratio to the first entry, so a user who never touches the ratio control
        // still gets one. The list must have at least one item.
        List<TextBean> videoRatioList = DataManager.getInstance().getVideoRatioList3();
        // 默认选择第一个视频比例
        currentVideoRatio = videoRatioList.get(0);
        // 弹出选择模式的窗口
        DialogHelper.showStoryboardDrawingMethodDialog(requireActivity(), true, new OnDialogVideoRatioListener() {
            @Override
            public void onVideoRatioListener(int position) {
                // Looks up the tapped position again in the same list.
                List<TextBean> videoRatioList = DataManager.getInstance().getVideoRatioList3();
                currentVideoRatio = videoRatioList.get(position);
            }
        }, new OnDialogItemsClickListener() {

            @Override
            public void onItemsClick(Dialog dialog, int position) {
                Logger.log("选择模式");
                List<TextBean> storyboardDrawingMethodList = DataManager.getInstance().getStoryboardDrawingMethodList();
                // A position of -1, or a missing or empty method list, leaves the dialog open with
                // a prompt. It is dismissed only after a valid choice.
                if (position == -1 || storyboardDrawingMethodList == null || storyboardDrawingMethodList.isEmpty()) {
                    toast("请选择生成方式");
                    return;
                }
                dialog.dismiss();
                // The switch runs on the item's id rather than its position. Ids other than 1 to 4
                // only close the dialog.
                int id = storyboardDrawingMethodList.get(position).id;
                switch (id) {
                    case 1://选择本地相册图片
                        albumImage();
                        break;
                    case 2://选择本地相册视频
                        albumVideo();
                        break;
                    case 3://从素材库中选择
                        Intent intent = new Intent();
                        intent.setClass(requireContext(), LocalMaterialActivity.class);
                        mActivityMaterialVideoLauncher.launch(intent);
                        break;
                    case 4://智能绘制素材
                        // Smart drawing needs text. Otherwise the dialog closes and a toast asks
                        // for another method. It uses build type 1, so no picked material is
                        // attached.
                        if (StringUtil.isEmpty(textData)) {
                            toast("原视频无文案，无法智能绘制素材，请更换其他生成方式");
                            return;
                        }
                        intelligentRenderingMaterial(textData, 1);
                        break;
                }
            }
        });
    }

    /***
     * 注册相册图片选择器成功回调
     */
    protected void registerAlbumImageLauncher(OnLauncherListener listener) {
        // 选择本地图片注册
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Only the picker's RESULT_CODE is handled. A cancelled pick, or one that returns
                // no media, leaves the earlier paths untouched.
                if (o.getResultCode() == PickerConfig.RESULT_CODE) {
                    Intent intent = o.getData();
                    ArrayList<Media> selectList = intent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    // 重新选择时清空上一次的图片路径
                    mImagePath.setLength(0);
                    for (int i = 0; i < selectList.size(); i++) {
                        mImagePath.append(selectList.get(i).path).append(",");
                    }
                    // Removes the trailing comma. The list is non-empty at this point, so there is
                    // always one to drop. For example, "/a.jpg,/b.jpg," becomes "/a.jpg,/b.jpg".
                    mImagePath.deleteCharAt(mImagePath.length() - 1);
                    // The listener runs only after the path state has been updated.
                    if (listener != null) {
                        listener.onLauncherListener();
                    }
                }
            }
        });
    }

    /***
     * 注册相册视频视频选择器成功回调
     */
    protected void registerAlbumVideoLauncher(OnLauncherListener listener) {
        // 选择本地视频注册
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                if (o.getResultCode() == PickerConfig.RESULT_CODE) {
                    Intent intent = o.getData();
                    ArrayList<Media> selectList = intent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    // Only the first selected media is used, and clearing mImagePath switches
                    // build type 0 to video mode.
                    mVideoPath = selectList.get(0).path;
                    mImagePath.setLength(0);
                    if (listener != null) {
                        listener.onLauncherListener();
                    }
                }
            }
        });
    }

    /**
     * 注册选择素材库中的素材回调
     */
    protected void registerMaterialVideoLauncher(OnLauncherListener listener) {
        // 选择素材库素材注册
        mActivityMaterialVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // The material screen signals success with RESULT_OK and returns a MaterialBean
                // under the extra "key". An entry without a template_url is rejected with a toast.
                if (o.getResultCode() == Activity.RESULT_OK && o.getData() != null) {
                    MaterialBean data = (MaterialBean) o.getData().getSerializableExtra("key");
                    if (data == null || StringUtil.isEmpty(data.template_url)) {
                        toast("请选择有效素材");
                        return;
                    }
                    mVideoPath = data.template_url;
                    mImagePath.setLength(0);
                    if (listener != null) {
                        listener.onLauncherListener();
                    }
                }
            }
        });
    }

    /**
     * Subclasses pass this to the register methods to react once a selection has been stored.
     */
    interface OnLauncherListener {
        void onLauncherListener();
    }
}
