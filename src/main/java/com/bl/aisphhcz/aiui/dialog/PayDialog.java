/*
 * Bottom-sheet chooser that reports a payment choice as an integer through OnItemsClickListener
 * and then closes. The m_wx_ll row reports 1 and the Alipay row reports 2, while cancel closes
 * without reporting. At creation, the m_wx_ll row is shown or hidden from GrayControlManager's
 * isShowWechatPay flag.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.network.interfaces.OnItemsClickListener;

/**
 * describe：支付方式选择弹窗
 */
public class PayDialog extends Dialog implements View.OnClickListener {

    Context context;
    TextView mCancleTv;
    LinearLayout mAlipayLl,mWxLl;

    OnItemsClickListener onItemsClickListener;

    public PayDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Both payment rows call the listener without a null check, so setOnChooseListener
            // must run before the user can tap them.
            case R.id.m_wx_ll:
                onItemsClickListener.onItemsClick(1);
                dismiss();
                break;
            case R.id.m_alipay_ll:
                onItemsClickListener.onItemsClick(2);
                dismiss();
                break;
            case R.id.m_cancle_tv:
                dismiss();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay);
        Window window = this.getWindow();
        if (null != window) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        mAlipayLl = findViewById(R.id.m_alipay_ll);
        mWxLl = findViewById(R.id.m_wx_ll);
        mCancleTv = findViewById(R.id.m_cancle_tv);

        // Hiding uses GONE, so the other rows take up the row's space, and the click listener set
        // below never fires while it is hidden.
        if(GrayControlManager.instance().isShowWechatPay()){
            mWxLl.setVisibility(View.VISIBLE);
        }else{
            mWxLl.setVisibility(View.GONE);
        }


        mAlipayLl.setOnClickListener(this);
        mWxLl.setOnClickListener(this);
        mCancleTv.setOnClickListener(this);
    }

    public void setOnChooseListener(OnItemsClickListener onChooseListener) {
        this.onItemsClickListener = onChooseListener;
    }

}
