// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;

/** The screen WeChat returns to: a sign-in answer (SendAuth.Resp, as WeChat puts it in the intent) goes to the waiting login; then it closes. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle answer = getIntent().getExtras();
        // Only sign-in answers are passed on; unlike the real activity, share answers are dropped.
        if (answer != null && answer.getInt("_wxapi_command_type") == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp resp = new SendAuth.Resp(answer);
            UMShareAPI.onWeChatAnswer(resp.errCode, resp.code);
        }
        finish();
    }
}
