/*
 * Runs the login screen, which offers carrier one-key login through PhoneNumberAuthHelper,
 * phone-number login in another screen, and third-party login through UMShareAPI (WeChat, QQ) and
 * MiCommplatform. Clicks go through onViewClicked, which asks for privacy consent first if the
 * isAgree flag is off. One-key login goes from the token listener built in sdkInit to
 * getResultWithToken and requestPhoneNum, then through the handler to phoneLogin. Third-party
 * logins turn the provider profile into ParamsInfos for ThirdPartLogin. Every server login outcome
 * returns through onSuccess or onFailed and is posted to the handler, which finishes the activity.
 */
package com.bl.aisphhcz.aiui.activity.mine;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.BaseActivity;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.ThirdPartLogin;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.OneKeyPhoneRsp;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.Utils;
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
import com.xiaomi.gamecenter.appjoint.MiCommplatform;
import com.xiaomi.gamecenter.appjoint.OnLoginProcessListener;
import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;

import java.util.HashMap;
import java.util.Map;

import androidx.annotation.Nullable;

/**
 * 登录类
 */
public class LoginActivity extends BaseActivity
        implements ThirdPartLogin.OnCallBackTwoResult, OnLoginProcessListener {

    /**
     * Checkbox image for agreeing to the terms; its picture is swapped by hand to match isAgree,
     * which holds the real state.
     */
    private ImageView mChoiceIv;
    /**
     * Created in sdkInit and fetched again in oneKeyLogin; the token listener also uses it to
     * close the auth page.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    /**
     * Created on first use and reused, so only one spinner dialog exists per activity.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Read from the launching intent's "key" extra; it changes back-press behaviour, hides the
     * back icon and is forwarded to MobileLoginActivity.
     */
    private boolean mIsOnlyLogin = false;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 means no press yet.
     */
    private long mTime = 0;
    private View mMOneLoginLl, mMChoiceIv, mUserStatement, mPrivacy, mMobile, mWx, mQq, mXiaomi;

    /**
     * m_choice_iv is looked up twice, once typed as ImageView for image changes and once as a
     * plain View for click wiring; every clickable view is sent to onViewClicked, which branches
     * on the view id.
     */
    private void bindView() {
        mChoiceIv = (ImageView) findViewById(R.id.m_choice_iv);
        mMOneLoginLl = findViewById(R.id.m_one_login_ll);
        mMChoiceIv = findViewById(R.id.m_choice_iv);
        mUserStatement = findViewById(R.id.user_statement);
        mPrivacy = findViewById(R.id.privacy);
        mMobile = findViewById(R.id.mobile);
        mWx = findViewById(R.id.wx);
        mQq = findViewById(R.id.qq);
        mXiaomi = findViewById(R.id.xiaomi);

        mMOneLoginLl.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mMChoiceIv.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mUserStatement.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mPrivacy.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mMobile.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mWx.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mQq.setOnClickListener(v -> {
            onViewClicked(v);
        });
        mXiaomi.setOnClickListener(v -> {
            onViewClicked(v);
        });
    }

    @Override
    public void finishLoginProcess(int returnCode, @Nullable MiAccountInfo miAccountInfo) {
        // Two codes get fixed messages and the branch marked as success starts a server login; any
        // other code is shown raw in a toast.
        switch (returnCode) {
            case -4002:
                //参数错误
                android.widget.Toast.makeText(LoginActivity.this, "参数错误", Toast.LENGTH_SHORT).show();
                break;
            case -1001:
                android.widget.Toast.makeText(LoginActivity.this, "点太快了,请休息一下", Toast.LENGTH_SHORT).show();
                break;
            case -3007:
                //登录成功
                mMiAccountInfo = miAccountInfo;
                // Builds the third-party request from the account: session id as authpassword, uid
                // as authunionid, sex fixed to "m", and contact fields left empty.
                ParamsInfos paramInfo = new ParamsInfos();
                paramInfo.authtype = "xiaomi";
                paramInfo.authname = mMiAccountInfo.getNickName();
                paramInfo.authpassword = mMiAccountInfo.getSessionId();
                paramInfo.authunionid = mMiAccountInfo.getUid();
                paramInfo.name = mMiAccountInfo.getNickName();
                paramInfo.sex = "m";
                paramInfo.qq = "";
                paramInfo.telephone = "";
                paramInfo.weixin = "";
                paramInfo.email = "";
                paramInfo.photo = mMiAccountInfo.getHeadImg();
                onThirdLogin(paramInfo);

                // The uid is saved whatever the server login result, because nothing here waits
                // for the onSuccess or onFailed callback.
                SPUtils.put("xiaomi_uid", mMiAccountInfo.getUid());
                break;
            default:
                android.widget.Toast.makeText(LoginActivity.this, "返回码:" + returnCode, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * 第三方授权用户信息回调接口
     */
    UMAuthListener umAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> map) {
            // WeChat is matched by a "wx" substring and QQ only by the exact name "qq"; any other
            // platform is ignored, and the "logining" wait indicator stays up.
            if (share_media.getName().contains("wx")) {
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.authtype = "weixin";
                paramsInfos.authname = map.get("name");
                // The WeChat password is built from the unionid plus a "bl" suffix (unionid "abc"
                // gives "abcbl"); the QQ branch uses the "uid" entry instead.
                paramsInfos.authpassword = map.get("unionid") + "bl";
                paramsInfos.authunionid = map.get("unionid");
                paramsInfos.name = map.get("name");
                // Only the exact gender string "男" maps to "m"; every other value maps to "f".
                paramsInfos.sex = map.get("gender").equals("男") ? "m" : "f";
                paramsInfos.qq = "";
                paramsInfos.telephone = "";
                paramsInfos.weixin = "";
                paramsInfos.email = "";
                paramsInfos.photo = map.get("iconurl");

                // This flag is set to true only after a WeChat authorization completes.
                SPUtils.put("isWeixinInstalled", true);
                onThirdLogin(paramsInfos);
            } else if (share_media.getName().equals("qq")) {
                ParamsInfos paramsInfos = new ParamsInfos();
                paramsInfos.authtype = "qq";
                paramsInfos.authname = map.get("name");
                paramsInfos.authpassword = map.get("uid");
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
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            // A toast appears only when the error message contains the not-installed text; other
            // errors give no feedback here.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (share_media.getName().contains("wx")) {
                    ToastUtil.show(LoginActivity.this, "请先安装微信！");
                } else if (share_media.getName().equals("qq")) {
                    ToastUtil.show(LoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            //RxBus 去除等待框
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
        }
    };

    /**
     * Set by requestPhoneNum from the server response and read by phoneLogin.
     */
    String mobile;

    /**
     * 第三方授权成功后登录
     */
    private void onThirdLogin(ParamsInfos paramInfo) {
        // Passes this activity as the callback, so the result comes back through onSuccess or
        // onFailed.
        ThirdPartLogin.instance(this).loginByThird(paramInfo, this);
    }

    /**
     * 点击事件处理
     */
    private void onViewClicked(View view) {
        // Only the mobile branch uses this intent.
        Intent intent = new Intent();
        if (view.getId() == R.id.m_one_login_ll) {
            //一键登陆
            if (!isAgree) {
                DialogHelper.consentToPrivacy(this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        oneKeyLogin();
                    }
                });
            } else {
                oneKeyLogin();
            }
        } else if (view.getId() == R.id.m_choice_iv) {
            //选择
            if (isAgree) {
                // Tapping the checkbox flips isAgree and keeps the image in step with it.
                isAgree = false;
                mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
            } else {
                isAgree = true;
                mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
            }
        } else if (view.getId() == R.id.user_statement) {
            //用户协议
            HelpActivity.startThis(this, "用户服务条款", Utils.getUserStatementUrl());
        } else if (view.getId() == R.id.privacy) {
            //隐私政策
            HelpActivity.startThis(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        } else if (view.getId() == R.id.mobile) {
            //手机号登陆
            intent.setClass(this, MobileLoginActivity.class);
            // Forwards the same "key" flag so the phone login screen keeps the only-login mode;
            // finish removes this screen from the back stack.
            intent.putExtra("key", mIsOnlyLogin);
            startActivity(intent);
            finish();
        } else if (view.getId() == R.id.wx) {
            //微信
            if (!isAgree) {
                DialogHelper.consentToPrivacy(this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        // The wait indicator is posted after authorization starts; onCancel hides
                        // it through a "hide_logining" event.
                        mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, umAuthListener);
                        //RxBus 显示等待框
                        RxBus.get().post("refresh", new RefreshEvent("logining"));
                    }
                });
            } else {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                //RxBus 显示等待框
                RxBus.get().post("refresh", new RefreshEvent("logining"));
            }
        } else if (view.getId() == R.id.qq) {
            //qq
            if (!isAgree) {
                DialogHelper.consentToPrivacy(this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        mShareAPI.getPlatformInfo(LoginActivity.this, SHARE_MEDIA.QQ, umAuthListener);
                        //RxBus 显示等待框
                        RxBus.get().post("refresh", new RefreshEvent("logining"));
                    }
                });
            } else {
                mShareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                //RxBus 显示等待框
                RxBus.get().post("refresh", new RefreshEvent("logining"));
            }
        } else if (view.getId() == R.id.xiaomi) {
            //小米
            if (!isAgree) {
                DialogHelper.consentToPrivacy(this, new BaseDialog2.OnClickListener() {
                    @Override
                    public void onClick(BaseDialog2 dialog, View view) {
                        isAgree = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        // This activity serves as both context and listener, so the result reaches
                        // finishLoginProcess.
                        MiCommplatform.getInstance().miLogin(LoginActivity.this, LoginActivity.this, 0, "mi_sdk", null);
                    }
                });

            } else {
                MiCommplatform.getInstance().miLogin(LoginActivity.this, LoginActivity.this, 0, "mi_sdk", null);
            }
        }
    }

    /**
     * 获取授权页
     */
    private void oneKeyLogin() {
        //使用一键登录功能
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);
        // 检查当前环境是否支持取号
        mPhoneNumberAuthHelper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        // Asks for the token with a 5000 ms timeout; the result reaches the listener built in
        // sdkInit.
        getLoginToken(5000);
    }

    /**
     * 登录
     */
    private void phoneLogin() {
        // Relies on mobile having been filled in by requestPhoneNum.
        showLoadingDialog("登录中...");
        ThirdPartLogin.instance(this).loginByPhone(mobile, this);
    }

    /**
     * 请求手机号
     **/
    private void requestPhoneNum(String token) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accesstoken", token);
        // Sends the carrier token to the server under "accesstoken" with business code "10007".
        RightsInterestsRequest.http(this, BizPath.BASE_API.getPath(), "10007", params, new BizCallBackListener() {
            @Override
            public void onSuccess(String data) {
                try {
                    OneKeyPhoneRsp oneKeyPhoneRsp = GsonUtils.jsonToBean(data, OneKeyPhoneRsp.class);
                    if (oneKeyPhoneRsp != null && oneKeyPhoneRsp.getData() != null) {
                        mobile = oneKeyPhoneRsp.getData().getTelephone();
                    }
                    // Message 2000 is sent even when the response held no data, so phoneLogin then
                    // runs with whatever mobile already held, possibly null; a parse exception
                    // skips the message entirely.
                    handler.sendEmptyMessage(2000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String message) {
                // runOnUiThread makes sure the toast runs on the main thread, whichever thread
                // calls back.
                runOnUiThread(() -> ToastUtil.show(LoginActivity.this, "一键登录失败请使用其他登录方式"));
            }
        });
    }

    /**
     * 初始化sdk
     *
     * @param sk 申请到授权证书时，颁发的秘钥
     */
    private void sdkInit(String sk) {
        // Builds the token listener that oneKeyLogin later hands to the helper.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        //成功调起授权页
                    }
                    // On this code the token goes to getResultWithToken, and the listener is
                    // cleared so no further token events reach this activity.
                    if ("600000".equals(tokenRet.getCode())) {
                        getResultWithToken(tokenRet.getToken());
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Both loading indicators are hidden before the code is read, so they close even
                // if parsing throws.
                mPhoneNumberAuthHelper.hideLoginLoading();
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // These two codes close the page with no message; any other code also shows a
                    // toast asking the user to pick another login method.
                    if ("700000".equals(tokenRet.getCode())) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    } else {
                        //其他失败，提示使用其他登录方式
                        mPhoneNumberAuthHelper.quitLoginPage();
                        ToastUtil.show(LoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The listener is cleared after every failure, including a parse failure.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };

        // This helper carries the SDK key and the UI config set below.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(sk);
        //授权页
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogoHidden(false)
                .setNavColor(0xFF026ED2)
                .setStatusBarColor(0xFF026ED2)
                .setNavText("免密登录")
                .setNavTextColor(0xFFFFFFFF)
                .setNumberColor(0xFFFFFFFF)
                .setNumberSize(28)
                .setNumberColor(0xFF000000)
                .create();

        mPhoneNumberAuthHelper.setAuthUIConfig(config);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Order matters: views are bound and the bus registered before any event, and sdkInit runs
        // before any click can reach oneKeyLogin.
        bindView();

        hideStatusBar(findViewById(R.id.m_root_ll));
        //注册监听
        RxBus.get().register(this);

        sdkInit("AUTH_SDK_SECRET_PLACEHOLDER");

        // mShareAPI must be set here, before any WeChat or QQ click uses it.
        mShareAPI = UMShareAPI.get(this);

        Intent intent = getIntent();
        if (intent != null) {
            mIsOnlyLogin = intent.getBooleanExtra("key", false);
        }
        Utils.UMInit(this);

        // The Xiaomi button is shown only when AppConfig.df equals "xiaomi2".
        if ("xiaomi2".equals(AppConfig.df)) {
            findViewById(R.id.xiaomi).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.xiaomi).setVisibility(View.GONE);
        }

        // In only-login mode, two back presses within 2000 ms close every activity. Example: a
        // press at 10000 stores mTime and shows the hint; a press at 11500 (gap 1500) calls
        // finishAll; a press at 12500 instead (gap 2500) shows the hint again and resets mTime.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (mIsOnlyLogin) {
                    long oTime = System.currentTimeMillis();
                    if (mTime == 0 || 2000 < oTime - mTime) {
                        mTime = oTime;
                        toast("再按一次退出程序");
                    } else {
                        BaseApplication.getInstance().finishAll();
                    }
                } else {
                    finish();
                }
            }
        });

        // The back icon is hidden in only-login mode, which leaves the back key as the only way
        // out.
        if (mIsOnlyLogin) {
            findViewById(R.id.m_back_iv).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销监听
        RxBus.get().unregister(this);
    }

    /**
     * 登录失败
     */
    @Override
    public void onFailed(String info) {
        // Routes the failure through the handler as code 1; the handler hides the dialog, shows
        // the info text and finishes the activity.
        Message message = new Message();
        message.what = 1;
        message.obj = info;
        handler.sendMessage(message);
    }

    /**
     * 登录成功的回调
     */
    @Override
    public void onSuccess() {
        // Code 0 makes the handler store the version code and finish the activity.
        Message message = new Message();
        message.what = 0;
        handler.sendMessage(message);
    }

    /**
     * 根据token请求手机号
     */
    public void getResultWithToken(final String token) {
        // The phone-number request starts and the dialog is hidden at once; phoneLogin shows a new
        // dialog later.
        requestPhoneNum(token);
        hideLoadingDialog();

        // The auth page is closed from a pool thread that posts straight back to the UI thread, so
        // it closes after this method returns.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                });

            }
        });
    }

    /**
     * Starts false for each new activity, so consent is asked again on every visit to this screen.
     */
    boolean isAgree = false;

    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        // This dialog is hidden either in getResultWithToken or when the token fails.
        showLoadingDialog("正在唤起授权页");
    }

    public void showLoadingDialog(String message) {
        // Created only once; later calls just change the message and show it again.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(message);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Built during construction on the main thread, so messages run on the UI thread. Code 0 is
     * success, 1 is failure with text in obj, and 2000 means the phone number is ready.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after finishing are dropped, so the activity is not finished
            // twice.
            if (isFinishing()) {
                return false;
            }
            switch (msg.what) {
                case 0:
                    SPUtils.put("version", Utils.getVersionCode());
                    hideLoadingDialog();
                    finish();
                    break;
                case 1:
                    String info = (String) msg.obj;
                    hideLoadingDialog();
                    ToastUtil.show(LoginActivity.this, info);
                    finish();
                    break;
                case 2000:
                    phoneLogin();
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so its authorization callbacks reach
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Set in initView and used by the WeChat and QQ click branches.
     */
    UMShareAPI mShareAPI;

    /**
     * Holds the account from the most recent successful Xiaomi login.
     */
    MiAccountInfo mMiAccountInfo;

    @Subscribe(tags = {
            @Tag(value = "refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Only "login_complete" closes this screen; other "refresh" events such as "logining" are
        // ignored here.
        if (refresh.type.equals("login_complete")) {
            finish();
        }
    }
}
