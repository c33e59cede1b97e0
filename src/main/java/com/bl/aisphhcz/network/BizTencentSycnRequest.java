/*
 * Submits text to the cloud text-moderation API on a new thread and passes the raw response body
 * to the listener. The text is Base64-encoded into a JSON body under "Content".
 * TencentUtils.signStr signs that exact body string together with the timestamp also sent in
 * X-TC-Timestamp, so neither may change after signing. The result is not interpreted here; callers
 * parse it themselves.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.TencentUtils;
import java.util.Base64;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class BizTencentSycnRequest {

    Context mContext;

    public BizTencentSycnRequest(Context context) {
        mContext = context;
    }

    // 腾讯云鉴定
    public void checkText(final String content, final BizCallBackListener listener) {
        // 开启线程发送数据
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    // The timestamp has whole-second precision: for example, 5,432 ms becomes "5".
                    long tm = System.currentTimeMillis() / 1000;
                    String timestamp = String.valueOf(tm);
                    URL url = new URL("https://cvm.tencentcloudapi.com");

                    JSONObject postData = new JSONObject();

                    // On Android the default charset used by getBytes() is UTF-8, so the Base64
                    // text encodes UTF-8 bytes.
                    byte[] basic_data = content.getBytes();
                    String base64_possible = Base64.getEncoder().encodeToString(basic_data);
                    postData.put("Content", base64_possible);

                    String postDataParams = postData.toString();

                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(20 * 1000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true); //允许写出
                    connection.setDoInput(true);

                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("host", "tms.tencentcloudapi.com");
                    // The signature is computed over postDataParams, so that same string must be
                    // the one written to the stream below.
                    connection.setRequestProperty("Authorization", TencentUtils.signStr(timestamp, postDataParams));
                    connection.setRequestProperty("X-TC-Action", "TextModeration");
                    connection.setRequestProperty("X-TC-Timestamp", timestamp);
                    connection.setRequestProperty("X-TC-Version", "2020-12-29");
                    connection.setRequestProperty("X-TC-Region", "ap-shanghai");

                    // Headers must all be set before connect; after it, only the body is written.
                    connection.connect();
                    OutputStreamWriter os = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    os.write(postDataParams);
                    os.flush();

                    InputStream is = connection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                    String line = "";
                    String total_result = "";
                    // Lines are concatenated without separators.
                    while ((line = reader.readLine()) != null) {
                        total_result += line;
                    }

                    reader.close();
                    connection.disconnect();

                    // Any body read here counts as success; an HTTP error status makes
                    // getInputStream throw, which leads to the catch instead.
                    listener.onSuccess(total_result);
                } catch (Exception e) {
                    // Every failure, whether network, signing or encoding, is reported as the same
                    // generic network-error string.
                    listener.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
