/*
 * Confirmation dialog for the membership agreement. Cancel closes it, the agreement text opens
 * HelpActivity on the agreement page while leaving the dialog open, and confirm runs the callback
 * and then closes. The views are bound in onCreate right after the layout is set.
 */
package com.bl.aisphhcz.aiui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.aiui.activity.mine.HelpActivity;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;

import androidx.annotation.NonNull;

public class ShowVipXieyiDialog extends Dialog {

    private View mMCancleIv;
    private View mMXieyiTv;
    private View mMSureTv;
    OnCallBackListener onCallBackListener;
    /**
     * Cast to Activity when opening the agreement page, so it has to be an Activity.
     */
    Context context;


    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    int index;

    public ShowVipXieyiDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @SuppressLint("NonConstantResourceId")
    private void bindView() {
        mMCancleIv = findViewById(R.id.m_cancle_iv);
        mMXieyiTv = findViewById(R.id.m_xieyi_tv);
        mMSureTv = findViewById(R.id.m_sure_tv);
        mMCancleIv.setOnClickListener(this::onViewClicked);
        mMXieyiTv.setOnClickListener(this::onViewClicked);
        mMSureTv.setOnClickListener(this::onViewClicked);
    }

    @SuppressLint("NonConstantResourceId")
    private void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.m_cancle_iv) {
            dismiss();
        } else if (id == R.id.m_xieyi_tv) {
            // The dialog stays open, so the user can come back to it and confirm.
            HelpActivity.startThis((Activity) context, "会员协议", "https://agreement.example/newapp/default/#/pages/agreement/agreement?app=AI生成漫剧&abb=Example&c=ExampleCo&type=tw&appid=YOUR_APP_ID&NetEase=false");
        } else if (id == R.id.m_sure_tv) {
            // callBack runs before dismiss and without a null check, so setOnCallBackListener has
            // to be called first.
            onCallBackListener.callBack();
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vip_xieyi);
        bindView();
    }
}
