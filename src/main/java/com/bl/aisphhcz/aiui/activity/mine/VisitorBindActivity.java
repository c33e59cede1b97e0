/*
 * Lets a visitor bind an account by one of three routes: an SMS code plus a typed phone number,
 * carrier one-key phone authentication through PhoneNumberAuthHelper, or WeChat authorization
 * through UMShareAPI. Every route is gated on the privacy agreement flag and ends in a
 * ThirdPartLogin call. Its onSuccess/onFailed callbacks are turned into messages for mHandler, so
 * dialogs, toasts and finish() run on the thread that built the activity. The SMS route keeps the
 * code returned by BizSMSRequest and compares it with the typed one before binding. With the
 * "isBind" extra set, back is disabled, so the screen closes only on a successful bind or a
 * "refresh" bus event.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.binding.BindView;
import com.bl.aisphhcz.binding.OnClick;
import com.bl.aisphhcz.manager.ThirdPartLogin;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.BizSMSRequest;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.Data;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements ThirdPartLogin.OnCallBackTwoResult so that all three bind routes report their result
 * through the same onSuccess/onFailed pair at the end of this class.
 */
public class VisitorBindActivity extends BaseActivity implements ThirdPartLogin.OnCallBackTwoResult {

    @BindView(R.id.mobile)
    LinearLayout mobile;
    @BindView(R.id.wechat)
    LinearLayout wechat;

    @BindView(R.id.m_back_iv)
    ImageView mBackIv;
    @BindView(R.id.m_choice_iv)
    ImageView mChoiceIv;
    @BindView(R.id.m_wechat_ll)
    LinearLayout mWechatLl;
    @BindView(R.id.m_mobile_et)
    EditText mMobileEt;
    @BindView(R.id.m_code_et)
    EditText mCodeEt;
    @BindView(R.id.m_code_tv)
    TextView mCodeTv;
    @BindView(R.id.m_mobile_ll)
    LinearLayout mMobileLl;
    @BindView(R.id.m_weixin_ll)
    LinearLayout mWeixinLl;

    /**
     * Flipped by the choice icon, or forced to true when the consent dialog is confirmed. Each
     * bind route checks it first, but sending an SMS code does not.
     */
    private boolean isAgree = false;  //用户是否同意

    /**
     * The what-codes handled by mHandler. Only MSG_BIND_FAIL and MSG_SEND_MSG carry a String in
     * obj.
     */
    private static final int MSG_BIND_SUCCESS = 0;
    private static final int MSG_BIND_FAIL = 1;
    private static final int MSG_SEND_CODE = 2;
    private static final int MSG_SEND_MSG = 3;

    private static final int LEFT_TIME = 60;

    /**
     * The seconds left before a new code may be requested. The countdown runnable resets it to
     * LEFT_TIME when it finishes.
     */
    private int leftTime = LEFT_TIME;

    private String mobileStr;
    private String verifyCode;  //输入的验证码
    /**
     * Stays null until an SMS request succeeds, so pressing bind before that always fails the
     * comparison in bindByPhone.
     */
    private String code; // 点获取验证码时 返回的验证码

    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;

    private UMShareAPI mShareAPI;

    /**
     * Any failure to start the activity is only printed, never rethrown.
     */
    public static void startThis(Activity c) {
        try {
            c.startActivity(new Intent(c, VisitorBindActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_visitor_bind;
    }

    /**
     * Read from the launching intent and defaults to false. When true, the back arrow is hidden
     * and onBackPressed does nothing.
     */
    boolean isBind = false;

    @Override
    protected void initView() {
        // Registration is needed for onRefresh to receive "refresh" events. It is undone in
        // onDestroy.
        RxBus.get().register(this);
        isBind = getIntent().getBooleanExtra("isBind",false);
        Log.e("############", "isBind==" + isBind);
        // Must run before any one-key bind, because it creates mTokenResultListener, which
        // bindByOneKeyLogin passes back to PhoneNumberAuthHelper.getInstance.
        sdkInit("YOUR_AUTH_SDK_SECRET");
        mShareAPI = UMShareAPI.get(this);
        Utils.UMInit(this);
        // The WeChat panel is shown first. The phone panel appears only after the "mobile" button
        // is tapped.
        mWechatLl.setVisibility(View.VISIBLE);
        mMobileLl.setVisibility(View.GONE);
        if (isBind) {
            mBackIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish the WeChat authorization and call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Log.e("##############", "onBackPressed  isBind==" + isBind);
        // When isBind is true the press is swallowed, so the user cannot leave without binding.
        if (!isBind) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Clears queued bind/SMS messages and any pending countdown tick, so nothing touches the
        // views after destroy.
        mHandler.removeCallbacksAndMessages(null);
        if (mPhoneNumberAuthHelper != null) {
            mPhoneNumberAuthHelper.setAuthListener(null);
        }
        dismissDialog();
    }

    private void toggleAgreement() {
        isAgree = !isAgree;
        mChoiceIv.setImageResource(isAgree ? R.mipmap.icon_choice_blue : R.mipmap.icon_unchoose);
    }

    @OnClick({R.id.m_bind_tv, R.id.m_choice_iv, R.id.m_code_tv, R.id.m_one_login_tv, R.id.m_weixin_ll ,R.id.privacy, R.id.user_statement, R.id.mobile, R.id.wechat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.m_bind_tv:
                // The checks run in order: empty phone, bad format, empty code, then agreement.
                // The first that fails shows a toast or dialog and returns. Accepting the dialog
                // here only sets the flag, so the user must tap bind again.
                mobileStr = mMobileEt.getText().toString().trim();
                verifyCode = mCodeEt.getText().toString().trim();
                if (TextUtils.isEmpty(mobileStr)) {
                    ToastUtil.show(this, "请输入手机号!");
                    return;
                } else if (!PhoneUtils.isMobile(mobileStr)) {
                    ToastUtil.show(this, "手机号格式不正确!");
                    return;
                } else if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.show(this, "请输入验证码!");
                    return;
                } else if (!isAgree) {
                    DialogHelper.consentToPrivacy(VisitorBindActivity.this, new BaseDialog2.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog2 dialog, View view) {
                            isAgree = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                bindByPhone();
                break;
            case R.id.m_choice_iv:
                toggleAgreement();
                break;
            case R.id.m_code_tv:
                // Requesting a code validates only the phone number. The agreement is not required
                // at this step.
                mobileStr = mMobileEt.getText().toString().trim();
                if (StringUtil.isEmpty(mobileStr)) {
                    ToastUtil.show(this, "请输入手机号!");
                    return;
                } else if (!PhoneUtils.isMobile(mobileStr)) {
                    ToastUtil.show(this, "手机号格式不正确!");
                    return;
                }
                requestSMS();
                break;
            case R.id.m_one_login_tv:
                if (!isAgree) {
                    DialogHelper.consentToPrivacy(VisitorBindActivity.this, new BaseDialog2.OnClickListener() {
                        @Override
                        public void onClick(BaseDialog2 dialog, View view) {
                            isAgree = true;
                            mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                            // Unlike the phone route, accepting the dialog here continues straight
                            // into the one-key flow.
                            bindByOneKeyLogin();
                        }
                    });
                    return;
                }
                bindByOneKeyLogin();
                break;
            case R.id.m_weixin_ll:
            case R.id.wechat:
                startWeixinBind();
                break;
            // Switches from the WeChat panel to the phone panel and swaps which button is visible.
            // The now-visible "wechat" button starts WeChat authorization and does not switch the
            // panels back.
            case R.id.mobile:
                mWechatLl.setVisibility(View.GONE);
                mMobileLl.setVisibility(View.VISIBLE);
                mobile.setVisibility(View.GONE);
                wechat.setVisibility(View.VISIBLE);
                break;
            case R.id.privacy:
                HelpActivity.startThis(VisitorBindActivity.this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.user_statement:
                HelpActivity.startThis(VisitorBindActivity.this, "用户服务条款", Utils.getUserStatementUrl());
                break;
        }
    }

    private void startWeixinBind() {
        if (!isAgree) {
            DialogHelper.consentToPrivacy(VisitorBindActivity.this, new BaseDialog2.OnClickListener() {
                @Override
                public void onClick(BaseDialog2 dialog, View view) {
                    isAgree = true;
                    mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                    requestWeixinAuth();
                }
            });
        } else {
            requestWeixinAuth();
        }
    }

    private void requestWeixinAuth() {
        // Asks UMShareAPI for the WeChat user profile. Progress and the result arrive in
        // umAuthListener.
        mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    private final UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            String loginText = "绑定中...";
            // The dialog is dismissed after 2000 ms whatever happens, and earlier on error or
            // cancel.
            showDialog(loginText);
            // 防止卡在等待页
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissDialog();
                }
            }, 2000);
        }

        @Override
        public void onComplete(SHARE_MEDIA media, int i, Map<String, String> map) {
            // Only platforms whose name contains "wx" are handled. Any other completion is ignored
            // and the dialog simply times out.
            if (media.getName().contains("wx")) {
                // The "logining" type is posted on the "refresh" tag. This activity's own
                // onRefresh ignores it, because it finishes only on two other types.
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos paramInfo = new ParamsInfos();
                paramInfo.authtype = "weixin";
                paramInfo.authname = map.get("name");
                // Derived from the unionid with "bl" appended, e.g. unionid "abc" gives "abcbl".
                paramInfo.authpassword = map.get("unionid") + "bl";
                paramInfo.authunionid = map.get("unionid");
                paramInfo.name = map.get("name");
                // A gender value of "男" maps to "0" and every other value maps to "1".
                paramInfo.sex = map.get("gender").equals("男") ? "0" : "1"; // 男 0，女 1
                paramInfo.qq = "";
                paramInfo.telephone = "";
                paramInfo.weixin = "";
                paramInfo.email = "";
                paramInfo.photo = map.get("iconurl");
                onThirdLogin(paramInfo);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            dismissDialog();
            // Only the not-installed error message leads to a toast. Other errors just close the
            // dialog.
            if (throwable != null && throwable.getMessage() != null && throwable.getMessage().contains("没有安装应用")) {
                ToastUtil.show(VisitorBindActivity.this, "请先安装微信！");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            dismissDialog();
        }
    };

    private void bindByPhone() {
        // The caller guarantees verifyCode is non-empty. If no code was fetched yet, code is null,
        // equals returns false and the toast is shown.
        if (!verifyCode.equals(code)) {  // 输入的验证码和 网络返回的验证码一致
            ToastUtil.show(this, "验证码不正确!");
            return;
        }
        String loginText = "绑定中...";
        showDialog(loginText);
        // ThirdPartLogin reports back through this activity's onSuccess/onFailed, which post to
        // mHandler.
        ThirdPartLogin.instance(this).loginByPhone(mobileStr, this);
    }

    private void requestSMS() {
        new BizSMSRequest(this).start(new BizCallBackListener() {
            @Override
            public void onSuccess(String authcode) {
                code = authcode;
                // The stored code is used later by bindByPhone. The message shows a toast and
                // starts the resend countdown.
                mHandler.sendEmptyMessage(MSG_SEND_CODE);
            }

            @Override
            public void onFailed(String msg) {
                Message message = Message.obtain();
                message.what = MSG_SEND_MSG;
                message.obj = msg;
                mHandler.sendMessage(message);
            }
        }, mobileStr);
    }

    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Once the activity is finishing, queued messages are dropped so no toast or dialog
            // call reaches a closing screen.
            if (isFinishing()) {
                return false;
            }

            switch (msg.what) {
                case MSG_BIND_SUCCESS:
                    // The loading dialog was opened by whichever bind route started. Finishing
                    // here ends the screen after any successful bind.
                    dismissDialog();
                    finish();
                    break;
                case MSG_BIND_FAIL:
                    String err = (String) msg.obj;  //登录失败原因

                    dismissDialog();
                    Toast.makeText(VisitorBindActivity.this, "登录失败，请稍候重试:" + err, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_SEND_CODE:
                    ToastUtil.show(VisitorBindActivity.this, "验证码已发送!");
                    startLeftTime();
                    break;
                case MSG_SEND_MSG:
                    String msgStr = (String) msg.obj;
                    ToastUtil.show(VisitorBindActivity.this, msgStr);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    private void startLeftTime() {
        // The button stays unclickable until the countdown runnable re-enables it.
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + leftTime + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        mHandler.postDelayed(mCountDownRunnable, 1000);
    }

    private final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            // Starting from 60, the label shows 60 and then, one tick per second, 59 down to 0.
            // The next tick takes leftTime to -1, which restores the plain label, resets it to 60
            // and re-enables the button, about 61 seconds in all.
            leftTime--;
            if (leftTime >= 0) {
                mCodeTv.setText("获取验证码(" + leftTime + "s)");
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

    /**
     * 一键登陆
     */
    private void bindByOneKeyLogin() {
        // Obtains the helper again, using the application context and the listener built in
        // sdkInit.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        mPhoneNumberAuthHelper.checkEnvAvailable(2); //这里要调用环境检查
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true); //授权页横屏全屏
        // A 5000 ms timeout for fetching the token. The loading dialog is shown right after the
        // request is issued.
        getLoginToken(5000);
    }

    private void sdkInit(String secretInfo) {
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // Only this exact code forwards the token. Any other code reaching
                    // onTokenSuccess is ignored.
                    if ("600000".equals(tokenRet.getCode())) {
                        getResultWithToken(tokenRet.getToken());
                        // The listener is detached after the first accepted token, so later SDK
                        // callbacks cannot start a second bind.
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.hideLoginLoading();
                    mPhoneNumberAuthHelper.setAuthListener(null);
                }
                dismissDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    // For these two codes the auth page is closed without a message. Any other
                    // code shows the fallback toast. A parse error is only printed.
                    if ("700000".equals(tokenRet.getCode()) ||
                            "700001".equals(tokenRet.getCode())) {
                        if (mPhoneNumberAuthHelper != null) {
                            mPhoneNumberAuthHelper.quitLoginPage();
                        }
                    } else {
                        ToastUtil.show(VisitorBindActivity.this, "一键登录失败请使用其他绑定方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        //拿到 PhoneNumberAuthHelper 的单例对象
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        // Turns on the SDK's own logging.
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);//输出日志
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        //设置鉴权页面的样式
        mPhoneNumberAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(0xffffffff)//设置登录按钮文字颜色
                .setLogoHidden(false)//显示默认Logo
                .setNavColor(0xff026ED2)//设置导航栏背景颜色
                .setNavText("免密绑定")//设置导航栏文字内容
                .setNavTextColor(0xffffffff)//设置导航栏文字颜色
                .setNumberSize(28)//设置手机号字体大小
                .setNumberColor(0xff000000)// 设置手机号字体颜色
                .create());
    }


    private void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        String loadingText = "正在唤起授权页";
        showDialog(loadingText);
    }

    private void getResultWithToken(String token) {
        // requestPhoneNum returns at once without waiting for its network reply. The dialog is
        // closed at once and the auth page is closed on the UI thread.
        requestPhoneNum(token);
        dismissDialog();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mPhoneNumberAuthHelper != null) {
                    mPhoneNumberAuthHelper.quitLoginPage();
                }
            }
        });
    }

    private void requestPhoneNum(String accessToken) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accesstoken", accessToken);
        // Exchanges the one-key token for a phone number through interface "10007" at the base API
        // path.
        RightsInterestsRequest.http(this, BizPath.BASE_API.getPath(), "10007", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String response) {
                Data mLoginEntity = GsonUtils.jsonToBean(response, Data.class);
                // A code of 0 binds the returned telephone through the same loginByPhone call as
                // the SMS route, without any SMS code check. Other codes only show a toast.
                if (mLoginEntity.code == 0) {
                    mobileStr = mLoginEntity.data.telephone;
                    String loginText = "绑定中...";
                    showDialog(loginText);
                    ThirdPartLogin.instance(VisitorBindActivity.this).loginByPhone(mobileStr, VisitorBindActivity.this);
                } else {
                    ToastUtil.show(VisitorBindActivity.this,"绑定失败，请重新尝试！");
                }
            }

            @Override
            public void onFailed(String msg) {
                ToastUtil.show(VisitorBindActivity.this,msg);
            }
        });
    }

    private void onThirdLogin(ParamsInfos paramInfo) {
        // Sends the WeChat profile to ThirdPartLogin. The result comes back through
        // onSuccess/onFailed below.
        ThirdPartLogin.instance(this).loginByThird(paramInfo, this);
    }

    @Override
    public void onSuccess() {
        // Routed through mHandler so that closing the dialog and finishing happen there, and are
        // skipped if the activity is already finishing.
        mHandler.sendEmptyMessage(MSG_BIND_SUCCESS);
    }

    @Override
    public void onFailed(String msg) {
        // The failure text travels in obj and is shown after the fixed prefix in a short toast.
        Message message = Message.obtain();
        message.what = MSG_BIND_FAIL;
        message.obj = msg;
        mHandler.sendMessage(message);
    }


    /**
     * Delivered on the main thread. Only the "hide_logining" and "login_complete" types close this
     * screen, even when isBind blocks the back button.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        String type = refresh.type;
        if ("hide_logining".equals(type) || "login_complete".equals(type)) {
            finish();
        }
    }
}
