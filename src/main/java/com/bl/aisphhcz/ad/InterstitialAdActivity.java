/*
 * Full-screen host for an information-flow ad requested with a location string from the launch
 * intent. initView registers with RxBus, reads the location, shows the tip icon only for VIP users
 * and hides the ad area. It then wires the close and tip buttons and requests the ad, and
 * onDestroy unregisters from RxBus. The close button and option 0 of CloseAdDialog each store the
 * current time in SPUtils under per-user keys before finishing.
 */
package com.bl.aisphhcz.ad;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bl.aisphhcz.aiui.activity.BaseVBActivity;
import com.bl.aisphhcz.aiui.dialog.CloseAdDialog;
import com.bl.aisphhcz.databinding.ActivityInterstitialAdBinding;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;

/**
 * 插屏广告
 */
public class InterstitialAdActivity extends BaseVBActivity<ActivityInterstitialAdBinding> {
  String ad_location = "";

    /**
     * Launch failures are caught and only printed, so the caller gets no signal that the screen
     * did not open.
     */
    public static void startThis(Activity c, String ad_location) {
        try{
            Intent i = new Intent(c, InterstitialAdActivity.class);
            i.putExtra("ad_location", ad_location);
            c.startActivity(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initView() {
        RxBus.get().register( this);
        // Without the extra, ad_location stays the empty string.
        if(getIntent() != null && getIntent().getStringExtra("ad_location") != null){
            ad_location = getIntent().getStringExtra("ad_location");
        }
        if(ChargeManager.getInstance().isVip()){
            getBinding().mTipIv.setVisibility(View.VISIBLE);
        }else{
            getBinding().mTipIv.setVisibility(View.GONE);
        }
        getBinding().mAdCl.setVisibility(View.GONE);
        initClick();
        requestAd();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister( this);
    }

    private void initClick() {
        getBinding().mCloseIv.setOnClickListener(view -> {
            // Stores System.currentTimeMillis() under a key suffixed with the current user id, so
            // each user keeps a separate value.
            SPUtils.put("SHOW_AD_INTERVAL_TIME_" + UserBizInfo.instance().userid, System.currentTimeMillis());
            finish();
        });
        getBinding().mTipIv.setOnClickListener(view -> {
            CloseAdDialog dialog = new CloseAdDialog(this);
            dialog.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // Position 0 records the close time and finishes the activity; position 1 only
                    // dismisses the dialog; any other position does nothing.
                    if(position == 0){
                        SPUtils.put("CLOSE_AD_TIME_" + UserBizInfo.instance().userid, System.currentTimeMillis());
                    dialog.dismiss();
                    finish();
                    }else if(position == 1){
                       dialog.dismiss();
                    }
                }
            });
            dialog.show();
        });
    }

    public void requestAd(){
        // 285 and 327 are passed as the ad's width and height. With the AdManager shown, onFail
        // runs synchronously inside this call, so the activity finishes during initView.
        AdManager.getInstance().showInformationFlowAd(InterstitialAdActivity.this,
                getBinding().mAdFl, 285, 327, ad_location, new AdBase.AdListener() {
                    @Override
                    public void onLoad() {
                        logging.Logger.log("onLoad");
                    }

                    @Override
                    public void onShow() {
                        logging.Logger.log("onShow");
                        // The ad area hidden in initView becomes visible only here.
                        getBinding().mAdCl.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDismiss() {
                        logging.Logger.log("onDismiss");
                        finish();
                    }

                    @Override
                    public void onFail(String msg, int code) {
                        logging.Logger.log("onFail：："+msg+"::"+code);
                        finish();
                    }

                    @Override
                    public void onReward() {
                        logging.Logger.log("onReward");
                    }
                });
    }
}
