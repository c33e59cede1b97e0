/*
 * Shows an AI-written text as it streams into an editable field, then lets the user copy it,
 * regenerate it or hand it on to another screen. initView reads the request id, request parameters
 * and caller tag from the launching Intent, wires the views and starts the first request through
 * requestAiWrite. requestAiWrite picks a StreamRequest call by request id and passes it the single
 * listener built in initOnChatListener. That listener's callbacks push chunks into mResultTv, stop
 * the loading animation and, once typing ends, mark the apply and copy buttons selected. The
 * caller tag (mFrom) decides both the apply button's label and what applying does, and onDestroy
 * undoes the RxBus registration and stream listener set up during the screen's life.
 */
package com.bl.aisphhcz.aiui.activity.main;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import okhttp3.sse.EventSource;
import logging.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.activity.tools.ExtractInnovationActivity;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.databinding.ActivityGalleryFilmConfirmationBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.StreamRequest;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.StreamChatErrInfo;
import com.bl.aisphhcz.network.bean.StreamChatStrInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.StreamEditText;
import com.bl.baseutils.utils.ToastUtil;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

import org.json.JSONObject;

public class GalleryFilmConfirmationActivity extends BaseVBActivity<ActivityGalleryFilmConfirmationBinding> {
    /**
     * Caller tags compared with mFrom in initView and toApply; each one selects a different apply
     * behaviour.
     */
    public static final String TAG_FROM = "图文成片-AI写文案";
    public static final String TAG_FROM2 = "小说漫画-AI写文案";
    public static final String TAG_FROM3 = "AI写文案-AI写文案";
    public static final String TAG_FROM4 = "新年专题";
    public static final String TAG_FROM5 = "视频脚本";
    public static final String TAG_FROM6 = "营销推文-AI写文案";
    private String mFrom;
    LottieAnimationView mLottieAnimationView;
    NestedScrollView mNestedScrollView;
    /**
     * Created lazily on the first request and reused by every later one, so its callbacks read the
     * current fields at call time.
     */
    private OnChatListener mOnChatListener;
    private ParamsInfos mParams;
    private StreamEditText mResultTv;
    private String mKey;
    private StringBuilder mImagePath = new StringBuilder();
    private ActivityResultLauncher<Intent> mActivityAlbumVideoLauncher;
    private ActivityResultLauncher<Intent> mActivityAlbumImageLauncher;
    private ActivityResultLauncher<Intent> mActivityMaterialVideoLauncher;
    private String mVideoPath;
    /**
     * Kept by the scroll listener in initView; while true, streamed text keeps the view pinned to
     * the bottom.
     */
    private boolean mIsNearBottom = true;
    private boolean mIsPseudoOriginal = false;

    /**
     * Runs before every request: it starts the animation, clears any pending typed text and marks
     * the field as sending. Only the first call creates the listener; later calls return the same
     * instance.
     */
    private OnChatListener initOnChatListener() {
        startAnima();
        mResultTv.clearTypingText();
        mResultTv.setSend(true);

        if (mOnChatListener == null) {
            mOnChatListener = new OnChatListener() {
                @Override
                public void onFailed() {
                    stopAnima();
                    if (mResultTv == null || isFinishing()) return;
                    mResultTv.setSend(false);
                }

                @Override
                public void onFailed(String code, final List<String> illegalTexts, final String message) {
                    // Shows the error message and then each flagged text through the typing
                    // effect. The buttons are only marked selected once that typing finishes.
                    stopAnima();
                    if (mResultTv == null || isFinishing()) return;
                    mResultTv.setSend(false);
                    mResultTv.setTypingText(message);
                    if (illegalTexts != null) {
                        for (String illegalText : illegalTexts) {
                            mResultTv.setTypingText(illegalText);
                        }
                    }
                    mResultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onClose() {
                            // Runs only after the typed error text has fully appeared, so it sees
                            // the complete field content.
                            Utils.illegalMessageCode(illegalTexts, mResultTv, mResultTv.getText().toString());
                            if (getBinding() == null || isFinishing()) return;
                            getBinding().tvApply.setSelected(true);
                            getBinding().tvCopy.setSelected(true);
                        }
                    });
                }

                @Override
                public void onClose() {
                    stopAnima();
                    // onFailed has already cleared the send flag, so a close that follows a
                    // failure returns here without registering the success handler.
                    if (mResultTv == null || isFinishing() || !mResultTv.isSend())
                        return;
                    mResultTv.setSend(false);
                    // The buttons are enabled only after the typing effect has drained, not when
                    // the stream itself closes, so copy and apply never act on a partial text.
                    mResultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                        @Override
                        public void onClose() {
                            // Non-VIP users trigger a PayInfoManage update after each finished
                            // generation.
                            if (!ChargeManager.getInstance().isVip()) {
                                // 非会员
                                PayInfoManage.instance(BaseApplication.getInstance()).update("", null);
                            }
                            if (getBinding() == null || isFinishing()) return;
                            getBinding().tvApply.setSelected(true);
                            getBinding().tvCopy.setSelected(true);
                        }
                    });
                }

                @Override
                public void onSuccess(final EventSource eventSource, final String question, final String id, final String result) {
                    // Stream callbacks are moved onto the UI thread before any view is touched.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            stopAnima();
                            if (mResultTv == null || isFinishing()) return;
                            try {
                                JSONObject object = new JSONObject(result);
                                // getString throws when the body is not JSON or has no "code"
                                // field; that case drops into the catch below.
                                String code = object.getString("code");
                                // A "406" code cancels the stream without showing anything.
                                if ("406".equals(code)) {
                                    eventSource.cancel();
                                } else {
                                    final StreamChatStrInfo chatInfo = GsonUtils.jsonToBean(result, StreamChatStrInfo.class);
                                    if (chatInfo != null && "0".equals(chatInfo.code)) {
                                        // A "0" code appends the chunk after 50 ms. Because the
                                        // same delay is used for every chunk, they keep their
                                        // arrival order.
                                        postDelayed(() -> mResultTv.setTypingText(chatInfo.getChatInfo()), 50);
                                    } else if ("400".equals(chatInfo.code)) {
                                        eventSource.cancel();
                                        if (StringUtil.isEmpty(chatInfo.msg)) {
                                            chatInfo.msg = "服务器错误，请修改后重试!";
                                        }
                                        postDelayed(() -> mResultTv.setTypingText(chatInfo.msg), 50);
                                        if ("次数已用完".equals(chatInfo.msg)) {
                                            if (!ChargeManager.getInstance().isVip()) {
                                                ToastUtil.show(GalleryFilmConfirmationActivity.this, R.string.trial_procedure);
                                                Utils.goVipCenter(GalleryFilmConfirmationActivity.this, 0);
                                            }
                                        }
                                    } else if ("用户id不存在".equals(chatInfo.msg)) {
                                        eventSource.cancel();
                                        Utils.goLogin(GalleryFilmConfirmationActivity.this);
                                    } else {
                                        toast(chatInfo.msg);
                                    }
                                }
                            } catch (Exception e) {
                                Logger.log(e.getMessage());
                                // Fallback for bodies that do not parse as a chunk: the stream is
                                // cancelled and the body is read as StreamChatErrInfo. With code
                                // 200 the first result is shown, and when that lookup throws, the
                                // message is shown instead.
                                eventSource.cancel();
                                StreamChatErrInfo chatInfo = GsonUtils.jsonToBean(result, StreamChatErrInfo.class);
                                if (chatInfo != null && chatInfo.getCode() == 200) {
                                    try {
                                        mResultTv.setTypingText(chatInfo.getData().getResults().get(0));
                                    } catch (Exception ee) {
                                        mResultTv.setTypingText(chatInfo.getMessage());
                                    }
                                }
                            }
                        }
                    });
                }
            };
        }
        return mOnChatListener;
    }

    /**
     * Clears the field and deselects both buttons, which stay inactive until a stream's close
     * handler selects them again. Only the four listed request ids send anything; any other id
     * leaves the field empty with no request.
     */
    private void requestAiWrite() {
        mResultTv.setText("");
        getBinding().tvApply.setSelected(false);
        getBinding().tvCopy.setSelected(false);
        switch (mKey) {
            case "14012": {
                StreamRequest.getInstance().requestBdStream(this, mParams, initOnChatListener());
            }
            break;
            case "14019": {
                // 终极伪原创
                StreamRequest.getInstance().requestPseudoMaxBd(this, mParams, initOnChatListener());
            }
            break;
            case "14020": {
                // 伪原创
                StreamRequest.getInstance().requestPseudoBd(this, mParams, initOnChatListener());
            }
            break;
            case "14038": {
                // Unlike the other branches, this call takes an extra argument, passed here as
                // null.
                StreamRequest.getInstance().requestMagicChatStream(this, mParams, null, initOnChatListener());
            }
            break;
        }
    }

    /**
     * The scroll is posted so that it runs after the new text has been laid out. Moving the cursor
     * to the end keeps the edit field from scrolling back toward an earlier caret position.
     */
    private void scrollToBottom() {
        if (mResultTv == null || mNestedScrollView == null) return;
        mNestedScrollView.post(() -> {
            if (mNestedScrollView != null)
                mNestedScrollView.fullScroll(View.FOCUS_DOWN);
        });
        int length = mResultTv.getText().toString().length();
        mResultTv.setSelection(length);
    }

    /**
     * Posted like stopAnima, so a start and a stop run in the order they were called, even when
     * they come from the stream thread.
     */
    private void startAnima() {
        post(() -> {
            if (mLottieAnimationView == null) return;
            mLottieAnimationView.setVisibility(View.VISIBLE);
            // If the animation is already running it is left alone, so repeated requests do not
            // restart it from the first frame.
            if (!mLottieAnimationView.isAnimating()) {
                mLottieAnimationView.setProgress(0f);
                mLottieAnimationView.playAnimation();
            }

        });
    }

    private void stopAnima() {
        post(() -> {
            if (mLottieAnimationView == null) return;
            if (mLottieAnimationView.isAnimating()) {
                Logger.log("currentThread = " + Thread.currentThread().getName());
                mLottieAnimationView.cancelAnimation();
            }
            mLottieAnimationView.setVisibility(View.GONE);
        });
    }

    /**
     * Refuses while text is still being typed in or when the field is empty. After that, mFrom
     * chooses the action, and an unrecognised caller tag does nothing.
     */
    private void toApply() {
        if (mResultTv.isTyping()) {
            toast("思考中，请稍后尝试");
            return;
        }
        if (StringUtil.isEmpty(mResultTv.getText().toString())) {
            toast("请先输入文案!");
            return;
        }

        if (TAG_FROM6.equals(mFrom) //营销推文-AI写文案
                || TAG_FROM2.equals(mFrom) //小说漫画-AI写文案
                || TAG_FROM4.equals(mFrom) // 新年专题
                || TAG_FROM.equals(mFrom) //图文成片-AI写文案
        ) {
            // These four callers get the text back as the "key" extra with RESULT_OK, and this
            // screen closes.
            Intent intent = new Intent();
            intent.putExtra("key", mResultTv.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        } else if (TAG_FROM3.equals(mFrom)) {
            //AI写文案-AI写文案
            ClipboardHelper.getInstance().copyToClipBoard(this, mResultTv.getText().toString());
        } else if (TAG_FROM5.equals(mFrom)) {
            //视频脚本
            Intent intent = new Intent(this, GalleryFilmActivity.class);
            intent.putExtra("key", mResultTv.getText().toString());
            startActivity(intent);
        } else if ("爆款复刻-输入文案".equals(mFrom)) {
            //爆款复刻
            Intent intent = new Intent(this, ExtractInnovationActivity.class);
            intent.putExtra("content", mResultTv.getText().toString());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called on each text change during streaming. It only follows the text when the user is near
     * the bottom; otherwise the field loses focus and the user's scroll position is left as it is.
     */
    public void canScrollToBottom() {
        if (mIsNearBottom) {
            scrollToBottom();
        } else {
            if (mResultTv != null && mNestedScrollView != null)
                mResultTv.clearFocus();
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    protected void initView() {
        hideStatusBar(getBinding().includeTitle.mRootLl);
        setTitle("确认文案");
        RxBus.get().register(this);
        Intent data = getIntent();
        // "key" is the request id switched on in requestAiWrite, "key_index" holds the request
        // parameters and "key_type" is the caller tag.
        mKey = data.getStringExtra("key");
        mParams = (ParamsInfos) data.getSerializableExtra("key_index");
        mFrom = data.getStringExtra("key_type");

        mLottieAnimationView = getBinding().animationView;
        mNestedScrollView = getBinding().nestedScrollview;
        mResultTv = getBinding().et;
        // The same limit caps the field length and forms the counter's denominator, for example
        // 350 characters under a 2000 limit shows "350/2000".
        final int maxTextSize = GrayControlManager.instance().getMaxTextSize();
        mResultTv.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxTextSize)});
        mResultTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (isDestroyed() || isFinishing() || mResultTv == null || getBinding() == null)
                    return;
                int length = mResultTv.getText().toString().length();
                getBinding().tvTextNum.setText(length + "/" + maxTextSize);
                // Auto-scrolling only happens while a response is being sent or typed, so manual
                // edits do not jump the view.
                if (mResultTv.isSend() || mResultTv.isTyping()) {
                    canScrollToBottom();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the counter once for the starting text, because the watcher only fires on later
        // changes.
        getBinding().tvTextNum.setText(getBinding().et.getText().length() + "/" + maxTextSize);
        getBinding().tvCopy.setOnClickListener(v -> {
            if (mResultTv.isTyping()) {
                toast("思考中，请稍后尝试");
                return;
            }
            ClipboardHelper.getInstance().copyToClipBoard(this, mResultTv.getText().toString());
        });
        getBinding().tvApply.setOnClickListener(v -> toApply());
        // Regeneration is blocked while typing. With the isCanUse shown here, which always reports
        // false, it goes straight to requestAiWrite instead of the rights dialog.
        getBinding().refreshLl.setOnClickListener(v -> {
            if (mResultTv.isTyping()) {
                toast("思考中，请稍后尝试");
                return;
            }
            isCanUse(new CanUseCallback() {
                @Override
                public void onCanUse(boolean canUse) {
                    if (!canUse) {
                        requestAiWrite();
                    } else {
                        showDialog(GalleryFilmConfirmationActivity.this, mKey);
                    }
                }
            });
        });

        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Near bottom means 100 px or less of content below the viewport. For example, with
            // child height 3000, view height 1000 and scrollY 1950, 50 is left, which gives true;
            // at scrollY 1800, 200 is left, which gives false.
            mIsNearBottom = view.getChildAt(0).getHeight() - view.getHeight() - scrollY <= 100;
        });

        if (TAG_FROM.equals(mFrom)) {
            //图文成片-AI写文案
            getBinding().tvApply.setText("使用文案");
        } else if (TAG_FROM3.equals(mFrom)) {
            //AI写文案-AI写文案
            getBinding().tvApply.setText("全文复制");
        } else if (TAG_FROM5.equals(mFrom)) {
            //视频脚本
            getBinding().tvCopy.setVisibility(View.VISIBLE);
        }
        // Starts the first generation as soon as the screen opens.
        requestAiWrite();
    }

    public interface CanUseCallback {
        void onCanUse(boolean can);
    }

    /**
     * Answers the callback synchronously on the caller's thread.
     */
    public void isCanUse(final CanUseCallback callback) {
        callback.onCanUse(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView so the bus no longer holds this activity. The
        // stream listener is also detached so later events do not reach this screen.
        RxBus.get().unregister(GalleryFilmConfirmationActivity.this);
        removeCallbacks();
        StreamRequest.getInstance().removeEventListener();
    }

    /**
     * Receives "refresh"-tagged bus events on the main thread between registration in initView and
     * unregistration in onDestroy.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = com.hwangjr.rxbus.thread.EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
    }

    /**
     * Offers three options for the given request id: position 0 plays a reward ad, and positions 1
     * and 2 open the VIP centre with arguments 1 and 0.
     */
    public void showDialog(Activity activity, String cmdId) {
        final RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData(cmdId, 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int position) {
                switch (position) {
                    case 0: {
                        // This loading indicator is dismissed on reward, on dismissal and on
                        // failure of the ad.
                        showDialog("广告加载中...");
                        //看广告
                        AdManager.getInstance().showRewardVideoAd(GalleryFilmConfirmationActivity.this, null, "推文-AI写文案", new AdBase.AdListener() {
                            @Override
                            public void onLoad() {
                                Logger.log("onLoad");
                            }

                            @Override
                            public void onReward() {
                                dismissDialog();
                                Logger.log("onReward");
                                // Reports the reward as coin event 107 with rule 0. On success the
                                // dialog reloads its data.
                                int addCoinEvent = 107;
                                String addCoinDesc = "看广告获取积分";
                                int ruleId = 0;
                                DataManager.getInstance().addCoinsRequest(GalleryFilmConfirmationActivity.this,
                                        addCoinEvent, addCoinDesc, ruleId, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                            @Override
                                            public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                                // Per-user counter of watched ads, stored under a
                                                // key suffixed with the user id. It starts at 0 and
                                                // is incremented after each credited ad, so a stored
                                                // 2 becomes 3.
                                                int adNum = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                                dialog.refreshData();
                                                u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                                SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, ++adNum);
                                            }

                                            @Override
                                            public void onError(String e) {
                                                toast(e);
                                            }
                                        });
                            }

                            @Override
                            public void onDismiss() {
                                Logger.log("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String s, int i) {
                                Logger.log("onFail：" + s + "::" + i);
                                toast(s);
                                dismissDialog();
                            }

                            @Override
                            public void onShow() {
                                Logger.log("onShow");
                            }
                        });
                    }
                    break;
                    case 1: {
                        Utils.goVipCenter(GalleryFilmConfirmationActivity.this, 1);
                    }
                    break;
                    case 2: {
                        Utils.goVipCenter(GalleryFilmConfirmationActivity.this, 0);
                    }
                    break;
                }
            }
        });
        dialog.show();
    }
}
