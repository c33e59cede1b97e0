/*
 * Static helpers send app requests to several server paths and hand each reply to a
 * BizCallBackListener as onSuccess or onFailed. The tts, tweet and write methods follow one path:
 * a duplicate-tap filter on the shared OLD_PARAMS field, a Utils.isHasNet check, login and
 * membership gates for some command codes, and a local block on text that BanManager last stored
 * as rejected. They then build a request from ou30070o_2.OOO8o with "cmd" and "param" values and
 * observe its reply on the Android main thread. Replies are parsed for code, message and data with
 * org.json first and Gson as a fallback. Illegal texts are stored in BanManager, and a pending
 * AppConfig.isBan flag is settled against the stored ban. Some methods retry stream errors by
 * calling themselves with repeatTimes + 1 up to MAX_REPEAT_TIMES, and most failures reach both
 * onFailed overloads.
 */
package com.bl.aisphhcz.network;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.aiui.dialog.BaseDialog;
import com.bl.aisphhcz.aiui.dialog.BaseDialog2;
import com.bl.aisphhcz.aiui.dialog.DialogHelper;
import com.bl.aisphhcz.aiui.fragment.MineFragment;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.manager.bean.BanInfo;
import com.bl.aisphhcz.network.action.ApiCodeHandler;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.ChatInfo;
import com.bl.aisphhcz.network.bean.CheckRsp;
import com.bl.aisphhcz.network.bean.IllegalBean;
import com.bl.aisphhcz.network.bean.NetBean;
import com.bl.aisphhcz.network.bean.TwRequestDataBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.u3007o08u30078888_2;
import com.hwangjr.rxbus.RxBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.ou30070o_2;
import rxhttp.u3007u30070u3007Oo8_2;

/**
 * 网络请求工具类
 */
public class NetRequestUtil {

    /**
     * Retry cap for writeRequest, httpRequest2, httpRequest6 and httpTTSRequest: a retry runs
     * while repeatTimes < 5, so a call starting at 0 makes up to 5 retries, 6 attempts in all,
     * before the failure callbacks fire.
     */
    private final static int MAX_REPEAT_TIMES = 5;  // 网络请求失败时、最大重连次数

    /**
     * TTS合成
     */
    public static void ttsRequest(Context context, String cmd, Object param, final BizCallBackListener httpRequestWithStr) {
        // Serializes param with GsonUtils.beanToJson and uses the String overload, so the object's
        // JSON text goes through the same duplicate, login and sensitive-word checks as a
        // caller-built string.
        ttsRequest(context, cmd, GsonUtils.beanToJson(param), httpRequestWithStr);
    }

    /**
     * Object form of tweetRequest: param becomes JSON and repeatTimes starts at 0. The returned
     * Disposable is null whenever a pre-check stops the call or there is no network.
     */
    public static Disposable tweetRequest(Context context, String cmd, Object param, final BizCallBackListener httpRequestWithStr) {
        return tweetRequest(context, cmd, GsonUtils.beanToJson(param), 0, httpRequestWithStr);
    }

    /**
     * Object form of writeRequest; starting repeatTimes at 0 keeps the duplicate-tap filter active
     * for this first attempt.
     */
    public static void writeRequest(Context context, String cmd, Object param, final BizCallBackListener httpRequestWithStr) {
        writeRequest(context, cmd, GsonUtils.beanToJson(param), 0, httpRequestWithStr);
    }

    //上次请求的参数，用于屏蔽重复点击
    private static String OLD_PARAMS = "";

    /**
     * TTS语音合成接口
     */
    @Deprecated
    @SuppressLint("CheckResult")
    public static void ttsRequest(Context context, String cmd, String param, final BizCallBackListener httpRequestWithStr) {
        //频繁点击屏蔽
        if (Utils.isFastDoubleClick(800) && !StringUtil.isEmpty(OLD_PARAMS) && OLD_PARAMS.equals(param)) {
            // A repeat of the same non-empty param while Utils.isFastDoubleClick(800) reports true
            // is dropped with only a log line; the listener gets no callback on this path.
            Logger.d("系统繁忙：： " + param);
            return;
        } else {
            // OLD_PARAMS is a static shared with tweetRequest, writeRequest and httpRequest6, so a
            // call to any of them changes what counts as a repeat for the others.
            OLD_PARAMS = param;
        }

        if (Utils.isHasNet(context)) {
            // Login gate: an invalid UserBizInfo, or a visitor that Utils.requireVisitorBinding
            // flags, fails with an empty message and opens login before any request is built.
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                httpRequestWithStr.onFailed("");
                Utils.goLogin(context);
                return;
            }
            //屏蔽敏感词请求
            BanManager banManager = BanManager.getInstance();
            // BanManager holds the last text the server rejected. Sending exactly that text again
            // is refused locally: the adjust-text prompt goes to u3007o08u30078888_2.O8 and the
            // listener gets onFailed(""), with no request. Any other text passes.
            if (banManager.isSensitiveWord() && param.equals(banManager.getSensitiveWord())) {
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return;
            }

            // The URL carries the command in c, version 3.0, the Appinfo time difference in t and
            // the fixed app id in a. The body "cmd" value comes from RxHttpUtils.getTTSCmdStr,
            // while the other helpers use the tweet, write or base command strings.
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                    .oOOoOoOo()
                    .OO088("cmd", RxHttpUtils.getTTSCmdStr(cmd));
            // JSON-object text is turned into a HashMap, so the server receives a nested object
            // rather than a quoted string; other text, e.g. "hello", is sent as is.
            if (param.startsWith("{")) {
                p.OO088("param", GsonUtils.jsonToBean(param, HashMap.class));
            } else {
                p.OO088("param", param);
            }
            // observeOn moves both the reply and error handlers to the main thread, so listener
            // callbacks and the login and ban calls run there.
            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            // Defaults: if parsing recovers only the code, message stays "" and
                            // data stays null, so the sensitive-word checks below fall through to
                            // clearing the stored word.
                            int code = -1;
                            String message = "";
                            ChatInfo data = null;
                            //服务端返回的三个参数----code、message、data需要自己单独处理
                            // 先尝试按server返回非字符串data
                            try {
                                // First attempt: org.json's getString returns a nested data object
                                // as its JSON text, which Gson then maps to ChatInfo. A missing
                                // code, message or data key throws and switches to the fallback.
                                JSONObject jo = new JSONObject(response);
                                code = jo.getInt("code");
                                message = jo.getString("message");
                                data = GsonUtils.jsonToBean(jo.getString("data"), ChatInfo.class);
                            } catch (Exception e1) {
                                //再尝试兼容server返回字符串data
                                try {
                                    // Fallback: Gson maps the whole reply to ChatInfo. A null
                                    // result, e.g. from an empty reply, leaves only the code read
                                    // through org.json. If that also throws, the listener gets
                                    // onFailed("") and handling stops.
                                    ChatInfo info = GsonUtils.jsonToBean(response, ChatInfo.class);
                                    if (info != null) {
                                        code = info.code;
                                        message = info.message;
                                        data = info.data;
                                    } else {
                                        JSONObject jo = new JSONObject(response);
                                        code = jo.getInt("code");
                                    }
                                } catch (Exception e2) {
                                    httpRequestWithStr.onFailed("");
                                    e2.printStackTrace();
                                    return;
                                }
                            }

                            //敏感词处理
                            if (message != null && message.contains("illegalTexts")) {
                                // Stores the rejected text so the next identical call is blocked
                                // before sending; the message itself is parsed as IllegalBean to
                                // get the list of offending texts passed with code "200".
                                BanManager.getInstance().setSensitiveWord(param);
                                // This branch returns, so the checks below do not run for this
                                // response.
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                                return;
                            } else if (data != null && data.getIllegalTexts() != null && !data.getIllegalTexts().isEmpty()) {
                                // Same handling when the offending texts arrive inside data rather
                                // than in message.
                                BanManager.getInstance().setSensitiveWord(param);
                                httpRequestWithStr.onFailed("200", data.getIllegalTexts());
                                return;
                            } else {
                                // Any reply without illegal texts clears the stored word, so a
                                // previously blocked text can be sent again after one such reply.
                                BanManager.getInstance().setSensitiveWord("");
                            }
                            // On 406 the listener fails first, then BanManager.banAccount gets the
                            // current user id; the (Activity) cast requires the caller's context
                            // to be an Activity.
                            if (406 == code) {
                                //需要进行封号处理
                                httpRequestWithStr.onFailed("");
                                BanManager.getInstance().banAccount((Activity) context, UserBizInfo.instance().userid);
                                return;
                            }
                            // A server message saying the user id does not exist sends the user to
                            // login and reports a not-logged-in message instead of the server
                            // text.
                            if ("用户id不存在".equals(message)) {
                                Utils.goLogin((Activity) context);
                                httpRequestWithStr.onFailed("您尚未登录，请先登录!");
                                return;
                            }

                            // AppConfig.isBan is a one-shot flag. The first reply that gets this
                            // far resets it, and if BanManager still stores a ban for this user,
                            // that ban is cleared and an RxBus "refresh" event carrying "userinfo"
                            // is posted.
                            if (AppConfig.isBan) {
                                BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                AppConfig.isBan = false;
                                if (banAccount != null) {
                                    BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                    RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                }
                            }


                            // Only code 200 counts as success, and the listener gets the full raw
                            // reply, not the parsed data. Any other code passes the server
                            // message, possibly "", to onFailed.
                            if (code == 200) {
                                httpRequestWithStr.onSuccess(response);
                            } else {
                                httpRequestWithStr.onFailed(message);
                            }
                        } catch (Exception e) {
                            // Any exception in the steps above, such as a Gson error while reading
                            // IllegalBean or the Activity cast, is reported as onFailed("").
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        // Stream errors are not retried in ttsRequest: the coded overload gets
                        // "999" and the plain overload gets the same text.
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            // Without a network no request is built; the coded overload gets "500" and the plain
            // overload gets the same message.
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }

    }


    /**
     * TTS合成接口
     */
    public static Disposable tweetRequest(Context context, String cmd, String param, final BizCallBackListener httpRequestWithStr) {
        // String form with repeatTimes 0. The five-argument tweetRequest never reads repeatTimes
        // and does not retry.
        return tweetRequest(context, cmd, param, 0, httpRequestWithStr);
    }

    /**
     * 写作接口请求
     */
    public static void writeRequest(Context context, String cmd, String param, final BizCallBackListener httpRequestWithStr) {
        // Starts writeRequest at attempt 0, which enables its duplicate-tap filter; only the
        // stream-error retries call the five-argument form with higher counts.
        writeRequest(context, cmd, param, 0, httpRequestWithStr);
    }


    /**
     * 推文接口请求
     */
    @SuppressLint("CheckResult")
    public static Disposable tweetRequest(Context context, String cmd, String param, int repeatTimes, final BizCallBackListener httpRequestWithStr) {
        //频繁点击屏蔽
        boolean longDialog = ("1018".equals(cmd)
                || "1197".equals(cmd)
        );
        // Commands 1018 and 1197 skip the duplicate filter. For the others, a repeat of the same
        // param fails with the busy message and null is returned; unlike ttsRequest, the listener
        // is told.
        if (!longDialog && Utils.isFastDoubleClick(800) && !StringUtil.isEmpty(OLD_PARAMS) && OLD_PARAMS.equals(param)) {
            Logger.d("系统繁忙：： " + param);
            httpRequestWithStr.onFailed("系统繁忙");
            return null;
        } else {
            OLD_PARAMS = param;
        }

        if (Utils.isHasNet(context)) {
            //以下接口不需要登录验证
            if (!"1018".equals(cmd) && !"1077".equals(cmd) && !"1086".equals(cmd)
                    && !"1088".equals(cmd) && !"1069".equals(cmd) && !"1197".equals(cmd)
                    && !"1093".equals(cmd)
                    && !"1081".equals(cmd) && !"1076".equals(cmd)
            ) {
                // Login is required except for commands 1018, 1077, 1086, 1088, 1069, 1197, 1093,
                // 1081 and 1076. Failing it calls onFailed(""), opens login and returns null.
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                    httpRequestWithStr.onFailed("");
                    Utils.goLogin(context);
                    return null;
                }

                //非会员且无剩余视频时长时跳转会员中心
                if (("1036".equals(cmd) || "10361".equals(cmd) || "1041".equals(cmd) || "1042".equals(cmd) || "10421".equals(cmd))
                        && !ChargeManager.getInstance().isVip() && MineFragment.VIDEO_TIME < 1) {
                    // For commands 1036, 10361, 1041, 1042 and 10421, a non-VIP whose
                    // MineFragment.VIDEO_TIME is below 1 (e.g. 0) is sent to the membership page
                    // with argument 0, and no request is made.
                    Utils.goVipCenter(context, 0);
                    httpRequestWithStr.onFailed("请开通会员");
                    return null;
                }

            }
            //屏蔽敏感词请求
            BanManager banManager = BanManager.getInstance();
            // The sensitive-word block applies to every command, including those exempt from
            // login.
            if (banManager.isSensitiveWord() && param.equals(banManager.getSensitiveWord())) {
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return null;
            }

            // Same URL shape as ttsRequest, but the chain calls OOOO0o instead of oOOoOoOo and the
            // body command comes from RxHttpUtils.getTweetCmdStr.
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                    .OOOO0o()
                    .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));

            // An empty param sends a null "param" value, JSON-object text becomes a HashMap, and
            // other text is sent unchanged.
            if (StringUtil.isEmpty(param)) {
                p.OO088("param", null);
            } else if (param.startsWith("{")) {
                p.OO088("param", GsonUtils.jsonToBean(param, HashMap.class));
            } else {
                p.OO088("param", param);
            }


            // The Disposable from subscribe is returned so the caller can cancel through
            // dispose(); this is the only non-null return of the method.
            return p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            // Replies to 1018 skip all code checks and give NetBean.getData to
                            // onSuccess, and 1017 passes the raw reply. Neither touches the
                            // sensitive-word or ban state.
                            if ("1018".equals(cmd)) {
                                NetBean netBean = GsonUtils.jsonToBean(response, NetBean.class);
                                httpRequestWithStr.onSuccess(netBean.getData());
                                return;
                            } else if ("1017".equals(cmd)) {//直接返回原始响应
                                httpRequestWithStr.onSuccess(response);
                                return;
                            }
                            int code = -1;
                            String message = "";
                            ChatInfo data = null;
                            //服务端返回的三个参数----code、message、data需要自己单独处理
                            // 先尝试按server返回非字符串data
                            try {
                                JSONObject jo = new JSONObject(response);
                                code = jo.getInt("code");
                                message = jo.getString("message");
                                data = GsonUtils.jsonToBean(jo.getString("data"), ChatInfo.class);
                                if (405 == code) {
                                    httpRequestWithStr.onFailed(message);
                                }

                                // The exact image-quota or video-quota message shows a toast and
                                // opens the membership page, with argument 1 for members and 0
                                // with a join prompt for non-members, then fails with the message.
                                if ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message)) {
                                    if (ChargeManager.getInstance().isVip()) {
                                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                                        Utils.goVipCenter(context, 1);
                                    } else {
                                        Toast.makeText(context, "你还不是会员，请开通会员再使用", Toast.LENGTH_SHORT).show();
                                        Utils.goVipCenter(context, 0);
                                    }
                                    httpRequestWithStr.onFailed(message);
                                }
                            } catch (Exception e1) {
                                //再尝试兼容server返回字符串data
                                try {
                                    // Same Gson fallback as ttsRequest; the quota toasts above run
                                    // only when the first org.json parse succeeded.
                                    ChatInfo info = GsonUtils.jsonToBean(response, ChatInfo.class);
                                    if (info != null) {
                                        code = info.code;
                                        message = info.message;
                                        data = info.data;
                                    } else {
                                        JSONObject jo = new JSONObject(response);
                                        code = jo.getInt("code");
                                    }
                                } catch (Exception e2) {
                                    httpRequestWithStr.onFailed("");
                                    e2.printStackTrace();
                                    return;
                                }
                            }

                            //敏感词处理
                            if (message != null && message.contains("illegalTexts")) {
                                BanManager.getInstance().setSensitiveWord(param);
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                                return;
                            } else if (data != null && data.getIllegalTexts() != null && !data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setSensitiveWord(param);
                                httpRequestWithStr.onFailed("200", data.getIllegalTexts());
                                return;
                            } else {
                                BanManager.getInstance().setSensitiveWord("");
                            }

                            // Here the 406 branch, the unknown-user branch and the normal path
                            // exclude each other, so the AppConfig.isBan reset happens only on
                            // replies that are neither.
                            if (406 == code) {
                                //需要进行封号处理
                                httpRequestWithStr.onFailed("");
                                BanManager.getInstance().banAccount((Activity) context, UserBizInfo.instance().userid);
                            } else if ("用户id不存在".equals(message)) {
                                Utils.goLogin((Activity) context);
                                httpRequestWithStr.onFailed("您尚未登录，请先登录!");
                            } else {

                                if (AppConfig.isBan) {
                                    BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                    AppConfig.isBan = false;
                                    if (banAccount != null) {
                                        BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                    }
                                }


                                if (code == 200) {
                                    httpRequestWithStr.onSuccess(response);
                                } else {
                                    // A non-200 message containing the balance text fails with ""
                                    // and shows a yes/no dialog. Confirming opens the membership
                                    // page with 1 for members (top-up pack) or 0 for non-members
                                    // (join); cancelling does nothing.
                                    if (message.contains("当前账户的余额不足")) {
                                        if (ChargeManager.getInstance().isVip()) {
                                            httpRequestWithStr.onFailed("");
                                            DialogHelper.showYesNoDialog(context, "提示", "当前账户的余额不足，可选择购买加油包生成完整视频", "购买加油包", "取消", new BaseDialog.IDialogListener() {
                                                @Override
                                                public void onDialogConfirm() {
                                                    Utils.goVipCenter(context, 1);
                                                }

                                                @Override
                                                public void onDialogCancel() {

                                                }
                                            });
                                        } else {
                                            httpRequestWithStr.onFailed("");
                                            DialogHelper.showYesNoDialog(context, "提示", "当前账户的余额不足，请开通会员再使用", "开通会员", "取消", new BaseDialog.IDialogListener() {
                                                @Override
                                                public void onDialogConfirm() {
                                                    Utils.goVipCenter(context, 0);
                                                }

                                                @Override
                                                public void onDialogCancel() {

                                                }
                                            });
                                        }
                                    } else {
                                        // Any other non-200 code forwards the server message
                                        // unchanged.
                                        httpRequestWithStr.onFailed(message);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }

                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }
        // Reached only after the no-network callbacks, so the caller also gets null in that case.
        return null;
    }

    /**
     * 写作接口请求
     */
    @SuppressLint("CheckResult")
    public static void writeRequest(Context context, String cmd, String param, int repeatTimes, final BizCallBackListener httpRequestWithStr) {
        //频繁点击屏蔽
        if (!"1018".equals(cmd) && repeatTimes == 0) {
            // Except for 1018 and retries, a duplicate tap within 800 ms is dropped silently, with no listener
            // call. OLD_PARAMS is updated on every call that gets past this check.
            if (Utils.isFastDoubleClick(800) && !StringUtil.isEmpty(OLD_PARAMS) && OLD_PARAMS.equals(param)) {
                Logger.d("系统繁忙：： " + param);
                return;
            }
        }
        OLD_PARAMS = param;

        if (Utils.isHasNet(context)) {
            // Only command 1018 is exempt from login here. Each retry passes through the network,
            // login and sensitive-word checks again.
            if (!"1018".equals(cmd)) {
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                    httpRequestWithStr.onFailed("");
                    Utils.goLogin(context);
                    return;
                }
            }

            //屏蔽敏感词请求
            BanManager banManager = BanManager.getInstance();
            if (banManager.isSensitiveWord() && param.equals(banManager.getSensitiveWord())) {
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return;
            }

            // Write requests use the /chat/api path with version 4 and no t value, and take the
            // body command from RxHttpUtils.getWritCmdStr.
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/chat/api/c=" + cmd + "&v=4&a=andaiscmj")
                    .〇8oOo0()
                    .OO088("cmd", RxHttpUtils.getWritCmdStr(cmd));

            if (StringUtil.isEmpty(param)) {
                p.OO088("param", null);
            } else if (param.startsWith("{")) {
                p.OO088("param", GsonUtils.jsonToBean(param, HashMap.class));
            } else {
                p.OO088("param", param);
            }


            // Unlike tweetRequest, the Disposable is not returned, so a write cannot be cancelled
            // through this class.
            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if ("1018".equals(cmd)) {
                                NetBean netBean = GsonUtils.jsonToBean(response, NetBean.class);
                                httpRequestWithStr.onSuccess(netBean.getData());
                                return;
                            } else if ("1017".equals(cmd)) {//直接返回原始响应
                                httpRequestWithStr.onSuccess(response);
                                return;
                            }
                            int code = -1;
                            String message = "";
                            ChatInfo data = null;
                            //服务端返回的三个参数----code、message、data需要自己单独处理
                            // 先尝试按server返回非字符串data
                            try {
                                JSONObject jo = new JSONObject(response);
                                code = jo.getInt("code");
                                message = jo.getString("message");
                                data = GsonUtils.jsonToBean(jo.getString("data"), ChatInfo.class);
                                if (405 == code) {
                                    httpRequestWithStr.onFailed(message);
                                }

                                // For quota messages, writeRequest opens the membership page with
                                // argument 1 for members and non-members alike, and shows no
                                // toast.
                                if ("剩余图片张数不足".equals(message) || "剩余视频时长不足".equals(message)) {
                                    Utils.goVipCenter(context, 1);
                                    httpRequestWithStr.onFailed(message);
                                }
                            } catch (Exception e1) {
                                //再尝试兼容server返回字符串data
                                try {
                                    ChatInfo info = GsonUtils.jsonToBean(response, ChatInfo.class);
                                    if (info != null) {
                                        code = info.code;
                                        message = info.message;
                                        data = info.data;
                                    } else {
                                        JSONObject jo = new JSONObject(response);
                                        code = jo.getInt("code");
                                    }
                                } catch (Exception e2) {
                                    httpRequestWithStr.onFailed("");
                                    e2.printStackTrace();
                                    return;
                                }
                            }

                            //敏感词处理
                            if (message != null && message.contains("illegalTexts")) {
                                BanManager.getInstance().setSensitiveWord(param);
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                                return;
                            } else if (data != null && data.getIllegalTexts() != null && !data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setSensitiveWord(param);
                                httpRequestWithStr.onFailed("200", data.getIllegalTexts());
                                return;
                            } else {
                                BanManager.getInstance().setSensitiveWord("");
                            }

                            // Branching after the sensitive-word step matches tweetRequest, but
                            // non-200 codes only forward the message, with no balance dialog.
                            if (406 == code) {
                                //需要进行封号处理
                                httpRequestWithStr.onFailed("");
                                BanManager.getInstance().banAccount((Activity) context, UserBizInfo.instance().userid);
                            } else if ("用户id不存在".equals(message)) {
                                Utils.goLogin((Activity) context);
                                httpRequestWithStr.onFailed("您尚未登录，请先登录!");
                            } else {

                                if (AppConfig.isBan) {
                                    BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                    AppConfig.isBan = false;
                                    if (banAccount != null) {
                                        BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                    }
                                }


                                if (code == 200) {
                                    httpRequestWithStr.onSuccess(response);
                                } else {
                                    httpRequestWithStr.onFailed(message);
                                }
                            }
                        } catch (Exception e) {
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        //网络接口请求错误
                        if (repeatTimes < MAX_REPEAT_TIMES) {
                            // A stream error with repeatTimes 0 to 4 re-sends with the count
                            // raised by one. For example, the error on the attempt with
                            // repeatTimes 5 reports "999" and the plain failure, after 6 attempts.
                            writeRequest(context, cmd, param, repeatTimes + 1, httpRequestWithStr);
                        } else {
                            httpRequestWithStr.onFailed("999", "数据获取失败");
                            httpRequestWithStr.onFailed("数据获取失败");
                        }
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }

    }


    //=====================================================================================

    public static void dispose(Disposable mCDisposable) {
        // Disposes only a non-null Disposable that is still live, so passing a null result from
        // tweetRequest, or one already disposed, does nothing.
        if (mCDisposable != null && !mCDisposable.isDisposed())
            mCDisposable.dispose();
    }


    //=====================================================================================


    /**
     * 基础接口请求
     */
    public static void httpRequest(Context context, String cmd, String param, final BizCallBackListener httpRequestWithStr) {
        //Biz_APPID: 本系统的bizId
        //c: 接口对应的命令字
        //cmd: 业务命令字
        //base: 基础参数
        //param: 业务参数

        HashMap<String, Object> para = new HashMap<>();
        // The envelope is built as a map: the fixed app id, the command in c, its base command
        // string, the base parameters from RxHttpUtils.getBase, and param parsed from JSON text
        // into a HashMap.
        para.put("Biz_APPID", "andaiscmj");
        para.put("c", cmd);
        para.put("cmd", RxHttpUtils.getBaseCmdStr(cmd));
        para.put("base", RxHttpUtils.getBase());
        para.put("param", GsonUtils.jsonToBean(param, HashMap.class));
        // Sending and reply handling are left to RightsInterestsRequest.http_transfer_php with the
        // BizPath.BASE_TRANS path; this method runs no duplicate, network or login check itself.
        RightsInterestsRequest.http_transfer_php(context, BizPath.BASE_TRANS.getPath(), cmd, para, httpRequestWithStr);
    }


    /**
     * 基础接口请求
     */
    @SuppressLint("CheckResult")
    public static void httpRequest2(Context context, String cmd, String param, int repeatTimes, final BizCallBackListener httpRequestWithStr) {
        // No network, login or duplicate checks run here. param is read as JSON object text and
        // turned into a HashMap before sending.
        ou30070o_2.OOO8o("/api/api.php?c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                .OO088("cmd", RxHttpUtils.getBaseCmdStr(cmd))
                .OO088("param", GsonUtils.jsonToBean(param, HashMap.class))
                .oO8〇()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        // getString turns a numeric code into text, so {"code":200} and
                        // {"code":"200"} both succeed. Any other code gives the whole raw reply,
                        // not a message, to onFailed, and a missing code key ends in the catch.
                        if (new JSONObject(response).getString("code").equals("200")) {
                            httpRequestWithStr.onSuccess(response);
                        } else {
                            httpRequestWithStr.onFailed(response);
                        }
                    } catch (JSONException e) {
                        httpRequestWithStr.onFailed("解析失败");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    //网络接口请求错误
                    if (repeatTimes < MAX_REPEAT_TIMES) {
                        // Retries follow MAX_REPEAT_TIMES as in writeRequest and reuse the same
                        // context, cmd and param.
                        httpRequest2(context, cmd, param, repeatTimes + 1, httpRequestWithStr);
                    } else {
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    }
                });
    }


    /**
     * 基础接口请求
     */
    @SuppressLint("CheckResult")
    public static void httpRequest6(Context context, String cmd, String param, int repeatTimes, final BizCallBackListener httpRequestWithStr) {
        //频繁点击屏蔽
        boolean long1Dey = "1180".equals(cmd)
                || "1018".equals(cmd)
                || "1184".equals(cmd)
                || "1198".equals(cmd)
                || "1202".equals(cmd)
                || "1203".equals(cmd)
                || "1205".equals(cmd)
                || "1207".equals(cmd)
                || "1197".equals(cmd);
        // Commands 1180, 1018, 1184, 1198, 1202, 1203, 1205, 1207 and 1197 skip the filter. For
        // the others, an empty param never counts as a repeat, and a repeat returns with no
        // listener call.
        if (!long1Dey) {
            if (Utils.isFastDoubleClick(800) && !StringUtil.isEmpty(OLD_PARAMS) && !StringUtil.isEmpty(param) && OLD_PARAMS.equals(param)) {
                Logger.d("系统繁忙：： " + param);
                return;
            }
        }
        // Set for each call that passes the filter, including retries; the request that follows
        // uses version 10 with t placed last in the URL.
        OLD_PARAMS = param;

        //Post

        ou30070o_2.OOO8o("/api/api.php?c=" + cmd + "&v=10&a=andaiscmj&t=" + Appinfo.getInstance().getTimeDifferenceValue())
                .OO088("cmd", RxHttpUtils.getBaseCmdStr(cmd))
                .OO088("param", GsonUtils.jsonToBean(param, HashMap.class))
                .oO8〇()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        // Replies to 1106 go straight to onSuccess without parsing.
                        if (cmd.equals("1106")) {
                            httpRequestWithStr.onSuccess(response);
                        } else {
                            JSONObject jo = new JSONObject(response);
                            String status;
                            try {
                                status = jo.getString("status");
                            } catch (JSONException e) {
                                //没有status字段时直接视为成功
                                httpRequestWithStr.onSuccess(response);
                                return;
                            }
                            // This endpoint marks success with status "0". For example,
                            // {"status":"0"} succeeds, while {"status":"3","descinfo":"x"} fails
                            // with "x".
                            if (status.equals("0")) {
                                httpRequestWithStr.onSuccess(response);
                            } else {
                                // If descinfo is missing, getString throws and the outer catch
                                // reports the generic failure text instead.
                                httpRequestWithStr.onFailed(jo.getString("descinfo"));
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON, or a reply that is not a JSON object, ends here.
                        httpRequestWithStr.onFailed("数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    //网络接口请求错误
                    if (repeatTimes < MAX_REPEAT_TIMES) {
                        // Stream errors retry with repeatTimes + 1 up to MAX_REPEAT_TIMES; each
                        // retry passes through the duplicate filter above again.
                        httpRequest6(context, cmd, param, repeatTimes + 1, httpRequestWithStr);
                    } else {
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    }
                });
    }


    /**
     * TTS接口请求
     */
    @SuppressLint("CheckResult")
    public static void httpTTSRequest(String cmd, String param, int repeatTimes, final BizCallBackListener httpRequestWithStr) {
        // Takes no Context, so it runs no network, login or sensitive-word check. It uses the TTS
        // path with the base command string rather than the TTS one.
        ou30070o_2.OOO8o("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                .OOOO0o()
                .OO088("cmd", RxHttpUtils.getBaseCmdStr(cmd))
                .OO088("param", GsonUtils.jsonToBean(param, HashMap.class))
                .oO8〇()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    try {
                        JSONObject jo = new JSONObject(response);

                        // Success is status "0" as in httpRequest6, but here a missing status key
                        // throws and fails with "". Other statuses forward the raw reply.
                        if (jo.getString("status").equals("0")) {
                            httpRequestWithStr.onSuccess(response);
                        } else {
                            httpRequestWithStr.onFailed(response);
                        }
                    } catch (JSONException e) {
                        httpRequestWithStr.onFailed("");
                        e.printStackTrace();
                    }
                }, throwable -> {
                    //网络接口请求错误
                    if (repeatTimes < MAX_REPEAT_TIMES) {
                        // Retries recurse with the same cmd and param until repeatTimes reaches
                        // MAX_REPEAT_TIMES.
                        httpTTSRequest(cmd, param, repeatTimes + 1, httpRequestWithStr);
                    } else {
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    }
                });
    }


    /**
     * 推文接口请求（Map参数）
     */
    @SuppressLint("CheckResult")
    public static void tweetRequest2(Context context, String cmd, Map<String, Object> params, final BizCallBackListener httpRequestWithStr) {
        // Map-based tweet call with no duplicate filter and no retry. Only 1018 and 1077 skip the
        // login gate, a shorter list than in tweetRequest.
        if (Utils.isHasNet(context)) {
            if (!"1018".equals(cmd) && !"1077".equals(cmd)) {
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                    httpRequestWithStr.onFailed("");
                    Utils.goLogin(context);
                    return;
                }
                //非会员且无剩余视频时长时跳转会员中心
                if (("1036".equals(cmd) || "10361".equals(cmd) || "1041".equals(cmd) || "1042".equals(cmd) || "10421".equals(cmd))
                        && !ChargeManager.getInstance().isVip()
                        && MineFragment.VIDEO_TIME < 1) {
                    Utils.goVipCenter(context, 0);
                    httpRequestWithStr.onFailed("请开通会员");
                    return;
                }
            }


            //屏蔽敏感词请求
            if (BanManager.getInstance().isSensitiveWord()
                    && (TextUtils.equals(GsonUtils.beanToJson(params), BanManager.getInstance().getSensitiveWord()))) {
                // The map is compared by its GsonUtils.beanToJson text, so it is blocked only when
                // it serializes to exactly the stored text.
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return;
            }
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tuiwen/tts/api/c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                    .OOOO0o()
                    .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd))
            ;

            // The map is passed as "param" directly, with no JSON round trip.
            p.OO088("param", params);

            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if ("1018".equals(cmd)) {
                                NetBean netBean = GsonUtils.jsonToBean(response, NetBean.class);
                                httpRequestWithStr.onSuccess(netBean.getData());
                                return;
                            } else if ("1017".equals(cmd)) {//直接返回原始响应
                                httpRequestWithStr.onSuccess(response);
                                return;
                            }
                            int code = -1;
                            String message = "";
                            ChatInfo data = null;
                            //服务端返回的三个参数----code、message、data需要自己单独处理
                            // 先尝试按server返回非字符串data
                            try {
                                JSONObject jo = new JSONObject(response);
                                code = jo.getInt("code");
                                message = jo.getString("message");
                                data = GsonUtils.jsonToBean(jo.getString("data"), ChatInfo.class);
                                if (405 == code) {
                                    httpRequestWithStr.onFailed(message);
                                }

                                // Quota codes are read from the top-level code or from data.code.
                                // 406 (images) and 408 (video) show a yes/no dialog leading to the
                                // membership page, with 1 for members and 0 otherwise. Unlike the
                                // other methods, 406 does not ban the account here.
                                if (code == 406 || (data != null && data.code == 406)) {
                                    if (ChargeManager.getInstance().isVip()) {
                                        DialogHelper.showYesNoDialog(context, "提示", "剩余图片张数不足，可选择购买加油包生成完整视频", "购买加油包", "取消", new BaseDialog.IDialogListener() {
                                            @Override
                                            public void onDialogConfirm() {
                                                Utils.goVipCenter(context, 1);
                                            }

                                            @Override
                                            public void onDialogCancel() {

                                            }
                                        });
                                    } else {
                                        DialogHelper.showYesNoDialog(context, "提示", "剩余图片张数不足，可选择开通会员生成完整视频", "开通会员", "取消", new BaseDialog.IDialogListener() {
                                            @Override
                                            public void onDialogConfirm() {
                                                Utils.goVipCenter(context, 0);
                                            }

                                            @Override
                                            public void onDialogCancel() {

                                            }
                                        });
                                    }
                                } else if (code == 407 || (data != null && data.code == 407)
                                        || code == 409 || (data != null && data.code == 409)) {
                                    // Buttons for 407 and 409: the first closes the dialog and
                                    // opens the membership page with argument 1.
                                    BaseDialog2.OnClickListener<View> viewOnClickListener = (dialog, v) -> {
                                        dialog.dismiss();//关闭弹框
                                        Utils.goVipCenter(context, 1);//去会员中心
                                    };
                                    BaseDialog2.OnClickListener<View> viewOnClickListener1 = new BaseDialog2.OnClickListener<View>() {
                                        @Override
                                        public void onClick(BaseDialog2 dialog, View view) {
                                            dialog.dismiss();//关闭弹框
                                            // The partial option writes createPortion=true into
                                            // the caller's own map and sends the same call again.
                                            // The flag stays in that map afterwards and changes
                                            // its beanToJson text for later sensitive-word checks.
                                            params.put("createPortion", true);//生成部分视频
                                            tweetRequest2(context, cmd, params, httpRequestWithStr);//重新请求
                                        }
                                    };

                                    // The third button only closes the dialog.
                                    BaseDialog2.OnClickListener<View> viewOnClickListener2 = new BaseDialog2.OnClickListener<View>() {
                                        @Override
                                        public void onClick(BaseDialog2 dialog, View view) {
                                            dialog.dismiss();//关闭弹框
                                        }
                                    };


                                    // Only members get the three-button dialog; non-members get a
                                    // toast and the membership page with argument 0.
                                    if (ChargeManager.getInstance().isVip()) {
                                        DialogHelper.showTipDialog(context, "提示", "图片资源不足,建议购买加油包制作高质量视频，或使用现有图片制作部分视频(注:效果可能欠佳)。", "购买加油包", "制作部分视频", "取消", viewOnClickListener, viewOnClickListener1, viewOnClickListener2);
                                    } else {
                                        Toast.makeText(context, "你还不是会员，请开通会员再使用", Toast.LENGTH_SHORT).show();
                                        Utils.goVipCenter(context, 0);
                                    }

                                } else if (code == 408 || (data != null && data.code == 408)) {
                                    if (ChargeManager.getInstance().isVip()) {
                                        DialogHelper.showYesNoDialog(context, "提示", "视频时长不足，可选择购买加油包生成完整视频", "购买加油包", "取消", new BaseDialog.IDialogListener() {
                                            @Override
                                            public void onDialogConfirm() {
                                                Utils.goVipCenter(context, 1);
                                            }

                                            @Override
                                            public void onDialogCancel() {

                                            }
                                        });
                                    } else {
                                        DialogHelper.showYesNoDialog(context, "提示", "视频时长不足，可选择开通会员生成完整视频", "开通会员", "取消", new BaseDialog.IDialogListener() {
                                            @Override
                                            public void onDialogConfirm() {
                                                Utils.goVipCenter(context, 0);
                                            }

                                            @Override
                                            public void onDialogCancel() {

                                            }
                                        });
                                    }

                                }


                            } catch (Exception e1) {
                                //再尝试兼容server返回字符串data
                                try {
                                    // Same Gson fallback as the other tweet methods; the quota
                                    // dialogs above run only when the first org.json parse
                                    // succeeded.
                                    ChatInfo info = GsonUtils.jsonToBean(response, ChatInfo.class);
                                    if (info != null) {
                                        code = info.code;
                                        message = info.message;
                                        data = info.data;
                                    } else {
                                        JSONObject jo = new JSONObject(response);
                                        code = jo.getInt("code");
                                    }
                                } catch (Exception e2) {
                                    httpRequestWithStr.onFailed("");
                                    e2.printStackTrace();
                                    return;
                                }
                            }

                            //敏感词处理
                            if (message != null && message.contains("illegalTexts")) {
                                // Unlike tweetRequest, these sensitive-word branches do not
                                // return, so the unknown-user, ban and code checks below still run
                                // after onFailed("200", ...).
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(params));
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                            } else if (data != null && data.getIllegalTexts() != null && !data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(params));
                                httpRequestWithStr.onFailed("200", data.getIllegalTexts());
                            } else {
                                BanManager.getInstance().setSensitiveWord("");
                            }
                            // There is no 406 ban branch here; a 406 reply falls through to the
                            // code check and fails with its message.
                            if ("用户id不存在".equals(message)) {
                                Utils.goLogin((Activity) context);
                                httpRequestWithStr.onFailed("您尚未登录，请先登录!");
                            } else {
                                //检测封号
                                if (AppConfig.isBan) {
                                    BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                    AppConfig.isBan = false;
                                    if (banAccount != null) {
                                        BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                    }
                                }

                                // Code 200 gives the raw reply to onSuccess, even after a dialog
                                // above; any other code forwards the message.
                                if (code == 200) {
                                    httpRequestWithStr.onSuccess(response);
                                } else {
                                    httpRequestWithStr.onFailed(message);
                                }
                            }
                        } catch (Exception e) {
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }

                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }

    }


    /**
     * 工具接口请求
     */
    @SuppressLint("CheckResult")
    public static void tweetRequest3(Context context, String cmd, Map<String, Object> params, final BizCallBackListener httpRequestWithStr) {
        // Tool requests skip the duplicate filter, the login and membership gates, and retries;
        // only the network check and the sensitive-word block run before sending.
        if (Utils.isHasNet(context)) {
            //屏蔽敏感词请求
            if (BanManager.getInstance().isSensitiveWord()
                    && (TextUtils.equals(GsonUtils.beanToJson(params), BanManager.getInstance().getSensitiveWord()))) {
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return;
            }
            // Tools path with the tweet command string; params are sent as the map.
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tools/api/c=" + cmd + "&v=3.0&t=" + Appinfo.getInstance().getTimeDifferenceValue() + "&a=andaiscmj")
                    .OOOO0o()
                    .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd))
            ;

            p.OO088("param", params);

            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        // Parsing sits outside the try that guards the later steps, so its own
                        // fallback catch ends with onFailed("").
                        int code = -1;
                        String message = "";
                        ChatInfo data = null;

                        //服务端返回的三个参数----code、message、data需要自己单独处理
                        // 先尝试按server返回非字符串data
                        try {
                            JSONObject jo = new JSONObject(response);
                            code = jo.getInt("code");
                            message = jo.getString("message");
                            data = GsonUtils.jsonToBean(jo.getString("data"), ChatInfo.class);
                            if (405 == code) {
                                httpRequestWithStr.onFailed(message);
                            }
                        } catch (Exception e1) {
                            //再尝试兼容server返回字符串data
                            try {
                                ChatInfo info = GsonUtils.jsonToBean(response, ChatInfo.class);
                                if (info != null) {
                                    code = info.code;
                                    message = info.message;
                                    data = info.data;
                                } else {
                                    JSONObject jo = new JSONObject(response);
                                    code = jo.getInt("code");
                                }
                            } catch (Exception e2) {
                                httpRequestWithStr.onFailed("");
                                e2.printStackTrace();
                                return;
                            }
                        }

                        //敏感词处理
                        try {
                            // This try turns an IllegalBean parse error or a failed Activity cast
                            // into onFailed(""). As in tweetRequest2, the sensitive-word branches
                            // do not return.
                            if (message != null && message.contains("illegalTexts")) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(params));
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                            } else if (data != null && data.getIllegalTexts() != null && !data.getIllegalTexts().isEmpty()) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(params));
                                httpRequestWithStr.onFailed("200", data.getIllegalTexts());
                            } else {
                                BanManager.getInstance().setSensitiveWord("");
                            }


                            // An unknown user goes to login; otherwise the ban flag is settled and
                            // code 200 decides success.
                            if ("用户id不存在".equals(message)) {
                                Utils.goLogin((Activity) context);
                                httpRequestWithStr.onFailed("您尚未登录，请先登录!");
                            } else {
                                //检测封号
                                if (AppConfig.isBan) {
                                    BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                    AppConfig.isBan = false;
                                    if (banAccount != null) {
                                        BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                    }
                                }

                                if (code == 200) {
                                    httpRequestWithStr.onSuccess(response);
                                } else {
                                    httpRequestWithStr.onFailed(message);
                                }
                            }
                        } catch (Exception e) {
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }


                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }
    }

    /**
     * Delegates unchanged to tweetRequest_V9.
     */
    public static void tweetRequestCVAT_V2(Context context, String cmd, Map<String, Object> params, final BizCallBackListener httpRequestWithStr) {
        tweetRequest_V9(context, cmd, params, httpRequestWithStr);
    }

    /**
     * 图片工具接口请求
     */
    @SuppressLint("CheckResult")
    public static void tweetRequestTools(Context context, String cmd, Map<String, Object> params, final BizCallBackListener httpRequestWithStr) {
        // Photo tool call with no login, duplicate or sensitive-word checks. The chain uses the
        // client from RxHttpUtils.getOkHttpClientV9 and adds a "base" value from
        // RxHttpUtils.getBaseV9 to the usual cmd and param.
        if (Utils.isHasNet(context)) {
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tools/photo/api/c=" + cmd + "&v=9.2&a=andaiscmj&t=" + Appinfo.getInstance().getTimeDifferenceValue())
                    .OO〇0〇o0oo(false)
                    .〇OO(RxHttpUtils.getOkHttpClientV9())
                    .OO088("base", RxHttpUtils.getBaseV9())
                    .〇〇80〇8O()
                    .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));
            p.OO088("param", params);

            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            // An empty or null body fails at once.
                            if (TextUtils.isEmpty(response)) {
                                httpRequestWithStr.onFailed("获取数据失败");
                                return;
                            }

                            // Each non-empty reply is written to the log file with
                            // Logger.saveLogFile2 before parsing.
                            Logger.saveLogFile2("V9.0\u93ba\u30e5\u5f5b----\n" + response);

                            // First layer: CheckRsp carries the outer code, and anything other
                            // than "0" fails.
                            CheckRsp checkRsp = GsonUtils.jsonToBean(response, CheckRsp.class);
                            if (checkRsp == null) {
                                httpRequestWithStr.onFailed("获取数据失败");
                                return;
                            }

                            if (!TextUtils.equals("0", checkRsp.getCode())) {
                                String msg = "";
                                // ApiCodeHandler.handleTools gets the code and message first, and
                                // its result decides whether the server msg or "" goes to
                                // onFailed.
                                if (ApiCodeHandler.getInstance().handleTools(context, checkRsp.getCode(), checkRsp.getMsg())) {
                                    msg = checkRsp.getMsg();
                                }
                                httpRequestWithStr.onFailed(msg);
                                return;
                            }

                            // Second layer: the same body is parsed into BaseNetBean3 with
                            // TwRequestDataBean as data. Missing data fails with the bean's msg,
                            // or with a generic text if the bean itself is null.
                            BaseNetBean3<TwRequestDataBean> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean3<TwRequestDataBean>>() {
                            }.getType());
                            TwRequestDataBean data = null;
                            if (bean != null) data = bean.getData();

                            if (data == null) {
                                httpRequestWithStr.onFailed(bean != null ? bean.getMsg() : "获取数据失败");
                                return;
                            }

                            // Third layer: a non-empty inner code goes to ApiCodeHandler.handle
                            // with cmd, the inner data and msg. Its boolean picks onSuccess with
                            // the raw reply or onFailed with the inner msg; an empty inner code
                            // counts as success.
                            String twCode = data.getCode();
                            if (!TextUtils.isEmpty(twCode)) {
                                if (ApiCodeHandler.getInstance().handle(context, cmd, twCode, data.getData(), data.getMsg())) {
                                    httpRequestWithStr.onSuccess(response);
                                } else {
                                    String msg = "";
                                    if (!TextUtils.isEmpty(data.getMsg())) {
                                        msg = data.getMsg();
                                    }
                                    httpRequestWithStr.onFailed(msg);
                                }
                            } else {
                                httpRequestWithStr.onSuccess(response);
                            }
                        } catch (Exception e) {
                            // Exceptions report their own message, which may be null.
                            httpRequestWithStr.onFailed(e.getMessage());
                        }

                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }
    }

    /**
     * V9接口
     */
    @SuppressLint("CheckResult")
    public static void tweetRequest_V9(Context context, String cmd, Map<String, Object> params, final BizCallBackListener httpRequestWithStr) {
        // Same gates as tweetRequest2: login except for 1018 and 1077, the membership check for
        // the video commands, and the sensitive-word block on the map's JSON.
        if (Utils.isHasNet(context)) {
            if (!"1018".equals(cmd) && !"1077".equals(cmd)) {
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                    httpRequestWithStr.onFailed("");
                    Utils.goLogin(context);
                    return;
                }
                //非会员且无剩余视频时长时跳转会员中心
                if (("1036".equals(cmd) || "10361".equals(cmd) || "1041".equals(cmd) || "1042".equals(cmd) || "10421".equals(cmd))
                        && !ChargeManager.getInstance().isVip()
                        && MineFragment.VIDEO_TIME < 1) {
                    Utils.goVipCenter(context, 0);
                    httpRequestWithStr.onFailed("请开通会员");
                    return;
                }
            }


            //屏蔽敏感词请求
            if (BanManager.getInstance().isSensitiveWord()
                    && (TextUtils.equals(GsonUtils.beanToJson(params), BanManager.getInstance().getSensitiveWord()))) {
                u3007o08u30078888_2.O8("请调整文案后重试");
                httpRequestWithStr.onFailed("");
                return;
            }
            // V9 tweet path with version 9.2, the V9 client and the V9 base value; the chain then
            // calls OOOO0o and adds the tweet command string, as tweetRequest does.
            u3007u30070u3007Oo8_2 p = ou30070o_2.OOO8o("/tuiwen/tts/api/c=" + cmd + "&v=9.2&a=andaiscmj&t=" + Appinfo.getInstance().getTimeDifferenceValue())
                    .OO〇0〇o0oo(false)
                    .〇OO(RxHttpUtils.getOkHttpClientV9())
                    .OO088("base", RxHttpUtils.getBaseV9())
                    .OOOO0o()
                    .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));
            p.OO088("param", params);

            p.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        try {
                            if ("1018".equals(cmd)) {
                                NetBean netBean = GsonUtils.jsonToBean(response, NetBean.class);
                                httpRequestWithStr.onSuccess(netBean.getData());
                                return;
                            } else if ("1017".equals(cmd)) {//直接返回原始响应
                                httpRequestWithStr.onSuccess(response);
                                return;
                            }
                            Logger.d(response);
                            String message = "";

                            try {
                                if (TextUtils.isEmpty(response)) {
                                    httpRequestWithStr.onFailed("获取数据失败");
                                    return;
                                }

                                Logger.saveLogFile2("V9.0接口----\n" + response);

                                try {
                                    JSONObject jo = new JSONObject(response);
                                    // The outer code is read as text, so 0 and "0" both pass. Any
                                    // other code fails with msg, or with a generic text when msg
                                    // is empty; a missing code or msg key throws and is caught
                                    // below.
                                    String status = jo.getString("code");
                                    String msg = jo.getString("msg");
                                    // message keeps msg for the illegalTexts check that runs after
                                    // this block.
                                    message = msg;
                                    if (!"0".equals(status)) {
                                        String s = "获取数据失败";
                                        if (!msg.isEmpty()) {
                                            s = msg;
                                        }
                                        httpRequestWithStr.onFailed(s);
                                        return;
                                    }

                                    // A non-empty string data counts as success at once, with the
                                    // raw reply. Object data or an empty string goes on to the
                                    // typed parse; the JSONObject branch only logs.
                                    Object data1 = jo.opt("data");
                                    if (data1 instanceof JSONObject) {
                                        JSONObject jsonObject = (JSONObject) data1;
                                        Log.e("TAG", "tweetRequestCVAT_V2: 是json");
                                    } else if (data1 instanceof String) {
                                        if (!TextUtils.isEmpty((String) data1)) {
                                            httpRequestWithStr.onSuccess(response);
                                            return;
                                        }
                                        Log.e("TAG", "tweetRequestCVAT_V2: 是字符串");
                                    }

                                    // Typed parse into BaseNetBean3<TwRequestDataBean>; null data
                                    // fails with the bean's msg.
                                    BaseNetBean3<TwRequestDataBean> bean = GsonUtils.buildGson().fromJson(response, new TypeToken<BaseNetBean3<TwRequestDataBean>>() {
                                    }.getType());
                                    TwRequestDataBean data2 = bean.getData();
                                    if (data2 == null) {
                                        httpRequestWithStr.onFailed(bean.getMsg());
                                        return;
                                    }

                                    Log.e("TAG", "tweetRequestCVAT_V2: " + data2.getRealId());


                                    // As in tweetRequestTools, ApiCodeHandler.handle decides on a
                                    // non-empty inner code, but here a false result fails with ""
                                    // instead of the inner msg.
                                    String code1 = data2.getCode();
                                    TwRequestDataBean.DataBean data3 = data2.getData();
                                    if (!TextUtils.isEmpty(code1)) {
                                        if (ApiCodeHandler.getInstance().handle(context, cmd, code1, data3, data2.getMsg())) {
                                            httpRequestWithStr.onSuccess(response);
                                        } else {
                                            httpRequestWithStr.onFailed("");
                                        }
                                    } else {
                                        httpRequestWithStr.onSuccess(response);
                                    }
                                } catch (JSONException e1) {
                                    // JSON errors fail with a generic text, and handling then
                                    // continues to the steps below.
                                    httpRequestWithStr.onFailed("获取数据失败");
                                    e1.printStackTrace();
                                }
                            } catch (Exception e1) {
                                // Other errors, such as a null bean from Gson, report the
                                // exception message, and handling then continues below.
                                httpRequestWithStr.onFailed(e1.getMessage());
                            }


                            // Reached only when no return ran above, i.e. after the inner-code
                            // branch or a caught error. A msg mentioning illegalTexts stores the
                            // map's JSON as the blocked text; anything else clears it.
                            if (message != null && message.contains("illegalTexts")) {
                                BanManager.getInstance().setSensitiveWord(GsonUtils.beanToJson(params));
                                httpRequestWithStr.onFailed("200", GsonUtils.jsonToBean(message, IllegalBean.class).getIllegalTexts());
                            } else {
                                BanManager.getInstance().setSensitiveWord("");
                            }

                            // Here the AppConfig.isBan reset also requires a valid UserBizInfo, so
                            // the flag stays pending while the user is logged out.
                            if (UserBizInfo.instance().isValid() && AppConfig.isBan) {
                                BanInfo banAccount = BanManager.getInstance().getBanAccount(UserBizInfo.instance().userid);
                                AppConfig.isBan = false;
                                if (banAccount != null) {
                                    BanManager.getInstance().clearBanAccount(UserBizInfo.instance().userid);
                                    RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                }
                            }
                        } catch (Exception e) {

                            // Errors in the sensitive-word or ban steps end in onFailed("").
                            httpRequestWithStr.onFailed("");
                            e.printStackTrace();
                        }
                    }, throwable -> {
                        //网络接口请求错误
                        httpRequestWithStr.onFailed("999", "数据获取失败");
                        // No retry for V9 calls: a stream error goes straight to both failure
                        // overloads.
                        httpRequestWithStr.onFailed("数据获取失败");
                    });
        } else {
            httpRequestWithStr.onFailed("500", "没有网络,请联网");
            httpRequestWithStr.onFailed("没有网络,请联网");
        }
    }
}
