/*
 * Shows a centred coupon offer with a title, price and countdown, and passes a purchase tap back
 * to the caller through its item listener. The countdown's deadline is stored per user in shared
 * preferences under "WeekCouponTime_" plus the user id. Reopening the dialog therefore resumes the
 * same deadline instead of restarting it. setCoupon and setOnItemsClickListener must be called
 * before the first show: onCreate fills the views only when a coupon is present, and the pay tap
 * calls the listener directly.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.manager.bean.RightsIntegrateInfo;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;

import logging.Logger;

public class WeekCouponDialog extends Dialog implements View.OnClickListener {

    TextView mTitleTv;
    TextView mXieYiTv;
    TextView mPriceTv;
    LinearLayout mPayLl;
    CountdownView mTimeCv;
    TextView mPayPriceTv;
    Context context;

    OnItemsClickListener onItemsClickListener;

    RightsIntegrateInfo coupon;
    ChargeInfo vipData;

    /**
     * Ten minutes in milliseconds (10 × 60 × 1000 = 600000), the length of a fresh countdown.
     */
    long countdownTime = 10 * 60 * 1000;
    /**
     * Absolute deadline in epoch milliseconds; it stays -1 until onCreate reads or creates it.
     */
    long endTime = -1;

    long durationTime = 0;

    /**
     * Fixed value passed to the listener on a pay tap, so the caller can tell which option was
     * chosen.
     */
    int index = 2;

    public WeekCouponDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * Reports the purchase choice and then closes the dialog; the listener must already be set.
     */
    private void payVip() {
        onItemsClickListener.onItemsClick(index);
        dismiss();
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.m_pay_ll){
            payVip();
        }else if (view.getId() == R.id.m_xieyi_tv) {
            // Needs the dialog's context to be an Activity, because the cast fails otherwise.
            HelpActivity.startThis((Activity) context, "会员协议", "https://agreement.example/newapp/default/#/pages/agreement/agreement?app=AI生成漫剧&abb=示例&c=示例企业&type=tw&appid=YOUR_APP_ID&NetEase=false");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_week_coupon);
        setCanceledOnTouchOutside(true);
        Window dialogWindow = getWindow();
        //判断Window对象是否存在
        if (dialogWindow != null) {
            //宽度、高度设置
            dialogWindow.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //窗口动画
            dialogWindow.setWindowAnimations(R.style.IOSAnimStyle);
            //窗口展示的位置
            dialogWindow.setGravity(Gravity.CENTER);
        }
        mTitleTv = findViewById(R.id.m_title_tv);
        mXieYiTv = findViewById(R.id.m_xieyi_tv);
        mPriceTv = findViewById(R.id.m_price_tv);
        mPayLl = findViewById(R.id.m_pay_ll);
        mTimeCv = findViewById(R.id.m_time_cv);
        mPayPriceTv = findViewById(R.id.m_pay_price_tv);

        mPayLl.setOnClickListener(this);
        mXieYiTv.setOnClickListener(this);
        if(coupon != null){
            Logger.log("coupon :: " + GsonUtils.beanToJson(coupon));
            mTitleTv.setText(coupon.getTitle());
            mPriceTv.setText(coupon.getRealprice() + "");

            // A stored value of 0 means no deadline has been saved for this user yet.
            endTime = (long) SPUtils.get("WeekCouponTime_" + UserBizInfo.instance().userid, 0L);
            // When a saved deadline has already passed, no countdown is started and the stored
            // value is left unchanged.
            if (endTime > 0) {
                if (endTime > System.currentTimeMillis()) {
                    // Example: a deadline saved 4 minutes ahead resumes the timer at 240000 ms.
                    durationTime = endTime - System.currentTimeMillis();
                    mTimeCv.start(durationTime);
                }
            } else {
                // First showing for this user: start a full ten-minute deadline and save it so
                // later openings continue from it.
                endTime = System.currentTimeMillis() + countdownTime;
                durationTime = endTime - System.currentTimeMillis();
                mTimeCv.start(durationTime);
                SPUtils.put("WeekCouponTime_" + UserBizInfo.instance().userid, endTime);
            }

            mTimeCv.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                @Override
                public void onEnd(CountdownView cv) {
                    // On expiry a new deadline ten minutes ahead is saved, so the next opening
                    // starts another full countdown; then the dialog closes.
                    SPUtils.put("WeekCouponTime_" + UserBizInfo.instance().userid, System.currentTimeMillis() + countdownTime);
                    dismiss();
                }
            });

            mPayPriceTv.setText(coupon.getRealprice() + "");
            mXieYiTv.setText(Html.fromHtml("支付即代表您同意<font color='#23A4DE'>《会员协议》</font>"));
        }
    }

    public void setCoupon(RightsIntegrateInfo coupon) {
        this.coupon = coupon;
    }

    public void setOnItemsClickListener(OnItemsClickListener onItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener;
    }
}
