/*
 * Decides when to report activation, registration, payment, order and next-day retention events,
 * and sends each one through a new RetainEventRequest. Activation and retention depend on a flag
 * and dates kept in SpUtils. A successful activation stores the active date, and reportKeep
 * compares today with the last stored date, so retention is sent at most once per day after it
 * succeeds. Payment details are written into the shared SdkCore config, which the request reads
 * when it builds the body.
 */
package com.fenvero.common.report;

import android.content.Context;
import android.util.Log;

import com.fenvero.common.SdkCore;
import com.fenvero.common.utils.DateUtils;
import com.fenvero.common.utils.FileUtils;
import com.fenvero.common.utils.SpUtils;
import com.fenvero.common.utils.StringUtils;

public class RetainManager2 {

    private static final String LOG_TAG = "RetainManager2";

    /**
     * Each code string is sent as the event's "type" field.
     */
    public enum RetainEventType {
        /**
         * 激活
         */
        ACTIVE("0"),
        /**
         * 注册
         */
        REGISTER("1"),
        /**
         * 支付
         */
        PAY("2"),
        /**
         * 次日保留
         */
        KEEP("3"),

        /**
         * 支付订单
         */

        PAY_ORDER("4");
        private String value = "0";

        RetainEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * The field is volatile, so double-checked locking in getInstance hands other threads a fully
     * built instance.
     */
    private volatile static RetainManager2 instance;

    public static RetainManager2 getInstance() {
        if (instance == null) {
            synchronized (RetainManager2.class) {
                if (instance == null) {
                    instance = new RetainManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Forwards results and drops them when callback is null, so callers may pass null. A new
     * request per call gives each event its own retry counter.
     */
    private void sendEventWithTimes(RetainEventType eventType, String eventValue, String firstOpenTime, String secondOpenTime, RetainEventRequest.RetainCallback callback) {
        RetainEventRequest request = new RetainEventRequest();
        request.sendEvent(eventType, eventValue, firstOpenTime, secondOpenTime, new RetainEventRequest.RetainCallback() {

            @Override
            public void onFailed(String message) {
                if (callback != null) {
                    callback.onFailed(message);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });

    }

    /**
     * Passing null times means ACTIVE's activation_time is put as null, which org.json treats as
     * removing the key, so no such field is sent.
     */
    private void sendEventSimple(RetainEventType eventType, String eventValue, RetainEventRequest.RetainCallback callback) {
        RetainEventRequest request = new RetainEventRequest();
        request.sendEvent(eventType, eventValue, null, null, new RetainEventRequest.RetainCallback() {

            @Override
            public void onFailed(String message) {
                if (callback != null) {
                    callback.onFailed(message);
                }
            }

            @Override
            public void onSuccess(String result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });

    }

    //上报支付
    public void reportPay(Context context, RetainEventRequest.RetainCallback callback) {
        try {
            // The fee, order id and product id sent with PAY are whatever reportPayOrder last
            // stored in the config.
            String fee = SdkCore.getInstance().getConfig().getFee();
            sendEventSimple(RetainEventType.PAY, fee, callback);
        } catch (Exception e) {
            Log.e(LOG_TAG, e.getMessage());
        }
    }

    public void reportPayOrder(Context context, String amount, String orderId, String productId, RetainEventRequest.RetainCallback callback) {
        try {
            // These values are stored before sending because sendEvent reads them later on the
            // worker thread. If a setter throws, the event is still sent.
            SdkCore.getInstance().getConfig().setOut_trade_no(orderId);
            SdkCore.getInstance().getConfig().setProduct_id(productId);
            SdkCore.getInstance().getConfig().setFee(amount);
        } catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
        }
        sendEventSimple(RetainEventType.PAY_ORDER, amount, callback);
    }

    //上报注册   type:赋值为1
    public void reportRegister(Context context, RetainEventRequest.RetainCallback callback) {
        sendEventSimple(RetainEventType.REGISTER, null, callback);
    }

    //上报次日留存，每天最多一次
    public void reportKeep(Context context, RetainEventRequest.RetainCallback callback) {
        // The last retention date falls back to the activation date, and nothing is sent when
        // neither exists or when it equals today. Example: activation recorded on day D; a call on
        // day D returns at once, while a call on day D+1 sends activation_time D and retain_time
        // D, then stores D+1.
        final String today = DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
        final String firstOpen = SpUtils.getActiveDate();
        String last = SpUtils.getRetainDate();
        if (StringUtils.isEmpty(last)) {
            last = firstOpen;
        }
        if (StringUtils.isEmpty(last) || today.equals(last)) {
            return;
        }
        // retain_time carries the previous recorded date, not today. A failure stores nothing, so
        // the next call tries again.
        sendEventWithTimes(RetainEventType.KEEP, null, firstOpen, last, new RetainEventRequest.RetainCallback() {
            @Override
            public void onFailed(String message) {

            }

            @Override
            public void onSuccess(String result) {
                SpUtils.saveRetainDate(today);
            }
        });

    }


    public void reportActive(Context context, RetainEventRequest.RetainCallback callback) {
        try {
            // An existing conf file counts as already activated, as does the "active" flag.
            if (FileUtils.isFileExists(SdkCore.getInstance().getConfig().getConfPath())) {
                return;
            }
            Boolean active = (Boolean) SpUtils.get("active", false);
            if (active == true) {
                return;
            }
            sendEventSimple(RetainEventType.ACTIVE, null, new RetainEventRequest.RetainCallback() {
                @Override
                public void onFailed(String message) {
                    if (callback != null) {
                        callback.onFailed(message);
                    }
                }

                @Override
                public void onSuccess(String result) {

                    // The flag is set only on success, so a failed activation is sent again on the
                    // next call. The date stored here is the first-open date that reportKeep
                    // reads.
                    SpUtils.put("active", true);
                    //保留最近记录激活时间
                    String activeDate = DateUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy-MM-dd");
                    SpUtils.saveActiveDate(activeDate);

                    if (callback != null) {
                        callback.onSuccess(result);
                    }
                }
            });
        } catch (Exception ex) {
            Log.e(LOG_TAG, ex.getMessage());
        }

    }


}
