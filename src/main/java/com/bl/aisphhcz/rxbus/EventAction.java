/*
 * Holds string keys as public constants and has no behaviour. Code that compares them sees only
 * the string value, and for several fields that value differs from the field name in spelling or
 * case. No two constants in this class share a value, so each key names one kind of notice.
 */
package com.bl.aisphhcz.rxbus;

public class EventAction {
    public final static String VIDEO_BACKDROP = "VIDEO_BACKDROP";
    public final static String HOME_INDEX = "HOME_INDEX";
    public final static String COLLECT_DATA = "COLLECT_DATA";
    public final static String ANCHOR_COLLECT_DATA = "ANCHOR_COLLECT_DATA";
    public final static String ANCHOR_SELECT_DATA = "ANCHOR_SELECT_DATA";
    public final static String REFRESH_WORK_LIST = "REFRESH_WORK_LIST";
    public final static String REFRESH_LIST = "REFRESH_LIST";
    public final static String CLOCK_SUCCESS = "CLOCK_SUCCESS";
    public final static String SCROLL_BOTTOM = "SCROLL_BOTTOM";
    /**
     * The value is camel case "textChange", not the field name, so matching against "TEXT_CHANGE"
     * fails because String comparison is case sensitive.
     */
    public final static String TEXT_CHANGE = "textChange";
    /**
     * The value is lower case "camera_sysc", unlike the upper-case constants around it.
     */
    public final static String CAMERA_SYSC = "camera_sysc";
    public final static String CLOSE_AD = "CLOSE_AD";
    public static final String PAINTING_SETTINGS = "PaintingSettings";
    public static final String Bind_Complete = "Bind_Complete";
    public static final String agree_xieyi = "agree_xieyi";
    public static final String refuse_xieyi = "refuse_xieyi";
    public static final String init_sdcard = "init_sdcard";
    public static final String login = "login";
    public static final String is_real_login = "is_real_login";
    public static final String refresh_info = "refresh_info";
    public static final String logining = "logining";
    /**
     * Holds "login_complete" rather than "complete"; receivers see only the string, so the value
     * matters and the field name does not.
     */
    public static final String complete = "login_complete";
    public static final String userinfo = "userinfo";
    public static final String vip = "vip";
    public static final String hide_logining = "hide_logining";
    public static final String finish = "finish";
    public static final String from = "from";
    public static final String music_volume = "music_volume";
    public static final String update_audio = "update_audio";
    public static final String export = "export";
    public static final String coin = "coin";
    public static final String anchor = "anchor";
    public static final String pay_vip_success = "pay_vip_success";
    public static final String pay_char_success = "pay_char_success";
    public static final String pay_export_success = "pay_export_success";
    public static final String pay_real_success = "pay_real_success";
    public static final String coupon_over = "coupon_over";
    public static final String coupon_get = "coupon_get";
    public static final String extract_ok = "extract_ok";
    public static final String txtInput = "txtInput";
    public static final String draw_desc_generator = "draw_desc_generator";
    public static final String SRT = "srt";
    /**
     * Has the same value "music" as RxBusAction.Music, so a receiver that checks only the string
     * cannot tell these two keys apart.
     */
    public static final String MUSIC = "music";
    public static final String pager_change = "pager_change";
    public final static String WATCH_AD_SUCCESS = "WATCH_AD_SUCCESS";
    /**
     * The value is "sign_success", which differs from the field name sign.
     */
    public final static String sign = "sign_success";
}
