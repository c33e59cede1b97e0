/*
 * New-year variant of the coupon popup with its own layout, where a coupon image and a close image
 * act as extra buy and close buttons. It redeclares the parent's views, coupon, listener and index
 * as its own fields. For that reason setCoupon and setOnItemsClickListener write both copies. The
 * parent's getVipPrice, getCouponPrice and ensureCouponTime read the parent's coupon, while this
 * class's onCreate and payVip read its own. Since onCreate calls the parent's onCreate first, the
 * parent's coupon setup runs on the parent layout before this layout replaces it.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.CouponInfos;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.UmengUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

public class UseCouponNewYearDialog extends UseCouponDialog implements View.OnClickListener {

    Context context;
    ImageView mNewYearCoupon, mCouponClose;
    TextView mPriceTv, mOldPriceTv, mCloseTv, mOldPrice2Tv, mNewCouponPrice;
    TextView mDiscountPriceTv;
    View mBuyTv;
    CountdownView mCouponTimeTv;
    OnItemsClickListener onItemsClickListener;

    /**
     * Shadows the parent's index with the same value 2, which this class's payVip sends.
     */
    int index = 2;

    CouponInfos coupon;

    public UseCouponNewYearDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Private here as in the parent, so onClick below reaches this copy, which uses this class's
     * coupon and listener fields.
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

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The coupon image behaves like the buy button, and the close image like the close text.
        if (id == R.id.m_new_year_coupon || id == R.id.m_buy_tv) {
            payVip();
        } else if (id == R.id.m_coupon_close || id == R.id.m_close_tv) {
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs the parent's whole setup against its own layout first. There, ensureCouponTime
        // fills the window and vip_coupon may be stored. The steps below therefore find end_time
        // already set and usually skip storing.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_use_coupon_new_year);
        Window window = getWindow();
        if (window != null) {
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
        mNewCouponPrice = findViewById(R.id.m_new_coupon_price);
        mNewYearCoupon = findViewById(R.id.m_new_year_coupon);
        mCouponClose = findViewById(R.id.m_coupon_close);
        mNewYearCoupon.setOnClickListener(this);
        mCouponClose.setOnClickListener(this);
        mBuyTv.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);
        try {
            if (coupon != null) {
                // Usually has no effect here, because the parent's onCreate has already filled
                // end_time on the same coupon object.
                ensureCouponTime();
                // Same format choice as the parent: days appear only for windows of a day or more.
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

                // Remaining seconds, clamped at 0 and converted to milliseconds for the countdown.
                long tmp = Long.parseLong(coupon.end_time) - System.currentTimeMillis() / 1000;
                long ttt = Math.max(0, tmp);
                mCouponTimeTv.start(ttt * 1000);

                double vipPrice = getVipPrice();
                double couponPrice = getCouponPrice();
                double t = Math.max(0, vipPrice - couponPrice);
                // Fixed label text is placed around each formatted amount; only the numbers vary.
                mPriceTv.setText("\u7ed4\u5b2a\u567a\n" + Utils.setFormat("#.##", coupon.price) + "\u934f?");
                // Keeps the whole-number part by cutting at the first dot: "19.90" shows "19", and
                // "20" stays "20".
                mNewCouponPrice.setText(coupon.price.contains(".") ? coupon.price.substring(0, coupon.price.indexOf(".")) : coupon.price);
                mDiscountPriceTv.setText("\u941c\u9881\u73af\u951f?" + Utils.setFormat("#.##", String.valueOf(t)));

                mOldPriceTv.setText("\u9358\u71b6\u73af\n\u951f?" + Utils.setFormat("#.##", String.valueOf(vipPrice)));
                // Both original-price views show the same plan price, each with its own label.
                mOldPrice2Tv.setText("\u93ad\u3220\ue632\u9358\u71b6\u73af\n\u951f?" + Utils.setFormat("#.##", String.valueOf(vipPrice)));
            }

            // Same first-time store and refresh post as the parent, reading this class's coupon
            // field.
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
            UmengUtil.exportEventLog("UseCouponDialog", ex.getMessage() + ";" + GsonUtils.beanToJson(coupon));
            dismiss();
        }

    }

    @Override
    public void setCoupon(CouponInfos coupon) {
        // Sets both copies so the parent's price and time helpers and this class's onCreate see
        // the same coupon object.
        this.coupon = coupon;
        super.setCoupon(coupon);
    }

    @Override
    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        // Sets both copies so the parent's and this class's listener fields hold the same
        // listener.
        this.onItemsClickListener = onItemsClickListener;
        super.setOnItemsClickListener(onItemsClickListener);
    }

}
