/*
 * Centered popup offering a VIP purchase at a coupon discount, with a countdown until the coupon
 * expires. Before showing, the caller sets the coupon, the plan (a ChargeInfo or a
 * RightsIntegrateInfo) and a listener. onCreate then fixes the coupon's time window, starts the
 * countdown and computes the discounted price. On first use it also stores the coupon as JSON
 * under the vip_coupon preference and posts a coupon_get refresh event. The buy button repeats
 * that store-and-post step if it is still needed, reports index 2 to the listener and closes. A
 * parsing failure while building the view clears the stored coupon, logs an analytics event and
 * dismisses.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.TimeUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import logging.Logger;

public class UseCouponDialog extends Dialog implements View.OnClickListener {

    Context context;
    TextView mPriceTv, mOldPriceTv, mCloseTv, mOldPrice2Tv, mDescTv;
    TextView mDiscountPriceTv;
    View mBuyTv;
    CountdownView mCouponTimeTv;
    OnItemsClickListener onItemsClickListener;

    /**
     * Fixed value passed to the listener when the user buys.
     */
    int index = 2;
    ChargeInfo vipData;

    /**
     * The two setVipData overloads exclude each other: each one clears the other field, and
     * getVipPrice checks rightsVipData first.
     */
    public void setVipData(RightsIntegrateInfo vipData) {
        this.rightsVipData = vipData;
        this.vipData = null;
    }

    public void setVipData(ChargeInfo vipData) {
        this.vipData = vipData;
        this.rightsVipData = null;
    }

    CouponInfos coupon;

    RightsIntegrateInfo rightsVipData;


    public UseCouponDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Stores the coupon only when vip_coupon is empty, so a coupon saved earlier is never
     * overwritten. The listener call and dismiss happen either way.
     */
    private void payVip() {
        if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
            String data = new Gson().toJson(coupon);
            SPUtils.put("vip_coupon", data);
            RefreshEvent refreshEvent = new RefreshEvent("coupon_get");
            refreshEvent.setCoupon(coupon);
            RxBus.get().post("refresh", refreshEvent);
        }
        if (onItemsClickListener != null)
            onItemsClickListener.onItemsClick(index);
        dismiss();
    }


    // Starts the coupon's validity now, capped at the coupon's own expiry date.
    protected void ensureCouponTime() {
        // Fills the window only while end_time is empty, so repeated calls keep the first window.
        // start_time is set to now in epoch seconds. end_time becomes the smaller of now plus the
        // gray-control duration and the parsed endtime string. Example: start 1000 and duration
        // 3600 give 4600. An expiry stamp of 3000 makes end_time 3000, while one of 9000 leaves it
        // at 4600.
        if (coupon != null && StringUtil.isEmpty(coupon.end_time)) {
            coupon.start_time = "" + System.currentTimeMillis() / 1000;
            int couponTime = GrayControlManager.instance().getCoupouTime();
            long tmp = Long.parseLong(coupon.start_time) + couponTime;
            coupon.end_time = "" + tmp;

            long aLong = Long.parseLong(TimeUtils.dateToTimestamp(coupon.endtime, "yyyy-MM-dd HH:mm:ss"));
            if (aLong - tmp > 0) {
                coupon.end_time = "" + tmp;
            } else {
                coupon.end_time = "" + aLong;
            }
        }
    }

    /**
     * Returns 0 when there is no coupon or its price is empty; a non-numeric price throws
     * NumberFormatException to the caller.
     */
    protected double getCouponPrice() {
        double res = 0;
        if (coupon != null && !StringUtil.isEmpty(coupon.price)) {
            res = Double.parseDouble(coupon.price);
        }
        return res;
    }

    /**
     * rightsVipData takes priority over vipData. A ChargeInfo contributes only its promotionPrice,
     * and the result is 0 when neither source gives a price.
     */
    protected double getVipPrice() {
        double res = 0;
        if (rightsVipData != null) {
            res = rightsVipData.getRealprice();
        } else if (vipData != null && !StringUtil.isEmpty(vipData.promotionPrice)) {
            res = Double.parseDouble(vipData.promotionPrice);
        }
        return res;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.m_buy_tv) {
            payVip();
        } else if (id == R.id.m_close_tv) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon);
        Window window = getWindow();
        if (window != null) {
            // Wrap-content size, centered on screen.
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            window.setGravity(Gravity.CENTER);
        }

        mCouponTimeTv = findViewById(R.id.m_coupon_time_tv);
        mPriceTv = findViewById(R.id.m_price_tv);
        mDiscountPriceTv = findViewById(R.id.m_discount_price_tv);
        mOldPriceTv = findViewById(R.id.m_old_price_tv);
        mOldPrice2Tv = findViewById(R.id.m_old_price2_tv);
        mBuyTv = findViewById(R.id.m_buy_tv);
        mCloseTv = findViewById(R.id.m_close_tv);
        mDescTv = findViewById(R.id.desc_tv);
        mBuyTv.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);
        // Every string parse below sits inside this try, so malformed coupon or price strings end
        // in the catch block.
        try {
            if (coupon != null) {
                Logger.debug("coupon :: " + GsonUtils.beanToJson(coupon));
                ensureCouponTime();
                // The window length in seconds picks the countdown format. Under an hour and under
                // a day both hide days; anything longer shows days. Example: 7200 seconds takes
                // the second branch, and 172800 shows days.
                long aLong = Long.parseLong(coupon.end_time) - Long.parseLong(coupon.start_time);
                DynamicConfig.Builder customInterval = new DynamicConfig.Builder();
                if (aLong < 60 * 60) {
                    customInterval.setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                } else if (aLong < 60 * 60 * 24) {
                    customInterval.setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                } else {
                    customInterval.setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false);
                }
                mCouponTimeTv.dynamicShow(customInterval.build());

                // Remaining seconds from now, clamped at 0 so an expired coupon shows zero. start
                // takes milliseconds. Example: end 5000 and now 4700 give 300 s, started as 300000
                // ms.
                long tmp = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000;
                long ttt = Math.max(0, tmp);
                mCouponTimeTv.start(ttt * 1000);

                double vipPrice = getVipPrice();
                double couponPrice = getCouponPrice();
                // The discounted price never drops below 0. A plan of 30 with a coupon of 50 shows
                // 0, while 98 with 20 shows 78.
                double t = Math.max(0, vipPrice - couponPrice);
                mPriceTv.setText(Utils.setFormat("#.##", coupon.price));
                mDiscountPriceTv.setText(Utils.setFormat("#.##", String.valueOf(t)));

                mOldPriceTv.setText("原价：" + Utils.setFormat("#.##", String.valueOf(vipPrice)));
                if (!StringUtil.isEmpty(coupon.desc))
                    mDescTv.setText(coupon.desc);
            }

            // This block runs whether or not a coupon was set, but only the first time, since a
            // stored vip_coupon value skips it. payVip repeats the same check.
            if (StringUtil.isEmpty((String) SPUtils.get("vip_coupon", ""))) {
                String data = new Gson().toJson(coupon);
                SPUtils.put("vip_coupon", data);
                RefreshEvent refreshEvent = new RefreshEvent("coupon_get");
                refreshEvent.setCoupon(coupon);
                RxBus.get().post("refresh", refreshEvent);
            }
        } catch (Exception ex) {
            //防错，以防数据异常显示的时候dialog崩溃
            SPUtils.remove("vip_coupon");
            // Logs the exception message together with the coupon's JSON so the data behind the
            // failure can be traced.
            UmengUtil.exportEventLog("UseCouponDialog", ex.getMessage() + ";" + GsonUtils.beanToJson(coupon));
            dismiss();
        }

    }

    /**
     * Must be called before the dialog is created, since onCreate reads coupon once.
     * ensureCouponTime later writes start_time and end_time into this same object.
     */
    public void setCoupon(CouponInfos coupon) {
        this.coupon = coupon;
    }

    int couponIndex = 0;

    public void setCouponIndex(int couponIndex) {
        this.couponIndex = couponIndex;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }

    boolean isAgree = false;
}
