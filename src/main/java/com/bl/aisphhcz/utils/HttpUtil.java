package com.bl.aisphhcz.utils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP POST helper for the Baidu AI (aip.baidubce.com) REST calls: the body is sent
 * form-encoded and the whole answer is returned as text.
 */
public class HttpUtil {

    public static String post(String requestUrl, String accessToken, String params) throws Exception {
        return post(requestUrl, accessToken, "application/x-www-form-urlencoded", params);
    }

    public static String post(String requestUrl, String accessToken, String contentType, String params) throws Exception {
        // The token is appended only when the caller has not put it in the URL already.
        String url = requestUrl;
        if (accessToken != null && !requestUrl.contains("access_token=")) {
            url = requestUrl + (requestUrl.contains("?") ? "&" : "?") + "access_token=" + accessToken;
        }
        return postGeneralUrl(url, contentType, params, "UTF-8");
    }

    public static String postGeneralUrl(String generalUrl, String contentType, String params, String encoding) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(generalUrl).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Connection", "Keep-Alive");
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        try (DataOutputStream out = new DataOutputStream(connection.getOutputStream())) {
            out.write(params.getBytes(encoding));
            out.flush();
        }
        int code = connection.getResponseCode();
        InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        StringBuilder result = new StringBuilder();
        if (in != null) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, encoding))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    result.append(line);
                }
            }
        }
        connection.disconnect();
        return result.toString();
    }
}
