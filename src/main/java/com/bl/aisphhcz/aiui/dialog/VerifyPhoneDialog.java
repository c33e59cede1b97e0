/*
 * Shows a phone-verification dialog: the user types a number, asks for an SMS code, types the code
 * back, and the number is bound to the account. Clicks go through onClick, which validates the
 * input and then starts BizSMSRequest or BizUpdateUserInfoRequest. Results from both requests are
 * posted to mHandler, which shows toasts and starts the resend countdown. The countdown is a
 * Runnable that re-posts itself on mHandler every second while leftTime counts down from
 * LEFT_TIME. The code from the SMS reply is kept in code, and binding is allowed only when the
 * typed code equals it.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.BizSMSRequest;
import com.bl.aisphhcz.network.BizUpdateUserInfoRequest;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtil;

/**
 * 手机认证弹窗
 */

public class VerifyPhoneDialog extends Dialog implements View.OnClickListener {

    EditText mPhoneEt;
    EditText mCodeEt;
    TextView mCodeTv;
    TextView mCancleTv;
    TextView mBindTv;

    /**
     * Message kinds for mHandler; MSG_ERROR_SMS carries any toast text in msg.obj, whether it
     * reports an error or a success.
     */
    private final static int MSG_SMS = 0;
    private final static int MSG_ERROR_SMS = 1;
    String mobile;
    /**
     * code is the value returned by the SMS request, verifyCode is what the user typed; code stays
     * null until an SMS request succeeds.
     */
    String code;
    String verifyCode;

    private final int LEFT_TIME = 60;
    /**
     * Seconds left in the resend countdown; reset to LEFT_TIME in onCreate and again when the
     * countdown ends.
     */
    private int leftTime;

    Context context;

    /**
     * A Handler built with no Looper uses the Looper of the thread that creates the dialog, so
     * toasts and the countdown run there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SMS:
                    ToastUtil.show(context,"验证码已发送!");
                    startLeftTime();
                    break;
                case MSG_ERROR_SMS:
                    String error = (String) msg.obj;
                    ToastUtil.show(context,error);
                    break;
            }
        }
    };

    public VerifyPhoneDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    /**
     * The new number is put into the shared UserBizInfo instance before the request starts, and is
     * saved with saveToFile only after the server reports success.
     */
    private void requestBindMobile() {
        UserBizInfo.instance().telephone = mobile;
        new BizUpdateUserInfoRequest(context).start(new BizUpdateUserInfoRequest.BizUpdateUserInfoListener() {
            @Override
            public void onFailed(String msg) {
                Message message = new Message();
                message.what = MSG_ERROR_SMS;
                message.obj = msg;
                mHandler.sendMessage(message);
            }

            @Override
            public void onSuccess(String msg) {
                UserBizInfo.instance().saveToFile();
                // The dialog is dismissed first; the success toast then goes through the same
                // MSG_ERROR_SMS path, so msg.obj holds the text to show.
                dismiss();

                Message message = new Message();
                message.what = MSG_ERROR_SMS;
                message.obj = "认证成功!";
                mHandler.sendMessage(message);
            }
        });
    }

    /**
     * On success the returned code is stored for the comparison in onClick, and MSG_SMS starts the
     * countdown; a failure posts nothing.
     */
    private void requestSMS() {
        new BizSMSRequest(context).start(new BizCallBackListener() {
            @Override
            public void onFailed(String msg) {
            }

            @Override
            public void onSuccess(String verifyCode) {
                code = verifyCode;
                mHandler.sendEmptyMessage(MSG_SMS);
            }
        }, mobile);
    }

    /**
     * One countdown tick, for example: startLeftTime shows 60s, then the ticks show 59, 58 … 0,
     * and the next tick reaches -1, so the label resets, leftTime goes back to 60 and the button
     * can be clicked again, about 61 seconds after the first click.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {

            leftTime -= 1;            //每过一秒，剩余时长减一秒

            if (leftTime >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
                mCodeTv.setTextColor(context.getResources().getColor(R.color.third_color));
                mHandler.postDelayed(this, 1000);       //一秒后再次执行，实现倒计时的效果
            } else {
                mCodeTv.setText("获取验证码");
                leftTime = LEFT_TIME; //重置时长
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(context.getResources().getColor(R.color.theme_color));
            }
        }
    };

    /**
     * Disables the resend button before the first tick, so a second SMS cannot be requested while
     * the countdown runs.
     */
    private void startLeftTime(){
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
        mCodeTv.setTextColor(context.getResources().getColor(R.color.third_color));
        mHandler.postDelayed(runnable, 1000);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_code_tv) {
            mobile = mPhoneEt.getText().toString();
            if(StringUtil.isEmpty(mobile)){
                ToastUtil.show(context,"请输入手机号!");
            }else if(!PhoneUtils.isMobile(mobile)){
                ToastUtil.show(context,"手机号格式不正确!");
            }else {
                requestSMS();
            }
        } else if (id == R.id.m_cancle_tv) {
            dismiss();
        } else if (id == R.id.m_bind_tv) {
            mobile = mPhoneEt.getText().toString();
            verifyCode = mCodeEt.getText().toString();
            // The checks run in order (empty number, bad format, empty code, code mismatch), and
            // only the first failure is shown; a code typed before any SMS reply never matches,
            // because code is still null.
            if(TextUtils.isEmpty(mobile)){
                ToastUtil.show(context,"请输入手机号!");
            }else if(!PhoneUtils.isMobile(mobile)){
                ToastUtil.show(context,"手机号格式不正确!");
            }else if(TextUtils.isEmpty(verifyCode)){
                ToastUtil.show(context,"请输入验证码!");
            }else if(!verifyCode.equals(code)){
                ToastUtil.show(context,"验证码不正确!");
            }else {
                requestBindMobile();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verify_phone);
        // Width is the screen width minus 80dp; height -2 is WRAP_CONTENT.
        getWindow().setLayout(Utils.getScreenW(context) - Utils.dip2px(context, 80), -2);
        mPhoneEt = (EditText) findViewById(R.id.m_phone_et);
        mCodeEt = (EditText) findViewById(R.id.m_code_et);
        mCodeTv = (TextView) findViewById(R.id.m_code_tv);
        mCancleTv = (TextView) findViewById(R.id.m_cancle_tv);
        mBindTv = (TextView) findViewById(R.id.m_bind_tv);
        leftTime = LEFT_TIME;
        mCodeTv.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
        mBindTv.setOnClickListener(this);
    }

}
