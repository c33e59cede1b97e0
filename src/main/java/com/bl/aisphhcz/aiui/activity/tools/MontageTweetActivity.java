/*
 * Collects a script text and one kind of visual material, then submits a video-synthesis task to
 * the server. The material can be a short list of ready-made video materials, one album video, or
 * several album photos. The material tabs switch a single RecyclerView between three adapters,
 * each built on first use and then kept. On apply, album media is first uploaded through
 * OSSShangHaiService, and the upload callbacks call nextApply again. Once URLs are ready,
 * nextApply runs a sensitivity check and then sends a request built from the settings in
 * CommonSetting, AnchorManager and DataFontManager. RxBus "refresh" events update the shown voice,
 * music, ratio and text; registration happens in initView and ends in onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonCopySampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.MontageTweetMaterialAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.MontageTweetMaterialAdapter2;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.databinding.ActivityMontageTweetBinding;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.MaterialDataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.MaterialBean;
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
import com.bl.baseutils.utils.TextCheckUtils;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.activity.result.contract.ActivityResultContracts;

public class MontageTweetActivity extends BaseVBActivity<ActivityMontageTweetBinding> {

    /**
     * Passed as the last argument of every UmengUtil event logged from this screen, so those
     * events carry this label.
     */
    public static final String TAG_FROM = "混剪推文";
    /**
     * Category id taken from the "key" extra; it falls back to "0" when empty and is used only to
     * fetch the example texts.
     */
    private String mCatId = null;
    /**
     * Read once when the activity is constructed and used for the counter and the input limit;
     * nextApply reads getMaxTextSize again at submit time.
     */
    private final int mMaxLength = GrayControlManager.instance().getMaxTextSize();
    /**
     * All four launchers are registered in initView; AndroidX requires registerForActivityResult
     * to be called before the activity reaches STARTED.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoMaterialLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumPhotoMaterialLauncher;
    CartoonCopySampleAdapter mCartoonCopySampleAdapter;
    VideoDurationSelectRVAdapter mVideoDurationSelectRVAdapter;
    /**
     * Adapter for material tab id 1. It is created in initMontageTweetBeans only after the
     * material list has loaded, so it stays null until then.
     */
    MontageTweetMaterialAdapter2 mMontageTweetMaterialAdapter;
    /**
     * Adapters for tab ids 2 and 3. Each holds one picker entry with id -99 next to the chosen
     * media.
     */
    MontageTweetMaterialAdapter mAlbumVideoMaterialAdapter;
    MontageTweetMaterialAdapter mAlbumPhotoMaterialAdapter;

    /**
     * Tab descriptors whose id field (1, 2 or 3) selects the material mode in the tab click
     * handler and in nextApply.
     */
    List<TextBean> mMaterialTabsList = null;
    /**
     * One layout manager, created on first need and reattached along with whichever of the three
     * adapters is shown in materialRv.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Recent video materials for tab 1: at most four entries, the last one turned into the "-99"
     * entry that opens the full material list.
     */
    private final List<MaterialBean> mMontageTweetBeans = new ArrayList<>();
    /**
     * Starts with only the picker entry; a picked video goes in at index 0, so at most one video
     * sits in front of the picker.
     */
    private final List<DBMaterialBean> mAlbumVideoMaterialBeans = new ArrayList<>();
    /**
     * Starts with only the picker entry; picked photos are inserted before it, so the picker entry
     * always stays last.
     */
    private final List<DBMaterialBean> mAlbumPhotoMaterialBeans = new ArrayList<>();
    private String mExampleText = null;
    /**
     * Remote URL of the uploaded album video. Null means the current local video still has to be
     * uploaded; it is reset whenever a new video is picked.
     */
    private String mMp4Path = null;
    /**
     * Remote photo URLs in the same order as the adapter items. Set to null when an upload fails
     * or a photo is removed, which forces a full re-upload.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Number of photo uploads in the current batch that have not yet reported success.
     */
    int mImageSize = 0;

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("短剧解说");
        // Enables the @Subscribe method onRefresh; it is balanced by the unregister call in
        // onDestroy.
        RxBus.get().register(this);
        getBinding().textNumTv.setText("0/" + mMaxLength);
        getBinding().inputEt.setMaxLength(mMaxLength);
        Intent intent = getIntent();
        mCatId = intent.getStringExtra("key");
        mExampleText = intent.getStringExtra("key2");
        if (StringUtil.isEmpty(mCatId)) {
            mCatId = "0";
        }
        // The text watcher is not attached yet at this point, so initNum must update the counter
        // by hand for the prefilled example text.
        if (StringUtil.isNotEmpty(mExampleText)) {
            getBinding().inputEt.setText(mExampleText);
            initNum();
        }

        // Receives the text produced by AICopyGenerationActivity in the "key" extra and replaces
        // the input with it; the text watcher then updates the counter.
        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            String text = result.getData().getStringExtra("key");
                            getBinding().inputEt.setText(text);
                        }
                    }
                });


        // Handles a material picked in LocalMaterialActivity. If its id is already in the recent
        // list, that entry is selected and nothing else changes. Otherwise, when setSelectedItem
        // returns -1, the item is added at the front and the entry just before the trailing "-99"
        // entry is dropped. Example: [A,B,C,More] has four items, so index 2 (C) is removed and X
        // is inserted, giving [X,A,B,More]. With [A,More], nothing is removed, giving [X,A,More].
        mActivityMaterialVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            MaterialBean item = (MaterialBean) result.getData().getSerializableExtra("key");
                            if (item != null) {
                                for (int i = 0; i < mMontageTweetBeans.size(); i++) {
                                    MaterialBean bean = mMontageTweetBeans.get(i);
                                    // Ids are compared as strings, so the id of the returned item
                                    // must not be null.
                                    if (bean.id.equals(item.id)) {
                                        mMontageTweetMaterialAdapter.setSelectedPosition(i);
                                        return;
                                    }
                                }

                                int index = mMontageTweetMaterialAdapter.setSelectedItem(item);
                                if (index == -1) {
                                    if (mMontageTweetMaterialAdapter.getItemCount() > 2) {
                                        mMontageTweetBeans.remove(mMontageTweetMaterialAdapter.getItemCount() - 2);
                                    }
                                    mMontageTweetBeans.add(0, item);
                                    mMontageTweetMaterialAdapter.setSelectedPosition(0);
                                    mMontageTweetMaterialAdapter.notifyDataSetChanged();
                                    // Saving the updated list means the next initMaterial1 in a
                                    // fresh screen restores it instead of asking the server.
                                    SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
                                }
                            }
                        }
                    }
                });

        // Album video result. The picker reports success with PickerConfig.RESULT_CODE, not
        // RESULT_OK. Only the first Media is used.
        mActivityAlbumVideoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == PickerConfig.RESULT_CODE && result.getData() != null) {
                            ArrayList<Media> list = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                            if (list != null && !list.isEmpty()) {
                                Media item = list.get(0);
                                DBMaterialBean bean = new DBMaterialBean();
                                bean.setVideourl(item.oo8808);
                                bean.setLocalPath(item.oo8808);
                                bean.setTitle(item.〇o0O8〇O);
                                // Fewer than two items means only the picker entry is present, so
                                // the video is inserted in front of it. Otherwise the earlier
                                // video at index 0 is replaced, which keeps at most one video.
                                if (mAlbumVideoMaterialAdapter.getItemCount() < 2) {
                                    mAlbumVideoMaterialAdapter.addData(0, bean);
                                } else {
                                    mAlbumVideoMaterialAdapter.setData(0, bean);
                                }
                                // Clearing the uploaded URL makes nextApply upload the newly
                                // picked file instead of reusing the old URL.
                                mMp4Path = null;
                            }
                        }
                    }
                });

        // Album photo result. Each picked Media is inserted at itemCount-1, just before the picker
        // entry, so the picking order is kept. Example: [P1,Pick] plus two picks gives
        // [P1,Q1,Q2,Pick].
        mActivityAlbumPhotoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == PickerConfig.RESULT_CODE && result.getData() != null) {
                            ArrayList<Media> list = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                            if (list != null && !list.isEmpty()) {
                                for (int i = 0; i < list.size(); i++) {
                                    Media item = list.get(i);
                                    DBMaterialBean bean = new DBMaterialBean();
                                    bean.setCorverurl(item.oo8808);
                                    bean.setLocalPath(item.oo8808);
                                    bean.setTitle(item.〇o0O8〇O);
                                    // mImagePaths is not cleared here; nextApply notices the
                                    // change because the number of URLs no longer matches the
                                    // number of photos.
                                    mAlbumPhotoMaterialAdapter.addData(mAlbumPhotoMaterialAdapter.getItemCount() - 1, bean);
                                }
                            }
                        }
                    }
                }
        );

        getBinding().inputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int len = getBinding().inputEt.getText().toString().length();
                getBinding().textNumTv.setText(len + "/" + mMaxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the input can scroll vertically, the parent is asked not to intercept touches, so
        // dragging scrolls the text rather than the page. The request is released on ACTION_UP.
        // Returning false leaves normal EditText handling in place.
        getBinding().inputEt.setOnTouchListener((view, motionEvent) -> {
            if (Utils.canVerticalScroll(getBinding().inputEt)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });

        // Example texts for the category. The adapter is created only on success; on error
        // exampleRv gets no adapter.
        DataManager.getInstance().getVideoTextExampleList(mCatId, new OnDataListener<List<VideoTextExampleBean>>() {
            @Override
            public void onSuccess(List<VideoTextExampleBean> beanList) {
                mCartoonCopySampleAdapter = new CartoonCopySampleAdapter();
                mCartoonCopySampleAdapter.setNewInstance(beanList);
                mCartoonCopySampleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                    // Looks up the clicked example in the fetched beanList by position and copies
                    // its text into the input.
                    VideoTextExampleBean example = beanList.get(i);
                    getBinding().inputEt.setText(example.getExample_text());
                });
                getBinding().exampleRv.setAdapter(mCartoonCopySampleAdapter);
                getBinding().exampleRv.setLayoutManager(new LinearLayoutManager(MontageTweetActivity.this, LinearLayoutManager.HORIZONTAL, false));
            }

            @Override
            public void onError(String msg) {

            }
        });

        mMaterialTabsList = DataManager.getInstance().getMaterialTabsList();
        mVideoDurationSelectRVAdapter = new VideoDurationSelectRVAdapter();
        mVideoDurationSelectRVAdapter.setNewInstance(mMaterialTabsList);
        // The highlight is always moved, but only ids 1, 2 and 3 swap the material adapter.
        mVideoDurationSelectRVAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mVideoDurationSelectRVAdapter.setSelectPosition(i);
            int id = mVideoDurationSelectRVAdapter.getItem(i).id;
            switch (id) {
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
        getBinding().materialTabRv.setAdapter(mVideoDurationSelectRVAdapter);
        getBinding().materialTabRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Tab id 1's material list is loaded first, before the settings labels are filled.
        initMaterial1();
        clickEvent();
        initAnchor();
        initSrt();
        initMusic();

        showInterstitialAd();
    }

    private void clickEvent() {
        // Clearing the input also resets the counter, through the text watcher.
        getBinding().delTv.setOnClickListener(view -> getBinding().inputEt.setText(""));

        // Started through a launcher so the generated text can come back in the result callback.
        getBinding().aiGenerateTv.setOnClickListener(v -> mActivityTextLauncher.launch(new Intent(this, AICopyGenerationActivity.class)));

        // The dubbing, music and video settings screens are opened without a result; onRefresh
        // updates the labels when matching refresh events arrive.
        getBinding().anchorLl.setOnClickListener(view -> startActivity(new Intent(this, SelectDubbingActivity.class)));

        getBinding().audioLl.setOnClickListener(view -> startActivity(new Intent(this, SelectBgmActivity.class)));

        getBinding().videoLl.setOnClickListener(view -> startActivity(new Intent(this, VideoSettingActivity.class)));

        // The apply button rejects empty text and text that TextCheckUtils does not accept. Login
        // and length checks happen inside nextApply.
        getBinding().tvApply.setOnClickListener(view -> {
            String input = getBinding().inputEt.getText().toString();
            if (StringUtil.isEmpty(input)) {
                toast("请输入文案");
                return;
            }
            if (!TextCheckUtils.isValidText(input)) {
                toast("请输入具体文案");
                return;
            }

            nextApply(input);
        });
    }


    public void showInterstitialAd() {
        Utils.goAdActivity(this, "短剧解说");
    }

    /**
     * Shows the current voice name and speed. Each null check returns early and leaves the labels
     * as they were.
     */
    @SuppressLint("SetTextI18n")
    private void initAnchor() {
        if (getBinding() == null) return;
        if (null == AnchorManager.instance()) return;
        Anchor anchor = AnchorManager.instance().getCurrentAnchor();
        if (null == anchor) return;
        if (null == anchor.getDetail()) return;
        if (null == anchor.getDetail().getAnchor()) return;
        String anchorName = anchor.getDetail().getAnchor().getName();
        // The current anchor's name is looked up again in AnchorManager, and the label shows the
        // name of that looked-up anchor.
        Anchor temp = AnchorManager.instance().getAnchorByName(anchorName);
        getBinding().dubbingTv.setText(temp.getDetail().getAnchor().getName());
        getBinding().paceTv.setText(AnchorManager.instance().getAnchorSpeed() + "");
    }

    private void initNum() {
        if (getBinding() == null) return;
        int len = getBinding().inputEt.getText().toString().length();
        getBinding().textNumTv.setText(len + "/" + mMaxLength);
    }

    /**
     * Shows the title of the video ratio entry at the saved position; nextApply sends the id of
     * the same entry as "ratio".
     */
    private void initSrt() {
        String name = DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).title;
        getBinding().videoTv.setText(name);
    }

    /**
     * On the first call, builds the tab-1 list from saved JSON, or from a server request when
     * nothing is saved. Later calls only reattach the existing adapter and layout manager.
     */
    private void initMaterial1() {
        if (null == mMontageTweetMaterialAdapter) {
            List<MaterialBean> list = new ArrayList<>();
            // The same key is written by the local-material result callback and by
            // initMontageTweetBeans, so all three share one stored list.
            String json = (String) SPUtils.get("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", "");
            if (StringUtil.isEmpty(json)) {
                MaterialDataManager.getInstance().requestMaterialList(this, "1", 1, new OnDataListener<List<MaterialBean>>() {
                    @Override
                    public void onSuccess(List<MaterialBean> beanList) {
                        list.addAll(beanList);
                        initMontageTweetBeans(list);
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
            } else {
                // The saved list already ends with the "-99" entry, and initMontageTweetBeans
                // rewrites that same slot.
                List<MaterialBean> beanList = GsonUtils.jsonToList(json, MaterialBean.class);
                list.addAll(beanList);
                initMontageTweetBeans(list);
            }
        } else {
            getBinding().materialRv.setAdapter(mMontageTweetMaterialAdapter);
            if (null == mLinearLayoutManager) {
                mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            }
            getBinding().materialRv.setLayoutManager(mLinearLayoutManager);
        }
    }

    /**
     * Keeps the first four materials and turns the last kept one into the "-99" entry that opens
     * more videos. Example: six server items keep four, so three are selectable plus the entry. A
     * single item becomes only the entry. The source bean objects are modified in place.
     */
    private void initMontageTweetBeans(List<MaterialBean> list) {
        mMontageTweetBeans.clear();
        if (list.size() < 4) {
            mMontageTweetBeans.addAll(list);
        } else {
            for (int i = 0; i < 4; i++) {
                mMontageTweetBeans.add(list.get(i));
            }
        }
        // 最后一项改为"更多视频"入口
        if (!mMontageTweetBeans.isEmpty()) {
            MaterialBean bean = mMontageTweetBeans.get(mMontageTweetBeans.size() - 1);
            bean.id = "-99";
            bean.name = "更多视频";
        }
        mMontageTweetMaterialAdapter = new MontageTweetMaterialAdapter2();
        mMontageTweetMaterialAdapter.setNewInstance(mMontageTweetBeans);
        // Tapping the "-99" entry opens the full list through the launcher, so the choice comes
        // back to the callback in initView; any other tap just selects that item.
        mMontageTweetMaterialAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            logging.Logger.log("initMontageTweetBeans");
            if (mMontageTweetMaterialAdapter.getItem(i).id.equals("-99")) {
                Intent intent = new Intent();
                intent.setClass(this, LocalMaterialActivity.class);
                mActivityMaterialVideoLauncher.launch(intent);
            } else {
                mMontageTweetMaterialAdapter.setSelectedPosition(i);
            }
        });
        getBinding().materialRv.setAdapter(mMontageTweetMaterialAdapter);
        if (null == mLinearLayoutManager) {
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(mLinearLayoutManager);
        // The stored list already ends with the "-99" entry. The saved-JSON path in initMaterial1
        // rebuilds from it and rewrites that same last slot. An empty list is not stored, so the
        // next visit asks the server again.
        if (!mMontageTweetBeans.isEmpty()) {
            SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
        }
    }

    /**
     * Builds the album-video adapter once, holding just the picker entry (id -99) and no
     * selection. Each later call only reattaches it.
     */
    private void initMaterial2() {
        if (null == mAlbumVideoMaterialAdapter) {
            mAlbumVideoMaterialBeans.clear();
            DBMaterialBean bean = new DBMaterialBean();
            bean.setId(-99);
            bean.setTitle("选择视频");
            mAlbumVideoMaterialBeans.add(bean);
            mAlbumVideoMaterialAdapter = new MontageTweetMaterialAdapter();
            mAlbumVideoMaterialAdapter.setSelectedPosition(-1);
            mAlbumVideoMaterialAdapter.setType(1);
            mAlbumVideoMaterialAdapter.setNewInstance(mAlbumVideoMaterialBeans);
            // Tapping the child view R.id.tv removes that row.
            mAlbumVideoMaterialAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (view.getId() == R.id.tv) {
                    mAlbumVideoMaterialAdapter.removeAt(i);
                }
            });
            mAlbumVideoMaterialAdapter.setOnItemClickListener((adapter, view, i) -> {
                logging.Logger.log("initMaterial2");
                // Only the picker entry opens the album; tapping the chosen video does nothing.
                if (mAlbumVideoMaterialAdapter.getItem(i).getId() == -99) {
                    albumVideo();
                }
            });
        }
        getBinding().materialRv.setAdapter(mAlbumVideoMaterialAdapter);
        if (null == mLinearLayoutManager) {
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Same structure as initMaterial2, but for photos, which can be many.
     */
    private void initMaterial3() {
        if (null == mAlbumPhotoMaterialAdapter) {
            mAlbumPhotoMaterialBeans.clear();
            DBMaterialBean bean = new DBMaterialBean();
            bean.setId(-99);
            bean.setTitle("选择图片");
            mAlbumPhotoMaterialBeans.add(bean);
            mAlbumPhotoMaterialAdapter = new MontageTweetMaterialAdapter();
            mAlbumPhotoMaterialAdapter.setSelectedPosition(-1);
            mAlbumPhotoMaterialAdapter.setType(1);
            mAlbumPhotoMaterialAdapter.setNewInstance(mAlbumPhotoMaterialBeans);
            mAlbumPhotoMaterialAdapter.setOnItemChildClickListener((adapter, view, i) -> {
                if (view.getId() == R.id.tv) {
                    // Dropping the URL list makes the next apply upload every remaining photo
                    // again, keeping URLs aligned with adapter positions.
                    mImagePaths = null;
                    mAlbumPhotoMaterialAdapter.removeAt(i);
                    mAlbumPhotoMaterialAdapter.notifyDataSetChanged();
                }
            });
            mAlbumPhotoMaterialAdapter.setOnItemClickListener((adapter, view, i) -> {
                logging.Logger.log("initMaterial3");
                if (mAlbumPhotoMaterialAdapter.getItem(i).getId() == -99) {
                    albumImage();
                }
            });
        }
        getBinding().materialRv.setAdapter(mAlbumPhotoMaterialAdapter);
        if (null == mLinearLayoutManager) {
            mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        }
        getBinding().materialRv.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Shows the saved music name. When no name is saved or music is turned off, a fixed "none"
     * label is shown instead.
     */
    private void initMusic() {
        String musicName = CommonSetting.instance().getBackgroundMusicName();
        if (StringUtil.isEmpty(musicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            musicName = "无";
        }
        getBinding().audioTv.setText(musicName);
    }

    /**
     * Called both from the apply button and again from the upload callbacks. Each branch either
     * gathers URLs or starts an upload and returns, and the upload's completion calls this method
     * again with the same input. Only once the URLs are ready does it run the sensitivity check
     * and send the task.
     */
    private void nextApply(String input) {
        if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
            Utils.goLogin(this);
            return;
        }

        // The limit is read again here, so a value that changed since mMaxLength was set still
        // applies.
        if (input.length() > GrayControlManager.instance().getMaxTextSize()) {
            toast("字符超限了");
            return;
        }
        // type and fcode keep these starting values only when the selected tab id is none of 1, 2
        // or 3; in that case urlList stays empty.
        int position = mVideoDurationSelectRVAdapter.getSelectItem().id;
        List<String> urlList = new ArrayList<>();
        int type = 3;
        String fcode = "fvid0201";
        // Tab 1 sends the template_url of the selected material. A null adapter (list not loaded
        // yet) or no selection asks the user to pick one.
        if (position==1){
            MaterialBean bean = null == mMontageTweetMaterialAdapter ? null : mMontageTweetMaterialAdapter.getSelectedItem();
            if (null == bean) {
                toast("请选择视频素材");
                return;
            }
            urlList.add(bean.template_url);
            type = 2;
            fcode = "fvid0201";
        }else if (position==2){
            // Item 0 is the picked video when one exists. The picker entry has no local path set,
            // so with only that entry the user is asked to pick a video.
            DBMaterialBean item = mAlbumVideoMaterialAdapter.getItem(0);
            if (null == item || StringUtil.isEmpty(item.getLocalPath())) {
                toast("请选择相册视频");
                return;
            }
            String localPath = item.getLocalPath();

            // 视频未上传时先上传，完成后重新提交
            if (StringUtil.isEmpty(mMp4Path)) {
                showDialogWithText();
                // A new random UUID string is passed on every upload attempt.
                UUID uuid = UUID.randomUUID();
                OSSShangHaiService.instance().upload(localPath, "generate_video", uuid.toString(), "mp4", null, new OSSServiceListener() {
                    @Override
                    public void onProgress(final float progress) {
                        // Progress is shown on the UI thread as a whole percentage; for example,
                        // 0.42 becomes 42%.
                        runOnUiThread(new Runnable() {
                            @SuppressLint("DefaultLocale")
                            @Override
                            public void run() {
                                if (!isFinishing()) {
                                    if (null != mLoadingDialog) {
                                        mLoadingDialog.showDialogWithText("上传中:" + (int) (progress * 100) + "%");
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onUploadFinish(boolean success, String str, String url) {
                        // The result is used only while the activity is alive and the upload
                        // dialog exists. A failure closes the dialogs and stops; success stores
                        // the URL and resubmits.
                        if (!isFinishing()) {
                            if (null != mLoadingDialog) {
                                if (!success) {
                                    toast("上传失败，请重试");
                                    dismissDialog();
                                    return;
                                }
                                mMp4Path = url;
                                nextApply(input);
                            }
                        }
                    }
                });
                return;
            }
            urlList.add(mMp4Path);
            type = 2;
            fcode = "fvid0202";
        }else if (position==3){
            // The trailing picker entry is not counted; three photos plus the picker gives a count
            // of 3.
            int count = mAlbumPhotoMaterialAdapter.getItemCount() - 1;
            if (count < 1) {
                toast("请选择图片");
                return;
            }

            // Uploads again when there are no URLs or their number differs. Example: after three
            // uploads, adding a fourth photo gives 3 versus 4, so all four are uploaded again.
            if (null == mImagePaths || mImagePaths.size() != count) {
                uploadPhotoAlbum(input, count);
                return;
            }
            urlList.addAll(mImagePaths);
            type = 1;
            fcode = "fvid0203";
        }

        // finalType and code are effectively final copies so the anonymous callbacks below can
        // read them.
        showDialog("请稍后...");
        int finalType = type;
        final String code = fcode;
        SensitivityCheckUtils.tweetSensitivityCheck2(MontageTweetActivity.this, input, new BizCallBackListener() {
            @Override
            public void onFailed(String code, List<String> data) {
                dismissDialog();
                if (null == data) {
                    return;
                }
                if (data.isEmpty()) {
                    return;
                }
                try {
                    toast("敏感词：" + data.get(0));
                    Utils.illegalMessageCode(data, getBinding().inputEt, input);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + data.get(0), TAG_FROM);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String msg) {
                // Builds a nested request: synthRequest holds the voice settings and an advance
                // map, fontParam holds subtitle styling, and the top level holds the material
                // type, URLs, fcode, ratio and subtitle switch.
                Map<String, Object> map = new HashMap<>();
                Map<String, Object> synthRequest = new HashMap<>();
                Map<String, Object> fontParam = new HashMap<>();
                Map<String, Object> advance = new HashMap<>();
                // The background music path is included only when music is turned on, so without
                // it the request has no bgMusic key.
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
                synthRequest.put("isSrt", "1");
                synthRequest.put("text", BaseSynthesizer.getSynText(input));
                advance.put("textInterval", "3");
                advance.put("musicStartTime", "0");
                advance.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                advance.put("textVolumeRatio", "1");
                advance.put("musicEndTime", "-1");
                advance.put("afterTextTime", "0");
                advance.put("beforeTextTime", "2");
                advance.put("loopTime", "1");
                fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                fontParam.put("fontName", DataFontManager.getInstance().getFontName());
                fontParam.put("fontCode", DataFontManager.getInstance().getFontCode());
                fontParam.put("fontPosition", 25);
                fontParam.put("shadow", "false");
                fontParam.put("box", "true");
                synthRequest.put("advance", advance);
                map.put("synthRequest", synthRequest);
                map.put("fontParam", fontParam);
                map.put("type", finalType);
                map.put("url", urlList);
                map.put("fcode", code);
                // Uses the same ratio list and saved position as initSrt, so the sent id matches
                // the label on screen.
                map.put("ratio", DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                map.put("enableSrt", CommonSetting.instance().getIsSrt());
                map.put("isEffect", true);
                // On success, posts a work-list refresh event, opens WorkActivity and finishes
                // this screen. Both failure callbacks only close the dialog and report the
                // problem.
                NetRequestUtil.tweetRequest_V9(MontageTweetActivity.this, "13010", map, new BizCallBackListener() {
                    @Override
                    public void onFailed(String code, List<String> data) {
                        dismissDialog();
                        // This overload reads data.get(0) without checking, so it depends on the
                        // list having at least one entry.
                        toast("注意敏感词：" + data.get(0));
                        Logger.saveLogFile2("1306 onFailed 注意敏感词:: " + data.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + data.get(0), TAG_FROM);
                    }

                    @Override
                    public void onFailed(String msg) {
                        dismissDialog();
                        toast(msg);
                        Logger.saveLogFile2("1306 onFailed 注意敏感词:: " + msg);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, msg, TAG_FROM);
                    }

                    @Override
                    public void onSuccess(String data) {
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                        dismissDialog();
                        // This activity also listens on "refresh", but onRefresh ignores this
                        // event type.
                        RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                        WorkActivity.start(MontageTweetActivity.this, 1);
                        toast("任务创建完成");
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Besides the base dialog, also hides the upload-progress dialog, unless isNotAvailable
     * reports the activity as unusable.
     */
    @Override
    public void dismissDialog() {
        super.dismissDialog();
        if (isNotAvailable()) return;

        if (null != mLoadingDialog) {
            mLoadingDialog.hideDialog();
        }
    }

    /**
     * Created on first use by showDialogWithText. The album-video upload callbacks act only when
     * it is non-null.
     */
    LoadingDialog mLoadingDialog;

    private void showDialogWithText() {
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showDialogWithText("上传中:0%");
    }

    /**
     * Starts one upload per photo, items 0 to count-1, which skips the trailing picker entry. The
     * list is filled with nulls so each callback writes its own index, whatever order uploads
     * finish in.
     */
    private void uploadPhotoAlbum(final String input, int count) {
        showDialog("请稍后...");
        mImagePaths = new ArrayList<>(Collections.nCopies(count, null));
        mImageSize = count;
        for (int i = 0; i < count; i++) {
            uploadPhotoAlbum(input, mAlbumPhotoMaterialAdapter.getItem(i), i);
        }
    }

    /**
     * Uploads one photo with the png extension. On failure, setting mImagePaths to null makes the
     * batch's remaining callbacks return early. Example with count 3: the counter goes 3, 2, 1, 0,
     * and the third success calls nextApply, which then finds 3 URLs for 3 photos.
     */
    private void uploadPhotoAlbum(final String input, DBMaterialBean bean, final int i) {
        UUID uuid = UUID.randomUUID();
        OSSShangHaiService.instance().upload(bean.getLocalPath(), "generate_video", uuid.toString(), "png", null, new OSSServiceListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean success, String str, String url) {
                if (isFinishing()) {
                    return;
                }
                if (!success) {
                    toast("上传失败，请重试");
                    dismissDialog();
                    mImagePaths = null;
                    return;
                }
                // 其他图片已上传失败时放弃本批次
                if (null == mImagePaths) {
                    return;
                }
                mImagePaths.set(i, url);
                mImageSize--;
                // 全部图片上传完成后继续提交
                if (mImageSize <= 0) {
                    nextApply(input);
                }
            }
        });
    }

    /**
     * When storage permission is missing, the permission screen is opened with a reason and the
     * user must tap the picker again. The picker limit subtracts the current item count, picker
     * entry included; for example, a limit of 9 with three photos plus the picker allows 5 more.
     */
    private void albumImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> reasonList = new ArrayList<>();
            reasonList.add("存储权限用于选择图片素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, reasonList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);//设置选择类型
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, GrayControlManager.instance().getMaxImageCount() - mAlbumPhotoMaterialAdapter.getItemCount());
        mActivityAlbumPhotoMaterialLauncher.launch(intent);
    }

    /**
     * Same permission flow as albumImage, but the picker is limited to a single video.
     */
    private void albumVideo() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> reasonList = new ArrayList<>();
            reasonList.add("存储权限用于选择视频素材");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, reasonList, permissionList);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);//设置选择类型
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoMaterialLauncher.launch(intent);
    }


    /**
     * Runs on the main thread and updates one part of the screen per event type; any other type,
     * such as the work-list refresh, is ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        if (type.equals("anchor")) {
            initAnchor();
        } else if (type.equals("music")) {
            initMusic();
        } else if (type.equals("srt")) {
            initSrt();
        } else if (type.equals("textChange")) {
            // For "textChange" events, the new input text is carried in the event's tradeno field.
            initTextChange(event.getTradeno());
        }
    }

    private void initTextChange(String text) {
        getBinding().inputEt.setText(text);
    }

    /**
     * Unregisters from RxBus so no refresh event reaches this activity after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
