/*
 * Sends caller-supplied text as a JSON POST to a remote endpoint on a new background thread, then
 * passes either the raw response text or the exception message to the listener.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OriginalRequest {
    Context mContext;

    public OriginalRequest(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both listener callbacks run on the worker thread, not the caller's thread, so any UI work
     * must be moved back to the main thread.
     */
    public void requestOriginal(final String input, final BizCallBackListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                JSONObject params = new JSONObject();
                params.put("v", 1);
                params.put("token", "YOUR_TOKEN");
                params.put("type", "txt");
                params.put("content", input);
                String content = params.toJSONString();

                RequestBody body = RequestBody.create(MediaType.parse("application/json"), content);
                Request request = new Request.Builder()
                        .url("https://www.lycecho.com/api/getOriginal")
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(body)
                        .build();
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    // This blocks until the server replies. A non-2xx status does not throw, so
                    // its body still reaches onSuccess.
                    Response response = mOkHttpClient.newCall(request).execute();
                    String responseStr = response.body().string();
                    response.close();
                    listener.onSuccess(responseStr);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception in the try block ends up here, and getMessage() may be null.
                    listener.onFailed(e.getMessage());
                }
            }
        }).start();
    }
}
