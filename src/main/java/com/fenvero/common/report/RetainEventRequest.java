/*
 * Reports app lifecycle events to the server configured in SdkCore as a JSON POST, working on a
 * shared thread pool. sendEvent builds a body from three parts: a "base" block of device and app
 * identity from buildBaseParams, a "vendor" block holding the track id, and an "event" block whose
 * fields depend on the event type. It then reads the response and maps its "status" to one of the
 * two RetainCallback methods. Any exception resubmits the same event until the configured retry
 * count is used up.
 */
package com.fenvero.common.report;

import android.util.Log;

import com.fenvero.common.SdkCore;
import com.fenvero.common.manager.ThreadPoolManager;
import com.fenvero.common.report.RetainManager2.RetainEventType;
import com.fenvero.common.utils.StringUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class RetainEventRequest {

    private static final String LOG_TAG = "BizRetainEventRequest";

    /**
     * Counts the retries made so far for this instance; each resubmitted task reads and changes
     * it, and it goes back to zero when retries run out. RetainManager2 makes a new instance for
     * every event, so each event starts from zero.
     */
    private int retryCount = 0;

    public RetainEventRequest() {

    }

    /**
     * Copies identity fields from the SdkCore config into a flat JSON object. If the config is
     * null, the exception is caught and an empty object is returned. If any put fails, the keys
     * added before it stay, so the result may be partial but is never null.
     */
    public JSONObject buildBaseParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            if (SdkCore.getInstance().getConfig() == null) {
                Log.e(LOG_TAG, "MySdk is not init");
                throw new Exception("MySdk is not init");
            }
            // The checkEmpty result is only logged; it does not stop the fields below from being
            // added.
            String checkEmpty = SdkCore.getInstance().getConfig().checkEmpty();
            Log.e(LOG_TAG, checkEmpty);
            jsonObject.put("sha1", SdkCore.getInstance().getConfig().getSha1());
            jsonObject.put("df", SdkCore.getInstance().getConfig().getDf());
            jsonObject.put("userid", SdkCore.getInstance().getConfig().getUserid());
            jsonObject.put("sid", SdkCore.getInstance().getConfig().getSid());
            jsonObject.put("deviceid", SdkCore.getInstance().getConfig().getDeviceid());
            jsonObject.put("osid", SdkCore.getInstance().getConfig().getOsid());
            jsonObject.put("lg", SdkCore.getInstance().getConfig().getLg());
            //拼接参数
            jsonObject.put("version", SdkCore.getInstance().getConfig().getVersion());
            jsonObject.put("ua", SdkCore.getInstance().getConfig().getUa());
            jsonObject.put("model", SdkCore.getInstance().getConfig().getUa());
            jsonObject.put("ap", "wifi");
            jsonObject.put("appid", SdkCore.getInstance().getConfig().getAppid());
            jsonObject.put("uag", SdkCore.getInstance().getConfig().getUag());
            jsonObject.put("imei", SdkCore.getInstance().getConfig().getImei());
            jsonObject.put("oaid", SdkCore.getInstance().getConfig().getOaid());
            jsonObject.put("oaidmd5", SdkCore.getInstance().getConfig().getOaidmd5());
            jsonObject.put("androidid", SdkCore.getInstance().getConfig().getAndroidid());
            jsonObject.put("androididmd5", SdkCore.getInstance().getConfig().getAndroididmd5());
            jsonObject.put("ip", SdkCore.getInstance().getConfig().getIp());
            jsonObject.put("idfa", SdkCore.getInstance().getConfig().getIdfa());
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
        return jsonObject;
    }


    /**
     * Runs the whole request on the shared executor, so the caller returns at once and the
     * callback runs on the worker thread. previousActivatedTime is read only for ACTIVE and KEEP,
     * and retainedTime only for KEEP.
     */
    public void sendEvent(RetainEventType type, String value, String previousActivatedTime, String retainedTime, RetainCallback callback) {
        ThreadPoolManager.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String adUrl = SdkCore.getInstance().getConfig().getAdUrl();
                    URL url = new URL(adUrl);

                    JSONObject body = new JSONObject();
                    body.put("cmd", "eventCall");
                    body.put("appid", SdkCore.getInstance().getConfig().getAppid());

                    // The base params are rebuilt on every attempt, so a retry picks up config
                    // changes made in between.
                    JSONObject baseParams = buildBaseParams();
                    body.put("base", baseParams);

                    JSONObject vendor = new JSONObject();
                    vendor.put("trackid", SdkCore.getInstance().getConfig().getTrackId());

                    JSONObject event = new JSONObject();
                    event.put("type", type.getValue());
                    if (StringUtils.isNotEmpty(value)) {
                        event.put("value", value);
                    }
                    // The order id and product id come from the config, not from parameters, so
                    // they must be stored there before this task runs.
                    if (type == RetainEventType.PAY || type == RetainEventType.PAY_ORDER) {
                        event.put("out_trade_no", SdkCore.getInstance().getConfig().getOut_trade_no());
                        event.put("product_id", SdkCore.getInstance().getConfig().getProduct_id());
                    }

                    if (type == RetainEventType.ACTIVE) {
                        //激活时间
                        event.put("activation_time", previousActivatedTime);
                    }

                    if (type == RetainEventType.KEEP) {
                        //激活时间
                        event.put("activation_time", previousActivatedTime);
                        //留存时间
                        event.put("retain_time", retainedTime);
                    }

                    body.put("vendor", vendor);
                    body.put("event", event);

                    Log.d(LOG_TAG, adUrl);
                    Log.d(LOG_TAG, body.toString());

                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(20000);
                    conn.setRequestMethod("POST");
                    conn.setDoOutput(true);
                    conn.setDoInput(true);
                    conn.setRequestProperty("Content-Type", "application/json;charset=utf-8");
                    String contentStr = body.toString();
                    //向服务器上写东西
                    DataOutputStream os = new DataOutputStream(conn.getOutputStream());
                    os.write(contentStr.getBytes("utf8"));
                    //刷新数据，提交服务器
                    os.flush();
                    os.close();
                    // An HTTP error status (400 or above) makes getInputStream throw, which sends
                    // control into the retry path below.
                    InputStream in = conn.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    String content = "";
                    String temp;
                    while ((temp = reader.readLine()) != null) {
                        content += temp;
                    }
                    Log.d(LOG_TAG, content);
                    // Status "0" passes the raw body to onSuccess. "100027" is replaced by a fixed
                    // message asking the user to check permissions or upgrade. Any other status
                    // passes "descinfo" to onFailed. A missing "status" or "descinfo" throws and
                    // is retried like a network failure, while a well-formed failure status is not
                    // retried.
                    JSONObject result = new JSONObject(content);
                    String status = result.getString("status");
                    if ("0".equals(status)) {
                        callback.onSuccess(content);
                    } else {
                        if (status.equals("100027")) {
                            callback.onFailed("请检查权限或升级版本");
                        } else {
                            String descinfo = result.getString("descinfo");
                            callback.onFailed(descinfo);
                        }
                    }
                } catch (Exception e) {
                    // Retries by submitting a new task. With getRequestRetryTimes() = 2: the first
                    // failure raises retryCount from 0 to 1, the second raises it to 2, and the
                    // third fails the check because 2 > 2 is false. So there are three attempts
                    // before onFailed, and the counter resets.
                    try {
                        //重试机制
                        if (SdkCore.getInstance().getConfig().getRequestRetryTimes() > retryCount) {
                            retryCount += 1;
                            sendEvent(type, value, previousActivatedTime, retainedTime, callback);
                        } else {
                            retryCount = 0;
                            callback.onFailed(e.getMessage());
                        }

                    } catch (Exception ex) {
                        // Reached when reading the retry setting itself throws, for example with a
                        // null config; it reports failure without retrying.
                        callback.onFailed(ex.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Receives the result on the executor thread: onSuccess gets the raw response body and
     * onFailed gets a message.
     */
    public interface RetainCallback {
        void onFailed(String message);

        void onSuccess(String result);
    }

}
