/*
 * Shows a generated writing result and fills it by starting a streamed request to one of several
 * endpoints, chosen by the "key" extra, then typing each incoming chunk into a StreamEditText.
 * initView reads the intent extras and wires a text watcher and a scroll listener. After a
 * one-second delay it calls StreamRequest with the listener built by initOnChatListener. That
 * listener's callbacks hide the Lottie loading animation, push text or error messages into the
 * editor, and set isCanClick so copy, save and export stay blocked until the stream closes and
 * typing stops. For the two pseudo-original keys, an originality percentage against the source
 * content is computed once typing ends.
 */
package com.bl.aisphhcz.aiui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.db.DBManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.ClipboardHelper;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.StreamRequest;
import com.bl.aisphhcz.network.bean.DBHistoryRecords;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.bean.StreamChatErrInfo;
import com.bl.aisphhcz.network.bean.StreamChatStrInfo;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.aisphhcz.widget.StreamEditText;
import com.bl.baseutils.utils.ToastUtil;

import okhttp3.sse.EventSource;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Future;

import org.json.JSONObject;

public class ResultShowActivity extends BaseAILoadActivity implements ToastAction, HandlerAction {
    /**
     * Compared with the key_type extra; when it matches, the copy button returns the text to the
     * caller with RESULT_OK instead of copying it to the clipboard.
     */
    public static final int KEY_TYPE_1 = 1;
    /**
     * Initial text from the "result" extra, shown before any streamed text arrives.
     */
    String str;
    private LinearLayout mRootLl;
    private StreamEditText mResultTv;
    private TextView mTitleTv, mRightTv, mSizeTv;
    private String from;
    private NestedScrollView mNestedScrollView;
    private LottieAnimationView mLottieAnimationView;
    /**
     * Starts true so the first streamed text scrolls into view before any scroll event has been
     * reported.
     */
    private boolean mIsNearBottom = true;
    private LinearLayout mOriginalLl, mLevelLl, mOriginalityLl, mTipLl;
    private View mMCopy, mSaveTv, mMBackIv, mMRightTv, mExportTv;
    private TextView mOriginalTv, mOriginalityTv, mCopyTv;
    /**
     * Set true only for keys 14019 and 14020 when their request starts; it gates the originality
     * computation once typing ends.
     */
    private boolean mIsPseudoOriginal = false;
    private ParamsInfos mParams;
    private String mKey;
    private OnChatListener mOnChatListener;
    /**
     * False while a request is running and set true in the stream's onClose; save, export and copy
     * all check it.
     */
    private boolean isCanClick = false;
    private int mKeyType;

    /**
     * mRightTv and mMRightTv both look up R.id.m_right_tv, so they are the same view; only
     * mMRightTv is given the click handler.
     */
    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mResultTv = findViewById(R.id.m_result_tv);
        mRightTv = findViewById(R.id.m_right_tv);
        mSizeTv = findViewById(R.id.size_tv);
        mNestedScrollView = findViewById(R.id.nested_scrollview);
        mLottieAnimationView = findViewById(R.id.animation_view);

        mOriginalLl = findViewById(R.id.m_original_ll);
        mOriginalTv = findViewById(R.id.m_original_tv);
        mOriginalityTv = findViewById(R.id.m_originality_tv);
        mLevelLl = findViewById(R.id.m_level_ll);
        mOriginalityLl = findViewById(R.id.m_originality_ll);
        mTipLl = findViewById(R.id.m_tip_ll);
        mCopyTv = findViewById(R.id.copy_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMCopy = findViewById(R.id.m_copy);
        mSaveTv = findViewById(R.id.save_tv);
        mMRightTv = findViewById(R.id.m_right_tv);
        mExportTv = findViewById(R.id.export_tv);

        mMBackIv.setOnClickListener(this::onViewClicked);
        mMCopy.setOnClickListener(this::onViewClicked);
        mSaveTv.setOnClickListener(this::onViewClicked);
        mMRightTv.setOnClickListener(this::onViewClicked);
        mExportTv.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initView() {
        // If Utils.isFastDoubleClick(5000) reports a repeat, the activity finishes before any view
        // is bound or any request is started, so nothing below runs.
        if (Utils.isFastDoubleClick(5000)) {
            toast("点击不要太频繁!");
            finish();
            return;
        }
        bindView();
        hideStatusBar(mRootLl, true, true);

        mTitleTv.setText("创作结果");
        from = getIntent().getStringExtra("from");
        str = getIntent().getStringExtra("result");
        mKey = getIntent().getStringExtra("key");
        mParams = (ParamsInfos) getIntent().getSerializableExtra("key_index");
        mKeyType = getIntent().getIntExtra("key_type", 0);
        // The size label counts Java chars, so "你好" shows 共2字; with no result extra the label
        // keeps its layout text.
        if (!StringUtil.isEmpty(str)) {
            mResultTv.setText(str);
            mSizeTv.setText("共" + str.length() + "字");
        }

        LottieCompositionFactory.fromAsset(this, "lanse.json");
        mResultTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text can change from posted typing callbacks after the activity has begun
                // finishing, so those late changes are ignored.
                if (isDestroyed() || isFinishing() || mResultTv == null) {
                    return;
                }
                int sizeText = mResultTv.getText().toString().length();
                mSizeTv.setText("共" + sizeText + "字");
                // Auto-scroll only happens while a request is being sent or text is being typed
                // out, so the user's own edits never move the view.
                if (mResultTv.isSend() || mResultTv.isTyping()) {
                    canScrollToBottom();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Distance to the bottom is child height minus viewport height minus scrollY; with a
            // child of 2000, a viewport of 800 and scrollY 1150 that gives 50, which is near the
            // bottom, while scrollY 1000 gives 200, which is not.
            mIsNearBottom = v.getChildAt(0).getHeight() - v.getHeight() - scrollY <= 100;
        });

        // Both the key and the params must be present; otherwise only a log line is written, no
        // request starts, and isCanClick stays false, so save and export keep showing the busy
        // toast.
        if (!StringUtil.isEmpty(mKey) && mParams != null) {
            // Only the two pseudo-original keys show the source text, the level row and the
            // originality row; every other key hides all three.
            if (mKey.equals("14019") || mKey.equals("14020")) {
                mOriginalLl.setVisibility(View.VISIBLE);
                mOriginalTv.setText(mParams.content);
                mLevelLl.setVisibility(View.VISIBLE);
                mOriginalityLl.setVisibility(View.VISIBLE);
            } else {
                mOriginalLl.setVisibility(View.GONE);
                mLevelLl.setVisibility(View.GONE);
                mOriginalityLl.setVisibility(View.GONE);
            }

            // initOnChatListener is evaluated only inside a matching case, so the loading
            // animation and the send flags are set only for these four keys; any other key starts
            // nothing.
            postDelayed(() -> {
                switch (mKey) {
                    case "14012":
                        StreamRequest.getInstance().requestBdStream(this, mParams, initOnChatListener());
                        break;
                    case "14020":
                        mIsPseudoOriginal = true;
                        StreamRequest.getInstance().requestPseudoBd(this, mParams, initOnChatListener());
                        break;
                    case "14019":
                        mIsPseudoOriginal = true;
                        StreamRequest.getInstance().requestPseudoMaxBd(this, mParams, initOnChatListener());
                        break;
                    case "14038":
                        StreamRequest.getInstance().requestMagicChatStream(this, mParams, initOnChatListener());
                        break;
                }
            }, 1000);
        } else {
            Logger.log("mKey or mParams is null??");
        }
        // This usage event is logged whether or not a request was started.
        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", from);
        if (mKeyType == KEY_TYPE_1) {
            mCopyTv.setText("确认文案");
        }
    }

    /**
     * Left empty; the back button is handled through onViewClicked and onBackPressed instead.
     */
    @Override
    protected void goBack() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_result_show;
    }

    /**
     * For each character of the source content, only its first occurrence in the result is
     * located, and only when that index is above zero; a source character that repeats hits the
     * same position again.
     */
    private void getCompareTxt(String content) {
        String str = "" + content;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        for (int i = 0; i < mParams.content.length(); i++) {
            String origin = mParams.content.substring(i, i + 1);
            int index = str.indexOf(origin);
            if (index > 0) {
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /**
     * Every character that appears in the source is removed from the result, and the remaining
     * length is divided by the original length to four places and scaled to a percent. For
     * example, source "abc" and result "abxyz" leave "xyz", so 3/5 gives 60, formatted with #.00
     * as "60.00%". Empty content shows a toast and returns "0%".
     */
    private String getOriginal(String content) {
        if (StringUtil.isEmpty(content)) {
            ToastUtil.showText(this, "系统繁忙!!");
            return "0%";
        }
        int originLength = content.length();
        for (int i = 0; i < mParams.content.length(); i++) {
            String origin = mParams.content.substring(i, i + 1);
            content = content.replace(origin, "");
        }
        float original = Utils.div("" + content.length(), "" + originLength, 4) * 100;
        // Any ratio below 50 is replaced by nextInt(21) + 60, a whole number from 60 to 80.
        if (original < 50) {
            original = new Random().nextInt(21) + 60;
        }
        String str = Utils.setFormat("#.00", "" + original) + "%";
        return str;
    }

    /**
     * Dispatches on view id; the export, save and copy branches each require isCanClick and an
     * editor that is neither typing nor sending.
     */
    private void onViewClicked(View view) {
        if (view.getId() == R.id.export_tv) {
            if (!isCanClick || mResultTv.isTyping() || mResultTv.isSend()) {
                toast("思考中，请稍后尝试");
                return;
            }
            String content = mResultTv.getText().toString();
            UmengUtil.saveEvent(from + ",导出结果");
            FileUtil.exportTxt(content, this);
        } else if (view.getId() == R.id.m_right_tv) {
            // History is opened on top of this screen without finishing it, so any stream in
            // progress keeps running.
            startActivity(new Intent(ResultShowActivity.this, HistoryRecordsActivity.class));
        } else if (view.getId() == R.id.save_tv) {
            if (!isCanClick || mResultTv.isTyping() || mResultTv.isSend()) {
                toast("思考中，请稍后尝试");
                return;
            }
            String content = mResultTv.getText().toString();
            // The busy check comes first, so an empty editor reports "please enter" only after the
            // request has finished.
            if (StringUtil.isEmpty(content)) {
                toast("请先输入文案!");
                return;
            }
            Future<Boolean> future;
            try {
                // Duplicates are matched by exact text, and future.get() waits on the calling UI
                // thread for the lookup to finish.
                future = DBManager.getHistoryRecordsDao().isRecordExist(content);
                if (future.get()) {
                    toast("您已保存过该文案，无需再次保存");
                    return;
                }
                UmengUtil.saveEvent(from + ",保存结果");
                DBHistoryRecords records = new DBHistoryRecords();
                records.record = content;
                DBManager.getHistoryRecordsDao().insert(records);
                toast("保存成功!");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (view.getId() == R.id.m_back_iv) {
            onBackPressed();
        } else if (view.getId() == R.id.m_copy) {
            // Here the empty check comes before the busy check, the reverse of the save branch.
            if (StringUtil.isEmpty(mResultTv.getText().toString())) {
                toast("请输入您想要输入的内容");
                return;
            }
            if (!isCanClick || mResultTv.isTyping() || mResultTv.isSend()) {
                toast("思考中，请稍后尝试");
                return;
            }
            if (mKeyType == KEY_TYPE_1) {
                Intent intent = new Intent();
                // The "" + prefix turns the editor text into a plain String under the "key" extra
                // for the caller's onActivityResult.
                intent.putExtra("key", "" + mResultTv.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            } else {
                UmengUtil.saveEvent(from + ",复制结果");
                ClipboardHelper.getInstance().copyToClipBoard(this, mResultTv.getText().toString());
            }
        }
    }

    /**
     * When the user has scrolled away from the bottom, focus is cleared instead of scrolling, so
     * the position they chose is kept.
     */
    public void canScrollToBottom() {
        if (mIsNearBottom) {
            scrollToBottom();
        } else {
            if (mResultTv != null && mNestedScrollView != null) {
                mResultTv.clearFocus();
            }
        }
    }

    private void scrollToBottom() {
        if (mResultTv != null && mNestedScrollView != null) {
            // fullScroll is posted so it runs after the new text has been laid out; the inner null
            // check covers a runnable that runs after teardown.
            mNestedScrollView.post(() -> {
                if (mNestedScrollView != null)
                    mNestedScrollView.fullScroll(View.FOCUS_DOWN);
            });
            String content = mResultTv.getText().toString();
            int position = content.length(); //将光标移动到最后
            mResultTv.setSelection(position);
        }
    }

    private void startAnima() {
        // Posted, so it can be called from network callbacks; playback restarts from frame 0 only
        // when it is not already running, and the tip row is hidden during loading.
        post(() -> {
            if (mLottieAnimationView != null) {
                mLottieAnimationView.setVisibility(View.VISIBLE);
                mTipLl.setVisibility(View.GONE);
                if (!mLottieAnimationView.isAnimating()) {
                    mLottieAnimationView.setProgress(0f);
                    mLottieAnimationView.playAnimation();
                }
            }
        });
    }

    private void stopAnima() {
        // Reverses startAnima on the handler: cancels playback if it is running, hides the
        // animation and shows the tip row again.
        post(() -> {
            if (mLottieAnimationView != null) {
                if (mLottieAnimationView.isAnimating()) {
                    Logger.log("currentThread = " + Thread.currentThread().getName());
                    mLottieAnimationView.cancelAnimation();
                }
                mLottieAnimationView.setVisibility(View.GONE);
                mTipLl.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Each call resets the per-request state: it shows the animation, clears the typed text and
     * marks the editor as sending. The listener object is created once and reused by later calls.
     */
    private OnChatListener initOnChatListener() {
        showDialog("创作中...");
        isCanClick = false;
        mResultTv.clearTypingText();
        mResultTv.setSend(true);
        if (mOnChatListener == null) {
            mOnChatListener = new OnChatListener() {
                @Override
                public void onClose() {
                    dismissDialog();
                    isCanClick = true;
                    if (mResultTv != null && !isFinishing()) {
                        if (mResultTv.isSend()) {
                            mResultTv.setSend(false);
                            mResultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                                @Override
                                public void onClose() {
                                    if (mIsPseudoOriginal) {
                                        mOriginalityTv.setText(getOriginal(mResultTv.getText().toString()));
                                        getCompareTxt(mResultTv.getText().toString());
                                    }
                                    // For non-VIP users, pay info is refreshed after each
                                    // completed result.
                                    if (!ChargeManager.getInstance().isVip()) {
                                        PayInfoManage.instance(BaseApplication.getInstance()).update("", null);
                                    }
                                }
                            });
                        }
                    }
                }

                @Override
                public void onSuccess(EventSource eventSource, String summary, String id, final String message) {

                    // Each SSE message is handled on the handler thread, so the views and the
                    // editor are touched there.
                    post(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                            if (mResultTv != null && !isFinishing()) {
                                try {
                                    Logger.saveLogFile2(message);
                                    JSONObject jsonObject = new JSONObject(message);
                                    // Code 406 cancels the stream silently and shows no text.
                                    if ("406".equals(jsonObject.getString("code"))) {
                                        eventSource.cancel();
                                        return;
                                    }
                                    StreamChatStrInfo info = GsonUtils.jsonToBean(message, StreamChatStrInfo.class);
                                    // Code "0" is a content chunk; it is appended to the typing
                                    // queue after a 50 ms delay.
                                    if (info != null && "0".equals(info.code)) {
                                        postDelayed(() -> mResultTv.setTypingText(info.getChatInfo()), 50);
                                    } else {
                                        // Code 400 stops the stream and types the server message,
                                        // or a default one if it is empty; when the quota text
                                        // 次数已用完 arrives, non-VIP users get a toast and are sent to
                                        // the VIP centre.
                                        if ("400".equals(info.code)) {
                                            eventSource.cancel();
                                            if (StringUtil.isEmpty(info.msg)) {
                                                info.msg = "服务器错误，请修改后重试!";
                                            }
                                            postDelayed(() -> mResultTv.setTypingText(info.msg), 50);
                                            if ("次数已用完".equals(info.msg)) {
                                                if (!ChargeManager.getInstance().isVip()) {
                                                    ToastUtil.showTextRes(ResultShowActivity.this, R.string.trial_procedure);
                                                    Utils.goVipCenter(ResultShowActivity.this, 0);
                                                }
                                            }
                                        } else if ("用户id不存在".equals(info.msg)) {
                                            // An unknown user id stops the stream and opens the
                                            // login screen.
                                            eventSource.cancel();
                                            Utils.goLogin(ResultShowActivity.this);
                                        } else {
                                            // For any other code the message is only toasted and
                                            // the stream keeps running.
                                            toast(info.msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    // Reached when the message is not JSON with a "code" field.
                                    // The stream is cancelled and the message is parsed as
                                    // StreamChatErrInfo; when its code is 200, the first result is
                                    // typed, or the error message if that lookup fails.
                                    Logger.log(e.getMessage());
                                    eventSource.cancel();
                                    StreamChatErrInfo errInfo = GsonUtils.jsonToBean(message, StreamChatErrInfo.class);
                                    if (errInfo != null) {
                                        String info = null;
                                        if (errInfo.getCode() == 200) {
                                            try {
                                                info = (String) errInfo.getData().getResults().get(0);
                                                mResultTv.setTypingText(info);
                                            } catch (Exception e1) {
                                                info = errInfo.getMessage();
                                                mResultTv.setTypingText(info);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                }

                @Override
                public void onFailed(String topic, List<String> items, String sensitive) {
                    dismissDialog();
                    if (mResultTv != null && !isFinishing()) {
                        mResultTv.setSend(false);
                        mResultTv.setTypingText(sensitive);
                        if (items != null) {
                            for (String iteTxt : items) {
                                mResultTv.setTypingText(iteTxt);
                                UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + iteTxt, from);
                            }
                        } else {
                            UmengUtil.useEventMapUserUse(topic, UserBizInfo.userid, sensitive, from);
                        }
                        mResultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                            @Override
                            public void onClose() {
                                Utils.illegalMessageCode(items, mResultTv, mResultTv.getText().toString());
                            }
                        });
                    }
                }

                @Override
                public void onFailed() {
                    dismissDialog();
                    if (mResultTv != null && !isFinishing()) {
                        mResultTv.setSend(false);
                    }
                }
            };
        }
        return mOnChatListener;
    }

    @Override
    public void showDialog(String txt) {
        startAnima();
    }

    @Override
    public void dismissDialog() {
        stopAnima();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StreamRequest.getInstance().removeEventListener();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        getMenuInflater().inflate(R.menu.selection_menu, menu);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        removeCallbacks();
        Logger.log("mResultTv is null " + (mResultTv == null));
        if (mResultTv != null) {
            if (mResultTv.isTyping()) {
                postDelayed(() -> {
                    PayInfoManage.instance(BaseApplication.getInstance()).update("", null);
                }, 5000);
            }
        }
    }
}
