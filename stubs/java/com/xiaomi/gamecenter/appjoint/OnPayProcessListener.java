// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint;

public interface OnPayProcessListener {
    void finishPayProcess(int code, String msg);
}
