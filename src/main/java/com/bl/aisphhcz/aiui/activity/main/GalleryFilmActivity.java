/*
 * Builds the screen where the user writes script text, picks a visual source and submits a
 * video-generation request. Two text buffers, mInputString and mAiString, take turns in the single
 * editor: inputCopy and aiCopyWriting save the editor into one buffer and load the other. The tab
 * row picks one of four sources shown in the shared mMaterialRv: a painting style list, a preset
 * video material list, one album video, or several album photos. nextApply uploads album media
 * first and calls itself again from the upload callbacks, then runs a sensitivity check and posts
 * a request built from the current settings. Anchor, music, subtitle and text changes made in
 * other screens arrive as RxBus "refresh" events and update the matching labels or the editor.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.LocalMaterialActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.activity.tools.WorkActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonTweetStyleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.MontageTweetMaterialAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.VideoDurationSelectRVAdapter;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.MaterialDataManager;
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
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.PickerConfig;
import com.dmcbig.mediapicker.entity.Media;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.activity.result.contract.ActivityResultContracts;

public class GalleryFilmActivity extends BaseActivity {

    /**
     * Label prefixed to saved log lines and passed to the analytics events in nextApply, so
     * entries from this screen can be told apart.
     */
    private final String TAG_FROM = "图文成片-输入文案";
    /**
     * 输入Tab
     */
    private TextView mInputTextTv;
    /**
     * AI写文案Tab
     */
    private TextView mAiTextTv;
    /**
     * Its visibility doubles as the tab state: visible means the input tab is active and gone
     * means the AI tab is active, and onViewClicked and the text watcher both test it.
     */
    private RelativeLayout mInputMenuRl;
    private ChineseNumberEditText mInputEt;
    private TextView mTextNumTv;
    private TextView mTvOneClick, mTvApply;
    /**
     * Separate text buffers for the two tabs. Whichever tab is active owns the live editor text,
     * and the other tab's text waits here until the user switches back.
     */
    private String mInputString = "", mAiString = "";
    private TextView mTitleTv;

    private TextView mVideoTv;
    private TextView mAudioTv;
    private TextView mDubbingTv;
    private TextView mPaceTv;
    private RecyclerView mMaterialRv;
    private RecyclerView mMaterialTabRv;
    private View mDelTv;

    private ActivityResultLauncher<Intent> mActivityTextLauncher;
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumVideoMaterialLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumPhotoMaterialLauncher;

    /**
     * Starts at 4500 and is replaced in initView by the value from GrayControlManager. The
     * character counter reads whatever value it holds at the time.
     */
    private int mMaxTextSize = 4500;

    List<TextBean> mMaterialTabsList = null;
    VideoDurationSelectRVAdapter mPaintingStyleSelectRVAdapter;
    CartoonTweetStyleAdapter mCartoonTweetStyleAdapter;
    MontageTweetMaterialAdapter mMontageTweetMaterialAdapter;

    LoadingDialog mLoadingDialog;
    private View mTvAiText;
    private View mTvInputText;
    private View mTvLinkDrop;
    private View mTvAudioDrop;
    private View mAnchorLl;
    private View mAudioLl;
    private View mVideoLl;

    @Override
    protected int setLayout() {
        return R.layout.activity_gallery_film;
    }

    /**
     * Backing list for the preset material tab, at most four entries, with the last one turned
     * into the "更多视频" entry by initMontageTweetBeans.
     */
    private final List<DBMaterialBean> mMontageTweetBeans = new ArrayList<>();
    /**
     * One layout manager shared by every adapter set on mMaterialRv. The material tabs create it
     * only if it is missing, while initPaintStyle always replaces it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(findViewById(R.id.include_title));
        mTitleTv.setText("图文成片");
        // Registers for the "refresh" events handled in onRefresh. onDestroy removes the
        // registration.
        RxBus.get().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            // Prefill text for the input tab. It goes into the editor when inputCopy runs at the
            // end of this method.
            mInputString = intent.getStringExtra("key");
        }
        // Receives the text returned from the screen started by requestAiWrite. It stores that
        // text as the input-tab text, and inputCopy then switches to the input tab. Because
        // inputCopy saves the editor into mAiString first, the AI prompt the user typed is kept.
        mActivityTextLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    mInputString = result.getData().getStringExtra("key");
                    inputCopy();
                }
            }
        });
        mActivityMaterialVideoLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // The chosen MaterialBean is converted first. toDbMaterialBean returns
                        // null and shows a toast when there is no template URL, so nothing below
                        // runs for an invalid pick.
                        MaterialBean materialBean = (MaterialBean) result.getData().getSerializableExtra("key");
                        DBMaterialBean dbMaterialBean = toDbMaterialBean(materialBean);
                        if (dbMaterialBean != null) {
                            // The new material is inserted only when setSelectedItem returns -1.
                            // Any other return value leaves the list and the saved preference
                            // unchanged.
                            int i = mMontageTweetMaterialAdapter.setSelectedItem(dbMaterialBean);
                            if (i == -1) {
                                // Removing the entry just before the last one keeps the list
                                // length and keeps the "more" entry last. With four entries [A, B,
                                // C, More], index 2 (C) is removed and the new item N goes to the
                                // front, giving [N, A, B, More], and N is selected.
                                if (mMontageTweetMaterialAdapter.getItemCount() > 2) {
                                    mMontageTweetBeans.remove(mMontageTweetMaterialAdapter.getItemCount() - 2);
                                }
                                mMontageTweetBeans.add(0, dbMaterialBean);
                                mMontageTweetMaterialAdapter.setSelectedPosition(0);
                                mMontageTweetMaterialAdapter.notifyDataSetChanged();
                                // Saves the updated list so initMaterial1 restores it from
                                // preferences on a later visit instead of fetching again.
                                SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
                            }
                        }
                    }
                }
            }
        });
        mActivityAlbumVideoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // The media picker reports success with its own PickerConfig.RESULT_CODE, not
                // RESULT_OK, so other result codes are ignored.
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    if (result.getData() != null) {
                        ArrayList<Media> selectPaths = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (selectPaths != null && !selectPaths.isEmpty()) {
                            Media media = selectPaths.get(0);
                            DBMaterialBean dbMaterialBean = new DBMaterialBean();
                            dbMaterialBean.setVideourl(media.path);
                            // Clears the uploaded URL of the previous video so the next apply
                            // uploads the newly picked file rather than reusing the old one.
                            mMp4Path = null;
                            dbMaterialBean.setLocalPath(media.path);
                            dbMaterialBean.setTitle(media.name);
                            // The album video list holds the "选择视频" placeholder plus at most one
                            // video. With only the placeholder (count 1), the video is inserted in
                            // front of it. Otherwise the earlier video at index 0 is replaced.
                            if (mAlbumVideoMaterialAdapter.getItemCount() < 2) {
                                mAlbumVideoMaterialAdapter.addData(0, dbMaterialBean);
                            } else {
                                mAlbumVideoMaterialAdapter.setData(0, dbMaterialBean);
                            }
                        }
                    }
                }
            }
        });
        mActivityAlbumPhotoMaterialLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    if (result.getData() != null) {
                        ArrayList<Media> selectPaths = result.getData().getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                        if (selectPaths != null && !selectPaths.isEmpty()) {
                            // Dropping the uploaded URL batch makes the next apply upload every
                            // photo again, the new picks included.
                            mImagePaths = null;
                            for (int i = 0; i < selectPaths.size(); i++) {
                                Media media = selectPaths.get(i);
                                DBMaterialBean dbMaterialBean = new DBMaterialBean();
                                dbMaterialBean.setCorverurl(media.path);
                                dbMaterialBean.setLocalPath(media.path);
                                dbMaterialBean.setTitle(media.name);
                                // Each photo is inserted just before the last item, so the
                                // placeholder stays at the end. From [Pick], the first photo goes
                                // to index 0 to give [p1, Pick], and the second goes to index 1 to
                                // give [p1, p2, Pick].
                                mAlbumPhotoMaterialAdapter.addData(mAlbumPhotoMaterialAdapter.getItemCount() - 1, dbMaterialBean);
                            }
                        }
                    }
                }
            }
        });
        // The editor limit uses the field's value at this point, 4500. The reassignment of
        // mMaxTextSize a few lines below does not call setMaxLength again.
        mInputEt.setMaxLength(mMaxTextSize);
        mInputEt.addTextChangedListener(new TextWatcher() {
            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable editable) {
                // The counter is refreshed only while the input tab is active, so typing on the AI
                // tab leaves it showing the last input-tab count.
                if (mInputMenuRl.getVisibility() == View.VISIBLE) {
                    mTextNumTv.setText(mInputEt.getText().toString().length() + "/" + mMaxTextSize);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });
        mMaxTextSize = GrayControlManager.instance().getMaxTextSize();
        // Starts with the one-click button shown. The inputCopy call at the end of initView swaps
        // it for the apply button.
        mTvOneClick.setVisibility(View.VISIBLE);
        mTvApply.setVisibility(View.GONE);

        mMaterialTabsList = DataManager.getInstance().getMaterialTabsList2();
        mPaintingStyleSelectRVAdapter = new VideoDurationSelectRVAdapter(R.layout.item_video_duration_select2);
        mPaintingStyleSelectRVAdapter.setNewInstance(mMaterialTabsList);
        // The tab's id, not its position, picks the content: 0 is painting styles, 1 is preset
        // video materials, 2 is one album video and 3 is album photos. Any other id only moves the
        // selection. nextApply reads the same ids from getSelectItem.
        mPaintingStyleSelectRVAdapter.setOnItemClickListener((adapter, view, position) -> {
            mPaintingStyleSelectRVAdapter.setSelectPosition(position);
            switch (mPaintingStyleSelectRVAdapter.getItem(position).id) {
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
        mMaterialTabRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Shows the style list first and fills the anchor, music and ratio labels. inputCopy then
        // opens the input tab with any prefilled text.
        initPaintStyle();
        initAnchor();
        initMusic();
        initSrt();
        inputCopy();
    }

    private void bindView() {
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        mAiTextTv = (TextView) findViewById(R.id.tv_ai_text);
        mInputTextTv = (TextView) findViewById(R.id.tv_input_text);
        mInputEt = (ChineseNumberEditText) findViewById(R.id.et);
        mInputMenuRl = (RelativeLayout) findViewById(R.id.rl_intput_menu);
        mTextNumTv = (TextView) findViewById(R.id.tv_text_num);
        mTvOneClick = (TextView) findViewById(R.id.tv_one_click);
        mTvApply = (TextView) findViewById(R.id.tv_apply);

        mVideoTv = (TextView) findViewById(R.id.video_tv);
        mAudioTv = (TextView) findViewById(R.id.audio_tv);
        mDubbingTv = (TextView) findViewById(R.id.dubbing_tv);
        mPaceTv = (TextView) findViewById(R.id.pace_tv);
        mMaterialTabRv = (RecyclerView) findViewById(R.id.material_tab_rv);
        mMaterialRv = (RecyclerView) findViewById(R.id.material_rv);
        mDelTv = findViewById(R.id.del_tv);
        mTvAiText = findViewById(R.id.tv_ai_text);
        mTvInputText = findViewById(R.id.tv_input_text);
        mTvLinkDrop = findViewById(R.id.tv_link_drop);
        mTvAudioDrop = findViewById(R.id.tv_audio_drop);
        mAnchorLl = findViewById(R.id.anchor_ll);
        mAudioLl = findViewById(R.id.audio_ll);
        mVideoLl = findViewById(R.id.video_ll);
        // Every clickable view forwards to onViewClicked, which tells them apart by view id.
        mDelTv.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvAiText.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvInputText.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvLinkDrop.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvAudioDrop.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvOneClick.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mTvApply.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mAnchorLl.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mAudioLl.setOnClickListener(view -> {
            onViewClicked(view);
        });
        mVideoLl.setOnClickListener(view -> {
            onViewClicked(view);
        });
    }

    /**
     * 初始化主播配音
     */
    @SuppressLint("SetTextI18n")
    private void initAnchor() {
        // Each nested level is checked, and the method returns without changing the labels if any
        // of them is missing.
        Anchor currentAnchor = AnchorManager.instance().getCurrentAnchor();
        if (currentAnchor == null) {
            return;
        }
        if (currentAnchor.getDetail() == null) {
            return;
        }
        if (currentAnchor.getDetail().getAnchor() == null) {
            return;
        }
        String name = currentAnchor.getDetail().getAnchor().getName();
        // The name read from the current anchor is resolved again through getAnchorByName, and
        // that anchor's name is what the label shows.
        Anchor anchorByName = AnchorManager.instance().getAnchorByName(name);
        mDubbingTv.setText(anchorByName.getDetail().getAnchor().getName());
        // The speed label is refreshed together with the anchor because a "refresh" event of type
        // "anchor" calls only this method.
        mPaceTv.setText("" + AnchorManager.instance().getAnchorSpeed());
    }

    private void initMaterial1() {
        // Built on the first visit only. Later visits reattach the existing adapter, so its
        // selection and any inserted materials survive switching tabs.
        if (mMontageTweetMaterialAdapter == null) {
            List<DBMaterialBean> materialList = new ArrayList<>();
            String materialPresetSaved = (String) SPUtils.get("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", "");
            // Without a saved list, the presets are fetched asynchronously. If the fetch fails,
            // nothing is shown or stored and the adapter stays null, so the next click on this tab
            // fetches again.
            if (StringUtil.isEmpty(materialPresetSaved)) {
                MaterialDataManager.getInstance().getMaterialList(this, new OnDataListener<List<DBMaterialBean>>() {
                    @Override
                    public void onSuccess(List<DBMaterialBean> data) {
                        materialList.addAll(data);
                        initMontageTweetBeans(materialList);
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
            } else {
                // A saved list already ends with the "more" entry. initMontageTweetBeans keeps the
                // same four or fewer entries and marks the last one again.
                materialList.addAll(GsonUtils.jsonToList(materialPresetSaved, DBMaterialBean.class));
                initMontageTweetBeans(materialList);
            }
        } else {
            mMaterialRv.setAdapter(mMontageTweetMaterialAdapter);
            if (mLinearLayoutManager == null) {
                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
            }
            mMaterialRv.setLayoutManager(mLinearLayoutManager);
        }
    }

    private final List<DBMaterialBean> mAlbumVideoMaterialBeans = new ArrayList<>();
    private final List<DBMaterialBean> mAlbumPhotoMaterialBeans = new ArrayList<>();
    MontageTweetMaterialAdapter mAlbumVideoMaterialAdapter;
    MontageTweetMaterialAdapter mAlbumPhotoMaterialAdapter;

    /**
     * 相册视频
     */
    private void initMaterial2() {
        // Created on the first visit with a single "选择视频" placeholder whose id -99 marks it as the
        // entry that opens the picker. Later visits reuse the adapter and its pick.
        if (mAlbumVideoMaterialAdapter == null) {
            {
                mAlbumVideoMaterialBeans.clear();
                DBMaterialBean dbMaterialBean = new DBMaterialBean();
                dbMaterialBean.setId(-99);
                dbMaterialBean.setTitle("选择视频");
                mAlbumVideoMaterialBeans.add(dbMaterialBean);
            }
            mAlbumVideoMaterialAdapter = new MontageTweetMaterialAdapter();
            mAlbumVideoMaterialAdapter.setSelectedPosition(-1);
            mAlbumVideoMaterialAdapter.setType(1);
            mAlbumVideoMaterialAdapter.setNewInstance(mAlbumVideoMaterialBeans);
            mAlbumVideoMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                // A tap on the item's R.id.tv child removes that item from the list.
                if (id == R.id.tv) {
                    mAlbumVideoMaterialAdapter.removeAt(position);
                }
            });
            mAlbumVideoMaterialAdapter.setOnItemClickListener((adapter, view, i) -> {
                Logger.log("initMaterial2");
                DBMaterialBean dbMaterialBean = mAlbumVideoMaterialAdapter.getItem(i);
                // Only the placeholder reacts to a plain tap, by opening the video picker. Taps on
                // an already picked video do nothing here.
                if (dbMaterialBean.getId() == -99) {
                    albumVideo();
                }
            });
        }
        mMaterialRv.setAdapter(mAlbumVideoMaterialAdapter);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }
        mMaterialRv.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * 相册图片
     */
    private void initMaterial3() {
        // Same lazy setup as initMaterial2, with a "选择图片" placeholder whose id -99 opens the photo
        // picker.
        if (mAlbumPhotoMaterialAdapter == null) {
            {
                mAlbumPhotoMaterialBeans.clear();
                DBMaterialBean dbMaterialBean = new DBMaterialBean();
                dbMaterialBean.setId(-99);
                dbMaterialBean.setTitle("选择图片");
                mAlbumPhotoMaterialBeans.add(dbMaterialBean);
            }
            mAlbumPhotoMaterialAdapter = new MontageTweetMaterialAdapter();
            mAlbumPhotoMaterialAdapter.setSelectedPosition(-1);
            mAlbumPhotoMaterialAdapter.setType(1);
            mAlbumPhotoMaterialAdapter.setNewInstance(mAlbumPhotoMaterialBeans);
            mAlbumPhotoMaterialAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                int id = view.getId();
                if (id == R.id.tv) {
                    mAlbumPhotoMaterialAdapter.removeAt(position);
                }
            });
            mAlbumPhotoMaterialAdapter.setOnItemClickListener((adapter, view, i) -> {
                Logger.log("initMaterial3");
                DBMaterialBean dbMaterialBean = mAlbumPhotoMaterialAdapter.getItem(i);
                if (dbMaterialBean.getId() == -99) {
                    albumImage();
                }
            });
        }
        mMaterialRv.setAdapter(mAlbumPhotoMaterialAdapter);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        }
        mMaterialRv.setLayoutManager(mLinearLayoutManager);
    }

    private void albumVideo() {
        // Without storage permission, the permission flow starts with an explanation text and no
        // picker opens. The user has to tap the placeholder again afterwards.
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionFAQs = new ArrayList<>();
            permissionFAQs.add("存储权限用于选择视频素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionFAQs, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_VIDEO);
        // A single video can be picked, which matches the one-video slot handled in the result
        // callback.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, 1);
        mActivityAlbumVideoMaterialLauncher.launch(intent);
    }

    private void albumImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissionFAQs = new ArrayList<>();
            permissionFAQs.add("存储权限用于选择图片素材");
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissionFAQs, permissions);
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
        // The item count includes the placeholder. With a limit of 9 and three photos already
        // added, the count is 4, so up to 5 more can be picked.
        intent.putExtra(PickerConfig.MAX_SELECT_COUNT, GrayControlManager.instance().getMaxImageCount() - mAlbumPhotoMaterialAdapter.getItemCount());
        mActivityAlbumPhotoMaterialLauncher.launch(intent);
    }

    private void initMusic() {
        String backgroundMusicId = CommonSetting.instance().getBackgroundMusicName();
        // The label shows "无" when no music name is stored or background music is turned off, even
        // if a name is stored.
        if (StringUtil.isEmpty(backgroundMusicId) || !CommonSetting.instance().getIsBackgroundMusic()) {
            backgroundMusicId = "无";
        }
        mAudioTv.setText(backgroundMusicId);
    }

    private void initPaintStyle() {
        // The list arrives asynchronously. Each successful call builds a new adapter and layout
        // manager and selects position 0, so returning to this tab resets the chosen style to the
        // first one. Errors leave mMaterialRv unchanged.
        DataManager.getInstance().getImageStyleList(new OnDataListener<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> data) {
                mCartoonTweetStyleAdapter = new CartoonTweetStyleAdapter();
                mCartoonTweetStyleAdapter.setNewInstance(data);
                mMaterialRv.setAdapter(mCartoonTweetStyleAdapter);
                mCartoonTweetStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mCartoonTweetStyleAdapter.setSelectedPosition(position);
                });
                mLinearLayoutManager = new LinearLayoutManager(GalleryFilmActivity.this, RecyclerView.HORIZONTAL, false);
                mMaterialRv.setLayoutManager(mLinearLayoutManager);
                mCartoonTweetStyleAdapter.setSelectedPosition(0);
            }

            @Override
            public void onError(String errorMessage) {

            }
        });
    }

    private void initSrt() {
        int videoRadioPosition = CommonSetting.instance().getVideoRadioPosition();
        // The stored ratio position is used directly as an index, so it must lie within the list
        // returned by getVideoRadioList. nextApply reads the same entry for its ratio parameter.
        TextBean videoRadio = DataManager.getInstance().getVideoRadioList().get(videoRadioPosition);
        String title = videoRadio.title;
        mVideoTv.setText(title);
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        if (type.equals("anchor")) {
            initAnchor();
        } else if (type.equals("music")) {
            initMusic();
        } else if (type.equals("srt")) {
            initSrt();
        } else if (type.equals("textChange")) {
            // For "textChange" events, the replacement text travels in the event's tradeno field.
            // It goes straight into the editor of whichever tab is active.
            initTextChange(refreshEvent.getTradeno());
        }
    }

    private void initTextChange(String textChange) {
        mInputEt.setText(textChange);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.del_tv) {
            // Clears both the input buffer and the editor. mAiString is not touched.
            mInputString = "";
            mInputEt.setText("");
        } else if (view.getId() == R.id.tv_ai_text) { // AI写文案
            // Switches to the AI tab only when the input tab is active, so tapping the tab that is
            // already active does not swap the buffers a second time.
            if (mInputMenuRl.getVisibility() == View.VISIBLE) {
                aiCopyWriting();
            }
        } else if (view.getId() == R.id.tv_input_text) { // 输入
            if (mInputMenuRl.getVisibility() != View.VISIBLE) {
                inputCopy();
            }
        } else if (view.getId() == R.id.tv_link_drop) { // 链接极速转文案
            // The extraction screen receives 0 for the link source and 1 for the audio-file
            // source.
            startExtractCopyActivity(0);
        } else if (view.getId() == R.id.tv_audio_drop) { // 音频文件提取文案
            startExtractCopyActivity(1);
        } else if (view.getId() == R.id.anchor_ll) { // 主播配音
            startActivity(new Intent(this, SelectDubbingActivity.class));
        } else if (view.getId() == R.id.audio_ll) { // 背景音乐
            startActivity(new Intent(this, SelectBgmActivity.class));
        } else if (view.getId() == R.id.video_ll) { // 视频设置
            startActivity(new Intent(this, VideoSettingActivity.class));
        } else if (view.getId() == R.id.tv_one_click) { // 一键生成文案
            // The editor text on the AI tab is the prompt. It is kept in mAiString so that
            // switching tabs does not lose it.
            mAiString = mInputEt.getText().toString();
            if (StringUtil.isEmpty(mAiString)) {
                toast("请输入文本");
                return;
            }
            requestAiWrite();
        } else if (view.getId() == R.id.tv_apply) { // 立即发布
            // The editor text on the input tab is both saved and submitted, and nextApply checks
            // it against the size limit.
            mInputString = mInputEt.getText().toString();
            if (StringUtil.isEmpty(mInputString)) {
                toast("请输入文本");
                return;
            }
            nextApply(mInputString);
        }
    }

    /**
     * 输入文案
     */
    private void inputCopy() {
        mInputTextTv.setBackgroundResource(R.drawable.rect_ffe4eaf8_r10);
        mInputTextTv.setTextColor(getColor(R.color.white));
        mAiTextTv.setBackground(null);
        mAiTextTv.setTextColor(getColor(R.color.title_color));
        mInputMenuRl.setVisibility(View.VISIBLE);
        mInputEt.setHint(getString(R.string.string_input_hint));
        // The editor still holds the AI tab's text at this point, so it is saved before being
        // overwritten. On the first call from initView the editor is empty, so mAiString becomes
        // empty.
        mAiString = mInputEt.getText().toString();
        mInputEt.setText(mInputString);
        if (StringUtil.isNotEmpty(mInputString)) {
            // The counter is written only for non-empty text. Otherwise it keeps its previous
            // value until the watcher next fires.
            mTextNumTv.setText(mInputString.length() + "/" + mMaxTextSize);
            if (!StringUtil.isEmpty(mInputString)) {
                mInputEt.setSelection(mInputString.length());
            }
        }
        // On the input tab the apply button submits the text, and the one-click AI button is
        // hidden.
        mTvOneClick.setVisibility(View.GONE);
        mTvApply.setVisibility(View.VISIBLE);
    }

    /**
     * AI写文案
     */
    private void aiCopyWriting() {
        mAiTextTv.setBackgroundResource(R.drawable.rect_ffe4eaf8_r10);
        mAiTextTv.setTextColor(getColor(R.color.white));
        mInputTextTv.setBackground(null);
        mInputTextTv.setTextColor(getColor(R.color.title_color));
        mInputMenuRl.setVisibility(View.GONE);
        mInputEt.setHint(getString(R.string.string_ai_hint));
        // Mirrors inputCopy: the input-tab text is saved before the editor loads the AI prompt.
        mInputString = mInputEt.getText().toString();
        mInputEt.setText(mAiString);
        if (!StringUtil.isEmpty(mAiString)) {
            mInputEt.setSelection(mAiString.length());
        }
        mTvOneClick.setVisibility(View.VISIBLE);
        mTvApply.setVisibility(View.GONE);
    }

    private void startExtractCopyActivity(int aiCopyOrInputCopy) {
        Intent intent = new Intent(this, ExtractCopyActivity.class);
        intent.putExtra("key", aiCopyOrInputCopy);
        startActivity(intent);
    }

    private void requestAiWrite() {
        String input = mInputEt.getText().toString();
        if (StringUtil.isEmpty(input)) {
            u3007o08u30078888_2.O8("请输入文本");
            return;
        }
        WorkTaskManager workTaskManager = WorkTaskManager.getInstance();
        workTaskManager.isWorking();
        // Continues only for a valid user session who does not need to bind a visitor account.
        // Otherwise it opens the login screen.
        if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
            ParamsInfos paramsInfos = new ParamsInfos();
            paramsInfos.content = input;
            paramsInfos.promptId = "31"; //图文成片-AI写文案
            // The confirmation screen gets the prompt, a prompt id and labels. Its result comes
            // back through mActivityTextLauncher, which puts the returned text on the input tab.
            Intent intent = new Intent(this, GalleryFilmConfirmationActivity.class);
            intent.putExtra("key", "14038");
            intent.putExtra("key_type", "图文成片-AI写文案");
            intent.putExtra("key_index", paramsInfos);
            mActivityTextLauncher.launch(intent);
        } else {
            Utils.goLogin(this);
        }
    }

    private void nextApply(String msg) {
        // Checked before any upload or request, so text over the limit never starts an upload.
        if (msg.length() > GrayControlManager.instance().getMaxTextSize()) {
            toast("字符超限了");
            return;
        }
        if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
            List<String> urls = new ArrayList<>();
            TextBean textBean = mPaintingStyleSelectRVAdapter.getSelectItem();
            // These defaults apply to the painting style tab (id 0), which sends no media URLs.
            int type = 3;
            String fcode = "fvid0001";
            if (textBean.id == 1) {  // 素材
                DBMaterialBean selectedItem = mMontageTweetMaterialAdapter == null ? null : mMontageTweetMaterialAdapter.getSelectedItem();
                if (selectedItem == null) {
                    toast("请选择视频素材");
                    return;
                }
                urls.add(selectedItem.getVideourl());
                type = 2;
                fcode = "fvid0003";
            } else if (textBean.id == 2) {  // 本地
                // Item 0 is the placeholder while no video has been picked. It has no local path,
                // so the toast asks the user to pick a video.
                DBMaterialBean tempVideo = mAlbumVideoMaterialAdapter.getItem(0);
                if (tempVideo == null || StringUtil.isEmpty(tempVideo.getLocalPath())) {
                    toast("请选择相册视频");
                    return;
                }
                String filePath = tempVideo.getLocalPath();
                // The first apply on the album-video tab only uploads and returns. The upload
                // callback stores the URL in mMp4Path and calls nextApply again, which then takes
                // the else branch. Later applies reuse the stored URL until another video is picked.
                if (StringUtil.isEmpty(mMp4Path)) { // 上传视频文件
                    showDialogWithText();
                    UUID uuid = UUID.randomUUID();
                    // The dialog from showDialogWithText shows progress. onProgress posts each
                    // update to the UI thread, and the fraction becomes a whole percentage: 0.427
                    // shows as "上传中:42%".
                    OSSShangHaiService.instance().upload(filePath, "generate_video", uuid.toString(), "mp4", null, new OSSServiceListener() {
                        @Override
                        public void onProgress(final float progress) {
                            runOnUiThread(new Runnable() {
                                @SuppressLint("DefaultLocale")
                                @Override
                                public void run() {
                                    if (isFinishing()) {
                                        return;
                                    }
                                    if (mLoadingDialog != null)
                                        mLoadingDialog.showDialogWithText("上传中:" + (int) (progress * 100) + "%");
                                }
                            });
                        }

                        @Override
                        public void onUploadFinish(boolean success, String objectKey, String url) {
                            // If the activity is finishing or the progress dialog was never
                            // created, the result is dropped and mMp4Path stays null, so the next
                            // apply uploads again.
                            if (isFinishing()) {
                                return;
                            }
                            if (mLoadingDialog == null) {
                                return;
                            }
                            if (!success) {
                                toast("上传失败，请重试");
                                dismissDialog();
                                return;
                            }
                            mMp4Path = url;
                            nextApply(msg);
                        }
                    });
                    return;
                } else {
                    urls.add(mMp4Path);
                }
                type = 2;
                fcode = "fvid0004";
            } else if (textBean.id == 3) { // 图片
                // The placeholder is not counted, so three photos give a length of 3.
                int length = mAlbumPhotoMaterialAdapter.getItemCount() - 1;
                if (length < 1) {
                    toast("请选择图片");
                    return;
                }
                // Uploads start when no batch exists (null after a failure or a new pick) or when the photo
                // count changed since the last batch. Otherwise the stored URLs are reused.
                if (mImagePaths == null || mImagePaths.size() != length) {
                    uploadPhotoAlbum(msg, length);
                    return;
                }
                urls.addAll(mImagePaths);
                type = 1;
                fcode = "fvid0005";
            }
            // The base class's dialog (showDialog) is separate from mLoadingDialog. The
            // dismissDialog override below hides both.
            showDialog("请稍后...");
            // The enterprise flag passed to the sensitivity check is true only on the painting
            // style tab.
            boolean enterpriseMode = textBean.id == 0;
            // Copies into effectively final locals so the anonymous callback can read the values
            // chosen by the branches above.
            int finalType = type;
            String finalFcode = fcode;
            SensitivityCheckUtils.tweetSensitivityCheck(this, msg, enterpriseMode, new BizCallBackListener() {
                @Override
                public void onSuccess(String response) {
                    Map<String, Object> params = new HashMap<>();
                    Map<String, Object> synthRequest = new HashMap<>();
                    Map<String, Object> fontParam = new HashMap<>();
                    Map<String, Object> advance = new HashMap<>();
                    // The background music path is added only when the music switch is on, so the
                    // request has no bgMusic key when it is off.
                    if (CommonSetting.instance().getIsBackgroundMusic()) {
                        synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                    }
                    // The anchor id is read through the same nested chain that initAnchor checks,
                    // but no checks are made here.
                    synthRequest.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                    synthRequest.put("isEmotion", "0");
                    synthRequest.put("degree", "0");
                    synthRequest.put("style", "0");
                    synthRequest.put("speed", "" + AnchorManager.instance().getAnchorSpeed());
                    synthRequest.put("isNewText", "1");
                    synthRequest.put("anchorVolume", "50");
                    synthRequest.put("isSrt", "1");
                    // The editor text passes through BaseSynthesizer.getSynText before it is sent
                    // as the synthesis text.
                    synthRequest.put("text", BaseSynthesizer.getSynText(msg));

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

                    // The advance map sits inside synthRequest, while fontParam sits at the top
                    // level next to it.
                    synthRequest.put("advance", advance);
                    params.put("synthRequest", synthRequest);
                    params.put("fontParam", fontParam);

                    // The style adapter's selection is sent whatever tab is chosen, and null only
                    // if the style list never loaded.
                    params.put("style", mCartoonTweetStyleAdapter != null ? mCartoonTweetStyleAdapter.getSelectedItem() : null); // 风格
                    params.put("type", finalType);
                    params.put("url", urls);
                    params.put("fcode", finalFcode);
                    // Looks up the same ratio entry as initSrt but sends its id instead of its
                    // title.
                    params.put("ratio", DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id); // 分辨率
                    params.put("enableSrt", CommonSetting.instance().getIsSrt()); // 字幕
                    params.put("isEffect", true);
                    NetRequestUtil.tweetRequest2(GalleryFilmActivity.this, "1035", params, new BizCallBackListener() {
                        @Override
                        public void onFailed(String code, List<String> list) {
                            dismissDialog();
                            toast("注意敏感词：" + list.get(0));
                            Logger.saveLogFile2(TAG_FROM + " 1035 onFailed 注意敏感词:: " + list.get(0));
                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + list.get(0), TAG_FROM);
                        }

                        @Override
                        public void onFailed(String errorMsg) {
                            dismissDialog();
                            toast(errorMsg);
                            Logger.saveLogFile2(TAG_FROM + " 1035 onFailed 注意敏感词:: " + errorMsg);
                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, errorMsg, TAG_FROM);
                        }

                        @Override
                        public void onSuccess(String response) {
                            UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                            Gson gson = GsonUtils.buildGson();
                            BaseNetBean<DBWorkInfo> dataBean = gson.fromJson(response, new TypeToken<BaseNetBean<DBWorkInfo>>() {
                            }.getType());
                            Logger.saveLogFile2(TAG_FROM + " 1035:: " + response);
                            dismissDialog();
                            // Only code 200 counts as success. It asks work lists to refresh
                            // through RxBus, opens WorkActivity with 1, and keeps this screen
                            // open.
                            if (dataBean.getCode() == 200) {
                                RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                                WorkActivity.start(GalleryFilmActivity.this, 1);
                                toast("任务创建完成");
                            } else {
                                dismissDialog();
                                toast(dataBean.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onFailed(String errorMsg, List<String> illegalWords) {
                    dismissDialog();
                    // With no flagged words, the dialog closes and nothing is shown to the user.
                    if (illegalWords == null || illegalWords.isEmpty()) {
                        return;
                    }
                    try {
                        toast("敏感词：" + illegalWords.get(0));
                        // Passes the flagged words, the editor and the submitted text to
                        // Utils.illegalMessageCode. Any exception from this block is only printed.
                        Utils.illegalMessageCode(illegalWords, mInputEt, msg);
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + illegalWords.get(0), TAG_FROM);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            Utils.goLogin(this);
        }
    }

    private void showDialogWithText() {
        // Created lazily and kept for later uploads. Only this dialog receives the upload progress
        // text.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showDialogWithText("上传中:" + 0 + "%");
    }

    @Override
    public void dismissDialog() {
        super.dismissDialog();
        // The base dialog is closed first. When isNotAvailable reports true, mLoadingDialog is
        // left alone.
        if (isNotAvailable()) {
            return;
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.hideDialog();
        }
    }

    /**
     * Server URL of the uploaded album video. Null means the current pick still needs uploading,
     * and the upload callback in nextApply fills it in.
     */
    private String mMp4Path = null;
    /**
     * Server URLs of the uploaded album photos, in list order. It starts empty, so the first apply
     * on the photo tab always uploads because the sizes differ. Null marks a failed batch.
     */
    private List<String> mImagePaths = new ArrayList<>();
    /**
     * Uploads still pending in the current photo batch. The last successful callback brings it to
     * zero and submits.
     */
    int mImageSize = 0;

    private void uploadPhotoAlbum(String inputString, int count) {
        showDialog("请稍后...");
        // nCopies returns a fixed list of nulls, and copying it into an ArrayList allows set() by
        // index. Each slot waits for the URL of the photo at that index.
        mImagePaths = new ArrayList<>(Collections.nCopies(count, null));
        mImageSize = count;
        for (int i = 0; i < count; i++) {
            // Indexes 0 to count-1 are the photos, because the placeholder is always last.
            uploadPhotoAlbum(inputString, mAlbumPhotoMaterialAdapter.getItem(i), i);
        }
    }

    private void uploadPhotoAlbum(String inputString, DBMaterialBean dbMaterialBean, int index) {
        UUID uuid = UUID.randomUUID();
        OSSShangHaiService.instance().upload(dbMaterialBean.getLocalPath(), "generate_video", uuid.toString(), "png", null, new OSSServiceListener() {
            @Override
            public void onProgress(final float progress) {
            }

            @Override
            public void onUploadFinish(boolean success, String objectKey, String url) {
                if (isFinishing()) {
                    return;
                }
                if (!success) {
                    toast("上传失败，请重试");
                    dismissDialog();
                    mImagePaths = null;
                    return;
                }
                // another image of this batch already failed
                if (mImagePaths == null) {
                    return;
                }
                // Writing by index keeps the URLs in list order however the uploads finish. With
                // three photos finishing in the order 2, 0, 1, the slots still read url0, url1,
                // url2, and the count reaches 0 only after the third success.
                mImagePaths.set(index, url);
                mImageSize--;
                if (mImageSize <= 0) {
                    // Calling nextApply again now finds the batch size equal to the photo count,
                    // so it skips uploading and submits the URLs.
                    nextApply(inputString);
                }
            }
        });
    }

    private DBMaterialBean toDbMaterialBean(MaterialBean materialBean) {
        // A material without a template URL is rejected here with a toast. The caller then skips
        // the insert.
        if (materialBean == null || StringUtil.isEmpty(materialBean.template_url)) {
            toast("请选择有效素材");
            return null;
        }
        DBMaterialBean dbMaterialBean = new DBMaterialBean();
        dbMaterialBean.setTitle(materialBean.name);
        // The template URL fills both the video URL and the sample URL. The video URL is the one
        // nextApply sends for the material tab.
        dbMaterialBean.setVideourl(materialBean.template_url);
        dbMaterialBean.setSampleurl(materialBean.template_url);
        dbMaterialBean.setCorverurl(materialBean.cover_url);
        dbMaterialBean.setType(materialBean.type);
        // The note is stored as the duration text, with an empty string when there is no note.
        dbMaterialBean.setDuration(StringUtil.isEmpty(materialBean.note) ? "" : materialBean.note);
        return dbMaterialBean;
    }

    private void initMontageTweetBeans(List<DBMaterialBean> materialList) {
        mMontageTweetBeans.clear();
        // Keeps at most the first four materials. With six materials, entries 0 to 3 are kept.
        if (materialList.size() < 4) {
            mMontageTweetBeans.addAll(materialList);
        } else {
            for (int i = 0; i < 4; i++) {
                mMontageTweetBeans.add(materialList.get(i));
            }
        }
        if (!mMontageTweetBeans.isEmpty()) {
            // The last kept entry, a real material, is overwritten into the "more" entry by
            // setting id -99 and the title. Four fetched materials therefore leave three
            // selectable ones, and a single material leaves only the "more" entry.
            DBMaterialBean dbMaterialBean = mMontageTweetBeans.get(mMontageTweetBeans.size() - 1);
            dbMaterialBean.setId(-99);
            dbMaterialBean.setTitle("更多视频");
        }
        mMontageTweetMaterialAdapter = new MontageTweetMaterialAdapter();
        mMontageTweetMaterialAdapter.setNewInstance(mMontageTweetBeans);
        mMontageTweetMaterialAdapter.setOnItemClickListener((adapter, view, position1) -> {
            Logger.log("initMontageTweetBeans");
            DBMaterialBean dbMaterialBean1 = mMontageTweetMaterialAdapter.getItem(position1);
            // The "more" entry opens LocalMaterialActivity, and the result is handled by
            // mActivityMaterialVideoLauncher. Any other entry becomes the selection that nextApply
            // reads.
            if (dbMaterialBean1.getId() == -99) {
                Intent intent = new Intent();
                intent.setClass(GalleryFilmActivity.this, LocalMaterialActivity.class);
                mActivityMaterialVideoLauncher.launch(intent);
            } else {
                mMontageTweetMaterialAdapter.setSelectedPosition(position1);
            }
        });
        mMaterialRv.setAdapter(mMontageTweetMaterialAdapter);
        if (mLinearLayoutManager == null) {
            mLinearLayoutManager = new LinearLayoutManager(GalleryFilmActivity.this, RecyclerView.HORIZONTAL, false);
        }
        mMaterialRv.setLayoutManager(mLinearLayoutManager);
        // Writing the list back means later visits to this tab read it from preferences instead of
        // fetching again. An empty list is not written, so the next visit fetches.
        if (!mMontageTweetBeans.isEmpty()) {
            SPUtils.put("LIST_OF_COMMONLY_USED_VIDEO_MATERIALS", GsonUtils.beanToJson(mMontageTweetBeans));
        }
    }
}
