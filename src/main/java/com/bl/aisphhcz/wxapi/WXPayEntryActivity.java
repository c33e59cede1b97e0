/*
 * Displays WeChat Pay results. onCreate inflates the result layout, and initView creates the API
 * handle and passes the launching intent to it, which calls back onResp or onReq. onNewIntent
 * reuses that handle, so it relies on initView having run. onResp shows the raw error code. On 0
 * it shows success, notifies WXPayManage and closes. On -2 it closes.
 */
package com.bl.aisphhcz.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.pay.WXPayManage;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import androidx.annotation.Nullable;

/**
 * 功能描述：微信支付
 **/
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler, View.OnClickListener {


    private static final String TAG = "WXPayEntryActivity";
    /**
     * Set only in initView; onNewIntent uses it without a null check.
     */
    private IWXAPI api;
    private TextView titleTextView;


    private void initView() {
        titleTextView = findViewById(R.id.wxpay_result_title);
        findViewById(R.id.wxpay_result_ok).setOnClickListener(this);
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(), this);

    }

    @Override
    public void onClick(View v) {
        // Only the OK button is registered with this listener.
        if (v.getId() == R.id.wxpay_result_ok) {
           this.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        initView();
    }


    @Override
    protected void onNewIntent(Intent intent){
        super.onNewIntent(intent);
        // Keeps getIntent pointing at the newest result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onResp(BaseResp baseResp) {
       // 5: pay response
       if(baseResp.getType() == 5){
           // Set first, so any other code, such as -1, stays visible until OK is tapped.
           titleTextView.setText(String.format("微信支付结果：%s",String.valueOf(baseResp.errCode)));
           switch (baseResp.errCode){
               case -2:
                   // Closes without notifying WXPayManage.
                   this.finish();
                   break;
               case 0:
                   titleTextView.setText(String.format("支付成功"));
                   WXPayManage.instance(this).onResp();
                   this.finish();
                   break;
           }
       }
    }

    /**
     * Requests are ignored; only responses are handled.
     */
    @Override
    public void onReq(BaseReq baseReq) {

    }
}
