/*
 * Singleton entry point for splash, interstitial, information-flow and reward-video ads; the
 * holder class creates the instance lazily and thread-safely on the first getInstance call. Every
 * show method ignores its activity, container, size and location arguments and reports failure at
 * once through the listener with the message 广告功能已关闭 and code -1. That callback runs on the
 * calling thread, so a caller's onFail path finishes before the show method returns.
 */
package com.bl.aisphhcz.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * 广告管理类
 */
public class AdManager {
    private static final class InstanceHolder {
        static final AdManager instance = new AdManager();
    }
    public static AdManager getInstance() {
        return InstanceHolder.instance;
    }


    //开屏广告
    public void showSplashAd(Activity activity, ViewGroup adContainer, View skipContainer,
                             int wdith, int height, String ad_location, AdBase.AdListener listener) {
       //广告不显示
        if(listener != null){
            // A null listener makes the call a no-op.
            listener.onFail("广告功能已关闭", -1);
        }
    }

    //插屏广告
    public void showInterstitialAd(Activity activity, ViewGroup adContainer,
                                   AdBase.AdListener listener){
        //广告不显示
        if(listener != null){
            listener.onFail("广告功能已关闭", -1);
        }
    }

    //信息流广告
    public  void showInformationFlowAd(Activity activity, ViewGroup adView, int width,
                                       int height, String ad_location, AdBase.AdListener listener) {
       //广告不显示
        if(listener != null){
            listener.onFail("广告功能已关闭", -1);
        }
    }

    //激励视频广告
    public void showRewardVideoAd(Activity activity, ViewGroup adContainer, String ad_location,
                                  AdBase.AdListener listener){
        //广告不显示
        if(listener != null){
            listener.onFail("广告功能已关闭", -1);
        }
    }

    public void showAdStatus(){

    }
}
