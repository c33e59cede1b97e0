package com.bl.aisphhcz;

/**
 * App-wide values set at run time: the install channel, the Android id, the ad track id and
 * whether the account is under a ban.
 */
public class AppConfig {

    /** The install channel ("df" in every request), e.g. "huawei", "xiaomi2", "dev". */
    public static String df = "";

    /** Cached Settings.Secure.ANDROID_ID, filled by Utils.getAndroidId. */
    public static String androidId = "";

    /** The ad-attribution track id, filled by AdUtils.getTrackId. */
    public static String trackId = "";

    /** Set while the account has a ban; cleared after the next successful request. */
    public static boolean isBan = false;
}
