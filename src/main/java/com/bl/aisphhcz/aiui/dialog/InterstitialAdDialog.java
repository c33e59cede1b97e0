/*
 * Shows a centered, wrap-sized ad dialog that loads an information-flow ad into its frame as soon
 * as it is created. The close button records the close time for the current user and dismisses.
 * VIP users also see a tip icon, which opens a CloseAdDialog with two choices. Both timestamps are
 * stored in SPUtils under keys suffixed with the current user id.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.ad.AdBase;
import com.bl.aisphhcz.ad.AdManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.SPUtils;

import logging.Logger;

import androidx.annotation.NonNull;

@Deprecated
public class InterstitialAdDialog extends Dialog implements View.OnClickListener {

    FrameLayout mAdFl;
    LinearLayout mAdLl;
    ImageView mTipIv;
    ImageView mCloseIv;

    /**
     * Kept for the nested dialog and for the ad request, which casts it to Activity.
     */
    Context mContext;

    public InterstitialAdDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        mContext = context;
    }


    @Override
    public void onClick(View view) {
        int vId = view.getId();
        if (vId == R.id.m_close_iv) {
            // Records the close time under a key that ends with the user id, so each user's
            // timestamp is kept separately.
            SPUtils.put("SHOW_AD_INTERVAL_TIME_" + UserBizInfo.instance().userid, System.currentTimeMillis());
            dismiss();
        } else if (vId == R.id.m_tip_iv) {
            CloseAdDialog dialog = new CloseAdDialog(mContext);
            dialog.setOnItemsClickListener(new OnItemsClickListener() {
                @Override
                public void onItemsClick(int index) {
                    // Index 0 records the close-ad time and closes both dialogs. Index 1 closes
                    // only the confirmation dialog, and other indexes do nothing.
                    if (index == 0) {
                        SPUtils.put("CLOSE_AD_TIME_"+UserBizInfo.instance().userid, System.currentTimeMillis());
                        dialog.dismiss();
                        InterstitialAdDialog.this.dismiss();
                    } else if (index == 1) {
                        dialog.dismiss();
                    }
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_interstitial_ad);
        // Outside taps are ignored, so the dialog closes through its buttons or the back key.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if(window != null){
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }

        mAdFl = findViewById(R.id.m_ad_fl);
        mAdLl = findViewById(R.id.m_ad_ll);
        mTipIv = findViewById(R.id.m_tip_iv);
        mCloseIv = findViewById(R.id.m_close_iv);
        mCloseIv.setOnClickListener(this);
        mTipIv.setOnClickListener(this);

        // The tip icon, and with it the path to the close-ad confirmation, is offered only to VIP
        // users.
        if (ChargeManager.getInstance().isVip()) {
            mTipIv.setVisibility(View.VISIBLE);
        } else {
            mTipIv.setVisibility(View.GONE);
        }

        // Runs after the views are bound, because the ad is placed into mAdFl.
        requestAd();
    }

    public void requestAd() {
        // The dialog must be built with an Activity context, or this cast throws
        // ClassCastException. The listener only logs ad events, so the dialog stays open and
        // unchanged when loading fails.
        AdManager.getInstance().showInformationFlowAd((Activity) mContext, mAdFl,285,327 , "", new AdBase.AdListener() {
            @Override
            public void onLoad() {
                Logger.log("onLoad");
            }

            @Override
            public void onShow() {
                Logger.log("onShow");
            }

            @Override
            public void onReward() {
                Logger.log("onReward");
            }

            @Override
            public void onDismiss() {
                Logger.log("onDismiss");
            }

            @Override
            public void onFail(String s, int i) {
                Logger.log("onFail：："+s + "::"+i);
            }
        });
    }

    OnItemsClickListener onItemsClickListener;
    public void  setOnItemsClickListener(OnItemsClickListener onItemsClickListener)
    {
        this.onItemsClickListener = onItemsClickListener;
    }
}
