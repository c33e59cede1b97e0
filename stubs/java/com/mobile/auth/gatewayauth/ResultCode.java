// Replaces: Aliyun one-key phone login (com.mobile.auth.gatewayauth) - plain stand-in: no carrier login happens.
package com.mobile.auth.gatewayauth;

/** Result codes in TokenRet.getCode(). */
public final class ResultCode {

    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    public static final String CODE_ERROR_NO_MOBILE_NETWORK_FAIL = "600008";
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final String CODE_ERROR_USER_SWITCH = "700001";

    private ResultCode() {
    }
}
