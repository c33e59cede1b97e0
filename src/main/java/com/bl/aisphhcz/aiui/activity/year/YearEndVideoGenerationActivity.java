/*
 * Lets the user enter a topic and text, pick a duration and choose a visual source on a tab strip,
 * then turns these into a video-generation task. Tab ids 0 to 3 show a painting style, template
 * videos, one album video or album photos. Pressing apply builds a ParamsInfos and opens
 * GalleryFilmConfirmationActivity. The text it returns goes to nextApply, which checks length and
 * login, uploads any album media to OSS, runs a sensitivity check and sends request "1035". The
 * selected tab id decides both which adapter the shared mMaterialRv shows and which branch
 * nextApply takes. Uploads are asynchronous, so nextApply returns early and is called again from
 * the upload callbacks once mMp4Path or mImagePaths hold the URLs.
 */
package com.bl.aisphhcz.aiui.activity.year;

import analytics.UMPostUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.activity.main.GalleryFilmConfirmationActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonCopySampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonTweetStyleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.MontageTweetMaterialAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.databinding.ActivityYearEndVideoGenerationBinding;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.MaterialDataManager;
import com.bl.aisphhcz.manager.ReadAssetManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.bl.aisphhcz.network.bean.MaterialBean;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.tts.BaseSynthesizer;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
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
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class YearEndVideoGenerationActivity extends BaseVBActivity<ActivityYearEndVideoGenerationBinding> {
    private final String TAG_FROM = "年终视频生成";
    /**
     * Caps the content field and forms the denominator of the "n/500" counter. nextApply applies a
     * separate limit from GrayControlManager to the confirmed text.
     */
    private int mMaxLength = 500;
    /**
     * Read from the "key2" extra. It picks the field hints below and becomes the promptId of the
     * ParamsInfos built in requestCreate.
     */
    private String mPromptId;
    /**
     * Duration options from DataManager. The selected entry's title is sent as "parameter3" in
     * requestCreate.
     */
    private List<TextBean> mVideoDurationList;
    /**
     * Sample texts from assets. Clicking one fills both the topic and the content fields.
     */
    private List<VideoTextExampleBean> mData;
    private VideoDurationSelectRVAdapter mVideoDurationSelectRVAdapter;
    /**
     * Drives the tab strip, not durations. Its selected item's id (0 to 3) chooses the material
     * adapter shown and the branch taken in nextApply.
     */
    private  VideoDurationSelectRVAdapter mPaintingStyleSelectRVAdapter;
    List<TextBean> mMaterialTabsList = null;

    /**
     * Shared by all material adapters shown in mMaterialRv. The material tabs create it lazily,
     * while initPaintStyle replaces it on every successful load.
     */
    private LinearLayoutManager mLinearLayoutManager;
    RecyclerView mMaterialTabRv;
    RecyclerView mMaterialRv;
    /**
     * Receives the confirmed text from GalleryFilmConfirmationActivity under "key" and hands it to
     * nextApply.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;
    TextView mVideoTv;
    TextView mAudioTv;
    TextView mDubbingTv;
    TextView mPaceTv;
    CartoonCopySampleAdapter mCartoonCopySampleAdapter;
    CartoonTweetStyleAdapter mCartoonTweetStyleAdapter;
    MontageTweetMaterialAdapter mMontageTweetMaterialAdapter;
    /**
     * Receives a MaterialBean picked in LocalMaterialActivity and inserts it into the template
     * list.
     */
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoMaterialLauncher;
    MontageTweetMaterialAdapter mAlbumVideoMaterialAdapter;
    /**
     * Backing list of the template adapter, with the "更多视频" placeholder last. It is also saved as
     * JSON under LIST_OF_COMMONLY_USED_VIDEO_MATERIALS so the next visit can start from the cache.
     */
    private final List<DBMaterialBean> mMontageTweetBeans = new ArrayList<>();
    /**
     * Holds at most one picked video at index 0, followed by the "选择视频" placeholder.
     */
    private final List<DBMaterialBean> mAlbumVideoMaterialBeans = new ArrayList<>();

    private ActivityResultLauncher<Intent> mActivityAlbumPhotoMaterialLauncher;
    MontageTweetMaterialAdapter mAlbumPhotoMaterialAdapter;
    /**
     * Holds the picked photos followed by the "选择图片" placeholder. The adapter count minus one is
     * therefore the photo count.
     */
    private final List<DBMaterialBean> mAlbumPhotoMaterialBeans = new ArrayList<>();
    /**
     * OSS URL of the album video already uploaded. Null means nextApply must upload first, and a
     * new pick resets it.
     */
    private String mMp4Path = null;
    /**
     * OSS URLs of the photos, indexed like the adapter. Null means the photos must be uploaded
     * again before the request can be built.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Number of photo uploads still pending in the current batch. The batch is done when it
     * reaches zero.
     */
    int mImageSize = 0;
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        // Registration lets onRefresh receive "refresh" events. It is undone in onDestroy.
        RxBus.get().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            // "key" carries the title shown in the header. An empty value keeps the layout's
            // title.
            mTitle = intent.getStringExtra("key");
            mPromptId = intent.getStringExtra("key2");
            if (StringUtil.isNotEmpty(mTitle)) {
                getBinding().includeTitle.mTitleTv.setText(mTitle);
            }
        }

        // Counter starts at "0/500". The TextWatcher below keeps it in step.
        getBinding().textNumTv.setText("0/" + mMaxLength);
        ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setMaxLength(mMaxLength);

        mMaterialTabRv = getBinding().materialTabRv;
        mMaterialRv = getBinding().materialRv;
        mVideoTv = getBinding().videoTv;
        mAudioTv = getBinding().audioTv;
        mDubbingTv = getBinding().dubbingTv;
        mPaceTv = getBinding().paceTv;



        // Second half of the apply flow: requestCreate launched the confirmation screen, and only
        // a RESULT_OK reply with data continues into nextApply.
        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                mInput = result.getData().getStringExtra("key");
                nextApply(mInput);
            }
        });
        mActivityMaterialVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onActivityResult(ActivityResult result) {
                // A null bean or one without template_url yields null from toDbMaterialBean, and
                // nothing changes.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    MaterialBean bean = (MaterialBean) result.getData().getSerializableExtra("key");
                    DBMaterialBean dbMaterialBean = toDbMaterialBean(bean);
                    if(dbMaterialBean!=null){
                        // A result of -1 means the bean was not found and so not selected. Only
                        // then is it inserted at the top and selected, and an already-listed
                        // material is just selected.
                        if (mMontageTweetMaterialAdapter.setSelectedItem(dbMaterialBean) == -1) {// 把不存在的放入到最上面
                            // Drops the last real material, just before the trailing placeholder,
                            // to keep the list length. Example: [a,b,c,more] has 4 items, so index
                            // 2 (c) goes, and the new item makes [new,a,b,more]. With 2 or fewer
                            // items nothing is removed and the list grows by one.
                            if (mMontageTweetMaterialAdapter.getItemCount() > 2) {
                                mMontageTweetBeans.remove(mMontageTweetMaterialAdapter.getItemCount() - 2);
                            }
                            mMontageTweetBeans.add(0, dbMaterialBean);
                            mMontageTweetMaterialAdapter.setSelectedPosition(0);
                            mMontageTweetMaterialAdapter.notifyDataSetChanged();
                            // The updated order is cached so initMaterial1 rebuilds the same list
                            // on the next visit.
                            SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
                        }
                    }
                }
            }
        });
        mActivityAlbumVideoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The picker replies with its own PickerConfig.RESULT_CODE rather than RESULT_OK.
                // Only the first media item is used, since albumVideo allows one.
                if (result.getResultCode() == PickerConfig.RESULT_CODE && result.getData() != null) {
                    ArrayList<Media> mSelected = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (mSelected != null && !mSelected.isEmpty()) {
                        Media media = mSelected.get(0);
                        DBMaterialBean bean = new DBMaterialBean();
                        bean.setVideourl(media.path);
                        bean.setLocalPath(media.path);
                        bean.setTitle(media.name);
                        // A newly picked video invalidates any earlier upload, so nextApply
                        // uploads again.
                        mMp4Path = null;
                        // With only the placeholder present (count 1), the video is inserted
                        // before it. Otherwise the existing video at index 0 is replaced, so there
                        // is never more than one.
                        if(mAlbumVideoMaterialAdapter.getItemCount()<2){
                            mAlbumVideoMaterialAdapter.addData(0,bean);
                        }else {
                            mAlbumVideoMaterialAdapter.setData(0,bean);
                        }
                    }
                }
            }
        });
        mActivityAlbumPhotoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == PickerConfig.RESULT_CODE && result.getData() != null) {
                    ArrayList<Media> mSelected = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (mSelected != null && !mSelected.isEmpty()) {
                        // Any photo change invalidates the earlier upload batch, which forces
                        // uploadPhotoAlbum on the next apply.
                        mImagePaths = null;
                        for (int i = 0; i < mSelected.size(); i++) {
                            Media media = mSelected.get(i);
                            DBMaterialBean bean = new DBMaterialBean();
                            bean.setCorverurl(media.path);
                            bean.setLocalPath(media.path);
                            bean.setTitle(media.name);
                            // Inserting at count minus one places each photo just before the
                            // trailing placeholder. Example: [p1,placeholder] plus p2 gives
                            // [p1,p2,placeholder].
                            mAlbumPhotoMaterialAdapter.addData(mAlbumPhotoMaterialAdapter.getItemCount() - 1, bean);
                        }
                    }
                }
            }
        });

        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field's text rather than s, then rewrites the "length/500"
                // counter.
                int length = ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.getText().toString().length();
                getBinding().textNumTv.setText(length + "/" + mMaxLength);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setOnTouchListener((view, event) -> {
            // While the text box itself can scroll, the parent is told not to intercept touches so
            // the text scrolls instead of the page. The hold is released on ACTION_UP, and
            // returning false leaves normal editing intact.
            if (Utils.canVerticalScroll(((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt)) {
                //解决滑动冲突
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP)
                    view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
        mData = ReadAssetManager.getInstance().getVideoTextExampleList();
        mCartoonCopySampleAdapter = new CartoonCopySampleAdapter();
        mCartoonCopySampleAdapter.setNewInstance(mData);
        // Filling both fields lets the user start from a sample. The topic matters because
        // requestCreate refuses an empty topic.
        mCartoonCopySampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            VideoTextExampleBean bean = mData.get(position);
            ((ActivityYearEndVideoGenerationBinding) getBinding()).topicsEt.setText(bean.getTitle());
            ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setText(bean.getExample_text());
        });
        ((ActivityYearEndVideoGenerationBinding) getBinding()).exampleRv.setAdapter(mCartoonCopySampleAdapter);
        ((ActivityYearEndVideoGenerationBinding) getBinding()).exampleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mVideoDurationList = DataManager.getInstance().getVideoDuration();
        mVideoDurationSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_video_duration_select4);
        mVideoDurationSelectRVAdapter.setNewInstance(mVideoDurationList);
        mVideoDurationSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mVideoDurationSelectRVAdapter.setSelectPosition(position);
        });
        ((ActivityYearEndVideoGenerationBinding) getBinding()).videoDurationRv.setAdapter(mVideoDurationSelectRVAdapter);
        ((ActivityYearEndVideoGenerationBinding) getBinding()).videoDurationRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        mMaterialTabsList = DataManager.getInstance().getMaterialTabsList2();
        mPaintingStyleSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_video_duration_select3);
        mPaintingStyleSelectRVAdapter.setNewInstance(mMaterialTabsList);
        mPaintingStyleSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPaintingStyleSelectRVAdapter.setSelectPosition(position);
            int id = ((TextBean) mPaintingStyleSelectRVAdapter.getItem(position)).id;
            // Ids 0 to 3 each rebuild or reattach the content of mMaterialRv. Any other id only
            // moves the selection, and nextApply then treats it like the style tab (type 3).
            switch (id) {
                case 0:
                    initPaintStyle();
                    break;
                case 1:
                    initMaterial1();
                    break;
                case 2:
                    initMaterial2();
                    break;
                case 3:
                    initMaterial3();
                    break;
            }
        });
        mMaterialTabRv.setAdapter(mPaintingStyleSelectRVAdapter);
        mMaterialTabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // These three prompt ids get their own example hints. Any other id keeps the hints from
        // the layout.
        if("11393".equals(mPromptId)){
            ((ActivityYearEndVideoGenerationBinding) getBinding()).topicsEt.setHint("如：阖家欢乐");
            ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setHint("如：家人健康长寿、幸福团圆时刻、财源广进兴旺");
        }else if("11394".equals(mPromptId)){
            ((ActivityYearEndVideoGenerationBinding) getBinding()).topicsEt.setHint("如：我的2024成长记录");
            ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setHint("如：时间管理方法、学习新技能历程、心态调整经验");
        }else if("11395".equals(mPromptId)){
            ((ActivityYearEndVideoGenerationBinding) getBinding()).topicsEt.setHint("如：告别2024，展望2025");
            ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setHint("如：健康管理规划、兴趣培养计划、旅行探索愿景");
        }

        // The style tab is loaded first, asynchronously. The three label initialisers then fill
        // the dubbing, pace, music and ratio rows from saved settings.
        clickEvent();
        initPaintStyle();
        initAnchor();
        initMusic();
        initSrt();
    }
    /**
     * Builds the photo adapter only on the first visit and reuses it afterwards, so picked photos
     * survive tab switches. Selection is set to -1 because photos are not selected: every photo is
     * uploaded.
     */
    private void initMaterial3() {
        if(mAlbumPhotoMaterialAdapter ==null){
            mAlbumPhotoMaterialBeans.clear();
            DBMaterialBean bean = new DBMaterialBean();
            bean.setId(-99);
            bean.setTitle("选择图片");
            mAlbumPhotoMaterialBeans.add(bean);

            mAlbumPhotoMaterialAdapter = new MontageTweetMaterialAdapter();
            mAlbumPhotoMaterialAdapter.setSelectedPosition(-1);
            mAlbumPhotoMaterialAdapter.setType(1);
            mAlbumPhotoMaterialAdapter.setNewInstance(mAlbumPhotoMaterialBeans);
            mAlbumPhotoMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // The delete control removes that photo and clears mImagePaths, since the uploaded
                // batch no longer matches the list.
                if(view.getId()== R.id.tv){
                    mAlbumPhotoMaterialAdapter.removeAt(position);
                    mImagePaths = null;
                }
            });
            mAlbumPhotoMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
                UMPostUtils.onEvent("initMaterial3");
                // Only the placeholder (id -99) opens the picker. Taps on photos are just reported
                // to analytics.
                if (mAlbumPhotoMaterialAdapter.getItem(position).getId() == -99) {
                    albumImage();
                }
            });
        }
        mMaterialRv.setAdapter(mAlbumPhotoMaterialAdapter);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        mMaterialRv.setLayoutManager(mLinearLayoutManager);
    }


    /**
     * Same pattern as initMaterial3 for the single album video. The adapter is created once,
     * starts with the "选择视频" placeholder and has nothing selected.
     */
    private void initMaterial2() {
            if(mAlbumVideoMaterialAdapter ==null){
                mAlbumVideoMaterialBeans.clear();
                DBMaterialBean bean = new DBMaterialBean();
                bean.setId(-99);
                bean.setTitle("选择视频");
                mAlbumVideoMaterialBeans.add(bean);

                mAlbumVideoMaterialAdapter = new MontageTweetMaterialAdapter();
                mAlbumVideoMaterialAdapter.setSelectedPosition(-1);
                mAlbumVideoMaterialAdapter.setType(1);
                mAlbumVideoMaterialAdapter.setNewInstance(mAlbumVideoMaterialBeans);
                mAlbumVideoMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    // The delete control removes the entry. After removing the video, index 0 is
                    // the placeholder again, which nextApply rejects for lacking a local path.
                    if(view.getId()== R.id.tv){
                        mAlbumVideoMaterialAdapter.removeAt(position);
                    }
                });
                mAlbumVideoMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
                    UMPostUtils.onEvent("initMaterial2");
                    if (mAlbumVideoMaterialAdapter.getItem(position).getId() == -99) {
                        albumVideo();
                    }
                });
            }
            mMaterialRv.setAdapter(mAlbumVideoMaterialAdapter);
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            }
            mMaterialRv.setLayoutManager(mLinearLayoutManager);
    }

    private void albumImage() {
        // Without MANAGE_EXTERNAL_STORAGE, Utils.goPermission is shown with the reason text and
        // the picker is not opened.
        boolean storageReadPermission = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");//相册
        if (!storageReadPermission) {
            ArrayList<String> refuseList = new ArrayList<>();
            refuseList.add("存储权限用于选择图片素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, refuseList, permission);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        // The picker limit is what is left of the configured maximum. The adapter count includes
        // the placeholder, so a maximum of 9 with 3 photos (count 4) allows 5 more.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, GrayControlManager.instance().getMaxImageCount()-mAlbumPhotoMaterialAdapter.getItemCount());
        mActivityAlbumPhotoMaterialLauncher.launch(intent);
    }

    private void albumVideo() {
        boolean storageReadPermission = PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE");//相册
        if (!storageReadPermission) {
            ArrayList<String> refuseList = new ArrayList<>();
            refuseList.add("存储权限用于选择视频素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, refuseList, permission);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        // One video only, matching the single slot of the album video list.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoMaterialLauncher.launch(intent);
    }

    /**
     * On the first visit the list comes from the SP cache, or from MaterialDataManager when
     * nothing is cached. The remote load is asynchronous, and on error nothing is shown. Later
     * visits just reattach the existing adapter.
     */
    private void initMaterial1() {
        if (mMontageTweetMaterialAdapter == null) {
            List<DBMaterialBean> materialList = new ArrayList<>();
            String json = (String) SPUtils.get("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", "");
            if (StringUtil.isEmpty(json)) {
                MaterialDataManager.getInstance().getMaterialList(this, new OnDataListener<List<DBMaterialBean>>() {
                    @Override
                    public void onSuccess(List<DBMaterialBean> materialBeans) {
                        materialList.addAll(materialBeans);
                        initMontageTweetBeans(materialList);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {
                // A cached list already ends with the placeholder. initMontageTweetBeans marks
                // that last entry again, which leaves it unchanged.
                materialList.addAll(GsonUtils.jsonToList(json, DBMaterialBean.class));
                initMontageTweetBeans(materialList);
            }
        } else {
            mMaterialRv.setAdapter(mMontageTweetMaterialAdapter);
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            }
            mMaterialRv.setLayoutManager(mLinearLayoutManager);
        }
    }

    /**
     * At most the first four materials are kept. The last kept entry is turned into the "更多视频"
     * placeholder (id -99), so at most three real materials are shown. An empty list shows no
     * entry and is not cached.
     */
    private void initMontageTweetBeans(List<DBMaterialBean> materialList) {
        mMontageTweetBeans.clear();
        if (materialList.size() < 4) {
            mMontageTweetBeans.addAll(materialList);
        } else {
            for (int i = 0; i < 4; i++) {
                mMontageTweetBeans.add(materialList.get(i));
            }
        }
        if (!mMontageTweetBeans.isEmpty()) {
            // The bean is renamed in place, so the object from materialList itself becomes the
            // placeholder. With a single material, that one entry becomes the placeholder and no
            // real material is shown.
            DBMaterialBean bean = mMontageTweetBeans.get(mMontageTweetBeans.size() - 1);
            bean.setId(-99);
            bean.setTitle("更多视频");
        }
        // A new adapter is made on each call. The launcher callback edits the same
        // mMontageTweetBeans list the adapter was given and then calls notifyDataSetChanged.
        mMontageTweetMaterialAdapter = new MontageTweetMaterialAdapter();
        mMontageTweetMaterialAdapter.setNewInstance(mMontageTweetBeans);
        mMontageTweetMaterialAdapter.setOnItemClickListener((adapter, view, position) -> {
            UMPostUtils.onEvent("initMontageTweetBeans");
            // The placeholder opens LocalMaterialActivity, and its result comes back through
            // mActivityMaterialVideoLauncher. A real material becomes the selected one that
            // nextApply sends.
            if (mMontageTweetMaterialAdapter.getItem(position).getId() == -99) {
                Intent intent = new Intent();
                intent.setClass(this, LocalMaterialActivity.class);
                mActivityMaterialVideoLauncher.launch(intent);
            } else {
                mMontageTweetMaterialAdapter.setSelectedPosition(position);
            }
        });
        mMaterialRv.setAdapter(mMontageTweetMaterialAdapter);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        mMaterialRv.setLayoutManager(mLinearLayoutManager);
        if (!mMontageTweetBeans.isEmpty()) {
            SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
        }
    }
    private void initPaintStyle() {
        // Reloads the style list on every visit to tab 0. On success it builds a fresh adapter,
        // replaces the shared layout manager and preselects the first style. On error mMaterialRv
        // keeps whatever it showed before.
        DataManager.getInstance().getImageStyleList(new OnDataListener<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> paintingStyleBeans) {
                mCartoonTweetStyleAdapter = new CartoonTweetStyleAdapter(R.layout.item_cartoom_tweet_style2);
                mCartoonTweetStyleAdapter.setNewInstance(paintingStyleBeans);
                mMaterialRv.setAdapter(mCartoonTweetStyleAdapter);
                mCartoonTweetStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mCartoonTweetStyleAdapter.setSelectedPosition(position);
                });
                mLinearLayoutManager = new LinearLayoutManager(YearEndVideoGenerationActivity.this, LinearLayoutManager.HORIZONTAL, false);
                mMaterialRv.setLayoutManager(mLinearLayoutManager);
                // Preselecting index 0 means a style is set as soon as the list loads. nextApply
                // sends the selected item of this adapter as "style".
                mCartoonTweetStyleAdapter.setSelectedPosition(0);

            }

            @Override
            public void onError(String msg) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initAnchor() {
        Anchor currentAnchor = AnchorManager.instance().getCurrentAnchor();
        // The labels change only when the whole anchor chain is present. Otherwise the previous
        // dubbing and pace text stays.
        if (currentAnchor != null && currentAnchor.getDetail() != null && currentAnchor.getDetail().getAnchor() != null) {
            String name = currentAnchor.getDetail().getAnchor().getName();
            // The anchor is looked up again by its name, and the label shows the name of the
            // looked-up anchor.
            Anchor anchorByName = AnchorManager.instance().getAnchorByName(name);
            mDubbingTv.setText(anchorByName.getDetail().getAnchor().getName());
            mPaceTv.setText(AnchorManager.instance().getAnchorSpeed() + "");
        }
    }

    private void initMusic() {
        String backgroundMusicName = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when no name is saved or background music is turned off. The same flag decides
        // in nextApply whether "bgMusic" is sent.
        if (StringUtil.isEmpty(backgroundMusicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            backgroundMusicName = "无";
        }
        mAudioTv.setText(backgroundMusicName);
    }

    private void initSrt() {
        List<TextBean> radioList = DataManager.getInstance().getVideoRadioList();
        // The saved position indexes the ratio list. nextApply reads the same entry to send its id
        // as "ratio".
        String title = radioList.get(CommonSetting.instance().getVideoRadioPosition()).title;
        mVideoTv.setText(title);
    }

    private void clickEvent() {
        // Clears only the content field and leaves the topic.
        getBinding().delTv.setOnClickListener(v -> {
            ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.setText("");
        });
        // The dubbing, music and video setting screens are started without waiting for a result.
        // Their labels are refreshed only by matching events in onRefresh.
        getBinding().anchorLl.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectDubbingActivity.class));
        });
        getBinding().audioLl.setOnClickListener(v -> {
            startActivity(new Intent(this, SelectBgmActivity.class));
        });
        getBinding().videoLl.setOnClickListener(v -> {
            startActivity(new Intent(this, VideoSettingActivity.class));
        });
        getBinding().tvApply.setOnClickListener(v -> {
            // Starts the apply flow, which continues in mActivityTextLauncher and then nextApply.
            requestCreate(mPromptId);
        });
    }
    private DBMaterialBean toDbMaterialBean(MaterialBean materialBean){

        // Rejects a missing bean or one without template_url with a toast. The caller ignores the
        // null and leaves the list unchanged.
        if(materialBean==null||StringUtil.isEmpty(materialBean.template_url)){
            toast("请选择有效素材");
            return null;
        }
        DBMaterialBean bean = new DBMaterialBean();
        bean.setTitle(materialBean.name);
        // The template URL serves as both the video and the sample URL. The "note" field is stored
        // as the duration, with "" when it is empty.
        bean.setVideourl(materialBean.template_url);
        bean.setSampleurl(materialBean.template_url);
        bean.setCorverurl(materialBean.cover_url);
        bean.setType(materialBean.type);
        bean.setDuration(StringUtil.isEmpty(materialBean.note)?"":materialBean.note);
        return bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the bus stops delivering events to a destroyed
        // screen.
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Dispatches on the event type: "anchor", "music" and "srt" re-run their label
        // initialisers. "textChange" passes the event's trade number to initTextChange, and other
        // types are ignored.
        String type = refresh.type;
        if (type.equals("anchor")) {
            initAnchor();
        } else if (type.equals("music")) {
            initMusic();
        } else if (type.equals("srt")) {
            initSrt();
        } else if (type.equals("textChange")) {
            initTextChange(refresh.getTradeno());
        }
    }

    private void initTextChange(String str) {

    }

    /**
     * Last text returned from GalleryFilmConfirmationActivity.
     */
    private String mInput;

    private void requestCreate(String promptId) {
        WorkTaskManager.getInstance().isWorking();
        // The topic is required, while the content may be empty. Both go into conditionsMap as
        // "parameter1" and "parameter2".
        String topic = ((ActivityYearEndVideoGenerationBinding) getBinding()).topicsEt.getText().toString();
        String content = ((ActivityYearEndVideoGenerationBinding) getBinding()).inputEt.getText().toString();
        if (StringUtil.isEmpty(topic)) {
            toast("请输入主题");
            return;
        }
        TextBean selectItem = mVideoDurationSelectRVAdapter.getSelectItem();
        ParamsInfos infos = new ParamsInfos();
        // content stays empty here, and the inputs travel in conditionsMap. The confirmation
        // screen receives them under "key_index", plus the fixed "14038" under "key" and "新年专题"
        // under "key_type".
        infos.content = "";
        infos.promptId = promptId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("parameter1", topic);
        map.put("parameter2", content);
        map.put("parameter3", selectItem.title);
        infos.conditionsMap = map;
        Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
        intent.putExtra("key", "14038");
        intent.putExtra("key_index", infos);
        intent.putExtra("key_type", "新年专题");
        mActivityTextLauncher.launch(intent);
    }

    /**
     * Runs the apply steps in order: the length limit, the login check, then collecting media URLs
     * for the selected tab, a sensitivity check and finally request "1035". It is re-entered from
     * the upload callbacks with the same input once media URLs exist.
     */
    private void nextApply(String input) {
        if (input.length() > GrayControlManager.instance().getMaxTextSize()) {
            toast("字符超限了");
            return;
        }
        // A valid user is still sent to login when Utils.requireVisitorBinding asks for binding. A
        // user who is not valid always goes to login.
        if (UserBizInfo.instance().isValid()) {
            if (Utils.requireVisitorBinding(this)) {
                Utils.goLogin(this);
                return;
            }
        } else {
            //用户未登录
            Utils.goLogin(this);
            return;
        }

        List<String> urls = new ArrayList<>();
        // The type sent to the server: 2 for template or album video, 1 for album photos, 3
        // otherwise. Type 3 also sets the boolean argument of the sensitivity check.
        int type = 2;
        int tabType = mPaintingStyleSelectRVAdapter.getSelectItem().id;
        if (tabType == 1) {//模版
            type = 2;
            // A template must have been selected, either by a tap or by being inserted from
            // LocalMaterialActivity. The placeholder is never selected.
            DBMaterialBean selectedItem = mMontageTweetMaterialAdapter == null ? null : mMontageTweetMaterialAdapter.getSelectedItem();
            if (selectedItem == null) {
                toast("请选择视频素材");
                return;
            }
            urls.add(selectedItem.getVideourl());
        } else if (tabType == 2) {//相册视频
            type = 2;
            DBMaterialBean item = mAlbumVideoMaterialAdapter.getItem(0);
            // Index 0 holds the video when one was picked. Otherwise it is the placeholder, which
            // has no local path set here and so triggers the toast.
            if (item == null || StringUtil.isEmpty(item.getLocalPath())) {
                toast("请选择相册视频");
                return;
            }
            String localPath = item.getLocalPath();
            // The first pass uploads and returns. The success callback stores the URL in mMp4Path
            // and calls nextApply again, which then skips the upload and adds that URL.
            if (StringUtil.isEmpty(mMp4Path)) {
                showDialogWithText();
                UUID uuid = UUID.randomUUID();
                OSSShangHaiService.instance().upload(localPath, "generate_video", uuid.toString(), "mp4", null, new OSSServiceListener() {
                    @Override
                    public void onProgress(float progress) {
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing() && mLoadingDialog != null) {
                                    // Progress is a fraction turned into a whole percent. For
                                    // example, 0.42 shows "上传中:42%".
                                    mLoadingDialog.showDialogWithText("上传中:" + (int) (progress * 100) + "%");
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFinish(boolean result, String str, String url) {
                        // Results that arrive after the screen starts finishing, or without a
                        // dialog, are ignored.
                        if (!isFinishing() && mLoadingDialog != null) {
                            mLoadingDialog.hideDialog();
                            if (!result) {
                                toast("上传失败，请重试");
                                dismissDialog();
                                return;
                            }
                            mMp4Path = url;
                            nextApply(input);
                        }

                    }
                });
                return;
            }
            urls.add(mMp4Path);
        } else if (tabType == 3) {//相册图片
            type = 1;
            // Subtracts the trailing placeholder. For example, an adapter count of 4 means 3
            // photos.
            int itemCount = mAlbumPhotoMaterialAdapter.getItemCount()-1;
            if (itemCount < 1) {
                toast("请选择图片");
                return;
            }
            // The list is null after a failed batch or when photos were added or removed since
            // the last upload. In either case all photos are uploaded again, and nextApply
            // resumes from the upload callback.
            if (mImagePaths == null || mImagePaths.size() != itemCount) {
                uploadPhotoAlbum(input, itemCount);
                return;
            }
            // Reaching here means the batch size matches the current photo count, so the cached
            // URLs are reused without uploading again.
            urls.addAll(mImagePaths);
        } else {
            type = 3;
        }
        // From here the base dialog stays up until the sensitivity check or the request reports
        // back. finalType is a copy of type for use inside the callbacks.
        showDialog("请稍后...");
        int finalType = type;
        SensitivityCheckUtils.tweetSensitivityCheck(this, input, type == 3, new BizCallBackListener() {
            @Override
            public void onFailed(String result, List<String> messageList) {
                dismissDialog();
                try {
                    // Shows the first flagged word and passes the list, field and input to
                    // Utils.illegalMessageCode. Any exception there is only printed, so the screen
                    // stays usable.
                    if (messageList != null && !messageList.isEmpty()) {
                        toast("敏感词：" + messageList.get(0));
                        Utils.illegalMessageCode(messageList, getBinding().inputEt, input);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" +messageList.get(0)   , "年终视频生成");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                // The request nests voice settings under "synthRequest", with timing options under
                // its "advance" key, and subtitle font settings under "fontParam". These are
                // joined with style, type, media URLs, ratio and subtitle flag.
                Map<String, Object> requestData = new HashMap<>();
                Map<String, Object> params1 = new HashMap<>();
                Map<String, Object> params2 = new HashMap<>();
                Map<String, Object> params3 = new HashMap<>();

                if (CommonSetting.instance().getIsBackgroundMusic()) {
                    // bgMusic is included only while background music is on, matching the "无"
                    // label set by initMusic.
                    params1.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                }
                params1.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                params1.put("isEmotion", "0");
                params1.put("degree", "0");
                params1.put("style", "0");
                params1.put("speed", AnchorManager.instance().getAnchorSpeed() + "");
                params1.put("isNewText", "1");
                params1.put("anchorVolume", "50");
                params1.put("isSrt", "1");
                params1.put("text", BaseSynthesizer.getSynText(input));

                params2.put("textInterval", "3");
                params2.put("musicStartTime", "0");
                params2.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                params2.put("textVolumeRatio", "1");
                params2.put("musicEndTime", "-1");
                params2.put("afterTextTime", "0");
                params2.put("beforeTextTime", "2");
                params2.put("loopTime", "1");

                params3.put("fontSize", CommonSetting.instance().getSrtSize());
                params3.put("fontColor", CommonSetting.instance().getSrtColor());
                params3.put("fontName", DataFontManager.getInstance().getFontName());
                params3.put("fontCode", DataFontManager.getInstance().getFontCode());
                params3.put("fontPosition", 25);
                params3.put("shadow", "false");
                params3.put("box", "true");

                params1.put("advance", params2);
                requestData.put("synthRequest", params1);
                requestData.put("fontParam", params3);
                // The selected painting style is sent whenever its adapter exists, whichever tab
                // is active. Before the style list has loaded it is null.
                requestData.put("style", mCartoonTweetStyleAdapter != null ? mCartoonTweetStyleAdapter.getSelectedItem() : null);//风格ID
                requestData.put("type", finalType);
                requestData.put("url", urls);
                requestData.put("fcode", "fvid0006");
                // Uses the same saved index as initSrt, so the ratio sent matches the label shown.
                requestData.put("ratio", DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id);//比例
                requestData.put("enableSrt", CommonSetting.instance().getIsSrt());
                requestData.put("isEffect", true);
                NetRequestUtil.tweetRequest2(YearEndVideoGenerationActivity.this, "1035", requestData, new BizCallBackListener() {
                    @Override
                    public void onFailed(String result, List<String> messageList) {
                        dismissDialog();
                        toast("注意敏感词：" + messageList.get(0));
                        Logger.saveLogFile2("年终视频生成 1035 onFailed 注意敏感词:: " + messageList.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" +messageList.get(0)   , "年终视频生成");
                    }

                    @Override
                    public void onFailed(String result) {
                        dismissDialog();
                        toast(result);
                        Logger.saveLogFile2("年终视频生成 1035 onFailed 注意敏感词:: " + result);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, result   , "年终视频生成");
                    }

                    @Override
                    public void onSuccess(String result) {
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", "年终视频生成");
                        // The body is parsed as BaseNetBean<DBWorkInfo>. Only code 200 counts as a
                        // created task.
                        BaseNetBean<DBWorkInfo> baseNetBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                        }.getType());
                        Logger.saveLogFile2("年终视频生成 1035:: " + result);
                        dismissDialog();
                        if (baseNetBean.getCode() == 200) {
                            // Tells work-list screens to refresh, opens WorkActivity with 1 and
                            // closes this screen.
                            RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                            WorkActivity.start(YearEndVideoGenerationActivity.this, 1);
                            toast("任务创建完成");
                            finish();
                        } else {
                            dismissDialog();
                            toast(baseNetBean.getMessage());
                        }

                    }
                });
            }
        });
    }

    /**
     * Upload-progress dialog used only for the album video, separate from the base showDialog and
     * dismissDialog.
     */
    LoadingDialog mLoadingDialog;

    private void showDialogWithText() {
        // Created lazily and reused, then reset to 0% for each upload.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(YearEndVideoGenerationActivity.this);
        }
        mLoadingDialog.showDialogWithText("上传中:0%");
    }

    /**
     * Starts one upload per photo in parallel. The list is pre-filled with itemCount nulls so each
     * callback can store its URL at its own index, whatever order the uploads finish in. Example:
     * 3 photos give [null,null,null] with mImageSize 3, and the third success brings it to 0 and
     * re-enters nextApply, where the list size 3 matches.
     */
    private void uploadPhotoAlbum(String input, int itemCount) {
        showDialog("请稍后...");
        mImagePaths = new ArrayList<>(Collections.nCopies(itemCount, null));
        mImageSize = itemCount;
        for (int i = 0; i < itemCount; i++) {
            uploadPhotoAlbum(input, mAlbumPhotoMaterialAdapter.getItem(i), i);
        }
    }

    private void uploadPhotoAlbum(String input, DBMaterialBean item, int position) {
        UUID uuid = UUID.randomUUID();
        // Each photo is stored under a fresh random UUID name with a "png" extension in
        // "generate_video".
        OSSShangHaiService.instance().upload(item.getLocalPath(), "generate_video", uuid.toString(), "png", null, new OSSServiceListener() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onUploadFinish(boolean result, String str, String url) {
                // Results that arrive after the screen starts finishing are dropped.
                if (isFinishing()) {
                    return;
                }
                // The first failure clears mImagePaths, which makes the remaining callbacks return
                // early. The next apply then uploads the whole batch again.
                if (!result) {
                    toast("上传失败，请重试");
                    dismissDialog();
                    mImagePaths = null;
                    return;
                }
                // another upload of this batch already failed
                if (mImagePaths == null) {
                    return;
                }
                mImagePaths.set(position, url);
                // Only successes decrement the count. The batch continues only when every photo
                // has a URL, and nextApply is then called once.
                mImageSize--;
                if (mImageSize <= 0) {
                    nextApply(input);
                }
            }
        });
    }
}
