package com.bl.aisphhcz.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Ad attribution.
 */
public class AdUtils {

    /**
     * The ad track id the given package was installed with: the "TRACK_ID" meta-data of that
     * package, or "" when it has none (no attribution SDK here).
     */
    public static String getTrackId(Context context, String packageName) {
        if (context == null || packageName == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                Object value = metaData.get("TRACK_ID");
                return value == null ? "" : String.valueOf(value);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return "";
    }
}
