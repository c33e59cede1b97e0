/*
 * Entry activity that inherits all WeChat callback handling from the social SDK's base activity.
 */
package com.drariro.aiscmj.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
