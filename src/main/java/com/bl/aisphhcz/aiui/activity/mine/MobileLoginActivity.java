/*
 * Runs the login screen: it checks a phone number and SMS code, or starts QQ or Xiaomi account
 * authorization, then hands the user's data to ThirdPartLogin. ThirdPartLogin reports back through
 * onSuccess or onFailed, which post messages to a Handler. The Handler closes the screen or shows
 * errors on its thread. The SMS request stores the returned code and its target number in fields,
 * and the login branch later compares the typed input against them. A Runnable posted every second
 * runs the resend countdown. The consent flag isAgree must be set before phone, QQ or Xiaomi login
 * can proceed.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.ThirdPartLogin;
import com.bl.aisphhcz.network.BizSMSRequest;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.PhoneUtils;
import com.bl.baseutils.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.util.Map;

import androidx.annotation.Nullable;

/**
 * Acts as the callback for two flows: ThirdPartLogin results arrive in onSuccess and onFailed, and
 * Xiaomi SDK results arrive in finishLoginProcess.
 */
public class MobileLoginActivity extends BaseActivity implements ThirdPartLogin.OnCallBackTwoResult, OnLoginProcessListener {
    private EditText mPhoneEt;
    private EditText mCodeEt;
    private TextView mCodeTv;
    private ImageView mChoiceIv;
    private View mMCodeTv;
    private View mMLoginTv;
    private View mMChoiceIv;
    private View mUserStatement;
    private View mPrivacy;
    private View mMMobileLl;
    private View mWx;
    private View mQq;
    private View mXiaomi;

    /**
     * Holds the last number read from the phone field. It is overwritten on each code or login
     * click, and phoneLogin reads it.
     */
    String mobile;
    String verifyCode;
    /**
     * The code returned by the SMS request's onSuccess. It stays null until a request succeeds, so
     * before that the login comparison always fails.
     */
    String code;
    /**
     * The number the stored code was sent to. Login requires the current number to equal it, so a
     * code requested for one number is rejected after the field is edited.
     */
    String codeMobile;
    /**
     * Consent checkbox state. The checkbox toggle sets it, and so does confirming the consent
     * dialog.
     */
    boolean isAgree = false;
    UMShareAPI mShareAPI;
    String inviter;
    String email, pwd;

    /**
     * Countdown length in seconds. leftTime starts at this value in initView and is reset to it
     * when a countdown ends.
     */
    private final int LEFT_TIME = 60;
    private int leftTime;
    /**
     * Time of the last back press in milliseconds. 0 means no press has been recorded yet.
     */
    private long mTime = 0;
    /**
     * Read from the intent extra "key". When true, the back icon is hidden and a double back press
     * exits the app. The wx branch passes it on to LoginActivity.
     */
    private boolean mIsOnlyLogin = false;

    /**
     * mCodeTv and mMCodeTv look up the same view id, and so do mChoiceIv and mMChoiceIv. The typed
     * fields change text and images, while the View fields get click listeners. Every listener
     * routes to onViewClicked, which dispatches by id.
     */
    private void bindView() {
        mPhoneEt = (EditText) findViewById(R.id.m_phone_et);
        mCodeEt = (EditText) findViewById(R.id.m_code_et);
        mCodeTv = (TextView) findViewById(R.id.m_code_tv);
        mChoiceIv = (ImageView) findViewById(R.id.m_choice_iv);
        mMCodeTv = findViewById(R.id.m_code_tv);
        mMLoginTv = findViewById(R.id.m_login_tv);
        mMChoiceIv = findViewById(R.id.m_choice_iv);
        mUserStatement = findViewById(R.id.user_statement);
        mPrivacy = findViewById(R.id.privacy);
        mMMobileLl = findViewById(R.id.m_mobile_ll);
        mWx = findViewById(R.id.wx);
        mQq = findViewById(R.id.qq);
        mXiaomi = findViewById(R.id.xiaomi);
        mMCodeTv.setOnClickListener(view -> onViewClicked(view));
        mMLoginTv.setOnClickListener(view -> onViewClicked(view));
        mMChoiceIv.setOnClickListener(view -> onViewClicked(view));
        mUserStatement.setOnClickListener(view -> onViewClicked(view));
        mPrivacy.setOnClickListener(view -> onViewClicked(view));
        mMMobileLl.setOnClickListener(view -> onViewClicked(view));
        mWx.setOnClickListener(view -> onViewClicked(view));
        mQq.setOnClickListener(view -> onViewClicked(view));
        mXiaomi.setOnClickListener(view -> onViewClicked(view));
    }


    /**
     * The result comes back through this activity's onSuccess or onFailed, because the activity is
     * passed as the callback.
     */
    private void onThirdLogin(ParamsInfos paramInfo) {
        ThirdPartLogin.instance(MobileLoginActivity.this).loginByThird(paramInfo, MobileLoginActivity.this);
    }

    private void onViewClicked(View view) {
        if (view.getId() == R.id.m_code_tv) {//获取验证码
            mobile = mPhoneEt.getText().toString();
            if (StringUtil.isEmpty(mobile)) {
                ToastUtil.showToast(this, "请输入手机号!");
            } else if (!PhoneUtils.isPhoneNumber(mobile)) {
                ToastUtil.showToast(this, "手机号格式不正确!");
            } else {
                // The test number returns here, so no SMS is requested and no countdown starts.
                if (mobile.equals(PhoneUtils.getTestPhone())) {
                    return;
                }

                requestSMS();
            }
        } else if (view.getId() == R.id.m_login_tv) {//登录
            verifyCode = mCodeEt.getText().toString();
            mobile = mPhoneEt.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showToast(this, "请输入手机号!");
            } else if (!PhoneUtils.isPhoneNumber(mobile)) {
                ToastUtil.showToast(this, "手机号格式不正确!");
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastUtil.showToast(this, "请输入验证码!");
            } else if (!isAgree) {
                // Confirming the dialog only ticks the checkbox and does not start login, so the
                // user must tap login again.
                DialogHelper.consentToPrivacy(MobileLoginActivity.this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                    }
                });

            } else {
                // The test number skips the code comparison. Any other number needs verifyCode
                // equal to code and mobile equal to codeMobile. For example, if a code was
                // requested for number A and the field now holds B, codeMobile != mobile and the
                // toast is shown.
                if (!mobile.equals(PhoneUtils.getTestPhone())) {
                    //验证码检测
                    if (!verifyCode.equals(code) || !mobile.equals(codeMobile)) {
                        ToastUtil.showToast(this, "验证码不正确!");
                        return;
                    }
                }
                // The progress dialog is dismissed by the Handler, under MSG_FINISH or
                // MSG_SEND_MSG_FINISH.
                showDialog("登录中...");
                ThirdPartLogin.instance(MobileLoginActivity.this).loginByPhone(mobile, this);
            }
        } else if (view.getId() == R.id.m_choice_iv) {//是否同意的按钮
            if (isAgree) {
                isAgree = false;
                mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
            } else {
                isAgree = true;
                mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
            }
        } else if (view.getId() == R.id.user_statement) {//用户协议
            HelpActivity.startThis(this, "用户服务条款", Utils.getUserStatementUrl());
        } else if (view.getId() == R.id.privacy) {//隐私政策
            HelpActivity.startThis(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        } else if (view.getId() == R.id.m_mobile_ll) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else if (view.getId() == R.id.wx) {//微信授权登录
            // This branch does not start WeChat authorization here. It forwards to LoginActivity
            // with mIsOnlyLogin under "key".
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("key", mIsOnlyLogin);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.qq) {//QQ授权登录
            // Unlike the login button, confirming consent here both ticks the checkbox and starts
            // QQ authorization. The result arrives in umAuthListener, and a "refresh" RxBus event
            // carrying "logining" is posted.
            if (!isAgree) {
                DialogHelper.consentToPrivacy(this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        mShareAPI.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                        RxBus.get().post("refresh", new RefreshEvent("logining"));
                    }
                });
            } else {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                RxBus.get().post("refresh", new RefreshEvent("logining"));
            }
        } else if (view.getId() == R.id.xiaomi) {//小米账号登录
            // Uses the same consent-then-start pattern as QQ. The Xiaomi SDK reports back through
            // finishLoginProcess.
            if (!isAgree) {
                DialogHelper.consentToPrivacy(MobileLoginActivity.this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        MiCommplatform.getInstance().miLogin(MobileLoginActivity.this, MobileLoginActivity.this, 0, "mi_sdk", null);
                    }
                });
            } else {
                MiCommplatform.getInstance().miLogin(this, this, 0 , "mi_sdk" , null);
            }
        }
    }


    /**
     * The account from the last successful Xiaomi login, set in finishLoginProcess.
     */
    MiAccountInfo mMiAccountInfo;

    //短信登录
    public final int MSG_PHONE_LOGIN = 2000;
    public final int MSG_FINISH = 0;
    public final int MSG_SEND_MSG_FINISH = 1;
    public final int MSG_SEND_CODE = 2;
    public final int MSG_SEND_MSG = 3;
    //手机短信登录
    private void phoneLogin() {
        ThirdPartLogin.instance(MobileLoginActivity.this).loginByPhone(mobile, this);
    }

    // 请求短信验证码
    private void requestSMS() {
        //获取验证码
        handler.sendEmptyMessage(MSG_SEND_CODE);
        // Captures the number at request time, because later clicks may overwrite mobile before
        // the callback runs. onSuccess stores this copy as codeMobile.
        final String requestMobile = mobile;
        BizSMSRequest bizSMSRequest = new BizSMSRequest(this);
        bizSMSRequest.start(new BizCallBackListener() {
            @Override
            public void onFailed(String errorInfo) {
                Message msg = new Message();
                String resultInfo = "短信条数超出每日最大值";
                msg.obj = resultInfo;
                msg.what = MSG_SEND_MSG;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String result) {
                // The returned string becomes the expected code, and the login branch compares the
                // typed input against it.
                code = result;
                codeMobile = requestMobile;
            }
        }, mobile);
    }

    /**
     * Built without a Looper, so it uses the Looper of the thread that creates the activity, which
     * is the main thread. Returning false lets Handler.handleMessage also run after this callback.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FINISH:
                    // On login success it stores the current version code under "version", removes
                    // the progress dialog and closes the screen.
                    SPUtils.put("version", Utils.getVersionCode());
                    dismissDialog();
                    finish();
                    break;
                // On login failure it shows the error text and also closes the screen.
                case MSG_SEND_MSG_FINISH:
                    String errorInfo = (String) msg.obj;
                    dismissDialog();
                    Toast.makeText(MobileLoginActivity.this, errorInfo, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case MSG_SEND_CODE://发送验证码
                    ToastUtil.showToast(MobileLoginActivity.this, "验证码已发送!");
                    startLeftTime();
                    break;
                case MSG_SEND_MSG:
                    String toast = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, toast, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_PHONE_LOGIN:
                    phoneLogin();
                    break;
            }
            return false;
        }
    });


    private void startLeftTime() {
        // The first label shows the full leftTime (60). The first tick follows one second later.
        mCodeTv.setClickable(false);
        mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
        mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Each tick decrements leftTime, and any result of 0 or more is shown and rescheduled. From 60
     * the label runs 60s, 59s, …, 0s. About 61 seconds in, leftTime becomes -1, so it is reset to
     * 60 and the button is re-enabled.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            if (leftTime >= 0) {
                mCodeTv.setText("获取验证码(" + String.valueOf(leftTime) + "s)");
                mCodeTv.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000);
            } else {
                mCodeTv.setText("获取验证码");
                leftTime = LEFT_TIME;
                mCodeTv.setClickable(true);
                mCodeTv.setTextColor(getResources().getColor(R.color.red));
            }

        }
    };

    /**
     * Posting to the Handler keeps the dialog and toast work on the Handler's thread, whatever
     * thread ThirdPartLogin calls back on.
     */
    @Override
    public void onFailed(String errorInfo) {
        Message msg = new Message();
        msg.what = MSG_SEND_MSG_FINISH;//登录失败
        msg.obj = errorInfo;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess() {
        Message msg = new Message();
        msg.what = MSG_FINISH;//登录成功
        handler.sendMessage(msg);
    }

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {//授权创建结束回调
            // Only names equal to "qq" or containing "wx" are turned into a login. For QQ the
            // password is the uid; for WeChat it is the unionid with "bl" appended. sex is "m"
            // only when gender equals the literal compared, and any other value gives "f".
            String tag = share_media.getName();
            if (tag.contains("wx") || tag.equals("qq")) {
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.authtype = tag.equals("qq") ? "qq" : "weixin";
                paramsInfos.authname = map.get("name");
                paramsInfos.authpassword = tag.equals("qq") ? map.get("uid") : map.get("unionid") + "bl";
                paramsInfos.authunionid = map.get("unionid");
                paramsInfos.name = map.get("name");
                paramsInfos.sex = map.get("gender").equals("男") ? "m" : "f";
                paramsInfos.qq = "";
                paramsInfos.telephone = "";
                paramsInfos.weixin = "";
                paramsInfos.email = "";
                paramsInfos.photo = map.get("iconurl");
                onThirdLogin(paramsInfos);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only errors whose message contains the not-installed text produce a toast. Other
            // errors, and cancellation below, are silent.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (share_media.getName().contains("wx")) {
                    ToastUtil.showToast(MobileLoginActivity.this, "请先安装微信！");
                } else if (share_media.getName().equals("qq")) {
                    ToastUtil.showToast(MobileLoginActivity.this, "请先安装QQ！");
                }

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_mobile_login;
    }

    @Override
    protected void initView() {
        bindView();
        hideStatusBar(findViewById(R.id.m_root_ll));
        Intent intent = getIntent();
        if (intent != null) {
            mIsOnlyLogin = intent.getBooleanExtra("key", false);
        }
        leftTime = LEFT_TIME;

        mShareAPI = UMShareAPI.get(this);
        Utils.UMInit(this);
        if ("xiaomi2".equals(AppConfig.df)) {
            findViewById(R.id.xiaomi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.xiaomi).setVisibility(View.GONE);
        }

        // In only-login mode, a first press, or a press more than 2000 ms after the last recorded
        // one, just records the time and toasts. For example, presses at t=1000 and t=2500 differ
        // by 1500 ms, so the second one calls finishAll. Otherwise back simply closes this screen.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mIsOnlyLogin) {
                    long currentTime = System.currentTimeMillis();
                    if (mTime == 0 || currentTime - mTime > 2000) {//两次按的实间差大于2s中为无效
                        mTime = currentTime;
                        toast("再按一次退出程序");
                        return;
                    }
                    BaseApplication.getInstance().finishAll();
                } else {
                    finish();
                }
            }
        });

        if (mIsOnlyLogin) {
            findViewById(R.id.m_back_iv).setVisibility(View.GONE);
        }
    }





    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to UMShareAPI so the QQ authorization it launched can reach
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages and the countdown Runnable, so none of them touch the views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void finishLoginProcess(int code, @Nullable MiAccountInfo miAccountInfo) {
        switch (code) {
            case -3007: {// 登录成功
                mMiAccountInfo = miAccountInfo;
                ParamsInfos infos = new ParamsInfos();
                infos.authtype = "xiaomi";
                infos.authname = mMiAccountInfo.getNickName();
                infos.authpassword = mMiAccountInfo.getSessionId();
                infos.authunionid = mMiAccountInfo.getUid();
                infos.name = mMiAccountInfo.getNickName();
                infos.sex = "m";
                infos.qq = "";
                infos.telephone = "";
                infos.weixin = "";
                infos.email = "";
                infos.photo = mMiAccountInfo.getHeadImg();
                onThirdLogin(infos);
                SPUtils.put("xiaomi_uid" , mMiAccountInfo.getUid());
            }
            break;
            case -4002: {
                Toast.makeText(this, "参数错误", Toast.LENGTH_SHORT).show();
            }
            break;
            case -1001: {
                Toast.makeText(this, "点太快了,请休息一下", Toast.LENGTH_SHORT).show();
            }
            break;
            default:
                Toast.makeText(this, "返回码:" + code, Toast.LENGTH_SHORT).show();
        }
    }
}
