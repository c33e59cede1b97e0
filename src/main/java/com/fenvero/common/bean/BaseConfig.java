/*
 * Gathers the values a retention report sends and fills most of them lazily from the Application
 * held by SdkCore: the signing-certificate SHA-1, channel meta-data, version name, model, user
 * agent, Android id and config path. The host app supplies user id, session id, OAID and the
 * payment order through setters, and checkEmpty names the required values still blank. The cached
 * getters come in two kinds. sha1, df, version, ua and uag store "" before trying, so a failed or
 * early read is never retried. androidid and deviceid are looked up again for as long as they stay
 * empty.
 */
package com.fenvero.common.bean;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import com.bl.aisphhcz.manager.GrayControlManager;
import com.fenvero.common.SdkCore;

import java.io.File;
import java.security.MessageDigest;

/**
 * The values the retention reports send: the app, the device and the signed-in user, plus the
 * order of the last payment. Values not set by the app are read from the application (package,
 * Android id, manifest meta-data) on first use. The report address is the server's setting
 * "adUrl".
 */
public class BaseConfig {

    /**
     * Manifest meta-data key read by getDf; a numeric value there is kept by Android as a number
     * and comes back from meta() as its decimal text.
     */
    public static final String META_CHANNEL = "UMENG_CHANNEL";

    /**
     * A null or "" appid makes getAppid fall back to SdkCore's app id on every read, not just the
     * first.
     */
    private String appid;
    private String sha1;
    private String df;
    /**
     * userid and sid start as "" and change only through their setters; checkEmpty flags an empty
     * userid.
     */
    private String userid = "";
    private String sid = "";
    private String deviceid;
    /**
     * osid and lg are fixed defaults that only have getters.
     */
    private String osid = "android";
    private String lg = "zh_hans";
    private String version;
    private String ua;
    private String uag;
    /**
     * imei, ip, idfa and trackId start as "" and this class only reads them.
     */
    private String imei = "";
    private String oaid = "";
    private String androidid;
    private String ip = "";
    private String idfa = "";
    private String trackId = "";
    private String confPath;
    /**
     * Fixed at 3 and only read through getRequestRetryTimes.
     */
    private int requestRetryTimes = 3;

    /**
     * The last payment order stays null until set, unlike the "" defaults above, so readers must
     * handle null.
     */
    private String fee;
    private String out_trade_no;
    private String product_id;

    /**
     * Every lazy lookup goes through here; a null application makes them give "" (or null from
     * meta).
     */
    private Application app() {
        return SdkCore.getInstance().getApplication();
    }

    /**
     * Reads one manifest meta-data value as text: null for an absent key, a missing application or
     * any PackageManager error.
     */
    private String meta(String key) {
        Application app = app();
        if (app == null) {
            return null;
        }
        try {
            ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            if (data != null && data.get(key) != null) {
                return String.valueOf(data.get(key));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Gives lower-case hex of the UTF-8 bytes, 32 characters for non-empty text, or "" for null or
     * empty text. "%02x" prints a negative byte such as -1 as "ff", not as a sign-extended int.
     */
    private static String md5(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Names of the values a report needs that are still empty, e.g. "empty: userid,oaid", or ""
     * when none is.
     */
    public String checkEmpty() {
        StringBuilder empty = new StringBuilder();
        // The order of this table is the order of the names in the result, e.g. only oaid and
        // adUrl empty gives "empty: oaid,adUrl". adUrl is read live here, not cached.
        String[][] values = {
                {"appid", getAppid()}, {"df", getDf()}, {"userid", getUserid()}, {"deviceid", getDeviceid()},
                {"version", getVersion()}, {"oaid", getOaid()}, {"androidid", getAndroidid()}, {"adUrl", getAdUrl()}
        };
        for (String[] value : values) {
            if (value[1] == null || value[1].isEmpty()) {
                if (empty.length() > 0) {
                    empty.append(',');
                }
                empty.append(value[0]);
            }
        }
        return empty.length() == 0 ? "" : "empty: " + empty;
    }

    public String getAppid() {
        if (appid == null || appid.isEmpty()) {
            return SdkCore.getAppId();
        }
        return appid;
    }

    /**
     * The SHA-1 of the app's signing certificate, as colon-separated hex.
     */
    public String getSha1() {
        // Only the first signature is hashed: 20 SHA-1 bytes give 40 upper-case hex digits plus 19
        // colons, 59 characters in all.
        if (sha1 == null) {
            sha1 = "";
            Application app = app();
            if (app != null) {
                try {
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SIGNATURES);
                    if (info.signatures != null && info.signatures.length > 0) {
                        byte[] digest = MessageDigest.getInstance("SHA1").digest(info.signatures[0].toByteArray());
                        StringBuilder hex = new StringBuilder();
                        for (int i = 0; i < digest.length; i++) {
                            if (i > 0) {
                                hex.append(':');
                            }
                            hex.append(String.format("%02X", digest[i]));
                        }
                        sha1 = hex.toString();
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return sha1;
    }

    /**
     * The install channel from the manifest meta-data, "" without one.
     */
    public String getDf() {
        if (df == null) {
            String channel = meta(META_CHANNEL);
            df = channel == null ? "" : channel;
        }
        return df;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    /**
     * The Android id stands for the device.
     */
    public String getDeviceid() {
        // Copies the Android id; while that is still "", the lookup repeats on the next call.
        if (deviceid == null || deviceid.isEmpty()) {
            deviceid = getAndroidid();
        }
        return deviceid;
    }

    public String getOsid() {
        return osid;
    }

    public String getLg() {
        return lg;
    }

    public String getVersion() {
        // A package without a versionName leaves "".
        if (version == null) {
            version = "";
            Application app = app();
            if (app != null) {
                try {
                    PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
                    if (info.versionName != null) {
                        version = info.versionName;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return version;
    }

    /**
     * The device model.
     */
    public String getUa() {
        if (ua == null) {
            ua = Build.MODEL == null ? "" : Build.MODEL;
        }
        return ua;
    }

    /**
     * The system's HTTP user agent.
     */
    public String getUag() {
        if (uag == null) {
            String agent = System.getProperty("http.agent");
            uag = agent == null ? "" : agent;
        }
        return uag;
    }

    public String getImei() {
        return imei;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaidmd5() {
        return md5(oaid);
    }

    public String getAndroidid() {
        // Settings.Secure.getString gives null when the setting is absent; that becomes "", and
        // the empty field sends the next call back here.
        if (androidid == null || androidid.isEmpty()) {
            Application app = app();
            String id = null;
            if (app != null) {
                try {
                    id = Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
                } catch (Exception ignored) {
                }
            }
            androidid = id == null ? "" : id;
        }
        return androidid;
    }

    /**
     * Hashes the id after its lazy lookup, while getOaidmd5 hashes the field as set; both give ""
     * for an empty id.
     */
    public String getAndroididmd5() {
        return md5(getAndroidid());
    }

    public String getIp() {
        return ip;
    }

    public String getIdfa() {
        return idfa;
    }

    /**
     * Where the reports are posted, from the server's settings; "" before they arrive.
     */
    public String getAdUrl() {
        // Read on every call, never cached here, so a changed server setting shows up on the next
        // call.
        return GrayControlManager.instance().getAdUrl();
    }

    public String getTrackId() {
        return trackId;
    }

    /**
     * The app's config folder; when it already exists the install is not new.
     */
    public String getConfPath() {
        // A null application returns "" without caching, so a later call can still fill the path.
        // getExternalFilesDir gives null when shared storage is unavailable, and the internal
        // files dir is used then. The result is "<root>/conf/" with a trailing separator; the
        // folder itself is not created here.
        if (confPath == null) {
            Application app = app();
            if (app == null) {
                return "";
            }
            File root = app.getExternalFilesDir(null);
            if (root == null) {
                root = app.getFilesDir();
            }
            confPath = root.getAbsolutePath() + File.separator + "conf" + File.separator;
        }
        return confPath;
    }

    public int getRequestRetryTimes() {
        return requestRetryTimes;
    }

    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
