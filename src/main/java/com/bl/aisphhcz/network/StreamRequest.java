/*
 * Sends AI chat and rewrite requests as server-sent event streams and passes each streamed chunk
 * to an OnChatListener. Each public request method builds a map with cmd, base and param keys,
 * turns it into JSON with Gson and encrypts it with AesEncryptor under its command id. It then
 * hands the ciphertext to request2, which opens an OkHttp EventSource and routes events by their
 * code field. The singleton keeps one lazily created OkHttpClient and the latest EventSource, both
 * of which removeEventListener cancels. BanManager holds the JSON of a request rejected for
 * sensitive words, and requestBdStream refuses to resend a request whose JSON matches it.
 */
package com.bl.aisphhcz.network;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import app.crypto.AesEncryptor;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.action.HandlerAction;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.action.ApiCodeHandler;
import com.bl.aisphhcz.network.bean.ChatInfo;
import com.bl.aisphhcz.network.bean.IllegalBean;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.network.interfaces.OnChatListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.AdUtils;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import okhttp3.sse.EventSource;
import okhttp3.sse.EventSources;
import okhttp3.sse.EventSourceListener;

public class StreamRequest implements ToastAction, HandlerAction {
    /**
     * Set to the application instance by getInstance; Utils.getDeviceId reads it when UserBizInfo
     * has no valid device id.
     */
    Context mContext;
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile StreamRequest instance;
    /**
     * Query segments such as c=14038&v=9.1... are appended straight after the trailing slash, with
     * no question mark added here.
     */
    public static final String BASE_URL = RxHttpUtils.streamUrl + "/chat/api/";
    /**
     * Created on the first request by initOkHttpClient and reused for every later request.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Only the latest stream is kept: each new request overwrites this reference without
     * cancelling the previous stream.
     */
    private EventSource mEventSource;

    private StreamRequest() {
    }

    /**
     * Sends the magicChatStream command with id 14038, which appears both as c= in the URL and as
     * the encryption argument, so the two must stay in step.
     */
    public void requestMagicChatStream(Activity activity, final ParamsInfos paramsInfos, String plateform, final OnChatListener callBackListener) {

        // t is Unix time in seconds, e.g. 12345678 ms / 1000 gives 12345 by integer division.
        String segmentUrl = "c=14038&v=9.1&a=andaiscmj&t=" + System.currentTimeMillis() / 1000;

        String STREAM_URL = BASE_URL + segmentUrl;
        Logger.log(STREAM_URL);


        HashMap<String, Object> root = new HashMap<>();
        root.put("cmd", "magicChatStream");
        root.put("base", initRootBaseV9());
        HashMap<String, Object> params = new HashMap<>();
        params.put("promptid", paramsInfos.promptId);
        params.put("conditionsmap", paramsInfos.conditionsMap);
        params.put("conditions", paramsInfos.conditions);
        params.put("content", paramsInfos.content);
        params.put("plateform", paramsInfos.plateform);
        // The key is put with an explicit null value, unlike requestPseudoMaxBd, which sends an
        // empty string.
        params.put("maxoutputwords", null);
        root.put("param", params);
        Gson gson = new Gson();
        String rootStr = gson.toJson(root);

        // The seconds value passed here comes from a separate clock read than the t in the URL.
        String bodyContentDes = AesEncryptor.INSTANCE.encrypt(rootStr, "14038", "andaiscmj", System.currentTimeMillis() / 1000 + "");

        Logger.log(rootStr);
        Logger.log(bodyContentDes);
        // Must run before request2, which passes mOkHttpClient to the EventSource factory.
        initOkHttpClient();
        // The plaintext map goes along with the ciphertext so a sensitive-word rejection can store
        // its JSON in BanManager.
        request2(activity, paramsInfos, callBackListener, STREAM_URL, root, bodyContentDes, "14038");
    }


    /**
     * getInstance always passes the application instance here, so the context outlives any single
     * activity.
     */
    private StreamRequest(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Passes a null plateform; the param map still takes plateform from paramsInfos.
     */
    public void requestMagicChatStream(Activity activity, final ParamsInfos paramsInfos, final OnChatListener callBackListener) {
        requestMagicChatStream(activity, paramsInfos, null, callBackListener);
    }

    /**
     * The null check inside the lock stops two threads that both passed the outer check from
     * creating two instances.
     */
    public static StreamRequest getInstance() {
        if (instance == null) {
            synchronized (StreamRequest.class) {
                if (instance == null) {
                    instance = new StreamRequest(BaseApplication.getInstance());
                }
            }
        }
        return instance;
    }

    //创建OkHttpClient对象。
    private void initOkHttpClient() {
        // Only the first call assigns the client, so cancelAll in removeEventListener acts on this
        // same shared client.
        if (mOkHttpClient == null) {
            mOkHttpClient = RxHttpUtils.getStreamOkHttpClient();
        }
    }

    @NonNull
    private ParamsInfos initRootBase() {
        ParamsInfos root = new ParamsInfos();
        ParamsInfos base = new ParamsInfos();
        root.base = base;

        base.sha1 = "03d9f6fda0937555908ba6fabf0f7daf969fa419";
        base.userid = UserBizInfo.instance().userid;
        // Prefers the device id stored with a valid user session and falls back to one derived
        // from mContext.
        String deviceId = UserBizInfo.instance().isValid() ?
                UserBizInfo.instance().deviceId :
                Utils.getDeviceId(mContext);
        base.deviceid = deviceId;// 设备id
        base.timestamp = System.currentTimeMillis() + "";// 时间戳


        base.sid = "";//:string必须字段session_id
        base.osid = "android";//:string 必须字段操作系统
        base.lg = "zh_hans";
        base.df = Utils.getAppChannel();//    :string 推广渠道
        root.base.version = Utils.getVersionName();  //:string  非必须字段客户端版本号
        root.base.ua = Appinfo.getInstance().ua;
        base.ap = "wifi";
        base.apiVersion = "2";
        base.appId = "andaiscmj";
        base.newFormat = true;
        return root;
    }

    /**
     * Builds the flat base map for the v9 requests; empty values become "0". Any exception is
     * swallowed, so the map holds only the entries added before the failure.
     */
    private @NonNull Map<String, String> initRootBaseV9() {
        Map<String, String> map = new HashMap<>();
        try {
            // TextUtils.isEmpty is true for both null and "", so either gives "0".
            map.put("userid", TextUtils.isEmpty(UserBizInfo.instance().userid) ? "0" : UserBizInfo.instance().userid);
            String deviceId = UserBizInfo.instance().isValid() ?
                    UserBizInfo.instance().deviceId :
                    Utils.getDeviceId(mContext); // 设备id
            map.put("deviceid", deviceId);
            map.put("osid", "and"); //:string 必须字段 操作系统 ios;android
            map.put("lg", "zh_hans");
            map.put("df", Utils.getAppChannel());  //:str 非必须字段 推广渠道
            map.put("version", Utils.getVersionName());//:str 非必须字段 客户端版本号
            String model = Build.MODEL;
            map.put("model", TextUtils.isEmpty(model) ? "0" : model);
            map.put("unionid", TextUtils.isEmpty(UserBizInfo.instance().authUnionid) ? "0" : UserBizInfo.instance().authUnionid);  //unionid
            map.put("oaid", !TextUtils.isEmpty(BaseApplication.getInstance().getOaid()) ? BaseApplication.getInstance().getOaid() : "0");  //OAID
            map.put("pid", "aitw");
            // The track id is cached in the static AppConfig.trackId, so only the first call with
            // an empty cache looks it up.
            if (StringUtil.isEmpty(AppConfig.trackId)) {
                AppConfig.trackId = AdUtils.getTrackId(BaseApplication.getInstance(), "com.drariro.aiscmj");
            }
            map.put("adtrackerid", AppConfig.trackId);  //ad_track
        } catch (Exception e) {
        }
        return map;
    }

    /**
     * Opens a stream with a plaintext JSON body and reads each event as a ChatInfo whose message
     * or data can carry illegal texts.
     */
    private void request(final ParamsInfos paramsInfos,
                         final OnChatListener callBackListener, String STREAM_URL, final ParamsInfos root, String rootStr) {
        //创建Request
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), rootStr);
        Request request = new Request.Builder().url(STREAM_URL).post(body).build();
        try {
            mEventSource = EventSources.createFactory(mOkHttpClient).newEventSource(request, new EventSourceListener() {
                @Override
                public void onEvent(final EventSource eventSource, final String id, final String type, final String data) {
                    Logger.log(data);
                    // Events whose data does not start with a brace, such as keep-alive or end
                    // markers, are ignored.
                    if (data.startsWith("{")) {
                        ChatInfo chat = GsonUtils.jsonToBean(data, ChatInfo.class);

                        if (chat != null) {
                            // The message holds a JSON object with illegalTexts: the request JSON
                            // is recorded, the listener gets code "400" with the words, and the
                            // stream is cancelled.
                            if (chat.message != null && chat.message.contains("illegalTexts")) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(root));
                                IllegalBean illegalBeans = GsonUtils.jsonToBean(chat.message, IllegalBean.class);
                                List<String> words = illegalBeans.getIllegalTexts();

                                callBackListener.onFailed("400", words, illegalBeans.getResult());
                                eventSource.cancel();
                                return;
                            }
                            // A non-empty illegal text list inside data is treated the same way,
                            // with the message as the failure text.
                            if (chat.data != null &&
                                    chat.data.getIllegalTexts() != null
                                    && !chat.data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(root));
                                callBackListener.onFailed("400", chat.data.getIllegalTexts(), chat.message);
                                eventSource.cancel();
                                return;
                            }
                            if (chat.code == 417 && StringUtil.isEmpty(chat.message)) {
                                if (chat.message.contains("敏感词")) {
                                    BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(root));
                                    callBackListener.onFailed("400", chat.data.getIllegalTexts(), chat.data.outputContent);
                                    eventSource.cancel();
                                }
                            }
                        }
                        // Any JSON event that did not return early clears the recorded request and
                        // goes to onSuccess, even when Gson returned null.
                        BanManager.getInstance().setSensitiveWord("");
                        callBackListener.onSuccess(eventSource, paramsInfos.content, id, data);
                    }
                }

                @Override
                public void onClosed(final EventSource eventSource) {
                    Logger.log("onClosed");
                    if (callBackListener != null) {
                        callBackListener.onClose();
                    }
                }

                @Override
                public void onFailure(final EventSource eventSource, final Throwable throwable, final Response response) {
                    Logger.log("onFailure");

                    if (throwable != null) {
                        Logger.log("onFailure  " + throwable.getMessage());
                    }
                    if (response != null) {
                        Logger.log("onFailure  " + response.message());
                    }
                    callBackListener.onFailed();
                }

                @Override
                public void onOpen(final EventSource eventSource, final Response response) {
                    Logger.log("onOpen");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the stream for the encrypted v9 requests; cmdId is passed to ApiCodeHandler so it can
     * handle error codes per command.
     */
    private void request2(Activity activity, final ParamsInfos paramsInfos,
                          final OnChatListener callBackListener, String STREAM_URL, HashMap<String, Object> root, String bodyContentDes, String cmdId) {
        //创建Request
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyContentDes);
        Request request = new Request.Builder().url(STREAM_URL).post(body).build();
        try {
            // newEventSource starts connecting at once and calls the listener on OkHttp background
            // threads.
            mEventSource = EventSources.createFactory(mOkHttpClient).newEventSource(request, new EventSourceListener() {

                @Override
                public void onClosed(@NonNull EventSource eventSource) {
                    Logger.log("onClosed V9");
                    if (callBackListener != null) {
                        callBackListener.onClose();
                    }
                }

                @Override
                public void onEvent(@NonNull final EventSource eventSource, @Nullable String id, @Nullable String type, @NonNull String data) {
                    Logger.log(data);
                    // Only events whose data starts with a brace are parsed; others are dropped.
                    if (data.startsWith("{")) {
                        try {
                            JSONObject jsonObject = new JSONObject(data);
                            // getString throws if code or msg is missing; the catch below only
                            // prints it, so the listener is not called for that event.
                            String code = jsonObject.getString("code");
                            String msg = jsonObject.getString("msg");
                            // Code "0" marks a normal chunk: the recorded sensitive request is
                            // cleared and the raw data is forwarded.
                            if("0".equals(code)){
                                BanManager.getInstance().setSensitiveWord("");
                                callBackListener.onSuccess(eventSource, paramsInfos.content, id, data);
                            }else {
                                //统一处理 code
                                post(() -> {
                                    boolean isHandle =
                                            ApiCodeHandler.getInstance().handle2(activity, cmdId, code);
                                    // If ApiCodeHandler does not handle the code, the listener
                                    // gets the no-argument onFailed and the stream stays open.
                                    if (!isHandle) {
                                        callBackListener.onFailed();
                                    }else {
                                        // A msg containing the sensitive-content phrase records
                                        // the request JSON, then reads the data field as an
                                        // IllegalBean and reports code "400" with the words and
                                        // the result.
                                        if (msg.contains("内容包含敏感词")) {
                                            BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(root));
                                             String illegal = null;
                                            try {
                                                illegal = jsonObject.getString("data");
                                            } catch (JSONException e) {
                                                // Runnable cannot throw a checked JSONException, so
                                                // a missing data field is rethrown unchecked on the
                                                // main thread.
                                                throw new RuntimeException(e);
                                            }
                                            IllegalBean illegalBeans = GsonUtils.jsonToBean(illegal, IllegalBean.class);
                                            callBackListener.onFailed("400", illegalBeans.getIllegalTexts(), illegalBeans.getResult());
                                        } else {
                                            // Other handled codes go to the listener with the
                                            // server's code and msg and no word list.
                                            callBackListener.onFailed(code, null, msg);

                                        }
                                        // The stream is cancelled only on the handled path.
                                        eventSource.cancel();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull EventSource eventSource, @Nullable Throwable throwable, @Nullable Response response) {
                    Logger.log("onFailure V9");

                    if (throwable != null) {
                        Logger.log("onFailure V9  " + throwable.getMessage());
                    }
                    if (response != null) {
                        Logger.log("onFailure V9  " + response.message());
                    }
                    callBackListener.onFailed();
                }

                @Override
                public void onOpen(@NonNull EventSource eventSource, @NonNull Response response) {
                    Logger.log("onOpen V9");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 注销连接
     */
    public void removeEventListener() {
        // Cancels the latest stream, then every queued or running call on the shared client's
        // dispatcher.
        if (mEventSource != null) {
            mEventSource.cancel();
        }

        if (mOkHttpClient != null) {
            mOkHttpClient.dispatcher().cancelAll();
        }
    }

    /**
     * Sends bdStream, command id 14012, with only content and plateform as params.
     */
    public void requestBdStream(Activity activity, ParamsInfos paramsInfos, OnChatListener callBackListener) {
        String segmentUrl = "c=14012&v=9.1&a=andaiscmj&t=" + System.currentTimeMillis() / 1000;

        String STREAM_URL = BASE_URL + segmentUrl;
        Logger.log(STREAM_URL);


        HashMap<String, Object> root = new HashMap<>();
        root.put("cmd", "bdStream");
        root.put("base", initRootBaseV9());
        HashMap<String, Object> params = new HashMap<>();
        params.put("content", paramsInfos.content);
        params.put("plateform", paramsInfos.plateform);
        root.put("param", params);
        Gson gson = new Gson();
        String rootStr = gson.toJson(root);

        String bodyContentDes = AesEncryptor.INSTANCE.encrypt(rootStr, "14012", "andaiscmj", System.currentTimeMillis() / 1000 + "");

        Logger.log(rootStr);
        Logger.log(bodyContentDes);
        // If BanManager holds a rejected request and this request's JSON matches it, the user sees
        // a toast and the listener fails with no network call. The base map holds no timestamp, so
        // resending the same content from the same user and device can match.
        if (BanManager.getInstance().isSensitiveWord()&& GsonUtils.beanToJson(root).equals(BanManager.getInstance().getSensitiveWord())) {
            toast("请调整文案后重试");
            callBackListener.onFailed();
            return;
        }
        initOkHttpClient();
        request2(activity, paramsInfos, callBackListener, STREAM_URL, root, bodyContentDes, "14012");

    }

    /**
     * Sends pseudoBd, command id 14020; intensity is turned into a string, e.g. 3 becomes "3".
     */
    public void requestPseudoBd(Activity activity, ParamsInfos paramsInfos, OnChatListener callBackListener) {
        String segmentUrl = "c=14020&v=9.1&a=andaiscmj&t=" + System.currentTimeMillis() / 1000;

        String STREAM_URL = BASE_URL + segmentUrl;
        Logger.log(STREAM_URL);


        HashMap<String, Object> root = new HashMap<>();
        root.put("cmd", "pseudoBd");
        root.put("base", initRootBaseV9());
        HashMap<String, Object> params = new HashMap<>();
        params.put("intensity", paramsInfos.intensity + "");
        params.put("changetype", paramsInfos.changeType);
        params.put("content", paramsInfos.content);
        params.put("plateform", paramsInfos.plateform);
        root.put("param", params);
        Gson gson = new Gson();
        String rootStr = gson.toJson(root);

        String bodyContentDes = AesEncryptor.INSTANCE.encrypt(rootStr, "14020", "andaiscmj", System.currentTimeMillis() / 1000 + "");

        Logger.log(rootStr);
        Logger.log(bodyContentDes);
        initOkHttpClient();
        request2(activity, paramsInfos, callBackListener, STREAM_URL, root, bodyContentDes, "14020");

    }

    /**
     * Sends pseudoMaxBd, command id 14019, which adds conditions and an empty maxoutputwords to
     * the pseudoBd params.
     */
    public void requestPseudoMaxBd(Activity activity, ParamsInfos paramsInfos, OnChatListener callBackListener) {
        String segmentUrl = "c=14019&v=9.1&a=andaiscmj&t=" + System.currentTimeMillis() / 1000;

        String STREAM_URL = BASE_URL + segmentUrl;
        Logger.log(STREAM_URL);


        HashMap<String, Object> root = new HashMap<>();
        root.put("cmd", "pseudoMaxBd");
        root.put("base", initRootBaseV9());
        HashMap<String, Object> params = new HashMap<>();
        params.put("intensity", paramsInfos.intensity + "");
        params.put("changetype", paramsInfos.changeType);

        params.put("conditions", paramsInfos.conditions);
        params.put("content", paramsInfos.content);
        params.put("plateform", paramsInfos.plateform);
        params.put("maxoutputwords", "");
        root.put("param", params);
        Gson gson = new Gson();
        String rootStr = gson.toJson(root);

        String bodyContentDes = AesEncryptor.INSTANCE.encrypt(rootStr, "14019", "andaiscmj", System.currentTimeMillis() / 1000 + "");

        Logger.log(rootStr);
        Logger.log(bodyContentDes);
        initOkHttpClient();
        request2(activity, paramsInfos, callBackListener, STREAM_URL, root, bodyContentDes, "14019");

    }
}
