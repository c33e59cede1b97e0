// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shares to a platform. With no platform app here, share() answers onError, unless a test turned
 * sharing on with setShareSucceedsForTest; every share is recorded for tests (getSharedForTest).
 */
public class ShareAction {

    private static boolean sShareSucceeds;
    private static final List<ShareAction> SHARED = new ArrayList<>();

    private final Activity mActivity;
    private SHARE_MEDIA mPlatform;
    private UMImage mImage;
    private String mText;
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public static synchronized void setShareSucceedsForTest(boolean succeeds) {
        sShareSucceeds = succeeds;
    }

    public static synchronized List<ShareAction> getSharedForTest() {
        return new ArrayList<>(SHARED);
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mImage = image;
        return this;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return mPlatform;
    }

    public UMImage getMedia() {
        return mImage;
    }

    public String getText() {
        return mText;
    }

    /**
     * No share screen or platform app is ever opened here, unlike the real SDK; the text and image
     * are only kept for the test getters.
     */
    public void share() {
        final boolean succeeds;
        synchronized (ShareAction.class) {
            succeeds = sShareSucceeds;
            if (succeeds) {
                SHARED.add(this);
            }
        }
        if (mListener == null) {
            return;
        }
        final UMShareListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(mPlatform);
            if (succeeds) {
                listener.onResult(mPlatform);
            } else {
                listener.onError(mPlatform, new IllegalStateException(mPlatform + " is not installed"));
            }
        });
    }
}
