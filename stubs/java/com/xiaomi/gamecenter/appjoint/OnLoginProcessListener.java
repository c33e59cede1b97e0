// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint;

public interface OnLoginProcessListener {
    void finishLoginProcess(int code, com.xiaomi.gamecenter.appjoint.entry.MiAccountInfo accountInfo);
}
