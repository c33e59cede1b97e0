// Replaces: Aliyun one-key phone login (com.mobile.auth.gatewayauth) - plain stand-in: no carrier login happens.
package com.mobile.auth.gatewayauth;

/** Told a JSON result (see model.TokenRet). */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
