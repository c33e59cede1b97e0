// Replaces: Xiaomi game-center SDK (com.xiaomi.gamecenter.appjoint) - plain stand-in: no login or payment happens.
package com.xiaomi.gamecenter.appjoint;

/** The result codes the callbacks get. */
public final class MiErrorCode {

    public static final int MI_XIAOMI_PAYMENT_SUCCESS = 0;
    public static final int MI_XIAOMI_GAMECENTER_ERROR_CANCEL = -12;
    public static final int MI_XIAOMI_GAMECENTER_ERROR_ACTION_EXECUTED = -1001;
    public static final int MI_XIAOMI_GAMECENTER_SUCCESS = -2001;
    public static final int MI_XIAOMI_GAMECENTER_LOGIN_SUCCESS = -3007;
    public static final int MI_XIAOMI_PAYMENT_ERROR_PAY_FAILURE = -4000;
    public static final int MI_XIAOMI_PAYMENT_ERROR_PARAM = -4002;
    public static final int MI_XIAOMI_PAYMENT_ERROR_PAY_CANCEL = -4005;
    public static final int MI_XIAOMI_PAYMENT_ERROR_PAY_QUERY = -4006;

    private MiErrorCode() {
    }
}
