// Replaces: Aliyun one-key phone login (com.mobile.auth.gatewayauth) - plain stand-in: no carrier login happens.
package com.mobile.auth.gatewayauth;

public class PnsReporter {

    private boolean mLoggerEnable;

    /**
     * Only stored; nothing gets logged.
     */
    public void setLoggerEnable(boolean enable) {
        mLoggerEnable = enable;
    }

    public boolean isLoggerEnable() {
        return mLoggerEnable;
    }
}
