/*
 * Sends an image file to an OCR endpoint and passes the raw JSON reply to a listener, on the
 * calling thread. If something fails, the listener gets a locally built error object of the same
 * shape instead. The SDK's cached access token is checked first. The file is then read,
 * base64-encoded, URL-encoded and posted with that token.
 */
package com.bl.aisphhcz.camera;

import android.content.Context;
import android.util.Base64;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.AccessToken;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.HttpUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

/**
 * Baidu OCR text recognition of an image file. Uses the access token the OCR SDK got at start
 * (OCR.initAccessToken); the answer is the service's JSON text ("words_result" on success,
 * "error_code"/"error_msg" otherwise). Blocking: call it off the main thread.
 */
public class RecognizeService {

    /** Below RxHttpUtils.aipUrl: Baidu's AI cloud, or the address the debug_custom_aip_url setting gives. */
    private static final String GENERAL_BASIC_PATH = "/rest/2.0/ocr/v1/general_basic";

    public interface ServiceListener {
        void onResult(String result);
    }

    /** 通用文字识别 */
    public static void recGeneralBasic(Context ctx, String filePath, ServiceListener listener) {
        AccessToken token = OCR.getInstance(ctx).getAccessToken();
        // A missing or expired token gets an error answer at once, and no request is sent.
        if (token == null || token.hasExpired()) {
            listener.onResult(error(110, "Access token invalid or no longer valid"));
            return;
        }
        try {
            byte[] image = Files.readAllBytes(new File(filePath).toPath());
            // NO_WRAP keeps the base64 on one line. URL-encoding stops its + / = characters from
            // being read as spaces or form separators.
            String param = "detect_direction=true&image="
                    + URLEncoder.encode(Base64.encodeToString(image, Base64.NO_WRAP), "UTF-8");
            listener.onResult(HttpUtil.post(RxHttpUtils.aipUrl + GENERAL_BASIC_PATH, token.getAccessToken(), param));
        } catch (Exception e) {
            e.printStackTrace();
            // String.valueOf turns a null exception message into the text "null", so error_msg is
            // still present in the JSON.
            listener.onResult(error(282000, String.valueOf(e.getMessage())));
        }
    }

    private static String error(int code, String message) {
        JSONObject json = new JSONObject();
        try {
            json.put("error_code", code);
            json.put("error_msg", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
