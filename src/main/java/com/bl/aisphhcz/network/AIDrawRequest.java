/*
 * Sends two commands to the stream server without blocking the caller: each method queues a job on
 * the shared ThreadPoolManager pool, builds a JSON envelope of cmd name, Utils.getBaseInfo() and a
 * param object, encrypts it with Base64DES.encrypt2, and posts the ciphertext. The same code
 * number appears in the URL's c= parameter and as the key argument to encrypt2, so the two must
 * change together. The raw response body goes to onSuccess, and any exception goes to onFailed
 * with a fixed message. Both callbacks run on a pool thread, so UI callers must switch threads
 * themselves.
 */
package com.bl.aisphhcz.network;

import com.alibaba.fastjson.JSONObject;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.Utils;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class AIDrawRequest {
    /**
     * Uses the aiImage command with code 1013; param is placed under "param" as given, so its keys
     * and values reach the server unchanged.
     */
    public  void request(final HashMap<String, Object> param, final BizCallBackListener listener) {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    String url = RxHttpUtils.streamUrl+"/chat/api3/c=1013&v=4&a=andaiscmj";
                    JSONObject obj = new JSONObject();
                    obj.put("cmd", "aiImage");
                    obj.put("base", Utils.getBaseInfo());
                    obj.put("param", param);
                    String jsonStr = obj.toJSONString();

                    // plain_json holds the encrypted envelope, and that is what gets posted;
                    // jsonStr is only logged.
                    String plain_json = Base64DES.encrypt2(jsonStr,"1013");

                    // Logs the URL, the clear JSON and the ciphertext, so a single request can be
                    // traced end to end.
                    Logger.log(url);
                    Logger.log(jsonStr);
                    Logger.log(plain_json);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), plain_json);

                    Request request = new Request.Builder()
                            .url(url)
                            .header("Content-Type","application/json; charset=utf-8")
                            .post(body)
                            .build();
                    try {
                        // Each call builds a new client with its own 20-connection pool; the
                        // 180-second connect, read and write timeouts let a slow reply arrive, and
                        // execute() blocks this pool thread until it does.
                        Response response = new OkHttpClient.Builder()
                                .connectTimeout(180, TimeUnit.SECONDS)
                                .readTimeout(180, TimeUnit.SECONDS)
                                .writeTimeout(180, TimeUnit.SECONDS)
                                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                                .build()
                                .newCall(request)
                                .execute();
                        // string() reads the whole body into memory; the HTTP status code is not
                        // examined, so an error page with a body also reaches onSuccess.
                        String result = response.body().string();
                        response.close();
                        Logger.log(result);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure, including a timeout or a null body, gives the same fixed
                        // message; the real exception is only printed.
                        listener.onFailed("请求失败");
                    }



                }
            });
    }

    /**
     * Same envelope and encryption flow with the getFreeTimes command, code 1016 in both the URL
     * and the key, and no caller parameters.
     */
    public  void requestGetFreeTimes( final BizCallBackListener listener) {
            ThreadPoolManager.getInstance().execute(new Runnable() {
                public void run() {
                    String url = RxHttpUtils.streamUrl+"/chat/api3/c=1016&v=4&a=andaiscmj";
                    JSONObject obj = new JSONObject();
                    obj.put("cmd", "getFreeTimes");
                    obj.put("base", Utils.getBaseInfo());
                    // An empty map serializes to {}, so the envelope always carries a param field.
                    obj.put("param", new HashMap<>());
                    String jsonStr = obj.toJSONString();

                    String plain_json = Base64DES.encrypt2(jsonStr,"1016");

                    Logger.log(url);
                    Logger.log(jsonStr);
                    Logger.log(plain_json);
                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), plain_json);

                    Request request = new Request.Builder()
                            .url(url)
                            .header("Content-Type","application/json; charset=utf-8")
                            .post(body)
                            .build();
                    try {
                        Response response = new OkHttpClient.Builder()
                                .connectTimeout(180, TimeUnit.SECONDS)
                                .readTimeout(180, TimeUnit.SECONDS)
                                .writeTimeout(180, TimeUnit.SECONDS)
                                .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES))
                                .build()
                                .newCall(request)
                                .execute();
                        String result = response.body().string();
                        response.close();
                        Logger.log(result);
                        listener.onSuccess(result);
                    } catch (Exception e) {
                        e.printStackTrace();
                        listener.onFailed("请求失败");
                    }

                }
            });
    }

}
