/*
 * Static helper that cannot be instantiated; it turns a possibly null config, or a null app id
 * from it, into a non-null tracker id.
 */
package com.fenvero.common.utils;

import com.fenvero.common.bean.BaseConfig;

/**
 * Tracker settings derived from the analytics config.
 */
public final class DialogUpdateBinding {

    private DialogUpdateBinding() {
    }

    /** The tracker is registered under the app id of the config ("" without one). */
    public static String getTrackerAppId(BaseConfig config) {
        String appId = config == null ? null : config.getAppid();
        return appId == null ? "" : appId;
    }
}
