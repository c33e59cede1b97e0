// Replaces: Aliyun one-key phone login (com.mobile.auth.gatewayauth) - plain stand-in: no carrier login happens.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * One-key login through the carrier. With no SIM carrier here, checkEnvAvailable and getLoginToken
 * answer onTokenFailed 600008 (no mobile network), unless a test gave a token with
 * setLoginTokenForTest: then the env check succeeds (600024) and getLoginToken answers 600001 (page
 * shown) and 600000 with the token. Callbacks come on the main thread.
 */
public class PhoneNumberAuthHelper {

    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;

    private static PhoneNumberAuthHelper sInstance;
    private static String sTestToken;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PnsReporter mReporter = new PnsReporter();
    private TokenResultListener mListener;
    private AuthUIConfig mAuthUIConfig;
    private String mSdkInfo;
    private boolean mLandscapeFullScreen;
    private boolean mPageShown;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (sInstance == null) {
            sInstance = new PhoneNumberAuthHelper();
        }
        sInstance.mListener = listener;
        return sInstance;
    }

    /** Test hook: the token the next login gives; null means the phone cannot log in. */
    public static synchronized void setLoginTokenForTest(String token) {
        sTestToken = token;
    }

    public void setAuthListener(TokenResultListener listener) {
        mListener = listener;
    }

    public void setAuthSDKInfo(String info) {
        mSdkInfo = info;
    }

    public PnsReporter getReporter() {
        return mReporter;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        mAuthUIConfig = config;
    }

    public AuthUIConfig getAuthUIConfig() {
        return mAuthUIConfig;
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
        mLandscapeFullScreen = keep;
    }

    public void checkEnvAvailable(int serviceType) {
        String token = testToken();
        if (token != null) {
            deliver(true, ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "env ok", null);
        } else {
            deliver(false, ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no mobile network", null);
        }
    }

    /**
     * The context and timeout are ignored and both results are posted at once. The Aliyun SDK
     * opens its login page and waits up to timeout milliseconds for the token.
     */
    public void getLoginToken(Context context, int timeout) {
        String token = testToken();
        if (token == null) {
            deliver(false, ResultCode.CODE_ERROR_NO_MOBILE_NETWORK_FAIL, "no mobile network", null);
            return;
        }
        mPageShown = true;
        deliver(true, ResultCode.CODE_START_AUTHPAGE_SUCCESS, "auth page shown", null);
        deliver(true, ResultCode.CODE_SUCCESS, "ok", token);
    }

    public boolean isAuthPageShown() {
        return mPageShown;
    }

    /**
     * This only clears the flag, since no page is on screen. The Aliyun SDK closes its login page
     * here.
     */
    public void quitLoginPage() {
        mPageShown = false;
    }

    /**
     * This is empty in the stub. The Aliyun SDK hides the loading shown on its login page.
     */
    public void hideLoginLoading() {
    }

    private static synchronized String testToken() {
        return sTestToken;
    }

    private void deliver(boolean success, String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        final String json = ret.toJsonString();
        mHandler.post(() -> {
            TokenResultListener listener = mListener;
            if (listener == null) {
                return;
            }
            if (success) {
                listener.onTokenSuccess(json);
            } else {
                listener.onTokenFailed(json);
            }
        });
    }
}
