/*
 * Posts a retention event to the ad server address from GrayControlManager and reports the
 * server's status through a listener. getBase gathers app, user and device identifiers into one
 * JSON object. requestUnifyEvent nests that object under "base", next to a "vendor" object
 * carrying the track id and an "event" object carrying the type and optional value. The request
 * runs on a ThreadPoolManager worker, so both callbacks arrive off the calling thread.
 * AppConfig.trackId is static state shared across calls: it is looked up once and reused
 * afterwards.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.GrayControlManager;
import com.bl.aisphhcz.manager.ThreadPoolManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.utils.AdUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.bl.baseutils.utils.Md5Util;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import logging.Logger;

import org.json.JSONObject;

public class BizRetainEventRequest {
    /**
     * Read only in the failure path, to load the network-error string resource.
     */
    Context mContext;

    public BizRetainEventRequest(Context context) {
        mContext = context;
    }

    /**
     * Reads the Appinfo, UserBizInfo and BaseApplication singletons into the "base" block. An
     * exception while filling it stops the remaining puts, but the partly filled object is still
     * returned, so callers always get a non-null JSONObject.
     */
    public JSONObject getBase() {

        JSONObject postData = new JSONObject();

        try {

            // An empty sha1 is taken to mean Appinfo has not been initialised, so init runs before
            // any of its fields are read below.
            if (StringUtil.isEmpty(Appinfo.getInstance().sha1))
                Appinfo.getInstance().init();

            postData.put("sha1", Appinfo.getInstance().sha1);
            postData.put("df", AppConfig.df);

            // A user without an id, such as a guest before login, is sent as "0" rather than as an
            // empty value.
            String userId = "0";
            if (!TextUtils.isEmpty(UserBizInfo.instance().userid)) {
                userId = UserBizInfo.instance().userid;
            }
            postData.put("userid", userId);
            postData.put("sid", UserBizInfo.instance().sid);
            postData.put("deviceid", Appinfo.getInstance().deviceid);
            postData.put("osid", Appinfo.getInstance().osid);
            postData.put("lg", Appinfo.getInstance().lg);
            postData.put("version", Appinfo.getInstance().version);
            postData.put("ua", Appinfo.getInstance().ua);
            postData.put("model", Appinfo.getInstance().ua);
            postData.put("ap", "wifi");
            postData.put("appid", "andaiscmj");
            postData.put("uag", Appinfo.getInstance().uag);
            postData.put("imei", "");
            postData.put("oaid", BaseApplication.getInstance().getOaid());
            // The oaid and the Android id are each sent both raw and as an MD5 digest.
            postData.put("oaidmd5", Md5Util.md5(BaseApplication.getInstance().getOaid()));
            postData.put("androidid", Utils.getAndroidId());
            postData.put("androididmd5", Md5Util.md5(Utils.getAndroidId()));
            postData.put("ip", "");
            postData.put("idfa", "");
        } catch (Exception e) {

        }

        return postData;
    }

    // 开始执行任务
    public void requestUnifyEvent(final String type, final String value, final BizRetainEventListener listener) {

        // Returns at once; the URL lookup, JSON building and HTTP exchange all happen on the pool
        // thread. Every run ends in a listener call, and an exception anywhere, including one
        // thrown by onSuccess itself, lands in the catch and calls onFailed.
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {

                try {
                    String url = GrayControlManager.instance().getAdUrl();
                    URL postUrl = new URL(url);

                    JSONObject postData = new JSONObject();
                    postData.put("cmd", "eventCall");
                    postData.put("appid", "andaiscmj");
                    postData.put("base", getBase());

                    JSONObject vendor = new JSONObject();
                    JSONObject event = new JSONObject();

                        // The track id is fetched at most once per process while it stays
                        // non-empty. If the lookup yields nothing, it is retried on the next call
                        // and "vendor" goes out as an empty object.
                        if (StringUtil.isEmpty(AppConfig.trackId)) {
                            AppConfig.trackId = AdUtils.getTrackId(BaseApplication.getInstance(), "com.drariro.aiscmj");
                        }

                        if (StringUtil.isNotEmpty(AppConfig.trackId))
                            vendor.put("trackid", AppConfig.trackId);
                    event.put("type", type);
                    // An empty value is left out, so the event can be just {"type": ...}.
                    if (StringUtil.isNotEmpty(value)) {
                        event.put("value", value);
                    }
                    postData.put("vendor", vendor);
                    postData.put("event", event);

                    Logger.log(url);
                    Logger.log(postData.toString());

                    // Connect timeout is 20 seconds; the body is the JSON text encoded as UTF-8.
                    HttpURLConnection connection = (HttpURLConnection) postUrl.openConnection();
                    connection.setConnectTimeout(20 * 1000);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true); //允许写出
                    connection.setDoInput(true);
                    connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");

                    String json = postData.toString();
                    DataOutputStream os = new DataOutputStream(connection.getOutputStream());
                    os.write(json.getBytes("utf8"));
                    os.flush();
                    os.close();

                    InputStream is = connection.getInputStream();

                    BufferedReader reader = new BufferedReader(new InputStreamReader(is));

                    // Lines are joined without separators, which leaves a JSON body parseable.
                    String line = "";
                    String total_result = "";
                    while ((line = reader.readLine()) != null) {
                        total_result += line;
                    }

                    Logger.log(total_result);

                    JSONObject json_result = new JSONObject(total_result);
                    // Status "0" passes the raw response text to onSuccess, and "100027" maps to a
                    // fixed message about permissions or upgrading. Any other status passes the
                    // server's descinfo. A missing status or descinfo throws and ends in the
                    // generic network error.
                    String statusStr = json_result.getString("status");
                    if (statusStr.equals("0")) {
                        listener.onSuccess(total_result);
                    } else if (statusStr.equals("100027")) {
                        listener.onFailed("请检查权限或升级版本");
                    } else {
                        listener.onFailed(json_result.getString("descinfo"));
                    }
                } catch (Exception e) {
                    Logger.log("requestUnifyEvent==" + e);
                    listener.onFailed(mContext.getString(R.string.network_error));
                }
            }
        });
    }

    /**
     * Callback pair for requestUnifyEvent; both methods are called on the pool thread.
     */
    public interface BizRetainEventListener {
        void onFailed(String msg);

        void onSuccess(String data);
    }
}
