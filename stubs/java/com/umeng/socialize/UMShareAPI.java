// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Third-party login through WeChat/QQ. With no platform app here, getPlatformInfo answers
 * onError "not signed in", unless a test gave the platform's user data with
 * setPlatformInfoForTest; deleteOauth forgets that and completes. Callbacks come on the main thread.
 * For WeChat the request then waits, as WeChat opens, for WeChat's answer at the app's
 * wxapi.WXEntryActivity (WXCallbackActivity hands it to onWeChatAnswer).
 */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static final Map<SHARE_MEDIA, Map<String, String>> SIGNED_IN = new EnumMap<>(SHARE_MEDIA.class);
    private static UMAuthListener sWeChatWaiting;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** Test hook: the user data the platform gives (uid, name, iconurl, …); null signs out. */
    public static synchronized void setPlatformInfoForTest(SHARE_MEDIA platform, Map<String, String> userData) {
        if (userData == null) {
            SIGNED_IN.remove(platform);
        } else {
            SIGNED_IN.put(platform, new HashMap<>(userData));
        }
    }

    /**
     * True here only when a test set user data for the platform, whereas the real SDK reports
     * whether the platform's app is installed on the device; isAuthorize reads the same map
     * instead of a stored grant.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        synchronized (UMShareAPI.class) {
            return SIGNED_IN.containsKey(platform);
        }
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return isInstall(activity, platform);
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> data;
        synchronized (UMShareAPI.class) {
            data = SIGNED_IN.get(platform);
        }
        if (listener == null) {
            return;
        }
        if (data != null && platform == SHARE_MEDIA.WEIXIN) {
            synchronized (UMShareAPI.class) {
                sWeChatWaiting = listener;
            }
            mHandler.post(() -> listener.onStart(platform));
            return;
        }
        mHandler.post(() -> {
            listener.onStart(platform);
            if (data != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(data));
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException("not signed in: " + platform + " is not available"));
            }
        });
    }

    /** WeChat's sign-in answer: a code signs in as the WeChat user, ERR_USER_CANCEL (-2) cancels, other codes fail. */
    public static void onWeChatAnswer(int errCode, String code) {
        final UMAuthListener listener;
        final Map<String, String> data;
        synchronized (UMShareAPI.class) {
            listener = sWeChatWaiting;
            sWeChatWaiting = null;
            data = SIGNED_IN.get(SHARE_MEDIA.WEIXIN);
        }
        if (listener == null) {
            return;
        }
        if (errCode == 0 && code != null && !code.isEmpty() && data != null) {
            listener.onComplete(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_GET_PROFILE, new HashMap<>(data));
        } else if (errCode == -2) {
            listener.onCancel(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_GET_PROFILE);
        } else {
            listener.onError(SHARE_MEDIA.WEIXIN, UMAuthListener.ACTION_GET_PROFILE,
                    new IllegalStateException("WeChat answered " + errCode));
        }
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        getPlatformInfo(activity, platform, listener);
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (UMShareAPI.class) {
            SIGNED_IN.remove(platform);
        }
        if (listener == null) {
            return;
        }
        mHandler.post(() -> {
            listener.onStart(platform);
            listener.onComplete(platform, UMAuthListener.ACTION_DELETE, Collections.<String, String>emptyMap());
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // no platform activity is ever started
    }

    public void release() {
    }
}
