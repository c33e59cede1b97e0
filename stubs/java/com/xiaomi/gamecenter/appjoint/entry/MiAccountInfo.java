// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint.entry;

/** A signed-in Xiaomi account. */
public class MiAccountInfo {

    private final String mUid;
    private final String mSessionId;
    private final String mNickName;
    private final String mHeadImg;

    public MiAccountInfo(String uid, String sessionId, String nickName, String headImg) {
        mUid = uid;
        mSessionId = sessionId;
        mNickName = nickName;
        mHeadImg = headImg;
    }

    public String getUid() {
        return mUid;
    }

    public String getSessionId() {
        return mSessionId;
    }

    public String getNickName() {
        return mNickName;
    }

    public String getHeadImg() {
        return mHeadImg;
    }
}
