/*
 * Fills the device and app strings once in init and keeps them in public fields of one lazily
 * created instance, which request code reads to build the base. init takes the context and device
 * id from BaseApplication, so it must run after that object exists. setServerTime stores the clock
 * offset, and every getTimeDifferenceValue call applies it.
 */
package com.bl.aisphhcz;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

import com.bl.aisphhcz.utils.Utils;

import java.security.MessageDigest;

/**
 * The device and app fields sent in every request's "base": ua (the device), uag (the HTTP user
 * agent), lg, osid, deviceid, sha1 of the signing certificate, version, and the request time
 * corrected by the server-clock difference.
 */
public class Appinfo {

    /** The request signature key. */
    public static String sign = "YOUR_SIGN";

    public String ua = "";
    public String uag = "";
    public String lg = "zh_hans";
    public String osid = "android";
    public String deviceid = "";
    public String sha1 = "";
    public String version = "";

    /** Server time minus device time, in seconds. */
    private volatile long mTimeDifference = 0;

    /**
     * volatile, so the double-checked locking in getInstance hands other threads a fully built
     * object.
     */
    private static volatile Appinfo sInstance;

    public static Appinfo getInstance() {
        if (sInstance == null) {
            synchronized (Appinfo.class) {
                if (sInstance == null) {
                    sInstance = new Appinfo();
                }
            }
        }
        return sInstance;
    }

    private Appinfo() {
    }

    /** Reads the device and app fields. */
    public void init() {
        // Joins the maker, the model and the release with '|', e.g. "Maker|Model|Android 13".
        ua = Build.MANUFACTURER + "|" + Build.MODEL + "|Android " + Build.VERSION.RELEASE;
        String agent = System.getProperty("http.agent");
        uag = agent == null ? "" : agent;
        Context context = BaseApplication.getInstance();
        String id = BaseApplication.getDeviceIdStr();
        deviceid = id == null ? "" : id;
        version = Utils.getVersionName();
        // This value stays when the context is null, the package lookup throws, or the package has
        // no signature.
        sha1 = "YOUR_SHA1";
        if (context == null) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // The package's versionName replaces the Utils.getVersionName result only when it is
            // present.
            if (info.versionName != null) {
                version = info.versionName;
            }
            Signature[] signatures = info.signatures;
            if (signatures != null && signatures.length > 0) {
                // Only the first signer's certificate is hashed.
                byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
                StringBuilder hex = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    if (i > 0) {
                        hex.append(':');
                    }
                    // Each byte becomes two upper-case hex digits, with colons between bytes. A
                    // 20-byte SHA-1 digest therefore gives 59 characters: 40 digits and 19 colons.
                    hex.append(String.format("%02X", digest[i]));
                }
                sha1 = hex.toString();
            }
        } catch (Exception ignored) {
            // no package information (e.g. under a test host): keep the defaults
        }
    }

    /** Keeps the difference between the server's clock (seconds) and the device's. */
    public void setServerTime(long serverSeconds) {
        // Example: a server time of 1000 and a device time of 990 store 10. A later device time of
        // 995 then makes getTimeDifferenceValue return 1005.
        mTimeDifference = serverSeconds - System.currentTimeMillis() / 1000;
    }

    /** The time in seconds by the server's clock. */
    public long getTimeDifferenceValue() {
        return System.currentTimeMillis() / 1000 + mTimeDifference;
    }
}
