/*
 * Bottom dialog for entering and redeeming a code. Tapping the pay view checks that the input is
 * not empty, that the user is valid and that no visitor binding is required; otherwise
 * Utils.goLogin is called. requestExchange shows a ProgressDialog and sends the code as JSON
 * through NetRequestUtil. On success or failure it shows a toast and closes both the progress
 * dialog and this dialog. The context is cast to Activity, so it must be one.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class CashCouponDialog extends Dialog implements View.OnClickListener, ToastAction {
    ImageView mCloseIv;
    TextView mPayTv;
    EditText mInputEt;
    Context context;
    /**
     * Progress dialog kept in a field so the network callbacks can close it.
     */
    android.app.ProgressDialog dialog;


    public CashCouponDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.m_close_iv) {
            dismiss();
        } else if (id == R.id.m_pay_tv) {
            if (StringUtil.isEmpty(mInputEt.getText().toString())) {
                // An empty code stops here with a toast and no login check or request.
                ToastUtil.showToast(context, "请输入兑换码号");
                return;
            }

            // Only a valid user who does not need visitor binding goes on to the request; anyone
            // else is sent to login instead.
            if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding((Activity) context)) {
                requestExchange();
            } else {
                Utils.goLogin((Activity) context);
            }
        }
    }


    private void requestExchange() {
        String inputCode = mInputEt.getText().toString();
        if (StringUtil.isEmpty(inputCode)) {
            toast("请输入兑换码！");
            return;
        }
        dialog = android.app.ProgressDialog.show(context, null, "兑换中，请稍候...");

        // The request body is a JSON object with the entered text under the single key "code".
        Map<String, String> params = new HashMap<>();
        params.put("code", inputCode);
        NetRequestUtil.httpRequest(getContext(), "1140", new Gson().toJson(params), new BizCallBackListener() {
            @Override
            public void onSuccess(String s) {
                // After a successful exchange PayInfoManage is asked to update, then the user is
                // told and both dialogs close.
                PayInfoManage.instance(context).update("", null);
                toast("兑换成功");
                if (null != dialog) {
                    dialog.dismiss();
                }
                dismiss();
            }

            @Override
            public void onFailed(String reason) {
                // Shows the failure reason from the callback when it is non-empty; otherwise shows
                // a generic failure toast.
                if (!StringUtil.isEmpty(reason)) {
                    toast(reason);
                } else {
                    toast("兑换失败");
                }
                if (null != dialog) {
                    dialog.dismiss();
                }
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cash_coupon);
        Window window = getWindow();
        if (window != null) {
            // Full width and content height, anchored to the bottom with the bottom animation
            // style.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        mInputEt = findViewById(R.id.m_coupon_et);
        mCloseIv = findViewById(R.id.m_close_iv);
        mPayTv = findViewById(R.id.m_pay_tv);
        mPayTv.setOnClickListener(this);
        mCloseIv.setOnClickListener(this);

    }


}
