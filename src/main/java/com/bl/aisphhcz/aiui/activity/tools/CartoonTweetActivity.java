/*
 * Collects story text for a storyboard request and shows the current dubbing, background music and
 * video settings. initView reads the intent extras, registers the result launcher and the RxBus
 * subscriber, and loads the example and style lists asynchronously. Either list may arrive first,
 * so setStyleId is called from both callbacks and acts only once both the style adapter and the
 * first example exist. Apply validates the text, and runStoryboard posts it, then opens
 * StoryboardActivity with the parsed list and the selected style. RxBus "refresh" events re-read
 * settings that other screens changed; registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonCopySampleAdapter;
import com.bl.aisphhcz.aiui.adapter.rv.CartoonTweetStyleAdapter;
import com.bl.aisphhcz.databinding.ActivityCartoonTweetBinding;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.PaintingStyleBean;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.network.bean.VideoBackdropBean;
import com.bl.aisphhcz.network.bean.VideoTextExampleBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TextCheckUtils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.HashMap;
import java.util.List;

/**
 * 小说漫画 分镜
 */
public class CartoonTweetActivity extends BaseVBActivity<ActivityCartoonTweetBinding> {

    /**
     * Category id from the "key" extra, passed to the example-list query; falls back to "100" when
     * absent or empty.
     */
    private String mCatId = null;

    /**
     * Text from the "key2" extra, pre-filled into the input only when non-empty.
     */
    private String mExampleText = null;

    CartoonCopySampleAdapter mCartoonCopySampleAdapter;

    CartoonTweetStyleAdapter mCartoonTweetStyleAdapter;

    /**
     * First item of the loaded example list; its style id decides which style setStyleId
     * preselects.
     */
    VideoTextExampleBean mVideoTextExampleBean;

    /**
     * Kept so setStyleId can scroll the style list; null until the style list has loaded.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Read once at construction and used both as the input's length cap and as the denominator of
     * the counter text.
     */
    private int mMaxLength = GrayControlManager.instance().getMaxTextSize();
    public static final String TAG_FROM = "小说漫画-分镜";
    /**
     * Must be registered in initView, before the activity is started, as the Activity Result API
     * requires; its callback writes the returned text into the input.
     */
    private ActivityResultLauncher<Intent> mActivityTextLauncher;

    private void clickEvent() {
        //删除
        getBinding().delTv.setOnClickListener(view -> {
            getBinding().inputEt.setText("");
        });
        // ai生成文案提取
        getBinding().aiGenerateTv.setOnClickListener(view -> {
            // Goes through the launcher rather than startActivity, so the generated text comes
            // back through the callback registered in initView.
            mActivityTextLauncher.launch(new Intent(this, AICopyGenerationActivity.class));
        });
        // 切换音色
        getBinding().selectDubbingLl.setOnClickListener(view ->
                startActivity(new Intent(this, SelectDubbingActivity.class))
        );
        // 语速
        getBinding().dubbingPaceLl.setOnClickListener(view ->
                startActivity(new Intent(this, SelectDubbingActivity.class))
        );
        // 切换背景音乐
        getBinding().audioLl.setOnClickListener(view -> {
            startActivity(new Intent(this, SelectBgmActivity.class));
        });
        // 切换背景视频
        getBinding().videoLl.setOnClickListener(view -> {
            // Video settings open only for a valid user when requireVisitorBinding returns false;
            // every other case shows the login toast and opens login.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(this)) {
                startActivity(new Intent(this, VideoSettingActivity.class));
                return;
            }
            toast("请先登录");
            Utils.goLogin(this);
        });

        getBinding().gvApply.setOnClickListener(view -> {
            // Empty text and text that fails TextCheckUtils.isValidText are each rejected with a
            // toast before any request is made.
            String inputStr = getBinding().inputEt.getText().toString();
            if (StringUtil.isEmpty(inputStr)) {
                toast("请输入文案");
                return;
            }
            if (!TextCheckUtils.isValidText(inputStr)) {
                toast("请输入正确的文案");
                return;
            }
            runStoryboard(inputStr);
        });
    }

    @SuppressLint("SetTextI18n")
    private void initAnchor() {
        // Shows the name of the anchor that AnchorManager finds for the current anchor's name,
        // plus the stored speed; returns early if the current anchor, its detail or the inner
        // anchor is null.
        Anchor currentAnchor = AnchorManager.instance().getCurrentAnchor();
        if (currentAnchor == null || currentAnchor.getDetail() == null || currentAnchor.getDetail().getAnchor() == null) {
            return;
        }
        String name = currentAnchor.getDetail().getAnchor().getName();
        Anchor anchorByName = AnchorManager.instance().getAnchorByName(name);
        getBinding().dubbingTv.setText(anchorByName.getDetail().getAnchor().getName());
        getBinding().paceTv.setText(AnchorManager.instance().getAnchorSpeed() + "");
    }

    private void initMusic() {
        String backgroundMusicName = CommonSetting.instance().getBackgroundMusicName();
        // Shows "无" when no name is stored or background music is switched off, so a leftover name
        // is not shown while music is disabled.
        if (StringUtil.isEmpty(backgroundMusicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            backgroundMusicName = "无";
        }
        getBinding().audioTv.setText(backgroundMusicName);
    }
    private void initNum() {
        // Returns quietly when no binding is available. With 12 characters and a cap of 500, the
        // counter reads "12/500".
        if (getBinding() == null) return;
        int size = getBinding().inputEt.getText().toString().length();
        getBinding().textNumTv.setText(size + "/" + mMaxLength);
    }

    private void initSrt() {
        // Indexes the video ratio list with the stored position, so that position must lie within
        // the list.
        String title = DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition()).title;
        getBinding().videoTv.setText(title);
    }

    /**
     * Used for the "textChange" refresh event, with the event's tradeno value as the new text.
     */
    private void initTextChange(String text) {
        getBinding().inputEt.setText(text);
    }

    private void initVideoBackdrop() {
        //背景视频
        String videoBackdrop = (String) SPUtils.get("BACKGROUND_VIDEO", "");
        if (StringUtil.isNotEmpty(videoBackdrop)) {
            VideoBackdropBean videoBackdropBean = GsonUtils.jsonToBean(videoBackdrop, VideoBackdropBean.class);
            getBinding().paceTv.setText(videoBackdropBean.getNameNoExtension());
        }
    }

    private void runStoryboard(String inputStr) {
        WorkTaskManager.getInstance().isWorking();
        // The progress dialog is dismissed in the success callback and in every failure callback
        // below.
        showDialog("分镜中...");
        // The request body carries type "1" and the raw text, and is sent with request code
        // "1034".
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("type", "1");
        hashMap.put("text", inputStr);
        NetRequestUtil.tweetRequest(this, "1034", hashMap,
                new BizCallBackListener() {
                    @Override
                    public void onSuccess(String data) {
                        dismissDialog();
                        // Parses the response into a list wrapper of StoryboardBean. Its data is
                        // handed to StoryboardActivity together with the selected style, which is
                        // null if the styles never loaded, and a source label.
                        BaseNetListBean2<StoryboardBean> videoListBeanBaseNetBean2 =
                                GsonUtils.buildGson().fromJson(data, new TypeToken<BaseNetListBean2<StoryboardBean>>() {
                                }.getType());
                        //这里将解析的数据传递
                        StoryboardActivity.start(CartoonTweetActivity.this,
                                videoListBeanBaseNetBean2.getData(),
                                mCartoonTweetStyleAdapter != null ? mCartoonTweetStyleAdapter.getSelectedItem() : null,
                                "小说漫画-制作");
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                    }

                    @Override
                    public void onFailed(String error) {
                        dismissDialog();
                        toast(error);
                        // Failures are reported to analytics with code "-1" and the error text.
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, error, TAG_FROM);
                    }

                    @Override
                    public void onFailed(String code, String data) {
                        // This failure form only closes the dialog and shows no message.
                        dismissDialog();
                    }

                    @Override
                    public void onFailed(String code, List<String> data) {
                        dismissDialog();
                        // data holds the flagged words: the first one is shown in the toast, and
                        // the whole list goes to illegalMessageCode along with the input. The try
                        // block stops a null or empty list from crashing the callback.
                        try {
                            toast("敏感词：" + data.get(0));
                            Utils.illegalMessageCode(data, getBinding().inputEt, getBinding().inputEt.getText().toString());
                            UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + data.get(0), TAG_FROM);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    private void setStyleId() {
        // 判断是否需要滚动
        if (mCartoonTweetStyleAdapter != null && mVideoTextExampleBean != null) {
            // setSelectedItem maps the example's style id to an adapter position, which is
            // scrolled to once the list has been laid out.
            int position = mCartoonTweetStyleAdapter.setSelectedItem(mVideoTextExampleBean.getStyle_id());
            // 使用post方法确保数据已经显示
            getBinding().styleRv.post(new Runnable() {
                @Override
                public void run() {
                    // 计算中间位置
                    int middlePosition = (getBinding().styleRv.getMeasuredWidth() / 2 - (getBinding().styleRv.getChildCount() > 0 ? getBinding().styleRv.getChildAt(0).getHeight() : 0)) / 2;
                    // The offset is half of (half the list's width minus the first child's height,
                    // or 0 with no children). For example, a width of 1080 and a child height of
                    // 200 give (540 - 200) / 2 = 170 pixels from the start edge.
                    mLinearLayoutManager.scrollToPositionWithOffset(position, middlePosition);

                }
            });
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        getBinding().includeTitle.mTitleTv.setText("短剧推文");
        // Registered here and unregistered in onDestroy, so refresh events reach only a live
        // screen.
        RxBus.get().register(this);
        getBinding().textNumTv.setText("0/" + mMaxLength);
        // The length cap and the counter use the same mMaxLength, so they stay consistent.
        getBinding().inputEt.setMaxLength(mMaxLength);
        Intent intent = getIntent();
        mCatId = intent.getStringExtra("key");
        mExampleText = intent.getStringExtra("key2");// 传过来的数据
        if (StringUtil.isEmpty(mCatId)) {
            mCatId = "100";
        }
        if (StringUtil.isNotEmpty(mExampleText)) {
            getBinding().inputEt.setText(mExampleText);
            // The text watcher is not attached yet, so initNum is called directly to update the
            // counter for the pre-filled text.
            initNum();
        }
        // 注册结果启动器
        mActivityTextLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code, such as a cancel, leaves the input unchanged.
                        if (result.getResultCode() == RESULT_OK) {
                            String stringExtra = result.getData().getStringExtra("key");
                            getBinding().inputEt.setText(stringExtra);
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
                // Recomputes the counter on every edit, including setText calls from examples,
                // results and events.
                initNum();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // While the input can scroll vertically, parent interception is blocked so a drag scrolls
        // the text, and it is released again on ACTION_UP. Returning false keeps normal touch
        // handling.
        getBinding().inputEt.setOnTouchListener((view, event) -> {
            if (Utils.canVerticalScroll(getBinding().inputEt)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == android.view.MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
            return false;
        });


        //案例列表数据
        DataManager.getInstance().getVideoTextExampleList(mCatId, new OnDataListener<List<VideoTextExampleBean>>() {
            @Override
            public void onSuccess(List<VideoTextExampleBean> data) {
                mCartoonCopySampleAdapter = new CartoonCopySampleAdapter();
                mCartoonCopySampleAdapter.setNewInstance(data);
                mCartoonCopySampleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    VideoTextExampleBean videoTextExampleBean = data.get(position);
                    getBinding().inputEt.setText(videoTextExampleBean.getExample_text());
                });

                getBinding().exampleRv.setAdapter(mCartoonCopySampleAdapter);
                getBinding().exampleRv.setLayoutManager(new LinearLayoutManager(CartoonTweetActivity.this, LinearLayoutManager.HORIZONTAL, false));

                // An empty list leaves mVideoTextExampleBean null, so no style gets preselected.
                if (data != null && !data.isEmpty()) {
                    mVideoTextExampleBean = data.get(0);
                    setStyleId();
                }
            }

            // Load errors are ignored and the example list stays empty.
            @Override
            public void onError(String msg) {

            }
        });

        //风格列表数据
        DataManager.getInstance().getImageStyleList(new OnDataListener<List<PaintingStyleBean>>() {
            @Override
            public void onSuccess(List<PaintingStyleBean> data) {
                mCartoonTweetStyleAdapter = new CartoonTweetStyleAdapter();
                mCartoonTweetStyleAdapter.setNewInstance(data);
                getBinding().styleRv.setAdapter(mCartoonTweetStyleAdapter);

                // A tap marks that position as selected, and runStoryboard later reads the
                // selection.
                mCartoonTweetStyleAdapter.setOnItemClickListener((adapter, view, position) -> {
                    mCartoonTweetStyleAdapter.setSelectedPosition(position);
                });

                mLinearLayoutManager = new LinearLayoutManager(CartoonTweetActivity.this, LinearLayoutManager.HORIZONTAL, false);
                getBinding().styleRv.setLayoutManager(mLinearLayoutManager);
                // Runs only after the layout manager is set, because setStyleId scrolls through
                // it.
                setStyleId();
            }

            @Override
            public void onError(String msg) {

            }
        });
        // The summary rows are filled from stored settings right away; the list loads above may
        // finish later.
        clickEvent();
        initAnchor();
        initSrt();
        initMusic();
        initVideoBackdrop();
        // 显示插屏广告
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent obj) {
        // Each event type refreshes only its matching row, and unknown types are ignored.
        String type = obj.type;
        if ("anchor".equals(type)) {
            initAnchor();
        } else if ("music".equals(type)) {
            initMusic();
        } else if ("srt".equals(type)) {
            initSrt();
        } else if ("textChange".equals(type)) {
            initTextChange(obj.getTradeno());
        } else if ("VIDEO_BACKDROP".equals(type)) {
            initVideoBackdrop();
        }
    }
    public void showInterstitialAd() {
        // Opens the ad screen with this screen's label.
        Utils.goAdActivity(this, "短剧推文");

    }
}
