// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiAppInfo;
import com.xiaomi.gamecenter.appjoint.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The Xiaomi game-center entry. Init succeeds (-2001). With no Xiaomi account here miLogin answers
 * "cancelled" (-12) and miUniPay "pay cancelled" (-4005), unless a test set the account
 * (setLoginResultForTest) or the pay code (setPayResultForTest). Callbacks come on the main thread.
 */
public class MiCommplatform {

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static Application sApplication;
    private static MiAppInfo sAppInfo;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<MiBuyInfo> mPayments = new ArrayList<>();
    private MiAccountInfo mTestAccount;
    private int mTestPayCode = MiErrorCode.MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL;
    private MiAccountInfo mLoginInfo;
    private boolean mToastDisplay = true;
    private boolean mAlertDialogDisplay = true;
    private OnAlertListener mOnAlertListener;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public static void setApplication(Application application) {
        sApplication = application;
    }

    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        sAppInfo = appInfo;
        if (listener != null) {
            INSTANCE.mHandler.post(() -> listener.finishInitProcess(MiErrorCode.MI_XIAOMI_GAMECENTER_SUCCESS, "init success"));
        }
    }

    public static MiAppInfo getAppInfo() {
        return sAppInfo;
    }

    /** Test hook: the account the next logins sign in as; null means none. */
    public synchronized void setLoginResultForTest(MiAccountInfo account) {
        mTestAccount = account;
    }

    /** Test hook: the code the next payments end with (0 = paid). */
    public synchronized void setPayResultForTest(int code) {
        mTestPayCode = code;
    }

    /** The payments that ended with code 0. */
    public synchronized List<MiBuyInfo> getPaymentsForTest() {
        return new ArrayList<>(mPayments);
    }

    /**
     * loginType, action and extra are ignored, and no login screen opens, unlike the real SDK.
     */
    public void miLogin(Activity activity, final OnLoginProcessListener listener, int loginType, String action,
                        String extra) {
        final MiAccountInfo account;
        synchronized (this) {
            account = mTestAccount;
            mLoginInfo = account;
        }
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            if (account != null) {
                listener.finishLoginProcess(MiErrorCode.MI_XIAOMI_GAMECENTER_LOGIN_SUCCESS, account);
            } else {
                listener.finishLoginProcess(MiErrorCode.MI_XIAOMI_GAMECENTER_ERROR_CANCEL, null);
            }
        });
    }

    /**
     * payWay and extra are ignored, and no payment screen opens, unlike the real SDK.
     */
    public void miUniPay(Activity activity, final MiBuyInfo buyInfo, final OnPayProcessListener listener,
                         String payWay, String extra) {
        final int code;
        synchronized (this) {
            code = buyInfo == null || buyInfo.getProductCode() == null
                    ? MiErrorCode.MI_XIAOMI_PAYMENT_ERROR_PARAM : mTestPayCode;
            if (code == MiErrorCode.MI_XIAOMI_PAYMENT_SUCCESS) {
                mPayments.add(buyInfo);
            }
        }
        if (listener == null) {
            return;
        }
        mHandler.post(() -> listener.finishPayProcess(code, code == MiErrorCode.MI_XIAOMI_PAYMENT_SUCCESS ? "paid" : "not paid"));
    }

    public synchronized MiAccountInfo getLoginInfo() {
        return mLoginInfo;
    }

    /**
     * The toast, dialog and alert settings are only stored in this stub and change nothing, while
     * in the real SDK they control whether it shows its own toasts and dialogs.
     */
    public void setToastDisplay(boolean display) {
        mToastDisplay = display;
    }

    public void setAlertDialogDisplay(boolean display) {
        mAlertDialogDisplay = display;
    }

    public void setOnAlertListener(OnAlertListener listener) {
        mOnAlertListener = listener;
    }
}
