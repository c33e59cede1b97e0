/*
 * Lets the user edit a list of storyboard entries, each pairing screen text with a picture, and
 * then submit them as one video-generation task. Pictures come from the album picker, written
 * downward from the tapped row, or from a server request that fills only the entries still missing
 * one. The edit button goes through several steps: it fills any missing pictures, checks the
 * texts, uploads local pictures and re-enters itself once every upload finishes, runs a
 * sensitivity check and then sends the synthesis request. State shared across these asynchronous
 * callbacks lives in fields: the picker start row, the pending-upload counter and the joined
 * picture paths.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.adapter.rv.EmojiStoryboardRVAdapter;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.export.OSSServiceListener;
import com.bl.aisphhcz.export.OSSShangHaiService;
import com.bl.aisphhcz.manager.DataFontManager;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetBean;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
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
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import androidx.activity.result.contract.ActivityResultContracts;

/**
 * 分镜制作
 */
public class EmojiStoryBoardActivity extends BaseActivity {

    /**
     * Registered in initView; its callback writes the picked images into consecutive rows
     * beginning at mStartPosition.
     */
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    /**
     * Label attached to every analytics event sent from this screen.
     */
    private final String TAG_FROM = "表情包推文-制作";
    private ViewGroup mRootLl;
    private List<StoryboardBean> mList;
    private EmojiStoryboardRVAdapter mEmojiStoryboardAdapter;
    private LinearLayout mMenuLl;
    private RecyclerView mRv;
    private View mTvEdit;
    private View mMakeUpTv;
    private View mMakeDownTv;
    private View mMakeDelTv;
    private View mAiMatching;
    /**
     * Comma-joined picture URLs, appended to on every call of makeStoryBoardVideo.
     */
    private StringBuilder mImagePath = new StringBuilder();
    /**
     * Row tapped to add a picture; the picker result is written from this row downward, and it
     * limits how many images can be picked.
     */
    private int mStartPosition = 0;
    private TextView mTitleTv;
    private TextView aiMatching;
    /**
     * Uploads still pending. uploadPhotoAlbum() sets it, each successful upload decrements it, and
     * reaching zero restarts makeStoryBoardVideo.
     */
    private int mUploadImageSize = 0;

    /**
     * Receives the number of entries without a picture, always delivered on the UI thread.
     */
    interface OnEmojiListIntegrity{
        void onEmojiListIntegrity(int requestPicSize);
    }
    /**
     * The entries travel under the "key" extra, which initView reads back, so StoryboardBean must
     * stay Parcelable.
     */
    public static void start(Context context, ArrayList<StoryboardBean> list) {
        Intent intent = new Intent(context, EmojiStoryBoardActivity.class);
        intent.putParcelableArrayListExtra("key", list);
        context.startActivity(intent);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_emoji_storyboard;
    }

    /**
     * bindView must run first, because hideStatusBar and the adapter setup use the views it looks
     * up.
     */
    @Override
    protected void initView() {
        //设置全屏
        bindView();
        hideStatusBar(mRootLl);
        mTitleTv.setText("分镜脚本");
        mList = getIntent().getParcelableArrayListExtra("key");
        mEmojiStoryboardAdapter = new EmojiStoryboardRVAdapter();
        mEmojiStoryboardAdapter.setNewInstance(mList);
        mEmojiStoryboardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Clearing to an empty string makes the row count as missing a picture in
            // checkEmojiListIntegrity.
            if (view.getId() == R.id.del_iv) {
                mEmojiStoryboardAdapter.getItem(position).setPicUrl("");
                logging.Logger.log("del");
                mEmojiStoryboardAdapter.notifyItemChanged(position);
            } else if (view.getId() == R.id.image_iv) {
                logging.Logger.log("add");
                // Stored before opening the picker because the result callback and the max-select
                // count both read it.
                mStartPosition = position;
                albumImage();
            } else if (view.getId() == R.id.iv) {
                logging.Logger.log("iv");
                // The selection set here is what the up, down and delete buttons act on.
                mEmojiStoryboardAdapter.setSelectPosition(position);
            }
        });
        mRv.setAdapter(mEmojiStoryboardAdapter);
        mRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // AndroidX requires the launcher to be registered before the activity is started, so this
        // must remain in the setup path rather than in a click handler.
        mActivityAlbumImageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only the picker's own result code is handled; a cancelled or other result is
                // ignored.
                if (result.getResultCode() == PickerConfig.RESULT_CODE) {
                    Intent intent = result.getData();
                    List<Media> resultList = intent.getParcelableArrayListExtra(PickerConfig.EXTRA_RESULT);
                    if (resultList != null && !resultList.isEmpty()) {
                        // Example: start row 2 and three images picked gives rows 2, 3 and 4 new
                        // paths, then a range refresh of (2, 3). Indices stay in range because
                        // albumImage caps the selection at the rows left.
                        for (int i = 0; i < resultList.size(); i++) {
                            String path = resultList.get(i).path;
                            mEmojiStoryboardAdapter.getItem(mStartPosition + i).setPicUrl(path);

                        }

                        mEmojiStoryboardAdapter.notifyItemRangeChanged(mStartPosition, resultList.size());
                    }
                }
            }
        });
    }

    /**
     * Counts entries whose picture URL StringUtil.isEmpty reports as empty on a pool thread, then
     * hands the count to the listener.
     */
    private void checkEmojiListIntegrity(OnEmojiListIntegrity listener) {
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                int requestPicSize = 0;
                for (StoryboardBean item : mEmojiStoryboardAdapter.getData()) {
                    if (StringUtil.isEmpty(item.getPicUrl())) {
                        requestPicSize = requestPicSize + 1;
                    }
                }

                int finalRequestPicSize = requestPicSize;
                // Posted to the UI thread so listeners may show dialogs and touch the adapter.
                runOnUiThread(()->{
                    listener.onEmojiListIntegrity(finalRequestPicSize);
                });
            }
        });
    }

    /**
     * Does nothing for a count of zero. Otherwise it asks request "1050" for that many picture
     * URLs and hands them out in order to the entries still empty.
     */
    private void loadAIEmoji(int requestPicSize) {
        if (requestPicSize > 0) {
            showDialog("表情包匹配中...");
            Map<String, Object> map = new HashMap<>();
            map.put("type", 1);
            map.put("size", requestPicSize);
            NetRequestUtil.tweetRequest(EmojiStoryBoardActivity.this, "1050", GsonUtils.beanToJson(map), new BizCallBackListener() {
                @Override
                public void onFailed(String s) {
                    dismissDialog();
                    toast(s);
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, s, TAG_FROM);
                }

                @Override
                public void onFailed(String s, List<String> tags) {
                    dismissDialog();
                    toast("注意敏感词：" + tags.get(0));
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + tags.get(0), TAG_FROM);
                }

                @Override
                public void onSuccess(String s) {
                    UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                    dismissDialog();
                    // The response is parsed as BaseNetBean wrapping a list of URL strings.
                    BaseNetBean<List<String>> baseNetBean = GsonUtils.buildGson().fromJson(s, new TypeToken<BaseNetBean<List<String>>>() {
                    }.getType());

                    if (baseNetBean.getCode() == 200) {
                        List<String> data = baseNetBean.getData();
                        List<StoryboardBean> beanList = mEmojiStoryboardAdapter.getData();
                        int responseSize = data.size();
                        int listSize = beanList.size();
                        int resIndex = 0;
                        // Example: pictures [a, "", "", b, ""] with response [x, y] become [a, x,
                        // y, b, ""]. resIndex only advances when a URL is used, so surplus empty
                        // rows stay empty.
                        for (int i = 0; i < listSize; i++) {
                            StoryboardBean bean = beanList.get(i);
                            if (StringUtil.isEmpty(bean.getPicUrl())) {
                                if (resIndex < responseSize) {
                                    bean.setPicUrl(data.get(resIndex));
                                    resIndex++;
                                }
                                // Every empty row is refreshed, even when no URL was left for it.
                                mEmojiStoryboardAdapter.notifyItemChanged(i);
                            }
                        }

                        dismissDialog();
                    } else {
                        // A non-200 code shows the server message and leaves the list unchanged.
                        toast(baseNetBean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Looks up the views and routes all five buttons to onViewClicked. aiMatching and mAiMatching
     * both refer to the same view id.
     */
    private void bindView() {
        mRootLl = (ViewGroup) findViewById(R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(R.id.m_title_tv);
        aiMatching = (TextView) findViewById(R.id.ai_matching);
        mRv = (RecyclerView) findViewById(R.id.rv);
        mMenuLl = (LinearLayout) findViewById(R.id.ll_menu);
        mTvEdit = (View) findViewById(R.id.tv_edit);
        mMakeUpTv = (View) findViewById(R.id.make_up_tv);
        mMakeDownTv = (View) findViewById(R.id.make_down_tv);
        mMakeDelTv = (View) findViewById(R.id.make_del_tv);
        mAiMatching = (View) findViewById(R.id.ai_matching);


        mTvEdit.setOnClickListener(view -> onViewClicked(view));
        mMakeUpTv.setOnClickListener(view -> onViewClicked(view));
        mMakeDownTv.setOnClickListener(view -> onViewClicked(view));
        mMakeDelTv.setOnClickListener(view -> onViewClicked(view));
        mAiMatching.setOnClickListener(view -> onViewClicked(view));
    }

    private void onViewClicked(View view) {
        // Read once up front; -1 means no entry is selected.
        int selectPosition = mEmojiStoryboardAdapter.getSelectPosition();
        int vId = view.getId();
        if (vId == R.id.make_del_tv) {
            if (mEmojiStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }
            // Keeps at least one entry, so the last one cannot be deleted.
            if (mEmojiStoryboardAdapter.getItemCount() <= 1) {
                toast("请至少添加一个分镜");
                return;
            }
            if (selectPosition >= 0) {
                mEmojiStoryboardAdapter.deleteAt(selectPosition);
            }
        } else if (vId == R.id.make_down_tv) {
            if (mEmojiStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }
            if (selectPosition >= 0) {
                mEmojiStoryboardAdapter.moveDown(selectPosition);
            }

        } else if (vId == R.id.make_up_tv) {
            if (mEmojiStoryboardAdapter.getSelectPosition() == -1) {
                toast("请选择分镜");
                return;
            }
            if (selectPosition >= 0) {
                mEmojiStoryboardAdapter.moveUp(selectPosition);
            }
        } else if (vId == R.id.ai_matching) {
            // AI matching sends a request only when some entry lacks a picture.
            checkEmojiListIntegrity(new OnEmojiListIntegrity() {
                @Override
                public void onEmojiListIntegrity(int requestPicSize) {
                    if (requestPicSize > 0) {
                        loadAIEmoji(requestPicSize);
                    }
                }
            });
        } else if (vId == R.id.tv_edit) {
            // Editing first fills missing pictures and stops there; makeStoryBoardVideo runs only
            // on a later tap, once no entry is empty.
            checkEmojiListIntegrity(new OnEmojiListIntegrity() {
                @Override
                public void onEmojiListIntegrity(int requestPicSize) {
                    if (requestPicSize > 0) {
                        loadAIEmoji(requestPicSize);
                    } else {
                        makeStoryBoardVideo();
                    }
                }
            });
        }
    }

    /**
     * Multi-stage submission: joins the picture URLs, validates every text, uploads local
     * pictures, runs a sensitivity check and sends the task. The upload step returns early and
     * this method is called again when the uploads complete.
     */
    private void makeStoryBoardVideo() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mList.size(); i++) {
            String mUrl = mList.get(i).getPicUrl();
            if (StringUtil.isNotEmpty(mUrl)) {
                mImagePath.append(mUrl).append(",");
            }
        }
        // With no pictures at all, the user is told to upload some. Otherwise the trailing comma
        // is dropped, e.g. "a,b," becomes "a,b".
        if (mImagePath.length() < 1) {
            toast("请上传图片");
            return;
        } else {
            mImagePath.deleteCharAt(mImagePath.length() - 1);
        }
        // Every entry needs non-empty text that TextCheckUtils.isValidText accepts. The texts are
        // concatenated without separators into sb, which is used for the check and as the speech
        // text.
        for (StoryboardBean bean : mList) {
            if (bean.getScreenWords().isEmpty()) {
                toast("分镜内容不能为空");
                return;
            }
            if (TextCheckUtils.isValidText(bean.getScreenWords())) {
                sb.append(bean.getScreenWords());
            } else {
                toast("请输入正确内容");
                return;
            }
        }

        // This dialog stays up across the uploads and is closed by whichever callback ends the
        // flow.
        showDialog("正在生成");

        // Example: two local pictures return 2, so this pass stops. The second successful upload
        // calls this method again, and by then both URLs start with "http", so the count is 0 and
        // the flow continues.
        int imageSize = uploadPhotoAlbum();
        if (imageSize > 0) {
            return;
        }

        SensitivityCheckUtils.tweetSensitivityCheck2(EmojiStoryBoardActivity.this, sb.toString(), new BizCallBackListener() {

            @Override
            public void onFailed(String s) {
                dismissDialog();
            }

            @Override
            public void onFailed(String s, String msg) {
                dismissDialog();
            }

            @Override
            public void onFailed(String s, List<String> strings) {
                dismissDialog();

                try {
                    if (strings != null && !strings.isEmpty()) {
                        EmojiStoryBoardActivity.this.toast("敏感词：" + strings.get(0));
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + strings.get(0), TAG_FROM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(String s) {
                // Stores the total text length under "EMOJI_WORDS" before the task is built.
                SPUtils.put("EMOJI_WORDS", sb.toString().length());
                // isCanUse as shown calls back synchronously with false, so the request branch
                // runs; true would open the rights dialog instead.
                isCanUse(new CanUseCallback() {
                    @Override
                    public void onCanUse(boolean isCanUse) {
                        if(!isCanUse){
                            // Builds the nested body: synthRequest holds voice, speed, subtitle
                            // flag and text, with timing options under "advance"; fontParam holds
                            // the subtitle style; the top level holds ratio, entries and flags.
                            Map<String, Object> map = new HashMap<>();
                            Map<String, Object> synthRequest = new HashMap<>();
                            Map<String, Object> params = new HashMap<>();
                            Map<String, Object> fontParam = new HashMap<>();
                            // The music path is added only when background music is switched on.
                            if (CommonSetting.instance().getIsBackgroundMusic()) {
                                synthRequest.put("bgMusic", CommonSetting.instance().getBackgroundMusicPath2());
                            }
                            // Uses the currently chosen anchor's id and speed from AnchorManager.
                            synthRequest.put("anchor", AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getId());
                            synthRequest.put("isEmotion", "0");
                            synthRequest.put("degree", "0");
                            synthRequest.put("style", "0");
                            synthRequest.put("speed", "" + AnchorManager.instance().getAnchorSpeed());
                            synthRequest.put("isNewText", "1");
                            synthRequest.put("anchorVolume", "50");
                            synthRequest.put("isSrt", "1");
                            synthRequest.put("text", sb.toString());
                            params.put("textInterval", "3");
                            params.put("musicStartTime", "0");
                            params.put("musicVolumeRatio", CommonSetting.instance().getBackgroundMusicVolumeBackstage());
                            params.put("textVolumeRatio", "1");
                            params.put("musicEndTime", "-1");
                            params.put("afterTextTime", "0");
                            params.put("beforeTextTime", "2");
                            params.put("loopTime", "1");
                            fontParam.put("fontSize", CommonSetting.instance().getSrtSize());
                            fontParam.put("fontColor", CommonSetting.instance().getSrtColor());
                            fontParam.put("fontName", DataFontManager.getInstance().getFontName());
                            fontParam.put("fontCode", DataFontManager.getInstance().getFontCode());
                            fontParam.put("fontPosition", 25);
                            fontParam.put("shadow", "false");
                            fontParam.put("box", "true");
                            synthRequest.put("advance", params);
                            map.put("synthRequest", synthRequest);
                            map.put("fontParam", fontParam);
                            map.put("type", 1);
                            map.put("style", null);
                            // The ratio id comes from the entry at the selected position in
                            // DataManager's video ratio list.
                            map.put("ratio", DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).id);
                            // Sends the entry list itself, whose local paths have by now been
                            // replaced with uploaded URLs.
                            map.put("contentList", mList);
                            map.put("enableSrt", CommonSetting.instance().getIsSrt());
                            map.put("fcode", "fvid0501");


                            NetRequestUtil.tweetRequest_V9(EmojiStoryBoardActivity.this, "13018", map, new BizCallBackListener() {
                                @Override
                                public void onFailed(String s) {
                                    dismissDialog();
                                    toast(s);
                                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, s, TAG_FROM);
                                }

                                @Override
                                public void onFailed(String s, List<String> tags) {
                                    dismissDialog();
                                    toast("注意敏感词：" + tags.get(0));
                                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + tags.get(0), TAG_FROM);
                                }

                                @Override
                                public void onSuccess(String s) {
                                    UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                                    dismissDialog();
                                    // Posts a refresh event on the "refresh" tag so subscribed
                                    // work lists reload, then opens WorkActivity.
                                    RxBus.get().post("refresh", new RefreshEvent("REFRESH_WORK_LIST"));
                                    WorkActivity.start(EmojiStoryBoardActivity.this, 1);
                                    toast("任务创建完成");
                                }
                            });
                        }else{
                            // The no-argument showDialog() opens the rights dialog, and
                            // dismissDialog() then ends the progress indicator as the other
                            // finishing paths do.
                            showDialog();
                            dismissDialog();
                        }
                    }
                });

            }
        });
    }

    /**
     * Resets the counter, then starts one upload for each non-null picture URL not beginning with
     * "http" and returns how many were started. Example: [local, http, local] gives 2.
     */
    private int uploadPhotoAlbum() {
        mUploadImageSize = 0;
        for (int i = 0; i < mList.size(); i++) {
            StoryboardBean bean = mList.get(i);

            if ((bean.getPicUrl() != null) && !bean.getPicUrl().startsWith("http")) {
                mUploadImageSize += 1;
                uploadPhotoAlbum(bean, i);
            }
        }
        return mUploadImageSize;
    }

    /**
     * Uploads one picture into "generate_video" under a random UUID name with a "png" extension,
     * and swaps the entry's URL for the returned download URL.
     */
    private void uploadPhotoAlbum(StoryboardBean item, int position) {
        // 通过调用UUID.randomUUID()方法生成来获取UUID
        // 转换成标准的UUID字符串
        UUID uuid = UUID.randomUUID();

        OSSShangHaiService.instance().upload(item.getPicUrl(), "generate_video", uuid.toString(), "png", null, new OSSServiceListener() {
            @Override
            public void onProgress(float p) {
            }

            @Override
            public void onUploadFinish(boolean isSuc, String fileName, String downloadUrl) {
                // Skips all UI work when isNotAvailable() reports true.
                if (isNotAvailable()) {
                    return;
                }
                // On failure the counter is not decremented, so makeStoryBoardVideo is not
                // restarted; the user must tap edit again.
                if (!isSuc) {
                    toast("上传失败，请重试");
                    dismissDialog();
                } else {
                    logging.Logger.log(item.getPicUrl() + "::" + "上传成功：" + downloadUrl);

                    // Replacing the local path means the next pass skips this entry in
                    // uploadPhotoAlbum() and sends the remote URL.
                    item.setPicUrl(downloadUrl);
                    logging.Logger.log(mEmojiStoryboardAdapter.getItem(position).getPicUrl());
                    mUploadImageSize = mUploadImageSize - 1;

                    // Whichever upload finishes last restarts submission.
                    if (mUploadImageSize <= 0) {
                        makeStoryBoardVideo();
                    }
                }
            }
        });
    }

    /**
     * Without MANAGE_EXTERNAL_STORAGE it starts the permission flow with an explanation and does
     * not open the picker, so the user has to tap again. Otherwise the picker opens for images,
     * GIFs included.
     */
    private void albumImage() {
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> msg = new ArrayList<>();
            msg.add("存储权限用于选择图片素材");
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(EmojiStoryBoardActivity.this, msg, permission);
        } else {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("EXTRA_SHOW_GIF", true);
            intent.putExtra(PickerConfig.SELECT_MODE, PickerConfig.PICKER_IMAGE);
            // Caps picks at the rows from mStartPosition to the end, e.g. 5 rows and start 2 give
            // 3.
            intent.putExtra(PickerConfig.MAX_SELECT_COUNT, mList.size() - mStartPosition);
            mActivityAlbumImageLauncher.launch(intent);
        }
    }

    /**
     * Reports whether the user may create the task; false means the request is sent.
     */
    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    /**
     * Always answers false, synchronously.
     */
    public void isCanUse(CanUseCallback callback) {
        callback.onCanUse(false);
    }

    /**
     * Opens the rights dialog for "13018". Option 0 plays a reward video, while options 1 and 2
     * open the VIP center with arguments 1 and 0.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("13018", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0:
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(EmojiStoryBoardActivity.this, null, "分镜脚本", new AdBase.AdListener() {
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
                                // The reward closes the loading dialog and then asks the server to
                                // add coins for the watched ad.
                                dismissDialog();
                                logging.Logger.log("onReward");
                                DataManager.getInstance().addCoinsRequest(EmojiStoryBoardActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // A per-user counter under "WATCH_AD_MAX_SIZE_" plus the
                                        // user id is read and then saved incremented by one after
                                        // the dialog is refreshed.
                                        int usedSize = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        ToastUtils.show("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, usedSize + 1);
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        toast(errorMsg);
                                    }
                                });
                            }

                            @Override
                            public void onDismiss() {
                                logging.Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String error, int errCode) {
                                logging.Logger.log("onFail：" + error + "::" + errCode);
                                toast(error);
                                dismissDialog();
                            }
                        });
                        break;
                    case 1:
                        Utils.goVipCenter(EmojiStoryBoardActivity.this, 1);
                        break;
                    case 2:
                        Utils.goVipCenter(EmojiStoryBoardActivity.this, 0);
                        break;
                }
            }
        });
        dialog.show();
    }
}
