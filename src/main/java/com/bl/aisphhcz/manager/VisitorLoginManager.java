/*
 * Runs the visitor sign-in and sends users to VisitorBindActivity to bind that visitor account.
 * When UserBizInfo is not valid, bindVisitor shows a loading dialog held in a field, calls
 * visitorLogin and opens the bind page from the login callback. The login result is written into
 * the UserBizInfo singleton and saved, and RxBus "refresh" events tell subscribers to reload.
 * shouldBindVisitorAccount uses GrayControlManager.bindVisitorByFunc(), UserBizInfo state and the
 * guestid kept in SPUtils to decide whether the user should be sent to binding first.
 */
package com.bl.aisphhcz.manager;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.aiui.activity.mine.VisitorBindActivity;
import com.bl.aisphhcz.aiui.dialog.LoadingDialog;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.Data;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.network.interfaces.OnCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

/**
 * 游客登录管理类
 */

public class VisitorLoginManager {
    private static VisitorLoginManager instance;

    /**
     * Shared by bindVisitor and the visitorLogin callbacks. The failure paths dismiss it here,
     * while a successful login relies on bindVisitor's listener to dismiss it.
     */
    private LoadingDialog loadingDialog;

    private VisitorLoginManager() {

    }

    /**
     * Double-checked locking: the lock is taken only while instance is still null.
     */
    public static VisitorLoginManager getInstance() {
        if (null == instance) {
            synchronized (VisitorLoginManager.class) {
                if (null == instance) {
                    instance = new VisitorLoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * 未登录时先进行游客登录，再打开游客绑定页面
     */
    public void bindVisitor(Activity activity, boolean isBind) {

        // Without a valid user there is nothing to bind yet, so a visitor account is created first
        // and the page opens only from the login callback. If the login fails, that callback never
        // runs and the page doesn't open.
        if (!UserBizInfo.instance().isValid()) {
            loadingDialog = new LoadingDialog(activity, "游客登录中...");
            loadingDialog.showDialog();

            visitorLogin(activity, new OnCallBackListener() {
                @Override
                public void callBack() {
                    if (loadingDialog != null)
                        loadingDialog.dismiss();
                    bindVisitorLogin(activity, isBind);
                }
            });

        } else {
            bindVisitorLogin(activity, isBind);
        }

    }

    /**
     * Goes through bindVisitor with isBind true, so a visitor login runs first when needed.
     */
    public void bindVisitorLogin(Activity activity) {
        bindVisitor(activity, true);
    }

    public void bindVisitorLogin(Activity activity, boolean isBind) {
        // Returns early when Utils.isFastDoubleClick(800) is true, so repeated taps don't open the
        // page twice.
        if (Utils.isFastDoubleClick(800))
            return;

        // Only a guest, as UserBizInfo.isGuest decides, gets the bind page; for anyone else
        // nothing happens.
        if (UserBizInfo.instance().isGuest()) {
            Intent intent;
            if (!activity.isFinishing()) {
                intent = new Intent(activity, VisitorBindActivity.class);
                intent.putExtra("isBind", isBind);
                activity.startActivity(intent);
            } else {
                // A finishing activity can't start the page, so the application context is used,
                // which Android only allows with FLAG_ACTIVITY_NEW_TASK.
                intent = new Intent(BaseApplication.getInstance(), VisitorBindActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isBind", isBind);
                BaseApplication.getInstance().startActivity(intent);
            }
        }
    }

    /**
     * 如果是游客/未登录，则自动实现游客注册和登录操作
     */
    public void visitorLogin(Activity activity) {
        visitorLogin(activity, null);
    }

    /**
     * 进行游客注册和登录操作
     */
    public void visitorLogin(final Activity activity, final OnCallBackListener listener) {
        // Already signed in: the listener runs at once and a "userinfo" refresh is posted without
        // any request.
        if (UserBizInfo.instance().isValid()) {
            if (listener != null)
                listener.callBack();
            RxBus.get().post("refresh", new RefreshEvent("userinfo"));
            return;
        }
        HashMap<String, Object> queryMap = new HashMap<>();
        // Sends the "10008" request with an empty parameter map; the answer arrives in one of the
        // two callbacks below.
        RightsInterestsRequest.http(activity, BizPath.BASE_API.getPath(), "10008", queryMap, new BizCallBackListener() {
            @Override
            public void onFailed(String error) {

                // Only logs and dismisses the dialog; the listener is not called.
                Log.w("VisitorLoginManager","visitor login failed: " +error);

                if (loadingDialog != null){
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onSuccess(String response) {
                Data data = GsonUtils.jsonToBean(response, Data.class);
                // A failed parse, a non-zero code or missing data is treated like onFailed. Past
                // this check the nested conditions below are always true.
                if (data == null || data.code != 0 || data.data == null) {
                    Log.w("VisitorLoginManager", "visitor login failed: " + response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    return;
                }
                if (data != null) {
                    if (data.code == 0) {
                        if (data.data != null) {
                            Data userData = data.data;
                            // userid and name are taken only when the response carries a userid.
                            if (!StringUtil.isEmpty(userData.userid)) {
                                UserBizInfo.instance().userid = userData.userid;
                                UserBizInfo.instance().name = userData.name;
                            }
                            if (!StringUtil.isEmpty(userData.usercode)) {
                                UserBizInfo.instance().usercode = userData.usercode;
                            }
                            // Saving, the refresh events and the first-login registration all
                            // happen only when guestid is non-empty. Without it the listener still
                            // runs, but nothing is persisted.
                            if (!StringUtil.isEmpty(userData.guestid)) {
                                String guestid;
                                // A guestid of "0" is stored as empty.
                                if ("0".equals(userData.guestid)) {
                                    guestid = "";
                                } else {
                                    guestid = userData.guestid;
                                }
                                String name = userData.name;
                                if (name == null)
                                    name = "";
                                // The name "游客" is replaced with one built from userid, for
                                // example userid "1001" gives "用户1001". The guestid check below
                                // may override it again.
                                if ("游客".equals(name)) {
                                    name = "用户" + UserBizInfo.instance().userid;
                                }

                                UserBizInfo.instance().name = name;

                                SPUtils.put("guestid", guestid);

                                UserBizInfo.instance().guestid = guestid;
                                // Falls back to guestid as userid when userid is shorter than two
                                // characters. Example: userid "" and guestid "5678" give userid
                                // "5678", and then name "用户5678" because guestid is longer than
                                // two characters.
                                if (UserBizInfo.instance().userid.length() < 2)
                                    UserBizInfo.instance().userid = guestid;
                                if (guestid.length() > 2)
                                    UserBizInfo.instance().name = "用户" + guestid;

                                UserBizInfo.instance().sid = userData.sid;
                                UserBizInfo.instance().isFirstLogin =  userData.isfirstlogin;
                                // saveToFile also passes the new userid and sid to the SdkCore
                                // config.
                                UserBizInfo.instance().saveToFile();
                                RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                                RxBus.get().post("refresh", new RefreshEvent("refresh_info"));

                                // When isfirstlogin is set, AppConfig.df is filled from the app
                                // channel if it is empty, and then RetainManager.requestRegister
                                // is called.
                                if (UserBizInfo.instance().isFirstLogin) {//真实的注册
                                    if (StringUtil.isEmpty(AppConfig.df)) {
                                        AppConfig.df = Utils.getAppChannel();
                                    }
                                    RetainManager.getInstance().requestRegister(activity);
                                }

                            }
                            if (listener != null)
                                listener.callBack();
                        }
                    }
                }
            }
        });
    }

    /**
     * 需要绑定游客账号时打开绑定页面
     *
     * @return true-需要绑定账号 false-不需要
     */
    public boolean isBindVisitorAccount(Activity activity) {
        if (shouldBindVisitorAccount()) {
            bindVisitorLogin(activity);
            return true;
        }
        return false;
    }

    /**
     * 判断是否需要绑定游客账号
     *
     * @return true-需要绑定账号 false-不需要
     */
    public boolean shouldBindVisitorAccount() {
        // When GrayControlManager.bindVisitorByFunc() is false, binding is never required.
        if (!GrayControlManager.instance().bindVisitorByFunc()) return false;

        String guestInfo = (String) SPUtils.get("guestid", "");
        // True for a current guest, for any stored guestid other than empty or "0", or when no
        // user is valid. In that last case bindVisitorLogin performs a visitor login before
        // opening the page.
        if (UserBizInfo.instance().isGuest() || (!StringUtil.isEmpty(guestInfo) && !("0").equals(guestInfo)) || !UserBizInfo.instance().isValid())
            return true;
        return false;
    }


}
