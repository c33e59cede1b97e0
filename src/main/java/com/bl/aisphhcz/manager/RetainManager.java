/*
 * Forwards user lifecycle events (activation, retention, payment, pay order and registration) to
 * RetainManager2. Payment and registration are also sent to AnalyticsTracker and
 * GravityEngineHelper. The class keeps no state beyond its singleton.
 */
package com.bl.aisphhcz.manager;

import app.analytics.AnalyticsTracker;

import android.content.Context;

import com.bl.aisphhcz.utils.GravityEngineHelper;
import com.bl.aisphhcz.utils.StringUtil;
import com.fenvero.common.SdkCore;
import com.fenvero.common.report.RetainManager2;

/**
 * @describe 处理相应的留存信息
 */

public class RetainManager {
    private static RetainManager mInstance;

    /**
     * Creates the instance on first use and takes the lock only while the instance is still null.
     */
    public static RetainManager getInstance() {
        if (mInstance == null) {
            synchronized (RetainManager.class) {
                if (mInstance == null) {
                    mInstance = new RetainManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 请求用户激活
     */
    public void requestActive(Context mContext) {
        RetainManager2.getInstance().reportActive(mContext, null);
    }


    /**
     * 请求用户留存
     */
    public void requestKeep(Context mContext) {
        RetainManager2.getInstance().reportKeep(mContext, null);
    }


    /**
     * 请求用户付费
     */
    public void requestPay(Context mContext, String priceName) {
        try {

            // The price string is parsed as a double and then truncated, so "19.9" becomes 19; a
            // non-numeric string throws, and the catch below skips every report.
            int price = (int) Double.parseDouble(priceName);

            AnalyticsTracker.trackPurchase("active_pay",
                    "active_pay",
                    "active_pay", 1, "", "¥", true, price);

            RetainManager2.getInstance().reportPay(mContext, null);

            String orderId = SdkCore.getInstance().getConfig().getOut_trade_no();
            String productId = SdkCore.getInstance().getConfig().getProduct_id();

            // When the SDK config has no order number, the current time in milliseconds is used as
            // the order id.
            if (StringUtil.isEmpty(orderId)) {
                orderId = System.currentTimeMillis() + "";
            }

            // The truncated price is multiplied by 100, so 19 is sent as 1900.
            GravityEngineHelper.getInstance().trackPayEvent(price * 100, "CNY", orderId, productId, "支付宝");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void requestPayOrder(Context mContext, String amount, String orderId, String payType) {
        RetainManager2.getInstance().reportPayOrder(mContext, amount, orderId, payType, null);
    }

    /**
     * 请求用户注册
     */
    public void requestRegister(Context mContext) {
        AnalyticsTracker.trackRegister("andaiscmj", true);

        RetainManager2.getInstance().reportRegister(mContext, null);

        GravityEngineHelper.getInstance().trackRegisterEvent();
    }
}
