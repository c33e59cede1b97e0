/*
 * Holds grey-control parameters as a map from name to text. The network answer and the developer
 * screen write it, and every getter reads it. instance() builds the singleton once, and its
 * constructor replays the cached answer, so values are ready before any request.
 * requestGrayControl() then replaces the map and the cache together. All access to mParams
 * synchronizes on the map itself. Typed getters turn stored text into numbers or flags and fall
 * back to a fixed default when a value is absent or unreadable.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.util.Log;

/**
 * The server's feature flags and limits (grey control). They come from the BASE command
 * {@code 1076 GrayControlV2} (sent through {@link NetRequestUtil#httpRequest}): the answer's
 * {@code data} (or its own {@code data} member) is an object of parameter names to values
 * (or a list of {@code {"key": …, "value": …}} entries). The last answer is kept in preferences, so the
 * values hold across launches; a parameter the server has not sent answers its default below.
 */
public class GrayControlManager {

    /**
     * Preference file and key that hold the raw parameter text; the constructor replays it.
     */
    private static final String SP_FILE = "gray_control";
    private static final String SP_KEY_DATA = "gray_data";
    private static final String CMD_GRAY_CONTROL = "1076";

    /**
     * Volatile so the double-checked creation in instance() never hands out a half-built manager.
     */
    private static volatile GrayControlManager sInstance;

    /** Values from the server (or set on the developer screen), by parameter name. */
    private final Map<String, String> mParams = new LinkedHashMap<>();

    public static GrayControlManager instance() {
        if (sInstance == null) {
            synchronized (GrayControlManager.class) {
                if (sInstance == null) {
                    sInstance = new GrayControlManager();
                }
            }
        }
        return sInstance;
    }

    private GrayControlManager() {
        try {
            // An empty cache leaves every getter on its default. An unreadable one is logged and
            // ignored the same way, because the JSON constructors throw before any entry is
            // stored.
            parse((String) SPUtils.get(SP_FILE, SP_KEY_DATA, ""));
        } catch (Exception e) {
            Log.w("GrayControlManager", "gray control cache unreadable: " + e.getMessage());
        }
    }

    /**
     * Asks the backend for the grey-control parameters and keeps them.
     */
    public void requestGrayControl(Context context, final BizCallBackListener listener) {
        NetRequestUtil.httpRequest(context, CMD_GRAY_CONTROL, "{}", new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                try {
                    // NetRequestUtil.httpRequest hands over the answer's "data" object; the
                    // parameters are its own "data" member when it has one, else the object.
                    JSONObject root = new JSONObject(result);
                    Object data = root.has("data") ? root.opt("data") : root;
                    // A JSON null keeps the current values and cache, and the listener still gets
                    // onSuccess.
                    if (data != null && data != JSONObject.NULL) {
                        String dataStr = data.toString();
                        synchronized (mParams) {
                            // Clearing and parsing under one lock means a reader never sees a mix
                            // of old and new values. Overrides from setDebugParamValue are dropped
                            // here.
                            mParams.clear();
                            parse(dataStr);
                        }
                        // Reached only when parsing did not throw, so the cache holds text the
                        // constructor can read back.
                        SPUtils.put(SP_FILE, SP_KEY_DATA, dataStr);
                    }
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                } catch (Exception e) {
                    Log.w("GrayControlManager", "gray control answer unreadable: " + e.getMessage());
                    // An unreadable answer is passed to onFailed as received.
                    if (listener != null) {
                        listener.onFailed(result);
                    }
                }
            }

            @Override
            public void onFailed(String result) {
                if (listener != null) {
                    listener.onFailed(result);
                }
            }
        });
    }

    public void requestGrayControl(Context context) {
        requestGrayControl(context, null);
    }

    private void parse(String data) throws Exception {
        // Blank text leaves the map as it is.
        if (StringUtil.isEmptyTrim(data)) {
            return;
        }
        String text = data.trim();
        if (text.startsWith("[")) {
            JSONArray array = new JSONArray(text);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null) {
                    continue;
                }
                // List entries that are not objects, or that have neither a "key" nor a "name",
                // are skipped. A missing "value" is stored as "".
                String key = item.has("key") ? item.optString("key") : item.optString("name");
                if (!StringUtil.isEmpty(key)) {
                    mParams.put(key, item.optString("value"));
                }
            }
        } else {
            JSONObject object = new JSONObject(text);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = object.opt(key);
                // Every value is kept as text. A nested array such as [600,300] is stored as
                // "[600,300]", which the list getters parse again. JSON null becomes "".
                mParams.put(key, value == null || value == JSONObject.NULL ? "" : value.toString());
            }
        }
    }

    // ----- typed reading -----

    private String getString(String key, String def) {
        synchronized (mParams) {
            String value = mParams.get(key);
            return value == null ? def : value;
        }
    }

    private int getInt(String key, int def) {
        try {
            // Parsing through double accepts "3.0" and truncates "3.7" to 3. A missing key parses
            // the default's own text back, and unreadable text returns the default.
            return (int) Double.parseDouble(getString(key, String.valueOf(def)).trim());
        } catch (Exception e) {
            return def;
        }
    }

    private long getLong(String key, long def) {
        try {
            // The double step also accepts exponent forms, so "5e3" gives 5000.
            return (long) Double.parseDouble(getString(key, String.valueOf(def)).trim());
        } catch (Exception e) {
            return def;
        }
    }

    private double getDouble(String key, double def) {
        try {
            return Double.parseDouble(getString(key, String.valueOf(def)).trim());
        } catch (Exception e) {
            return def;
        }
    }

    /** "1"/"true" are on, "0"/"false" are off. */
    private boolean getBoolean(String key, boolean def) {
        // Text other than the four accepted spellings, such as "yes", falls back to the default.
        String value = getString(key, null);
        if (value == null) {
            return def;
        }
        value = value.trim();
        if ("1".equals(value) || "true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("0".equals(value) || "false".equalsIgnoreCase(value)) {
            return false;
        }
        return def;
    }

    // ----- developer screen -----

    /** A copy of the parameters now in force. */
    public Map<String, String> getDebugParamsSnapshot() {
        synchronized (mParams) {
            // A copy, so the developer screen can iterate it without holding the lock.
            return new LinkedHashMap<>(mParams);
        }
    }

    /** Overrides one parameter until the next answer from the server. */
    public void setDebugParamValue(String key, String value) {
        synchronized (mParams) {
            mParams.put(key, value);
        }
    }

    // ----- flags -----

    /** Guests must bind an account before using a paid function. */
    public boolean bindVisitorByFunc() {
        return getBoolean("bindVisitorByFunc", false);
    }

    /** Guests must bind an account before paying. */
    public boolean bindVisitorByPay() {
        return getBoolean("bindVisitorByPay", false);
    }

    public boolean customerService() {
        return getBoolean("customerService", true);
    }

    /** The channels (df) that show the online customer-service entry; comma separated. */
    public List<String> customerServiceChannelList() {
        String value = getString("customerServiceChannelList", "");
        List<String> list = new ArrayList<>();
        if (StringUtil.isEmptyTrim(value)) {
            return list;
        }
        String text = value.trim();
        // A JSON array such as ["a","b"] is read entry by entry. Unparsable bracketed text falls
        // through to the comma split below.
        if (text.startsWith("[")) {
            try {
                JSONArray array = new JSONArray(text);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.optString(i));
                }
                return list;
            } catch (Exception ignored) {
            }
        }
        // Trims each part and drops empty ones, so "a, ,b" gives [a, b].
        for (String item : Arrays.asList(text.split(","))) {
            if (!item.trim().isEmpty()) {
                list.add(item.trim());
            }
        }
        return list;
    }

    public boolean isMarkdown() {
        return getBoolean("isMarkdown", true);
    }

    public boolean isNewYearCoupon() {
        return getBoolean("isNewYearCoupon", false);
    }

    public boolean isShowInterstitialAd() {
        return getBoolean("isShowInterstitialAd", false);
    }

    public boolean isShowMoreAds() {
        return getBoolean("isShowMoreAds", false);
    }

    public boolean isShowPromotion() {
        return getBoolean("isShowPromotion", false);
    }

    public boolean isShowWechatPay() {
        return getBoolean("isShowWechatPay", true);
    }

    public boolean showPayDialog() {
        return getBoolean("showPayDialog", true);
    }

    public boolean showVipCenter() {
        return getBoolean("showVipCenter", true);
    }

    // ----- addresses and texts -----

    /** The ad-event report address. */
    public String getAdUrl() {
        return getString("adUrl", "");
    }

    public String getAnchorDetailUrl() {
        return getString("anchorDetailUrl", "");
    }

    public String getContactMail() {
        return getString("contactMail", "");
    }

    public String getContactNumber() {
        return getString("contactNumber", "");
    }

    public String getEquityShowPicUrl() {
        return getString("equityShowPicUrl", "");
    }

    public String getPcLink() {
        return getString("pcLink", "");
    }

    public String getQrCodeUrl() {
        return getString("qrCodeUrl", "");
    }

    /** The address of the subtitle-removal demo video. */
    public String removeSubtitles() {
        return getString("removeSubtitles", "");
    }

    public String getNewVersionCode() {
        return getString("newVersionCode", "0");
    }

    public String getNextVersionCode() {
        return getString("nextVersionCode", "0");
    }

    public String getNewVersionDesc() {
        return getString("newVersionDesc", "");
    }

    public String getNewVersionUrl() {
        return getString("newVersionUrl", "");
    }

    // ----- versions of downloadable lists -----

    public int getAnchorDetailVersion() {
        return getInt("anchorDetailVersion", 0);
    }

    public int getChargeVersion() {
        return getInt("chargeVersion", 0);
    }

    public int getOnlineMusicCount() {
        return getInt("onlineMusicCount", 0);
    }

    public int getToolsPageDataVersion() {
        return getInt("toolsPageDataVersion", 0);
    }

    // ----- limits -----

    /** Violations allowed before the account is banned. */
    public int getBanNum() {
        return getInt("banNum", 3);
    }

    /** How long a new coupon lasts, in seconds. */
    public int getCoupouTime() {
        // Default 86400 seconds.
        return getInt("coupouTime", 24 * 60 * 60);
    }

    public int getDailyToolLimit() {
        return getInt("dailyToolLimit", 50);
    }

    /** Free tool uses for a user who is not VIP. */
    public int getTrialTimesCoins() {
        return getInt("trialTimesCoins", 3);
    }

    /** Largest video or audio file that may be picked, in bytes. */
    public long getExtractCopyFileSize() {
        // Default 524288000 bytes.
        return getLong("extractCopyFileSize", 500L * 1024 * 1024);
    }

    /** Copy extractions a day. */
    public int getExtractCopyNum() {
        return getInt("extractCopyNum", 10);
    }

    /** Watermark removals a day. */
    public int getWaterMarkVip() {
        return getInt("waterMarkVip", 10);
    }

    /** Least time between two interstitial ads, in milliseconds. */
    public long getInterstitialAdShowTimes() {
        // Default 300000 ms, five minutes.
        return getLong("interstitialAdShowTimes", 5 * 60 * 1000L);
    }

    /** How long a VIP's closing of ads lasts, in milliseconds. */
    public long getVipCloseInterstitialAdTimes() {
        // Default 86400000 ms, one day.
        return getLong("vipCloseInterstitialAdTimes", 24 * 60 * 60 * 1000L);
    }

    /** Longest audio for audio-to-text, in milliseconds. */
    public long getMaxAudioToTextDuration() {
        // Default 3600000 ms, one hour.
        return getLong("maxAudioToTextDuration", 60 * 60 * 1000L);
    }

    public int getMaxImageCount() {
        return getInt("maxImageCount", 50);
    }

    /** Longest text a user may enter, in characters. */
    public int getMaxTextSize() {
        return getInt("maxTextSize", 5000);
    }

    /** Seconds the chat picture stands still before it scrolls. */
    public int getNonRollingDurationTime() {
        return getInt("nonRollingDurationTime", 2);
    }

    /** Photos to text a user who is not VIP may take. */
    public int getPictureFreeTime() {
        return getInt("pictureFreeTime", 3);
    }

    /** Links that may be kept in the link-extraction list. */
    public int getRecognizerNumbers() {
        return getInt("recognizerNumbers", 10);
    }

    /** Coins for a recording of the first price step. */
    public int getRecordPrice() {
        return getInt("recordPrice", 20);
    }

    /**
     * Longest video for subtitle removal, in seconds: [0] up to 720p, [1] above; given as "a,b".
     */
    public Long[] getRemoveSubtitlesTime() {
        // Defaults used for any part the server does not send.
        Long[] times = new Long[]{600L, 300L};
        String value = getString("removeSubtitlesTime", "");
        if (StringUtil.isEmptyTrim(value)) {
            return times;
        }
        // Brackets are stripped, so "[900,400]" and "900,400" read alike. Only the first two parts
        // count, and an unreadable part keeps its default: "900,x" gives {900, 300}.
        String[] parts = value.replace("[", "").replace("]", "").split(",");
        for (int i = 0; i < parts.length && i < 2; i++) {
            try {
                times[i] = (long) Double.parseDouble(parts[i].trim());
            } catch (Exception ignored) {
            }
        }
        return times;
    }

    /** Seconds each picture shows in a picture film. */
    public double getSinglePictureShowsTheDuration() {
        // Read as a double so fractional values such as 2.5 seconds are kept.
        return getDouble("singlePictureShowsTheDuration", 3.0);
    }
}
