/*
 * Screen that WeChat opens with a payment result: onCreate inflates the layout and calls initView,
 * which binds the title view and then hands the launching intent to the WeChat API. The API calls
 * back into onResp, which shows the result code and, on success, notifies WXPayManage and closes.
 * A later intent delivered to an existing instance takes the same path through onNewIntent.
 */
package com.drariro.aiscmj.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bl.aisphhcz.manager.pay.WXPayManage;
import com.drariro.aiscmj.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.annotation.Nullable;

public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, View.OnClickListener {
    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI wxApi;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);

        initView();
    }

    /**
     * Must be bound before handleIntent runs, because onResp writes to it during that call.
     */
    private TextView titleView;

    private void initView() {
        titleView = findViewById(R.id.wxpay_result_title);
        findViewById(R.id.wxpay_result_ok).setOnClickListener(this);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        // Dispatches the launching intent to onReq or onResp of this activity.
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wxpay_result_ok) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent; wxApi already exists because
        // onCreate runs first.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }


    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5：微信支付结果
        if (resp.getType() == 5) {
            // Shows the raw error code first; success overwrites it, and for any other code except
            // -2 the activity stays open with this text until the OK button is pressed.
            titleView.setText(String.format("微信支付结果：%s", String.valueOf(resp.errCode)));
            switch (resp.errCode) {
                case 0:
                    titleView.setText(String.format("支付成功"));
                    WXPayManage.instance(this).onResp();
                    finish();
                    break;
                case -2:
                    // 用户取消支付
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
