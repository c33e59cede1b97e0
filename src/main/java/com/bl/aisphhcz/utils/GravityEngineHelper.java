package com.bl.aisphhcz.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * Reports page routes, registration, payment and user properties to the Gravity Engine analytics
 * service. The analytics SDK is not part of this build, so every event is kept in memory (newest
 * last) and written to the log instead of being sent.
 */
public class GravityEngineHelper {
    private static final String TAG = "GravityEngineHelper";

    private static volatile GravityEngineHelper mSelf;

    private final List<JSONObject> events = new ArrayList<>();

    private GravityEngineHelper() {
    }

    public static GravityEngineHelper getInstance() {
        if (mSelf == null) {
            synchronized (GravityEngineHelper.class) {
                if (mSelf == null) {
                    mSelf = new GravityEngineHelper();
                }
            }
        }
        return mSelf;
    }

    /**
     * A page was shown; the page name is its title.
     */
    public static void trackPageRoute(String pageName) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$page_name", pageName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().record("$AppViewScreen", properties);
    }

    public void trackRegisterEvent() {
        record("$AppRegister", new JSONObject());
    }

    /**
     * @param amount    paid amount in the currency's smallest unit (fen for CNY)
     * @param currency  e.g. "CNY"
     * @param orderId   the order number
     * @param productId the bought product
     * @param payMethod e.g. "支付宝"
     */
    public void trackPayEvent(int amount, String currency, String orderId, String productId, String payMethod) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("$pay_amount", amount);
            properties.put("$pay_type", currency);
            properties.put("$order_id", orderId);
            properties.put("$pay_reason", productId);
            properties.put("$pay_method", payMethod);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        record("$PayEvent", properties);
    }

    /**
     * Sets user properties (e.g. the user id).
     */
    public void user_set(JSONObject properties) {
        record("$user_set", properties);
    }

    /** The events recorded so far, oldest first, each {"event": name, "properties": {...}}. */
    public synchronized List<JSONObject> getEvents() {
        return new ArrayList<>(events);
    }

    private synchronized void record(String eventName, JSONObject properties) {
        JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties == null ? new JSONObject() : properties);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        events.add(event);
        Logger.i(TAG, event.toString());
    }
}
