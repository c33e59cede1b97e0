/*
 * Base for ad types. The constructor stores the context and the callback listener in protected
 * fields for subclasses, and the showAd overloads are empty hooks to override. Only the Activity
 * overload does anything itself, keeping the activity in a field, so a subclass that overrides it
 * must call super to keep that field set.
 */
package com.bl.aisphhcz.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * 广告基类
 */
public abstract class AdBase {

    protected Context mContext;
    protected AdListener mListener;
    protected Activity activity;

    public AdBase(Context context, AdListener listener) {
        mContext = context;
        mListener = listener;
    }



    public void showAd(Activity activity, ViewGroup adContainer, View skipContainer) {}

    public void showAd(View skipContainer) {}
    public void showAd() {}

    public void showAd(Activity activity){
        this.activity = activity;
    }

    /**
     * 广告
     */
    public interface AdListener {
        /**
         * 广告加载
         */
        void onLoad();
        /**
         * 广告展示
         */
        void onShow();
        /**
         * 广告关闭
         */
        void onDismiss();
        /**
         * 广告异常
         *
         * @param msg 异常信息
         */
        void onFail(String msg, int code);

        /**
         * 广告奖励
         */
        void onReward();

    }

}
