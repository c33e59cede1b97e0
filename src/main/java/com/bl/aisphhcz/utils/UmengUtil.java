/*
 * Sends analytics events through MobclickAgent; the three event overloads pass an event id alone,
 * with a label, or with a key-value map. The other helpers build a Chinese label or a map, mostly
 * log it via Logger, and send it under one of the event-id constants with the BaseApplication
 * instance as context. They either catch any exception and log its message, or delegate to a
 * method that does, so a reporting failure does not reach their caller; the event overloads
 * themselves do not catch.
 */
package com.bl.aisphhcz.utils;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.ChargeManager;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import logging.Logger;

public class UmengUtil {
    /**
     * These are the event ids passed to MobclickAgent. USER_INTENT is shared by both exportEvent
     * overloads and exportEventLog, and USER_USE by useEvent and the non-VIP branch of
     * useEventMapUserUse.
     */
    public static final String USER_ENTER = "user_enter";
    public static final String USER_INTENT = "user_intent";
    public static final String VIP_USER_USE = "vip_use";
    public static final String USER_USE = "user_use";
    public static final String EXTRACT_TIME = "extract_time";
    public static final String TIME_CONSUMING = "time_consuming";
    public static final String USER_SAVE = "user_save";
    public static final String LOG = "LOG";

    /**
     * 普通事件统计
     *
     * @param eventId 事件Id
     */
    public static void event(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }

    public static void event(Context context, String eventId, String lable) {
        MobclickAgent.onEvent(context, eventId, lable);
    }

    public static void event(Context context, String eventId, HashMap<String, String> map) {
        MobclickAgent.onEvent(context, eventId, map);
    }


    /**
     * The label reads as from page into funcName, e.g. page "home" and funcName "cut" give
     * 从home进入cut; the same text is logged and sent as USER_ENTER.
     */
    public static void enterEvent(String page, String funcName) {
        try {
            Logger.info("从" + page + "进入" + funcName);
            event(BaseApplication.getInstance(), USER_ENTER, "从" + page + "进入" + funcName);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void exportEvent(String page, String funcName) {
        try {
            Logger.info("点击事件 页面:" + page + " ;功能名:" + funcName + "false");
            event(BaseApplication.getInstance(), USER_INTENT, "点击事件 页面：" + page + " ;功能名:" + funcName);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void exportEventLog(String page, String errMsg) {
        try {
            Logger.info("点击事件 页面:" + page + " ;功能名:" + errMsg + "false");
            event(BaseApplication.getInstance(), USER_INTENT, "点击事件 页面：" + page + " ;功能名:" + errMsg);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Sends a success label prefixed 成功创作 under USER_INTENT, without logging it first.
     */
    public static void exportEvent(String funcName) {
        try {
            event(BaseApplication.getInstance(), USER_INTENT, "成功创作 功能名:" + funcName);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void useEvent(String fromVideo, String toVideoListPart) {
        try {
            Logger.info(toVideoListPart);
            event(BaseApplication.getInstance(), USER_USE, toVideoListPart);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void useEventMapUserUse(String userId, String message, String templateId) {
        // Defaults the return code to "200" and delegates, so the map always carries a code.
        useEventMapUserUse("200", userId, message, templateId);
    }

    public static void useEventMapUserUse(String returnCode, String userId, String message, String templateId) {
        // The map keys are code, userId, message and from, where from holds templateId; values are
        // put exactly as given, including null.
        HashMap<String, String> map = new HashMap<>();
        try {
            map.put("code", returnCode);
            map.put("userId", userId);
            map.put("message", message);
            map.put("from", templateId);

            Logger.info("isVip: " + ChargeManager.getInstance().isVip());
            // VIP status, read from ChargeManager, picks the event id: VIP_USER_USE for VIP users
            // and USER_USE otherwise, with the same map.
            if (ChargeManager.getInstance().isVip()) {
                UmengUtil.event(BaseApplication.getInstance(), VIP_USER_USE, map);
            } else {
                UmengUtil.event(BaseApplication.getInstance(), USER_USE, map);
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }

    }


    public static void extractEvent(String videoPath) {
        try {
            Logger.info(videoPath);
            event(BaseApplication.getInstance(), EXTRACT_TIME, videoPath);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void saveEvent(String videoPath) {
        try {
            Logger.info(videoPath);
            event(BaseApplication.getInstance(), USER_SAVE, videoPath);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public static void timeEventMap(HashMap<String, String> timeEventMap) {
        try {
            // GsonUtils serializes the map only for the log line; the raw map is what is sent as
            // TIME_CONSUMING.
            Logger.info("timeEventMap:: " + GsonUtils.beanToJson(timeEventMap));
            event(BaseApplication.getInstance(), TIME_CONSUMING, timeEventMap);
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }
}
