// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** The screen WeChat returns to; with no WeChat here it just closes. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
