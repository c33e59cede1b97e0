/*
 * Runs a text check for sensitive words: the user types or receives text, taps check, and the
 * result is shown as toasts and as highlighted spans in the input field. A check tap validates the
 * text, then runs only inside the callback that Utils.userTools invokes, and calls
 * SensitivityCheckUtils.tweetSensitivityCheck2. Hits and clean results each spend one unit of
 * right 21007. The OnCheckTextListener path reports a result code, which a Handler turns into a
 * toast or into coloured, underlined matches. A separate rights dialog offers a reward ad that
 * adds coins, or two routes to the VIP centre.
 */
package com.bl.aisphhcz.aiui.activity.main;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.RightDeficienceDialog;
import com.bl.aisphhcz.manager.DataManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.UserRightInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCheckTextListener;
import com.bl.aisphhcz.network.interfaces.OnDataListener;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.SensitivityCheckUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TextCheckUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.hjq.toast.u3007o08u30078888_2;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import logging.Logger;

public class CheckWordsActivity extends BaseActivity implements OnCheckTextListener {

    /**
     * Passed as the source tag when the interstitial ad screen is opened from initView.
     */
    private final String TAG_FROM = "敏感词检测";

    private LinearLayout mRootLl;
    private TextView mTitleTv;
    private TextView mSizeTv;
    private EditText mInputEt;

    private android.view.View mMBackIv;
    private android.view.View mMDeleteLl;
    private android.view.View mMCheckTv;

    /**
     * Holds the text the last check ran on, seeded from the intent and reread on each check tap;
     * the highlight branch of the handler indexes into this string, not the current field
     * contents.
     */
    String inputStr;

    public interface CanUseCallback {
        void onCanUse(boolean canUse);
    }

    public void isCanUse(final CheckWordsActivity.CanUseCallback callback) {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_check_words;
    }

    /**
     * Must run before any other use of the view fields; the three clickable views all share
     * onViewClicked, which tells them apart by id.
     */
    private void bindView() {
        mRootLl = (LinearLayout) findViewById(com.bl.aisphhcz.R.id.m_root_ll);
        mTitleTv = (TextView) findViewById(com.bl.aisphhcz.R.id.m_title_tv);
        mSizeTv = (TextView) findViewById(R.id.m_size_tv);
        mInputEt = (EditText) findViewById(R.id.m_input_et);

        mMBackIv = (android.view.View) findViewById(com.bl.aisphhcz.R.id.m_back_iv);
        mMDeleteLl = (android.view.View) findViewById(com.bl.aisphhcz.R.id.m_delete_ll);
        mMCheckTv = (android.view.View) findViewById(com.bl.aisphhcz.R.id.m_check_tv);
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMDeleteLl.setOnClickListener(view -> onViewClicked(view));
        mMCheckTv.setOnClickListener(view -> onViewClicked(view));
    }

    @Override
    protected void initView() {
        bindView();
        Utils.setStatusBar(this, mRootLl);
        mTitleTv.setText("敏感词检测");
        // The "input" extra is optional; when it is missing or empty the field stays blank and the
        // counter keeps whatever text the layout gives it.
        inputStr = getIntent().getStringExtra("input");
        if (!StringUtil.isEmpty(inputStr)) {
            mInputEt.setText(inputStr);
            // The counter is the char count followed by "/4500", so "abc" shows "3/4500".
            mSizeTv.setText(mInputEt.getText().toString().length() + "/4500");
        }


        // Fires on every change, including the clear button's setText("") and the handler's
        // setText(style), so the counter always follows the field.
        mInputEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mSizeTv.setText(mInputEt.getText().toString().length() + "/4500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        showInterstitialAd();

    }

    private void onViewClicked(android.view.View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        } else if (view.getId() == R.id.m_delete_ll) {
            mInputEt.setText("");
        } else if (view.getId() == R.id.m_check_tv) {
            inputStr = mInputEt.getText().toString();
            // The validity check runs before the empty check, so text that fails TextCheckUtils
            // gets the "correct text" toast rather than the "enter text" one.
            if (!TextCheckUtils.isValidText(inputStr)) {
                toast("请输入正确的文本!");
                return;
            }
            if (StringUtil.isEmpty(inputStr)) {
                ToastUtil.showToast(this, "请输入文案!");
            } else {
                // Nothing below runs unless Utils.userTools calls callBack.
                Utils.userTools(this, new OnCallBackListener() {
                    @Override
                    public void callBack() {
                        UmengUtil.useEventMapUserUse(UserBizInfo.userid, "成功", "敏感词检测");
                        showDialog("检测中...");
                        // The two outcomes that spend right 21007 are onSuccess (clean text) and
                        // the list form of onFailed (words found); the other two failure forms
                        // only close the progress dialog.
                        SensitivityCheckUtils.tweetSensitivityCheck2(CheckWordsActivity.this, inputStr, new BizCallBackListener() {
                            @Override
                            public void onSuccess(String inType) {
                                toast("无敏感词");
                                dismissDialog();
                                DataManager.getInstance().expendRights(CheckWordsActivity.this, 21007, 1);
                                Utils.toolUsedSuccessfully();
                            }

                            @Override
                            public void onFailed(String inCode, String inMessage) {
                                dismissDialog();
                            }

                            @Override
                            public void onFailed(String inCode, List<String> list) {
                                dismissDialog();
                                DataManager.getInstance().expendRights(CheckWordsActivity.this, 21007, 1);
                                // Guards list.get(0) and the highlight call; an empty list throws
                                // here, and the exception is only printed after the right has
                                // already been spent.
                                try {
                                    toast("敏感词：" + list.get(0));
                                    Utils.illegalMessageCode(list, mInputEt, inputStr);
                                    Utils.toolUsedSuccessfully();
                                    UmengUtil.useEventMapUserUse("-1", UserBizInfo.userid, "敏感词" + list.get(0), "敏感词检测");

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailed(String result) {
                                dismissDialog();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * Maps the result code to a handler message: 0 means none found (1000), 1 means hits whose
     * list is kept in items (2000), and any other code means failure (3000). The progress dialog
     * is dismissed first in every case.
     */
    @Override
    public void checkText(int code, List<String> items, String inText) {
        dismissDialog();
        if (code == 0) {
            handler.sendEmptyMessage(1000);
        } else {
            if (code == 1) {
                this.items = items;
                handler.sendEmptyMessage(2000);
            } else {
                handler.sendEmptyMessage(3000);
            }
        }
    }

    /**
     * Replaced by reference when checkText gets code 1, and read only by the 2000 branch of the
     * handler.
     */
    List<String> items = new ArrayList<>();

    /**
     * Built during field initialisation with the constructing thread's looper, so its callback
     * does the UI work on that thread.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Drops results that arrive while the activity is finishing, so no views are updated
            // on a closing screen.
            if (isFinishing()) {
                return false;
            }
            if (msg.what == 1000) {
                ToastUtil.showToast(CheckWordsActivity.this, "未检测到敏感词汇!");
            } else if (msg.what == 2000) {
                SpannableStringBuilder style = new SpannableStringBuilder(inputStr);
                for (int k = 0; k < items.size(); k++) {
                    // Each item has '&' removed, and only its first occurrence in inputStr is
                    // marked; "end" is a length, not an index. For example, with inputStr "abcab"
                    // and item "a&b", the search text is "ab", start is 0 and length is 2, so
                    // [0,2) is marked and the second "ab" at 3 is not.
                    int start = inputStr.indexOf(items.get(k).replaceAll("&", ""));
                    int end = items.get(k).replaceAll("&", "").length();
                    // An item that is not found gives -1 and is skipped.
                    if (start >= 0) {
                        //如果包括符合条件的字符串,就将该字符串改为指定颜色
                        style.setSpan(new ForegroundColorSpan(Color.parseColor("#F4496D")), start, start + end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        style.setSpan(new UnderlineSpan(), start, start + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                mInputEt.setMovementMethod(LinkMovementMethod.getInstance());
                mInputEt.setText(style);
                ToastUtil.showToast(CheckWordsActivity.this, "检测到敏感词汇!");
            } else if (msg.what == 3000) {
                ToastUtil.showToast(CheckWordsActivity.this, "检测失败,请重试或者联系客服");
            }
            // Returning false also lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears any queued result messages so the callback cannot touch views after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Overloads the base class's showDialog(String) progress dialog; this one opens the
     * rights-shortfall dialog for right 21007.
     */
    public void showDialog() {
        RightDeficienceDialog dialog = new RightDeficienceDialog(this);
        dialog.setData("21007", 0);
        dialog.setOnItemsClickListener(new OnItemsClickListener() {
            @Override
            public void onItemsClick(int positions) {
                // Position 0 plays a reward video; positions 1 and 2 both open the VIP centre,
                // with arguments 1 and 0.
                switch (positions) {
                    case 0: {
                        showDialog("广告加载中...");
                        AdManager.getInstance().showRewardVideoAd(CheckWordsActivity.this, null, "敏感词检测", new AdBase.AdListener() {
                            @Override
                            public void onDismiss() {
                                Logger.d("onDismiss");
                                dismissDialog();
                            }

                            @Override
                            public void onFail(String s, int i) {
                                Logger.d("onFail：" + s + "::" + i);
                                toast(s);
                                dismissDialog();
                            }

                            @Override
                            public void onLoad() {
                                Logger.d("onLoad");
                            }

                            @Override
                            public void onReward() {
                                // A reward requests coins with type 107. On success it refreshes
                                // the dialog's data and shows a message through the imported toast
                                // class.
                                dismissDialog();
                                Logger.d("onReward");
                                DataManager.getInstance().addCoinsRequest(CheckWordsActivity.this, 107, "看广告获取积分", 0, 1, 1, new OnDataListener<List<UserRightInfo.DetailDao>>() {
                                    @Override
                                    public void onSuccess(List<UserRightInfo.DetailDao> data) {
                                        // A per-user counter kept under a key built from the user
                                        // id, with a default of 0; it is read, then written back
                                        // one higher, so 2 becomes 3.
                                        int watch_ad_max_size = (int) SPUtils.get("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, 0);
                                        dialog.refreshData();
                                        u3007o08u30078888_2.O8("看广告完成，获取1积分!");
                                        SPUtils.put("WATCH_AD_MAX_SIZE_" + UserBizInfo.instance().userid, watch_ad_max_size + 1);
                                    }

                                    @Override
                                    public void onError(String message) {
                                        toast(message);
                                    }
                                });
                            }

                            @Override
                            public void onShow() {
                                Logger.d("onShow");

                            }
                        });
                    }
                    break;
                    case 1: {
                        Utils.goVipCenter(CheckWordsActivity.this, 1);
                    }
                    break;
                    case 2: {
                        Utils.goVipCenter(CheckWordsActivity.this, 0);
                    }
                    break;
                }
            }
        });
        dialog.show();
    }

    /**
     * Opens the ad screen tagged with TAG_FROM; initView calls it each time the screen is set up.
     */
    public void showInterstitialAd() {
        Utils.goAdActivity(this,TAG_FROM);
    }
}
