/*
 * Streams chat replies from the server as server-sent events over one shared OkHttp client.
 * getInstance builds a single instance bound to the application context. Each request method fills
 * a ParamsInfos envelope, encrypts its JSON with Base64DES keyed by the command code, and posts it
 * as the body of an EventSource request. Events whose data starts with "{" go to
 * OnChatListener.onSuccess, and the stream ends in onClose or onFailed. The client and the latest
 * EventSource are shared fields, so removeEventListener stops the most recent stream and every
 * call still running on the client.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.utils.Base64DES;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import logging.Logger;

public class ChatRequest {
    Context mContext;

    private ChatRequest() {

    }

    /**
     * volatile makes sure another thread that passes the unlocked null check in getInstance sees a
     * fully built instance.
     */
    private static volatile ChatRequest instance = null;//静态属性指向自己

    private ChatRequest(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each building one. The instance always
     * holds the application context.
     */
    public static ChatRequest getInstance() {
        if (instance == null) {//第一次判断
            synchronized (ChatRequest.class) {//只有第一次才进行加锁
                if (instance == null) {//第二次判断
                    instance = new ChatRequest(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }


    /**
     * Created lazily by the first chat request and then reused, so all streams share its
     * connection pool and dispatcher.
     */
    private OkHttpClient mOkHttpClient;

    /**
     * 初始化okhttpclient
     * 创建OkHttpClient时的各种配置
     */
    private void initOkHttpClient() {
        // Builds only once; later calls keep the existing client and its settings.
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The 180-second read timeout also limits the gap between streamed events, so a stream
            // that stays silent longer than that ends in onFailure; the pool keeps up to 20 idle
            // connections for 5 minutes each.
            builder
                    .connectTimeout(180, TimeUnit.SECONDS)//三项超时时间均为180秒
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .connectionPool(new ConnectionPool(20, 5, TimeUnit.MINUTES));
            mOkHttpClient = builder.build();
        }
    }

    /**
     * Holds only the stream from the most recent request; starting a new one replaces the
     * reference without cancelling the previous stream.
     */
    private EventSource mEventSource;

    /**
     * Cancels the latest stream, then every queued or running call on the shared client, which
     * also reaches older streams whose references were replaced. Both fields are null before the
     * first request, hence the checks.
     */
    public void removeEventListener() {
        if (mEventSource != null) {
            mEventSource.cancel();
        }
        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
    }

    /**
     * Posts the user's text as one chat turn with cmd bdStream on code 1012. The method returns
     * once the stream is started, and results arrive only through callBackListener.
     */
    public void requestChat(final String str, final OnChatListener callBackListener) {
        String url = StreamRequest.BASE_URL + "c=1012&v=4&a=andaiscmj";
        Logger.log(url);
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.cmd = "bdStream";
        paramsInfos.base = new ParamsInfos();
        paramsInfos.base.sha1 = "03d9f6fda0937555908ba6fabf0f7daf969fa419";
        paramsInfos.base.userid = UserBizInfo.instance().userid;
        // The stored deviceId is used only when UserBizInfo reports a valid user; otherwise the id
        // is read from the context.
        paramsInfos.base.deviceid = UserBizInfo.instance().isValid() ? UserBizInfo.instance().deviceId : Utils.getDeviceId(mContext);
        paramsInfos.base.sid = "";
        paramsInfos.base.osid = "android";
        paramsInfos.base.lg = "zh_hans";
        paramsInfos.base.df = Utils.getAppChannel();
        paramsInfos.base.version = Utils.getVersionName();
        paramsInfos.base.ua = Appinfo.getInstance().ua;
        paramsInfos.base.ap = "wifi";
        paramsInfos.base.apiVersion = "2";
        paramsInfos.base.appId = "andaiscmj";
        paramsInfos.param = new ParamsInfos();
        paramsInfos.param.content = str;
        String json = new Gson().toJson(paramsInfos);

        // Despite its name, this variable holds the encrypted request body, not a server reply;
        // the key argument "1012" matches the c value in the URL.
        String response = Base64DES.encrypt2(json, "1012");
        Logger.log(json);
        Logger.log(response);
        // Must run before the EventSource is created, since mOkHttpClient is null until the first
        // request.
        initOkHttpClient();

        // The encrypted text is sent as it is, under an application/json content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), response);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        try {
            // newEventSource starts the request asynchronously on the client's dispatcher, so the
            // callbacks below run on OkHttp threads, not on the caller's thread.
            mEventSource = EventSources.createFactory(mOkHttpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource eventSource, Response response) {
                    Logger.log("onOpen");
                }

                @Override
                public void onEvent(EventSource eventSource, String s, String type, String data) {
                    Logger.log(data);
                    // Only JSON-object payloads are forwarded; data such as "ok" is logged and
                    // dropped.
                    if (data.startsWith("{")){
                        // The listener gets the stream, the original prompt, the event id and the
                        // raw JSON text of this chunk.
                        callBackListener.onSuccess(eventSource, str, s, data);
                    }
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    Logger.log("onClosed");
                    // Reached when the server ends the stream normally; errors go to onFailure
                    // instead.
                    if (callBackListener != null)
                        callBackListener.onClose();
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable t, Response response) {
                    Logger.log("onFailure");
                    if (t != null)
                        Logger.log("onFailure  " + t.getMessage());
                    if (response != null)
                        Logger.log("onFailure  " + response.message());
                    // Reached on network errors, timeouts or a response that is not a valid event
                    // stream; response may be null, so it is checked before its message is logged.
                    callBackListener.onFailed();
                }
            });
        } catch (Exception e) {
            // Catches only errors thrown while the stream is being started; later errors arrive
            // through onFailure.
            e.printStackTrace();
        }
    }


    /**
     * Same streaming flow as requestChat, but with cmd bdStreamNew on code 1013, and the envelope
     * also carries a system text, a request timestamp and the new-format flag.
     */
    public void requestChat2(final String str, final String system, final OnChatListener callBackListener) {
        String url = StreamRequest.BASE_URL + "c=1013&v=4&a=andaiscmj";
        Logger.log(url);
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.cmd = "bdStreamNew";
        paramsInfos.base = new ParamsInfos();
        paramsInfos.base.sha1 = "03d9f6fda0937555908ba6fabf0f7daf969fa419";
        paramsInfos.base.userid = UserBizInfo.instance().userid;
        paramsInfos.base.deviceid = UserBizInfo.instance().isValid() ? UserBizInfo.instance().deviceId : Utils.getDeviceId(mContext);
        // Milliseconds since the epoch as a string, set only in this variant.
        paramsInfos.base.timestamp = "" + System.currentTimeMillis();
        paramsInfos.base.sid = "";
        paramsInfos.base.osid = "android";
        paramsInfos.base.lg = "zh_hans";
        paramsInfos.base.df = Utils.getAppChannel();
        paramsInfos.base.version = Utils.getVersionName();
        paramsInfos.base.ua = Appinfo.getInstance().ua;
        paramsInfos.base.ap = "wifi";
        paramsInfos.base.apiVersion = "2";
        paramsInfos.base.appId = "andaiscmj";
        paramsInfos.param = new ParamsInfos();
        paramsInfos.param.content = str;
        // A null system is left out of the JSON, since plain Gson skips null fields.
        paramsInfos.param.system = system;
        paramsInfos.param.isNewFormat = true;
        paramsInfos.param.appid = "andaiscmj";
        String json = new Gson().toJson(paramsInfos);

        // Encrypted with key "1013", which matches the c value in this URL.
        String response = Base64DES.encrypt2(json, "1013");
        Logger.log(json);
        Logger.log(response);
        initOkHttpClient();

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), response);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        try {
            // Replaces any earlier stream reference, as in requestChat.
            mEventSource = EventSources.createFactory(mOkHttpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onOpen(EventSource eventSource, Response response) {
                    Logger.log("onOpen");
                }

                @Override
                public void onEvent(EventSource eventSource, String s, String type, String data) {
                    Logger.log(data);
                    // Same filter as requestChat: data that does not start with "{" is dropped.
                    if (data.startsWith("{")){
                        callBackListener.onSuccess(eventSource, str, s, data);
                    }
                }

                @Override
                public void onClosed(EventSource eventSource) {
                    Logger.log("onClosed");
                    if (callBackListener != null){
                        callBackListener.onClose();
                    }
                }

                @Override
                public void onFailure(EventSource eventSource, Throwable t, Response response) {
                    Logger.log("onFailure");
                    if (t != null)
                        Logger.log("onFailure  " + t.getMessage());
                    if (response != null)
                        Logger.log("onFailure  " + response.message());
                    callBackListener.onFailed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
