// Replaces: Umeng Share (com.umeng.socialize, umsdk share-core/share-wx) - plain stand-in: no login or share happens.
package com.umeng.socialize.bean;

/** The share / login platforms; getName() is the platform's short name ("wxsession", "qq", …). */
public enum SHARE_MEDIA {
    WEIXIN("wxsession"), WEIXIN_CIRCLE("wxtimeline"), WEIXIN_FAVORITE("wxfavorite"), QQ("qq"), QZONE("qzone"),
    SINA("sina"), DINGTALK("dingtalk"), MORE("more");

    private final String mName;

    SHARE_MEDIA(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
