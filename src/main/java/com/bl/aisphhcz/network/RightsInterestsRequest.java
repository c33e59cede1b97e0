/*
 * Sends the app's command-based HTTP requests and turns each reply into success or failure calls
 * on a BizCallBackListener. Each of the four static methods builds the same kind of request from
 * webHost, the cmd code and a t value from Appinfo, attaches "base", "cmd" and "param" entries
 * through the request builder, and observes the reply on the Android main thread so listener calls
 * happen there. They differ in gating and reply handling: http checks a Gson-parsed code,
 * http_transfer_php sends a fixed cmd and inspects a nested data payload per command,
 * rightsInterestsRequest first enforces login and VIP rules, and tweetRequestTools forwards any
 * non-empty body. No state is kept between calls.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.Appinfo;
import com.bl.aisphhcz.aiui.fragment.MineFragment;
import com.bl.aisphhcz.manager.BanManager;
import com.bl.aisphhcz.manager.ChargeManager;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.bean.CheckRsp;
import com.bl.aisphhcz.network.bean.NetBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.rxhttp.RxHttpUtils;
import com.bl.aisphhcz.utils.GsonUtils;
import logging.Logger;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.hjq.toast.u3007o08u30078888_2;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;


import org.json.JSONException;
import org.json.JSONObject;

import rxhttp.ou30070o_2;
import rxhttp.u3007u30070u3007Oo8_2;

/**
 * Stateless holder of static helpers; each call builds its own request, so calls are independent
 * of one another.
 */
public class RightsInterestsRequest {
    /**
     * Returns the subscription Disposable so the caller can dispose it to drop the pending
     * callback, or null when offline, in which case the listener has already been failed.
     */
    public static Disposable http(Context context
            , String webHost
            , String cmd
            , Map<String, Object> param
            , BizCallBackListener callback) {
        if (Utils.isHasNet(context)) {
            u3007u30070u3007Oo8_2 request =
                    ou30070o_2.OOO8o(webHost+"/c=" + cmd + "&v=9.2&a=andaiscmj&t="+Appinfo.getInstance().getTimeDifferenceValue())
                            .OO〇0〇o0oo(false)
                            .〇〇O88〇o〇8()
                            .〇OO(RxHttpUtils.getOkHttpClientV9())
                            .OO088("base", RxHttpUtils.getBaseV9())
                            .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));
            request.OO088("param", param);
            return request.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        try {
                            // An empty or null body fails before anything is logged or parsed.
                            if (TextUtils.isEmpty(s)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            Logger.saveLogFile2("V9.0接口----\n" + s);
                            // Only code and msg are read here; on code "0" the listener gets the
                            // raw JSON string, not the parsed object, so it must parse again. An
                            // exception thrown inside onSuccess also lands in the catch below and
                            // is reported as a failure with the exception message.
                            CheckRsp rsp = GsonUtils.jsonToBean(s, CheckRsp.class);
                            if (rsp != null && "0".equals(rsp.getCode())) {
                                callback.onSuccess(s);
                            } else {
                                callback.onFailed(rsp != null ? rsp.getMsg() : "获取数据失败");
                            }
                        } catch (Exception e) {
                            callback.onFailed(e.getMessage());
                        }
                    }, e -> {
                        // Covers transport and stream errors; both the coded and the message-only
                        // onFailed are called, so a listener implementing both sees two failure
                        // calls.
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            // Offline: no request is built, and the same pair of failure calls is made
            // synchronously before null is returned.
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }


    /**
     * Same request shape as http, but the cmd entry is always "ForwardPhp" while the real cmd
     * travels only in the URL; the reply is an envelope whose data field is checked per command.
     */
    public static Disposable http_transfer_php(Context context
            , String webHost
            , String cmd
            , Map<String, Object> param
            , BizCallBackListener callback) {
        if (Utils.isHasNet(context)) {
            u3007u30070u3007Oo8_2 request =
                    ou30070o_2.OOO8o(webHost+"/c=" + cmd + "&v=9.2&a=andaiscmj&t="+Appinfo.getInstance().getTimeDifferenceValue())
                            .OO〇0〇o0oo(false)
                            .〇〇O88〇o〇8()
                            .〇OO(RxHttpUtils.getOkHttpClientV9())
                            .OO088("base", RxHttpUtils.getBaseV9())
                            .OO088("cmd", "ForwardPhp");
            request.OO088("param", param);
            return request.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((String str) -> {
                        Logger.saveLog(str);
                        try {
                            if (TextUtils.isEmpty(str)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            // getString throws JSONException when code, msg or data is absent, so
                            // even a code "0" reply without msg ends in the outer catch with the
                            // generic failure text.
                            JSONObject jsonobject = new JSONObject(str);

                            String code = jsonobject.getString("code");
                            String msg = jsonobject.getString("msg");
                            String data = jsonobject.getString("data");


                            if ("0".equals(code)) {
                                try {
                                    // cmd 1106 succeeds on the envelope code alone and passes the
                                    // data string through unchecked.
                                    if (cmd.equals("1106")) {
                                        callback.onSuccess(data);
                                    } else if (cmd.equals("1078")) {
                                        try {
                                            // For 1078 the data string must itself be JSON whose
                                            // code is "200"; otherwise the whole data string is
                                            // handed to onFailed as the message, and unparsable
                                            // data yields an empty message.
                                            JSONObject tweetDataObj = new JSONObject(data);
                                            String code2 = tweetDataObj.getString("code");
                                            if (code2.equals("200")) {
                                                callback.onSuccess(data);
                                            } else {
                                                callback.onFailed(data);
                                            }
                                        } catch (JSONException e) {
                                            callback.onFailed("");
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // Other commands read data.status: a missing status counts
                                        // as success, "0" succeeds, anything else fails with
                                        // descinfo. Example: data {"status":"2","descinfo":"x"}
                                        // gives onFailed("x"); if descinfo is absent, the
                                        // JSONException falls to the catch below.
                                        JSONObject tweetDataObj = new JSONObject(data);
                                        String status;
                                        try {
                                            status = tweetDataObj.getString("status");
                                        } catch (JSONException e) {
                                            callback.onSuccess(data);
                                            return;
                                        }
                                        if (status.equals("0")) {
                                            callback.onSuccess(data);
                                        } else {
                                            callback.onFailed(tweetDataObj.getString("descinfo"));
                                        }
                                    }

                                } catch (JSONException e) {
                                    callback.onFailed("数据获取失败");
                                    e.printStackTrace();
                                }
                            } else {
                                // Non-zero envelope code: the server msg is passed on, or the
                                // generic text when it is empty.
                                callback.onFailed(!StringUtil.isEmpty(msg) ? msg : "获取数据失败");
                            }
                        } catch (Exception e) {
                            callback.onFailed("数据获取失败");
                            e.printStackTrace();
                        }
                    }, e -> {
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
        return null;
    }


    /**
     * Returns nothing, so the caller cannot dispose the subscription; every gating failure returns
     * before a request is built.
     */
    public static void rightsInterestsRequest(Context context
            , String webHost
            , String cmd
            , Map<String, Object> param
            , BizCallBackListener callback) {
        if (Utils.isHasNet(context)) {
            // Commands 1018 and 1077 skip both the login and the VIP checks.
            if (!"1018".equals(cmd)
                    && !"1077".equals(cmd)) {
                // The listener is failed with an empty message before the login screen is opened.
                if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                    callback.onFailed("");
                    Utils.goLogin(context);
                    return;
                }
                if ("1036".equals(cmd)
                        || "10361".equals(cmd)
                        || "1041".equals(cmd)
                        || "1042".equals(cmd)
                        || "10421".equals(cmd)) {
                    // For these five commands a non-VIP user needs VIDEO_TIME of at least 1: with
                    // 0 the VIP centre opens and the call fails, with 1 the request proceeds. VIP
                    // users are not stopped here.
                    if (!ChargeManager.getInstance().isVip()) {
                        if (MineFragment.VIDEO_TIME < 1) {
                            Utils.goVipCenter(context, 0);
                            callback.onFailed("请开通会员");
                            return;
                        }
                    }
                }
            }
            // Runs for every command once online, including 1018 and 1077.
            if (BanManager.getInstance().isSensitiveWord()) {
                if (param.equals(BanManager.getInstance().getSensitiveWord())) {
                    u3007o08u30078888_2.O8("请调整文案后重试");
                    callback.onFailed("");
                    return;
                }
            }
            u3007u30070u3007Oo8_2 request =
                    ou30070o_2.OOO8o(webHost+"/c=" + cmd + "&v=9.2&a=andaiscmj&t="+Appinfo.getInstance().getTimeDifferenceValue())
                            .OO〇0〇o0oo(false)
                            .〇〇O88〇o〇8()
                            .〇OO(RxHttpUtils.getOkHttpClientV9())
                            .OO088("base", RxHttpUtils.getBaseV9())
                            .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));
            request.OO088("param", param);
            request.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe((String str) -> {
                try {
                    // 1018 replies are mapped to NetBean and only getData is passed on; if
                    // jsonToBean returns null, the resulting NullPointerException is caught below
                    // as onFailed("").
                    if ("1018".equals(cmd)) {
                        NetBean bean = GsonUtils.jsonToBean(str, NetBean.class);
                        callback.onSuccess(bean.getData());
                    } else if ("1017".equals(cmd)) {
                        callback.onSuccess(str);
                    } else {
                        try {
                            if (TextUtils.isEmpty(str)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            Logger.saveLogFile2("V9.0接口----\n" + str);
                            JSONObject jsonObj = new JSONObject(str);
                            // A missing code or msg key throws here; unlike http_transfer_php, the
                            // inner catch reports the exception message rather than the generic
                            // text.
                            String code = jsonObj.getString("code");
                            String msg = jsonObj.getString("msg");
                            if (!"0".equals(code)) {
                                callback.onFailed(!msg.isEmpty() ? msg : "获取数据失败");
                                return;
                            }
                            // Success passes the full reply string, not just a data field.
                            callback.onSuccess(str);
                        } catch (Exception e) {
                            callback.onFailed(e.getMessage());
                        }
                    }
                } catch (Exception e) {
                    callback.onFailed("");
                    e.printStackTrace();
                }
            }, e -> {
                callback.onFailed("999", "数据获取失败");
                callback.onFailed("数据获取失败");
            });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }
    }

    /**
     * Login is checked before connectivity, so an offline, logged-out user is sent to login rather
     * than given the no-network failure; cmd 17601 is exempt from the login check.
     */
    public static Disposable tweetRequestTools(Context context, String webHost, String cmd, Map<String, Object> param
            , BizCallBackListener callback) {
        if (!TextUtils.equals("17601", cmd)) {
            if (!UserBizInfo.instance().isValid() || Utils.requireVisitorBinding(context)) {
                // Unlike rightsInterestsRequest, the login screen is opened before the listener is
                // failed.
                Utils.goLogin(context);
                callback.onFailed("");
                return null;
            }
        }
        if (Utils.isHasNet(context)) {

            // The path is "/tools" placed ahead of webHost, and the builder chain differs from the
            // other three methods: OOOO0o is called and 〇〇O88〇o〇8 is not.
            u3007u30070u3007Oo8_2 request =
                    ou30070o_2.OOO8o("/tools" + webHost+"/c=" + cmd + "&v=9.2&a=andaiscmj&t="+Appinfo.getInstance().getTimeDifferenceValue())
                            .OO〇0〇o0oo(false)
                            .〇OO(RxHttpUtils.getOkHttpClientV9())
                            .OO088("base", RxHttpUtils.getBaseV9())
                            .OOOO0o()
                            .OO088("cmd", RxHttpUtils.getTweetCmdStr(cmd));
            request.OO088("param", param);
            return request.oO8〇()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
                        try {
                            // Any non-empty body counts as success; no code field is checked.
                            if (TextUtils.isEmpty(s)) {
                                callback.onFailed("获取数据失败");
                                return;
                            }
                            callback.onSuccess(s);
                        } catch (Exception e) {
                            callback.onFailed(e.getMessage());
                        }
                    }, e -> {
                        callback.onFailed("999", "数据获取失败");
                        callback.onFailed("数据获取失败");
                    });
        } else {
            callback.onFailed("500", "没有网络,请联网");
            callback.onFailed("没有网络,请联网");
        }

        // Reached only when offline, after both failure calls.
        return null;
    }
}
