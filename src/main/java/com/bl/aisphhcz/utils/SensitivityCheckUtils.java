/*
 * Sends text to the sensitive-word check command and maps the three BizCallBackListener outcomes
 * onto the RESULT_* codes of OnCheckTextListener. Both request methods build a parameter map and
 * pass it straight to NetRequestUtil.tweetRequest. sensitivityCheck uses the variant without
 * enterpriseMode and always hands the original text back with the result.
 */
package com.bl.aisphhcz.utils;

import android.content.Context;

import com.bl.aisphhcz.network.NetRequestUtil;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCheckTextListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Sensitive-word checks of user text through the backend's {@code 1070 SensitiveWordCheck}.
 * NetRequestUtil.tweetRequest reports words found with {@code onFailed("200", words)}, a clean
 * text with onSuccess, and other errors with onFailed(message).
 */
public class SensitivityCheckUtils {

    private static final String CMD_SENSITIVE_WORD_CHECK = "1070";

    /** Check result: no sensitive word. */
    public static final int RESULT_PASS = 0;
    /** Check result: sensitive words found (listed). */
    public static final int RESULT_ILLEGAL = 1;
    /** Check result: the check itself failed. */
    public static final int RESULT_ERROR = 2;

    /**
     * Checks the text and answers checkText(result, words, text) with RESULT_PASS,
     * RESULT_ILLEGAL or RESULT_ERROR.
     */
    public static void sensitivityCheck(Context context, String content, OnCheckTextListener listener) {
        tweetSensitivityCheck2(context, content, new BizCallBackListener() {
            @Override
            public void onSuccess(String result) {
                // Pass and error both report a new empty list, so the listener can iterate without
                // a null check.
                listener.checkText(RESULT_PASS, new ArrayList<>(), content);
            }

            @Override
            public void onFailed(String result) {
                // The error text from the server is dropped; only RESULT_ERROR reaches the
                // listener.
                listener.checkText(RESULT_ERROR, new ArrayList<>(), content);
            }

            @Override
            public void onFailed(String code, List<String> list) {
                // Any two-argument failure counts as illegal whatever its code; a null word list
                // becomes an empty one.
                listener.checkText(RESULT_ILLEGAL, list == null ? new ArrayList<>() : list, content);
            }
        });
    }

    /**
     * Checks a text for a tweet; enterpriseMode asks for the stricter check of enterprise
     * accounts.
     */
    public static void tweetSensitivityCheck(Context context, String text, boolean enterpriseMode, BizCallBackListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        map.put("enterpriseMode", enterpriseMode);
        NetRequestUtil.tweetRequest(context, CMD_SENSITIVE_WORD_CHECK, map, listener);
    }

    /**
     * Sends only "text", with no enterpriseMode key in the request.
     */
    public static void tweetSensitivityCheck2(Context context, String text, BizCallBackListener listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("text", text);
        NetRequestUtil.tweetRequest(context, CMD_SENSITIVE_WORD_CHECK, map, listener);
    }
}
