/*
 * Lets the user type or paste text and have the server split it into storyboard scenes, in one of
 * two modes picked by the "key" intent extra: 0 for novel posts, any other value for emoji posts.
 * initView binds the views, reads the mode, registers with RxBus and fills the summary labels for
 * dubbing, background music, video captions and painting settings. onRefresh later redraws those
 * labels, or replaces the input text, when another screen posts a "refresh" event. Pressing the
 * next button checks login, validates the text and calls runStoryboard. Its success callback opens
 * the storyboard screen that matches the mode.
 */
package com.bl.aisphhcz.aiui.activity.tools;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.activity.PaintingSettingActivity;
import com.bl.aisphhcz.aiui.activity.SelectBgmActivity;
import com.bl.aisphhcz.aiui.activity.SelectDubbingActivity;
import com.bl.aisphhcz.aiui.activity.VideoSettingActivity;
import com.bl.aisphhcz.aiui.extract.ExtractCopyActivity;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.WorkTaskManager;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.bean.BaseNetListBean2;
import com.bl.aisphhcz.network.bean.StoryboardBean;
import com.bl.aisphhcz.network.bean.TextBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.tts.Anchor;
import com.bl.aisphhcz.tts.AnchorManager;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.ChineseNumberEditText;
import com.bl.baseutils.utils.TextCheckUtils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import java.util.HashMap;
import java.util.List;

import androidx.annotation.RequiresApi;
import logging.Logger;

/**
 * 小说推文-分镜
 */

public class NovelFilmActivity extends BaseActivity {
    /**
     * Analytics labels passed to UmengUtil; runStoryboard picks TAG_FROM when mType is 0 and
     * TAG_FROM2 otherwise.
     */
    private final String TAG_FROM = "小说推文-分镜";
    private final String TAG_FROM2 = "表情包-分镜";
    private LinearLayout mRootLl;
    private TextView mTitleTv, mAiTextTv, mInputTextTv, mTextNumTv;
    private ChineseNumberEditText mInputEt;
    private RelativeLayout mInputMenuRl;
    private LinearLayout mSelectDubbingLl, mBgmLl, mAudioSettingsLl, mPaintSettingsLl, mMenuLl;
    private TextView mOneClickTv;
    private TextView mEditTv;
    private TextView mDubbingTv, mMusicTv, mSrtTv, mPaintSettingsTv;
    private TextView mTvClearText;
    private View mTvLinkDrop, mTvAudioDrop, mTvEdit;
    /**
     * Set once in initView from the "key" extra, defaulting to 0 when the extra is absent. It
     * decides the title, whether painting settings are shown, the analytics label and which screen
     * opens on success.
     */
    private int mType = 0;// 0 小说推文，其他为表情包
    /**
     * Taken from the "key2" extra; when it is not empty, initView pre-fills the input with it.
     */
    private String mExampleText = null;

    /**
     * Must run before any other method that touches the views. Every clickable view here is sent
     * to onViewClicked, which tells them apart by view id.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mAiTextTv = findViewById(R.id.tv_ai_text);
        mInputTextTv = findViewById(R.id.tv_input_text);
        mInputEt = findViewById(R.id.et);
        mInputMenuRl = findViewById(R.id.rl_intput_menu);
        mTextNumTv = findViewById(R.id.tv_text_num);
        mSelectDubbingLl = findViewById(R.id.select_dubbing_ll);
        mBgmLl = findViewById(R.id.bgm_ll);
        mAudioSettingsLl = findViewById(R.id.audio_settings_ll);
        mPaintSettingsLl = findViewById(R.id.paint_settings_ll);
        mMenuLl = findViewById(R.id.ll_menu);
        mOneClickTv = findViewById(R.id.tv_one_click);
        mEditTv = findViewById(R.id.tv_edit);
        mDubbingTv = findViewById(R.id.dubbing_tv);
        mMusicTv = findViewById(R.id.music_tv);
        mSrtTv = findViewById(R.id.srt_tv);
        mPaintSettingsTv = findViewById(R.id.paint_settings_tv);
        mTvClearText = findViewById(R.id.tv_clear_text);
        mTvLinkDrop = findViewById(R.id.tv_link_drop);
        mTvAudioDrop = findViewById(R.id.tv_audio_drop);
        mTvClearText.setOnClickListener(v -> onViewClicked(v));
        mEditTv.setOnClickListener(v -> onViewClicked(v));
        mSelectDubbingLl.setOnClickListener(v -> onViewClicked(v));
        mTvLinkDrop.setOnClickListener(v -> onViewClicked(v));
        mTvAudioDrop.setOnClickListener(v -> onViewClicked(v));
        mBgmLl.setOnClickListener(v -> onViewClicked(v));
        mAudioSettingsLl.setOnClickListener(v -> onViewClicked(v));
        mPaintSettingsLl.setOnClickListener(v -> onViewClicked(v));
    }

    /**
     * Writes the dubbing label only when the current anchor, its detail and its inner anchor are
     * all non-null; otherwise the label keeps its old text. It then looks the anchor up again by
     * name and shows "name | 语速：speed".
     */
    private void initAnchor() {
        Anchor mCurrentAnchor = AnchorManager.instance().getCurrentAnchor();
        if (mCurrentAnchor != null) {
            if (mCurrentAnchor.getDetail() != null) {
                if (mCurrentAnchor.getDetail().getAnchor() != null) {
                    String name = AnchorManager.instance().getCurrentAnchor().getDetail().getAnchor().getName();
                    Anchor anchor = AnchorManager.instance().getAnchorByName(name);
                    mDubbingTv.setText(String.format("%s | 语速：%s", anchor.getDetail().getAnchor().getName(), AnchorManager.instance().getAnchorSpeed()));
                }
            }
        }
    }

    /**
     * Shows "无" when no music name is stored or background music is turned off; the stored volume
     * is shown in either case, e.g. "无 | 音量：50".
     */
    private void initMusic() {
        String bgmMusicName = CommonSetting.instance().getBackgroundMusicName();
        if (StringUtil.isEmpty(bgmMusicName) || !CommonSetting.instance().getIsBackgroundMusic()) {
            bgmMusicName = "无";
        }
        mMusicTv.setText(String.format("%s | 音量：%s", bgmMusicName, CommonSetting.instance().getBackgroundMusicVolume()));
    }

    /**
     * Counts UTF-16 chars of the current text against the limit from GrayControlManager; 12 chars
     * with a limit of 2000 gives "12/2000".
     */
    private void initNum() {
        int length = mInputEt.getText().toString().length();
        mTextNumTv.setText(length + "/" + GrayControlManager.instance().getMaxTextSize());
    }

    private void initPaintingSettings() {
        if (CommonSetting.instance().getIsPaintingSettingsLocal()) {
            mPaintSettingsTv.setText("本地上传");
        } else {
            mPaintSettingsTv.setText("通用｜AI绘画");
        }
    }

    /**
     * Uses the stored video ratio position as an index into DataManager's ratio list, takes that
     * entry's title and adds the caption state, e.g. "title | 字幕：开".
     */
    private void initSrt() {
        String videoCaptionStatus = "关";
        if (CommonSetting.instance().getIsSrt()) {
            videoCaptionStatus = "开";
        }
        TextBean textBean = (TextBean) DataManager.getInstance().getVideoRadioList().get(CommonSetting.instance().getVideoRadioPosition());
        mSrtTv.setText(String.format("%s | 字幕：%s", textBean.title, videoCaptionStatus));
    }

    /**
     * Called for "textChange" refresh events; setText fires the TextWatcher, so the counter
     * follows.
     */
    private void initTextChange(String text) {
        mInputEt.setText(text);
    }

    /**
     * The validity check runs before the emptiness check. Both modes send the same text to
     * runStoryboard; they differ only in the message shown for empty input.
     */
    private void next() {
        String text = mInputEt.getText().toString();
        if (!TextCheckUtils.isValidText(text)) {
            toast("请输入正确的内容");
            return;
        }
        if (mType == 0) {
            if (!StringUtil.isEmpty(text)) {
                runStoryboard(text);
            } else {
                toast("请输入小说内容");
            }
        } else {
            if (!StringUtil.isEmpty(text)) {
                runStoryboard(text);
            } else {
                toast("请输入被分镜内容");
            }
        }
    }

    /**
     * Dispatches on view id. The settings screens and extract screens open without a login check;
     * only the next button is gated by login.
     */
    @RequiresApi(api = 23)
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_link_drop) {
            startExtractCopyActivity(0);
        } else if (id == R.id.tv_audio_drop) {
            startExtractCopyActivity(1);
        } else if (id == R.id.select_dubbing_ll) {
            SelectDubbingActivity.start(this);
        } else if (id == R.id.bgm_ll) {
            SelectBgmActivity.start(this, 0);
        } else if (id == R.id.audio_settings_ll) {
            VideoSettingActivity.start(this);
        }  else if (id == R.id.paint_settings_ll) {
            PaintingSettingActivity.start(this);
        } else if (id == R.id.tv_edit) {
            // A user who is not logged in, or who still needs visitor binding, gets a dialog
            // instead. Position 1 is the second button, "登录", which opens login. The return keeps
            // next from running.
            if (! UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(this)) {
                Utils.showTip(this, "您尚未登录，请先登录!", "取消", "登录", new OnItemsClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            Utils.goLogin(NovelFilmActivity.this);
                        }
                    }
                });
                return;
            }
            next();
        } else if (id == R.id.tv_clear_text) {
            // Clearing the text fires the TextWatcher, so the counter drops to "0/limit".
            mInputEt.setText("");
        }
    }

    /**
     * Shows a progress dialog, then sends "type" = "1" and the raw text through
     * NetRequestUtil.tweetRequest under code "1034". Each of the three callbacks dismisses the
     * dialog first.
     */
    private void runStoryboard(String input) {
        WorkTaskManager.getInstance().isWorking();
        // 请求分镜
        showDialog("分镜中...");
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "1");
        params.put("text", input);
        NetRequestUtil.tweetRequest(this, "1034", params, new BizCallBackListener() {
            @Override
            public void onFailed(String result) {
                dismissDialog();
                toast(result);
                if (mType == 0) {
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, result, TAG_FROM);
                } else {
                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, result, TAG_FROM2);
                }
            }

            @Override
            public void onFailed(String code, List<String> result) {
                dismissDialog();
                try {
                    toast("敏感词：" + result.get(0));
                    if (mType == 0) {// 内容包含敏感词
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + result.get(0), TAG_FROM);
                    } else {
                        UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + result.get(0), TAG_FROM2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(String result) {
                dismissDialog();
                BaseNetListBean2<StoryboardBean> baseBean = GsonUtils.buildGson().fromJson(result, new TypeToken<BaseNetListBean2<StoryboardBean>>() {
                }.getType());
                if (mType == 0) {
                    StoryboardActivity.start(NovelFilmActivity.this, baseBean.getData(), null, null);
                    UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM);
                } else {
                    EmojiStoryBoardActivity.start(NovelFilmActivity.this, baseBean.getData());
                    UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", TAG_FROM2);
                }
            }
        });
    }

    /**
     * The key tells ExtractCopyActivity which source to use: 0 from the link button, 1 from the
     * audio button.
     */
    private void startExtractCopyActivity(int key) {
        Intent intent = new Intent(this, ExtractCopyActivity.class);
        intent.putExtra("key", key);
        startActivity(intent);
    }

    @Override
    protected void initView() {
        bindView();
        RxBus.get().register(this);
        hideStatusBar(mRootLl);
        Intent intent = getIntent();
        mType = intent.getIntExtra("key", 0);
        mExampleText = intent.getStringExtra("key2");
        if (mType == 0) {
            mTitleTv.setText("小说推文");
            mPaintSettingsLl.setVisibility(View.VISIBLE);
        } else {
            mTitleTv.setText("表情包推文");
            mPaintSettingsLl.setVisibility(View.GONE);
        }
        mMenuLl.setVisibility(View.GONE);
        mInputMenuRl.setVisibility(View.VISIBLE);
        mInputEt.setHint(getString(R.string.string_input_hint));
        // Uses the same limit the counter shows, so the count can never read above the maximum.
        mInputEt.setMaxLength(GrayControlManager.instance().getMaxTextSize());
        mOneClickTv.setVisibility(View.GONE);
        mEditTv.setText("下一步");
        // Rebuilds the counter after every edit, typed or set from code; the other two callbacks
        // are left empty.
        mInputEt.addTextChangedListener(new TextWatcher() {
            @SuppressLint("DefaultLocale")
            @Override
            public void afterTextChanged(Editable s) {
                mTextNumTv.setText(String.format("%d/%d", mInputEt.getText().toString().length(), GrayControlManager.instance().getMaxTextSize()));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // Pre-fills the example text. initNum then writes the same count the watcher has already
        // set.
        if (StringUtil.isNotEmpty(mExampleText)) {
            mInputEt.setText(mExampleText);
            initNum();
        }
        // Builds all four summary labels from the stored settings before the ad is shown.
        initAnchor();
        initMusic();
        initSrt();
        initPaintingSettings();
        showInterstitialAd();
    }

    @Override
    protected void onDestroy() {
        // Matches the RxBus registration in initView so the bus stops delivering events after the
        // screen is gone.
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    @Subscribe(tags = {@Tag(value = "refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        Logger.d("onRefresh: " + type);
        if (type.equals("anchor")) {
            initAnchor();
        } else if (type.equals("music")) {
            initMusic();
        } else if (type.equals("srt")) {
            initSrt();
        } else if (type.equals("textChange")) {// 同步内容
            initTextChange(refresh.getTradeno());
        } else if (type.equals("PaintingSettings")) {// 更新绘图设置
            initPaintingSettings();
        } else if(type.equals("music_volume")) {
            initMusic();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_novel_film;
    }

    public void showInterstitialAd() {
        // Labels the ad screen by mode: "小说推文" for mode 0, otherwise "表情包推文".
        Utils.goAdActivity(this, mType == 0 ? "小说推文" : "表情包推文");
    }

}
