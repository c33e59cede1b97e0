/*
 * Collects the script text for a one-tap viral-remake video and turns it into a video-generation
 * task. The screen shows the current voice, music and ratio/subtitle settings, and refreshes those
 * labels when RxBus "refresh" events arrive. Generation first asks for a storyboard method: smart
 * drawing, album images, album video or a local material. Album media is uploaded first, and the
 * resulting URLs feed intelligentRenderingMaterial and requestCreateVideo. That path runs a
 * sensitivity check, then submits a nested request map. The noCanClick flag,
 * mImagePaths/mImageSize and the two loading dialogs are shared across these asynchronous
 * callbacks, and every exit path closes the dialogs.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnDialogItemsClickListener;
import com.bl.aisphhcz.network.interfaces.OnDialogSeekListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.tts.BaseSynthesizer;
import com.bl.aisphhcz.utils.CommonSetting;
import logging.Logger;
import com.bl.aisphhcz.utils.PermissionUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;


/**
 * <pre>
 *     desc   : 爆款复刻-输入文案
 * </pre>
 */
public class ExtractInnovationActivity extends BaseActivity {
    private ViewGroup mRootLl;
    private EditText inputEditText;
    private TextView dubbingTV;//配音设置文案
    private TextView bgmTV;//bgm设置文案
    private TextView audioTV;//视频设置文案
    private TextView rewriteIntensity;
    private TextView editRewriteIntensity;
    /**
     * Shows the live character count as "current/max", where max is mMaxLength.
     */
    private TextView mTextNumTv;
    private View mSelectDubbingBtn, mSelectBgmBtn,
            mSelectAudioBtn, mGenerateVideoBtn;
    public static final String TAG_FROM = "爆款复刻-输入文案";
    /**
     * Read once when the activity object is built, and used only for the counter label; the input
     * filter and the pre-generation length check query GrayControlManager again.
     */
    private int mMaxLength = GrayControlManager.instance().getMaxTextSize();

    /**
     * Launchers for the image picker, the video picker and the local material screen; each result
     * callback starts the upload or generation path for its source.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;

    private String mVideoPath; // 相册视频路径
    private final StringBuilder mImagePath = new StringBuilder(); // 相册图片路径
    /**
     * Holds the video URL for type 2 generation: either the template_url of a chosen local
     * material, or the URL returned after an album video upload.
     */
    private String mMp4Path = null; // 视频素材地址
    private View mRewriteIntensity, mSmartRewrite; // 改写强度设置按钮、智能改写按钮
    /**
     * First style from the image style list, filled asynchronously by initPaintStyle; it is sent
     * as "style" in the generation request and stays null until that list has loaded.
     */
    PaintingStyleBean paintingStyle;


    /**
     * Set to true once a material has been picked and its upload or generation has started, so a
     * second tap on the generate button returns at once; it goes back to false on upload or
     * validation failure and when requestCreateVideo begins.
     */
    private boolean noCanClick = false;

    /**
     * Looks up the views and sends every clickable control to onViewClicked, which tells them
     * apart by view id. R.id.rewrite_intensity is bound both as a TextView and as the
     * mRewriteIntensity click target.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        inputEditText = findViewById(R.id.input_text_et);
        dubbingTV = findViewById(R.id.dubbing_tv);
        bgmTV = findViewById(R.id.bgm_tv);
        audioTV = findViewById(R.id.audio_tv);
        rewriteIntensity = findViewById(R.id.rewrite_intensity);
        editRewriteIntensity = findViewById(R.id.edit_rewrite_intensity);
        mTextNumTv = findViewById(R.id.text_num_tv);
        mSelectDubbingBtn = findViewById(R.id.select_dubbing_btn);
        mSelectBgmBtn = findViewById(R.id.select_bgm_btn);
        mSelectAudioBtn = findViewById(R.id.select_audio_btn);
        mGenerateVideoBtn = findViewById(R.id.generate_video_btn);
        mRewriteIntensity = findViewById(R.id.rewrite_intensity);
        mSmartRewrite = findViewById(R.id.smart_rewrite);
        mSelectDubbingBtn.setOnClickListener(v -> onViewClicked(v));
        mSelectBgmBtn.setOnClickListener(v -> onViewClicked(v));
        mSelectAudioBtn.setOnClickListener(v -> onViewClicked(v));
        mGenerateVideoBtn.setOnClickListener(v -> onViewClicked(v));
        mRewriteIntensity.setOnClickListener(v -> onViewClicked(v));
        mSmartRewrite.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Reads the current anchor's name, looks the anchor up again by that name, and shows "name |
     * 语速：speed"; the label is left unchanged when the anchor, its detail or the inner anchor is
     * missing.
     */
    private void initAnchor() {
        Anchor anchor = AnchorManager.instance().getCurrentAnchor();
        if (anchor != null && anchor.getDetail() != null) {
            if (anchor.getDetail().getAnchor() != null) {
                String anchorName = anchor.getDetail().getAnchor().getName();
                Anchor currentAnchor = AnchorManager.instance().getAnchorByName(anchorName);
                dubbingTV.setText(String.format("%s | 语速：%s", currentAnchor.getDetail().getAnchor().getName(), AnchorManager.instance().getAnchorSpeed()));
            }
        }
    }

    /**
     * Shows "无" whenever music is switched off or has no name. For example, with music disabled
     * and a volume of 30 the label reads "无 | 音量：30".
     */
    private void initMusic() {
        String backgroundMusicName = CommonSetting.instance().getBackgroundMusicName();
        if (StringUtil.isEmpty(backgroundMusicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            backgroundMusicName = "无";
        }
        bgmTV.setText(String.format("%s | 音量：%s", backgroundMusicName, CommonSetting.instance().getBackgroundMusicVolume()));
    }

    /**
     * Keeps only the first returned style; on error paintingStyle keeps its previous value, so the
     * request may carry a null style.
     */
    private void initPaintStyle() {
        DataManager.getInstance().getImageStyleList(new OnDataListener<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> t) {
                paintingStyle = t.get(0);
            }

            @Override
            public void onError(String errMsg) {

            }
        });
    }

    /**
     * Shows the title of the video ratio entry at the saved position, together with the subtitle
     * switch as 开/关.
     */
    private void initSrt() {
        String srt = CommonSetting.instance().getIsSrt() ? "开" : "关";
        TextBean currentRatio = (TextBean) DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition());
        audioTV.setText(String.format("%s | 字幕：%s", currentRatio.title, srt));
    }

    /**
     * Sets up the screen: binds views, registers for RxBus, fills the setting labels, starts the
     * style load, and wires the counter, the result launchers, the prefilled text and the scroll
     * handling. The Activity Result API requires launchers to be registered before the activity
     * starts, which is why they are created here and only launched later from the picker methods.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        // Registration lets onRefresh receive "refresh" events; it is paired with the unregister
        // call in onDestroy.
        RxBus.get().register(this);
        initAnchor();
        initMusic();
        initSrt();
        initPaintStyle();
        mTextNumTv.setText(0 + "/" + mMaxLength);
        inputEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the whole current text, not just the changed range. If the limit were
                // 2000, typing 12 characters would show "12/2000".
                int length = inputEditText.getText().toString().length();
                mTextNumTv.setText(length + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mActivityAlbumVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only the picker's own result code counts; a cancelled picker leaves the
                        // state untouched. Only the first selected item is used, which fits the
                        // single-item limit set in albumVideo.
                        if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                            Intent data = result.getData();
                            ArrayList<Media> select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                            if (select == null || select.isEmpty()) {
                                return;
                            }
                            // Blocks the generate button while the video uploads; uploadVideo then
                            // continues to type 2 generation once the upload URL arrives.
                            noCanClick = true;
                            mVideoPath = select.get(0).path;
                            uploadVideo();
                        }
                    }
                });
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                            // Clears paths from any previous pick, so late upload callbacks from
                            // an earlier batch fail the index/path check in uploadPhotoAlbum.
                            mImagePaths.clear();
                            Intent data = result.getData();
                            ArrayList<Media> select = data.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                            if (select == null || select.isEmpty()) {
                                return;
                            }
                            noCanClick = true;
                            // Counts the uploads still pending; each successful upload decrements
                            // it, and generation starts when it reaches zero.
                            mImageSize = select.size();
                            for (int i = 0; i < select.size(); i++) {
                                mImagePaths.add(select.get(i).path);
                            }

                            // Starts every upload at once, passing each path's index so its URL
                            // can replace that same slot when it finishes.
                            showDialog("请稍后...");
                            for (int i = 0; i < mImagePaths.size(); i++) {
                                uploadPhotoAlbum(mImagePaths.get(i), i);
                            }
                        }
                    }
                });
        mActivityMaterialVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A local material is used only if it carries a non-empty template_url,
                        // which then goes to type 2 generation directly without any upload.
                        if (result.getResultCode() == RESULT_OK) {
                            if (result.getData() != null) {
                                MaterialBean bean = (MaterialBean) result.getData().getSerializableExtra("key");
                                if (bean != null && !StringUtil.isEmpty(bean.template_url)) {
                                    noCanClick = true;
                                    mMp4Path = bean.template_url;
                                    intelligentRenderingMaterial(2);
                                } else {
                                    ExtractInnovationActivity.this.toast("请选择有效素材");
                                }
                            }
                        }
                    }
                });
        // Shows the saved rewrite intensity; the intensity dialog can change this label, and its
        // cancel path resets it to the saved value.
        editRewriteIntensity.setText(String.valueOf(SPUtils.getRewriteIntensity()));
        String content = getIntent().getStringExtra("content");
        // Cuts prefilled text to its first 5000 characters. For example, 6000 incoming characters
        // become characters 0–4999, and a toast says so.
        if (content != null && content.length() > 5000) {
            toast("内容超过5000字符，已截取前5000字符");
            content = content.substring(0, 5000);
        }
        inputEditText.setText(content);
        // Limits further typing to the gray-controlled maximum; intelligentRenderingMaterial also
        // rejects text longer than that maximum.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(GrayControlManager.instance().getMaxTextSize())});
        // When the text box can scroll, the parent is told not to steal the gesture, so dragging
        // scrolls the text instead of the page. ACTION_UP hands control back to the parent.
        inputEditText.setOnTouchListener((v, event) -> {
            if (Utils.canVerticalScroll(inputEditText)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //记得把事件给复位一下
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            // Returning false lets the EditText still handle the touch itself, for cursor
            // placement and focus.
            return false;
        });
    }

    // 相册图片
    private void albumImage() {
        // Without the storage permission the user is sent to the permission flow with an
        // explanation, and the picker is not opened; the user has to tap again after granting.
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ArrayList<String> description = new ArrayList<>();
            description.add("存储权限用于选择图片素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this,description,permission);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);//设置选择类型，
        // Allows up to 30 images, and each chosen image becomes one upload.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 30);
        mActivityAlbumImageLauncher.launch(intent);
    }

    // 相册视频
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)){
            ArrayList<String> description = new ArrayList<>();
            description.add("存储权限用于选择视频素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this,description,permission);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);//设置选择类型，
        // Only one video can be picked, which matches the result callback reading just the first
        // item.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoLauncher.launch(intent);
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_extract_innovation;
    }

    /**
     * 点击事件统一处理
     */
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.smart_rewrite) {
            String textData = inputEditText.getText().toString();
            if (StringUtil.isEmpty(textData)) {
                toast("请输入文本");
                return;
            }
            // isCanUse currently always reports false, so this path goes to requestAiWrite; a true
            // answer would show the rights dialog instead.
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean isCan) {
                    if (!isCan) {
                        requestAiWrite(textData);
                    } else {
                        showDialog();
                    }
                }
            });
        } else if (id == R.id.select_dubbing_btn) {
            startActivity(new Intent(this, SelectDubbingActivity.class));
        } else if (id == R.id.select_bgm_btn) {
            startActivity(new Intent(this, SelectBgmActivity.class));
        } else if (id == R.id.select_audio_btn) {
            startActivity(new Intent(this, VideoSettingActivity.class));
        } else if (id == R.id.rewrite_intensity) {
            // Cancelling restores the saved intensity label; moving the seek bar shows the chosen
            // position right away.
            DialogHelper.showRewriteIntensityDialog(this, new OnDialogSeekListener() {
                @Override
                public void onCancelListener() {
                    editRewriteIntensity.setText(String.valueOf(SPUtils.getRewriteIntensity()));
                }

                @Override
                public void onSeekListener(int position) {
                    editRewriteIntensity.setText(String.valueOf(position));

                }
            });
        } else if (id == R.id.generate_video_btn) {
            // Ignores taps while a picked material is uploading or being handed to generation.
            if (noCanClick) {
                return;
            }
            if (StringUtil.isEmpty(inputEditText.getText().toString())) {
                toast("请输入文本");
                return;
            }
            // The dialog returns a list position; -1 means nothing was chosen.
            DialogHelper.showStoryboardDrawingMethodDialog(this, new OnDialogItemsClickListener() {
                @Override
                public void onItemsClick(Dialog dialog, int position) {
                    Logger.log("选择模式");
                    List<TextBean> methodList = DataManager.getInstance().getStoryboardDrawingMethodList();
                    if (position != -1 && methodList != null && !methodList.isEmpty()) {
                        dialog.dismiss();
                        // Branches on the entry's id, not on its position, so the order of the
                        // list does not change which action runs.
                        int methodSelected = methodList.get(position).id;
                        switch (methodSelected) {
                            case 4:   //智能绘制
                                intelligentRenderingMaterial(3);
                                break;
                            case 1:       //相册图片
                                albumImage();
                                break;
                            case 2:       //相册视频
                                albumVideo();
                                break;
                            case 3:        //选择本地素材
                                Intent intent = new Intent();
                                intent.setClass(ExtractInnovationActivity.this, LocalMaterialActivity.class);
                                mActivityMaterialVideoLauncher.launch(intent);
                                break;
                        }
                    } else {
                        toast("请选择生成方式");
                    }
                }
            });

        }
    }

    /**
     * Asynchronous yes/no answer used by the smart-rewrite click to choose between rewriting and
     * showing the rights dialog.
     */
    public interface CanUseCallback {
        void onCanUse(boolean isCan);
    }

    /**
     * Answers synchronously, with false in every case.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    /**
     * Starts the AI rewrite by opening the confirmation screen with the text and the current
     * rewrite intensity; the rewrite request itself is not sent here.
     */
    private void requestAiWrite(String content) {
        if (StringUtil.isEmpty(content)) {
            u3007o08u30078888_2.O8("请输入文本");
            return;
        }
        WorkTaskManager.getInstance().isWorking();
        // Users without valid user info, or visitors who still have to bind an account, are sent
        // to login instead.
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)){
            Utils.goLogin(this);
            return;
        }

        // The text is trimmed before sending; changeType is fixed to "2" and isSecProduce to
        // false.
        ParamsInfos params = new ParamsInfos();
        params.content = content.trim();
        params.changeType = String.valueOf(2);
        params.isSecProduce = false;
        params.intensity = SPUtils.getRewriteIntensity();

        // Passes the parameters under "key_index", the fixed function code under "key", and this
        // screen's tag under "key_type".
        Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
        intent.putExtra("key", "14020");
        intent.putExtra("key_index", params);
        intent.putExtra("key_type", TAG_FROM);
        startActivity(intent);
    }

    /**
     * Offers three ways to get more rights: tag 0 plays a reward ad, and tags 1 and 2 open the VIP
     * center with arguments 1 and 0.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("14020", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int tag) {
                switch (tag) {
                    case 0:
                        showDialog("广告加载中...");
                        // The loading dialog is closed on failure, on dismiss and on reward, so it
                        // never outlives the ad.
                        AdManager.getInstance().showRewardVideoAd(ExtractInnovationActivity.this, null, "TAG_FROM", new AdBase.AdListener() {
                            @Override
                            public void onFail(String message, int errorCode) {
                                Logger.log("onFail：" + message + "::" + errorCode);
                                toast(message);
                                dismissDialog();
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");
                                // After the reward, asks the server for one point; the dialog
                                // refreshes only once that request succeeds.
                                DataManager.getInstance().addCoinsRequest(ExtractInnovationActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> t) {
                                        // Per-user count of rewarded ads, keyed by user id. For
                                        // example, a stored 2 becomes 3 after this reward.
                                        int integer = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, integer + 1);
                                    }

                                    @Override
                                    public void onError(String errMsg) {
                                        toast(errMsg);
                                    }
                                });
                            }

                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(ExtractInnovationActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(ExtractInnovationActivity.this, 0);
                        break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Unregisters from RxBus after the base teardown, matching the register call in initView.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Runs on the main thread for "refresh" events and redraws only the label the event type
     * names. Both "music" and "music_volume" redraw the music label; "textChange" and unknown
     * types, such as the REFRESH_WORK_LIST event this screen posts, do nothing.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        switch (type) {
            case "anchor":
                initAnchor();
                break;
            case "music":
                initMusic();
                break;
            case "srt":
                initSrt();
                break;
            case "textChange":
                break;
            case "music_volume":
                initMusic();
                break;
        }
    }

    /**
     * Pending image upload count, set to the number picked and decremented by each successful
     * upload.
     */
    int mImageSize = 0;
    /**
     * Starts as local file paths; each slot is overwritten by its uploaded URL, so after the last
     * upload it holds only URLs for type 1.
     */
    private List<String> mImagePaths = new ArrayList<>();

    /**
     * Empty text and text over the max size stop here with a toast, before any request; the
     * upload dialogs are closed and the generate button answers again.
     */
    private void intelligentRenderingMaterial(int type) {
        String content = inputEditText.getText().toString();
        if (StringUtil.isEmpty(content)) {
            toast("请先输入文案!");
            noCanClick = false;
            dismissDialog();
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
            return;
        }
        if (content.length() > GrayControlManager.instance().getMaxTextSize()) {
            toast("字符超限了");
            noCanClick = false;
            dismissDialog();
            if (mLoadingDialog != null) {
                mLoadingDialog.hideDialog();
            }
            return;
        }
        // After both checks pass, a progress dialog is shown before the request path begins.
        showDialog("正在生成");
        requestCreateVideo(type);
    }

    /**
     * Types: 1 means album images (their uploaded URLs), 2 means one video URL from mMp4Path, and
     * any other value (3 for smart drawing) sends an empty URL list. Each type has its own fcode.
     * The text is checked for sensitive words before the generation request is sent.
     */
    private void requestCreateVideo(int type) {
        // Lets the generate button respond again as soon as the request path begins.
        noCanClick = false;
        final String textData = inputEditText.getText().toString();
        List<String> imagePath = new ArrayList<>();
        String fcode;
        if (type == 1) {
            imagePath.addAll(mImagePaths);
            fcode = "fvid0005";
        } else if (type == 2) {
            imagePath.add(mMp4Path);
            fcode = "fvid0004";
        } else {
            fcode = "fvid0001";
        }
        showDialog("请稍后...");
        // Any failure closes both dialogs; the list variant also reports the first flagged word
        // and hands the list to Utils.illegalMessageCode together with the input box.
        SensitivityCheckUtils.tweetSensitivityCheck2(ExtractInnovationActivity.this, textData, new BizCallBackListener() {
            @Override
            public void onFailed(String msg, List<String> list) {
                dismissDialog();
                if (mLoadingDialog != null) {
                    mLoadingDialog.hideDialog();
                }
                // A failure in reading the word list or in reporting it is caught here, so the
                // failure handler still finishes after the dialogs have closed.
                try {
                    ExtractInnovationActivity.this.toast("敏感词：" + list.get(0));
                    Utils.illegalMessageCode(list, inputEditText, textData);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + list.get(0), TAG_FROM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                dismissDialog();
                if (mLoadingDialog != null) {
                    mLoadingDialog.hideDialog();
                }
            }

            @Override
            public void onFailed(String msg, String errMsg) {
                dismissDialog();
                if (mLoadingDialog != null) {
                    mLoadingDialog.hideDialog();
                }
            }

            @Override
            public void onSuccess(String code) {
                // Builds the request as nested maps: synthRequest holds the voice settings and its
                // advance timing, fontParam holds the subtitle style, and the top level carries
                // the style, type, URLs, fcode, ratio id and subtitle flag.
                HashMap<String, Object> hashMap = new HashMap<>();
                HashMap<String, Object> synthRequest = new HashMap<>();
                HashMap<String, Object> advance = new HashMap<>();
                HashMap<String, Object> font = new HashMap<>();
                // The music path is added only when background music is switched on; without it
                // the key is left out.
                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                synthRequest.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                synthRequest.put("isEmotion", "0");
                synthRequest.put("degree", "0");
                synthRequest.put("style", "0");
                synthRequest.put("speed", "" + AnchorManager.instance().getAnchorSpeed());
                synthRequest.put("isNewText", "1");
                synthRequest.put("anchorVolume", "50");
                synthRequest.put("isSrt", "1");  //合成时是否使用字幕
                // The text passes through BaseSynthesizer.getSynText before it is sent, rather
                // than going raw.
                synthRequest.put("text", BaseSynthesizer.getSynText(textData));
                advance.put("textInterval", "3");  //字间隔
                advance.put("musicStartTime", "0");    //音乐开始时间(s)
                advance.put("textVolumeRatio", "1");  // 配音(人声)音量
                advance.put("musicEndTime", "-1");   //音乐结束时间(s)
                advance.put("afterTextTime", "0"); //尾部留声时间(s)
                advance.put("beforeTextTime", "2"); //头部留声时间(s)
                advance.put("loopTime", "1");//音频循环(s)
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());  // 背景音量(audio)音量
                font.put("fontSize", CommonSetting.instance().getSrtSize());
                font.put("fontColor", CommonSetting.instance().getSrtColor());
                font.put("fontName", DataFontManager.getInstance().getFontName());
                font.put("fontCode", DataFontManager.getInstance().getFontCode());
                font.put("fontPosition", 25);
                font.put("shadow", "false");
                font.put("box", "true");
                synthRequest.put("advance", advance);
                hashMap.put("synthRequest", synthRequest);
                hashMap.put("fontParam", font);
                hashMap.put("style", paintingStyle);
                hashMap.put("type", type);
                hashMap.put("url", imagePath);
                hashMap.put("fcode", fcode);
                // Sends the id of the ratio entry at the saved position, the same entry whose
                // title initSrt shows.
                hashMap.put("ratio", ((TextBean) DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition())).id);
                hashMap.put("enableSrt", CommonSetting.instance().getIsSrt());
                //一键爆款视频，默认需要视频特效
                hashMap.put("isEffect", true);

                // Submits the task with function code "13010"; each failure closes the dialogs,
                // shows a message and logs it, and the list variant shows the first flagged word.
                NetRequestUtil.tweetRequest_V9(ExtractInnovationActivity.this, "13010", hashMap, new BizCallBackListener() {
                    @Override
                    public void onFailed(String msg, List<String> list) {
                        dismissDialog();
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hideDialog();
                        }
                        ExtractInnovationActivity.this.toast("注意敏感词：" + list.get(0));
                        Logger.saveLogFile2(TAG_FROM + " 1035 onFailed 注意敏感词:: " + list.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + list.get(0), TAG_FROM);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hideDialog();
                        }
                        ExtractInnovationActivity.this.toast(msg);
                        Logger.saveLogFile2(TAG_FROM + " 1035 onFailed 注意敏感词:: " + msg);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, msg, TAG_FROM);
                    }

                    @Override
                    public void onSuccess(String code) {

                        dismissDialog();
                        if (mLoadingDialog != null) {
                            mLoadingDialog.hideDialog();
                        }
                        // On success, posts a work-list refresh, opens the work list, and closes
                        // this screen.
                        RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                        WorkActivity.start(ExtractInnovationActivity.this, 1);
                        ExtractInnovationActivity.this.toast("任务创建完成");
                        finish();
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                    }
                });
            }
        });
    }

    /**
     * Reuses one LoadingDialog and resets its text to 0% before each upload.
     */
    private void showDialogWithText() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showDialogWithText("上传中:0%");
    }

    /**
     * Progress dialog for uploads, created lazily by showDialogWithText; it is separate from the
     * base showDialog/dismissDialog pair, so both are closed on every finish path.
     */
    LoadingDialog mLoadingDialog;

    /**
     * Uploads mVideoPath as an mp4 under a random UUID name; progress updates the dialog, and
     * success stores the URL and continues to type 2 generation.
     */
    private void uploadVideo() {
        showDialogWithText();
        UUID uuid = UUID.randomUUID();
        OSSShangHaiService.instance().upload(mVideoPath, "generate_video", uuid.toString(), "mp4", null, new OSSServiceListener() {

            @Override
            public void onProgress(float progress) {

                // Progress can arrive off the main thread, so the dialog is updated on the UI
                // thread and only while the activity is not finishing.
                runOnUiThread(new Runnable() {
                    @Override
                    @SuppressLint("DefaultLocale")
                    public void run() {
                        if (!isFinishing()) {
                            // The fraction becomes a whole percent. For example, 0.456 gives (int)
                            // 45.6 = 45, shown as "上传中:45%".
                            mLoadingDialog.showDialogWithText("上传中:" + ((int) (progress * 100)) + "%");
                        }
                    }
                });
            }

            @Override
            public void onUploadFinish(boolean success, String msg, String url) {
                // Results are ignored once the activity is finishing, or if the progress dialog
                // was never created.
                if (!isFinishing()) {
                    if (mLoadingDialog != null) {
                        if (!success) {
                            toast("上传失败，请重试");
                            noCanClick = false;
                            dismissDialog();
                            mLoadingDialog.hideDialog();
                            return;
                        }
                        mMp4Path = url;
                        intelligentRenderingMaterial(2);
                    }
                }
            }
        });
    }

    /**
     * Uploads one image as png under a random UUID name and writes its URL back into the slot
     * given by index.
     */
    private void uploadPhotoAlbum(String path, int index) {
        UUID uuid = UUID.randomUUID();
        OSSShangHaiService.instance().upload(path, "generate_video", uuid.toString(), "png", null, new OSSServiceListener() {

            @Override
            public void onProgress(float progress) {

            }

            @Override
            public void onUploadFinish(boolean success, String msg, String url) {
                if (!isFinishing()) {
                    // Any single failure clears the batch and unblocks the button; uploads still
                    // running then fail the index check below and are ignored.
                    if (!success) {
                        toast("上传失败，请重试");
                        noCanClick = false;
                        mImagePaths.clear();
                        dismissDialog();
                        return;
                    }
                    // Skips a result whose slot no longer holds its original path, for example
                    // after the list was cleared or refilled by a newer pick.
                    if (index >= mImagePaths.size() || !path.equals(mImagePaths.get(index))) {
                        return;
                    }
                    // Once the counter reaches zero, every slot holds a URL. With 3 images the
                    // count goes 3→2→1→0, and the third success starts type 1 generation.
                    mImagePaths.set(index, url);
                    // 所有图片上传完成后再生成
                    if (--mImageSize <= 0) {
                        intelligentRenderingMaterial(1);
                    }

                }
            }
        });
    }
}
