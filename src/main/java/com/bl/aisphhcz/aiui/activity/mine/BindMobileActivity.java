/*
 * Lets the user bind a phone number by requesting an SMS code, checking the typed code against the
 * one the SMS request returned, and then sending a user-info update. Network callbacks reach the
 * UI through mHandler messages, which also drive the 60-second resend countdown through runnable;
 * both are cleared in onDestroy. The shared fields mobile and code link the steps: requestSMS
 * reads mobile and fills code, and the bind click compares against code, so a code must be fetched
 * first. Skip, back and a successful bind all call PayInfoManage update with empty arguments
 * before the screen closes.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizSMSRequest;
import com.bl.aisphhcz.network.BizUpdateUserInfoRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.fenvero.common.widget.GradientView;
import com.hwangjr.rxbus.RxBus;

/*
 * * 绑定手机
 * */
public class BindMobileActivity extends BaseActivity {

    /**
     * Message kinds for mHandler: MSG_SMS starts the countdown, MSG_SMS_TIP only toasts the string
     * in obj, and the two invite kinds close the screen, the failing one after a toast.
     */
    private static final int MSG_SMS = 0;
    private static final int MSG_SMS_TIP = 1;
    private static final int MSG_INVITE = 3;
    private static final int MSG_INVITE_FAIL = 4;

    private LinearLayout mRootLl;
    private TextView mTitleTv, mCodeTv;
    private EditText mPhoneEt, mCodeEt;

    private GradientView mSkipTv;
    String type;
    /**
     * Countdown length in seconds; leftTime is set to it in initView and again whenever the
     * countdown ends.
     */
    private final int LEFT_TIME = 60;
    private int leftTime;

    /**
     * Built while the activity is constructed on the main thread, so messages are handled on the
     * main looper; the isFinishing check drops results that arrive after the screen has started
     * closing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case MSG_SMS:
                    ToastUtil.toast(BindMobileActivity.this, "验证码已发送!");
                    startLeftTime();
                    break;
                case MSG_SMS_TIP:
                    String info = (String) msg.obj;
                    ToastUtil.toast(BindMobileActivity.this, info);
                    break;
                case MSG_INVITE_FAIL:
                    String inviteInfo = (String) msg.obj;
                    ToastUtil.toast(BindMobileActivity.this, inviteInfo);
                    finish();
                    break;
                case MSG_INVITE:
                    finish();
                    break;
            }
        }
    };

    private void bindView() {
        mRootLl = findViewById(R.id.m_root_ll);
        mTitleTv = findViewById(R.id.m_title_tv);
        mPhoneEt = findViewById(R.id.m_phone_et);
        mCodeEt = findViewById(R.id.m_code_et);
        mCodeTv = findViewById(R.id.m_code_tv);
        mSkipTv = findViewById(R.id.m_skip_tv);

        // These look up the same skip and code ids as mSkipTv and mCodeTv, so both names refer to
        // one view each; the m-prefixed fields are only used to wire clicks.
        mMSkipTv = findViewById(R.id.m_skip_tv);
        mMBackIv = findViewById(R.id.m_back_iv);
        mMCodeTv = findViewById(R.id.m_code_tv);
        mMBindTv = findViewById(R.id.m_bind_tv);
        mMSkipTv.setOnClickListener(view -> onViewClicked(view));
        mMBackIv.setOnClickListener(view -> onViewClicked(view));
        mMCodeTv.setOnClickListener(view -> onViewClicked(view));
        mMBindTv.setOnClickListener(view -> onViewClicked(view));
    }

    private View mMSkipTv;
    private View mMBackIv;
    private View mMCodeTv;
    private View mMBindTv;

    private void onViewClicked(View view) {
        // Leaving by skip or back runs the same PayInfoManage update as a successful bind, without
        // binding.
        if (view.getId() == R.id.m_skip_tv || view.getId() == R.id.m_back_iv) {
            PayInfoManage.instance(BindMobileActivity.this).update("", null);
            finish();
        } else if (view.getId() == R.id.m_code_tv) {
            // Stored in the shared field because requestSMS takes no number argument and sends
            // this one.
            mobile = mPhoneEt.getText().toString();
            if (StringUtil.isEmpty(mobile)) {
                ToastUtil.toast(this, "请输入手机号!");
                return;
            }
            if (!PhoneUtils.isMobile(mobile)) {
                ToastUtil.toast(this, "手机号格式不正确!");
                return;
            }
            requestSMS();
        } else if (view.getId() == R.id.m_bind_tv) {
            // 绑定手机号
            mobile = mPhoneEt.getText().toString();
            verifyCode = mCodeEt.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.toast(this, "请输入手机号!");
                return;
            }
            if (!PhoneUtils.isMobile(mobile)) {
                ToastUtil.toast(this, "手机号格式不正确!");
                return;
            }

            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.toast(this, "请输入验证码!");
                return;
            }
            // code stays null until an SMS request succeeds, and equals on null is false, so
            // binding before fetching a code always stops here with the wrong-code toast.
            if (!verifyCode.equals(code)) {
                ToastUtil.toast(this, "验证码不正确!");
                return;
            }
            requestBindMobile();
        }
    }

    String mobile;
    String verifyCode;
    String status;
    String code;

    /**
     * Ticks once a second on mHandler: from 60 it shows 59 down to 0, then the next tick makes
     * leftTime -1, so the label and red colour are restored, leftTime returns to 60 and the button
     * becomes clickable, 61 seconds after startLeftTime.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            if (leftTime >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                mHandler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                leftTime = LEFT_TIME;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    private void requestBindMobile() {
        // The number is put into UserBizInfo and saved before the request is created, and it stays
        // there whether the request fails or succeeds.
        UserBizInfo.instance().telephone = mobile;
        UserBizInfo.instance().saveToFile();
        BizUpdateUserInfoRequest request = new BizUpdateUserInfoRequest(this);
        request.start(new BizUpdateUserInfoRequest.BizUpdateUserInfoListener() {
            @Override
            public void onFailed(String info) {
                // Failures reuse MSG_SMS_TIP so the server message is toasted through the handler.
                Message msg = new Message();
                msg.what = MSG_SMS_TIP;
                msg.obj = info;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String userID) {

                status = "onSuccess";
                // Clears the isBind flag that initView may have set, then broadcasts a
                // login_complete event on the refresh tag before closing.
                SPUtils.put("isBind", false);

                PayInfoManage.instance(BindMobileActivity.this).update("", null);
                RefreshEvent refreshEvent = new RefreshEvent("login_complete");
                RxBus.get().post("refresh", refreshEvent);
                finish();
            }
        });
    }

    private void requestSMS() {
        BizSMSRequest request = new BizSMSRequest(this);
        request.start(new BizCallBackListener() {
            @Override
            public void onFailed(String info) {
                Message msg = new Message();
                msg.obj = info;
                msg.what = MSG_SMS_TIP;
                mHandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String object) {
                // The returned string becomes the expected verification code for the bind check.
                code = object;
                mHandler.sendEmptyMessage(MSG_SMS);
            }
        }, mobile);
    }

    /**
     * Disables the button and shows the full 60 seconds at once; the first decrement happens in
     * runnable one second later.
     */
    private void startLeftTime() {
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        mHandler.postDelayed(runnable, 1000);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        bindView();

        type = getIntent().getStringExtra("type");
        status = getIntent().getStringExtra("status");
        Utils.setStatusBar(BindMobileActivity.this, mRootLl);
        mTitleTv.setText("手机绑定");
        leftTime = LEFT_TIME;

        // A non-empty status extra sets isBind to true and hides skip, so only back or a
        // successful bind, which resets isBind to false, leaves the screen.
        if (StringUtil.isEmpty(status)) {
            mSkipTv.setVisibility(View.VISIBLE);
        } else {
            SPUtils.put("isBind", true);
            mSkipTv.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // The PayInfoManage update runs after super, which has already started finishing the
        // activity.
        super.onBackPressed();
        PayInfoManage.instance(BindMobileActivity.this).update("", null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and the posted countdown runnable so neither touches views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
