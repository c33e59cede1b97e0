/*
 * Runs login requests through BizThirdPartyLoginRequest for SMS phone login or for third-party
 * authorization. Each login method stores the caller's callback in one shared field, then posts a
 * Message to a main-looper handler, which starts the request. On success the handler increments a
 * login counter in SPUtils, posts an RxBus "refresh" event with "login", refreshes PayInfoManage
 * and notifies the callback. Because only one callback is kept, a second login started before the
 * first finishes replaces it, and both results go to the newer callback.
 */
package com.bl.aisphhcz.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.aiui.activity.tools.personal.PersonalUtils;
import com.bl.aisphhcz.network.BizThirdPartyLoginRequest;
import com.bl.aisphhcz.network.bean.ParamsInfos;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.SPUtils;
import com.hwangjr.rxbus.RxBus;

/**
 * @describe 第三方登录
 */

public class ThirdPartLogin implements ToastAction {
    /**
     * The instance keeps the Context from the first instance call; contexts passed later are
     * ignored.
     */
    private static ThirdPartLogin mSelf;
    private Context mContext;
    private OnCallBackTwoResult onCallBackTwoResult;


    private ThirdPartLogin(Context context) {
        this.mContext = context;
    }

    public static synchronized ThirdPartLogin instance(Context context) {
        if (mSelf == null) {
            mSelf = new ThirdPartLogin(context);
        }
        return mSelf;
    }

    public interface OnCallBackTwoResult {
        void onSuccess();

        void onFailed(String data);
    }


    /**
     * Only hands the phone number to phoneHandler, so the request is started on the main thread
     * whatever thread calls this.
     */
    public void loginByPhone(String phone, final OnCallBackTwoResult callBack) {
        onCallBackTwoResult = callBack;

        Message message = new Message();
        message.what = 0;
        message.obj = phone;
        phoneHandler.sendMessage(message);
    }


    public void loginByThird(ParamsInfos info, final OnCallBackTwoResult callBack) {
        onCallBackTwoResult = callBack;

        Message message = new Message();
        message.what = 0;
        message.obj = info;
        handler.sendMessage(message);
    }


    @SuppressLint("HandlerLeak")
    Handler phoneHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            String phone = (String) msg.obj;

            BizThirdPartyLoginRequest request = new BizThirdPartyLoginRequest(mContext);
            // The phone number fills most of the identity fields, with "SMS" as the auth type; the
            // password field is the phone number with a fixed suffix appended.
            request.start(new BizThirdPartyLoginRequest.BizThirdPartyLoginListener() {
                @Override
                public void onFailed(String failed) {
                    onCallBackTwoResult.onFailed(failed);
                }

                @Override
                public void onSuccess(String message) {
                    // In the phone flow the callback runs first and the counter, event and
                    // pay-info refresh follow; the third-party flow runs them in the reverse
                    // order.
                    onCallBackTwoResult.onSuccess();


                    int aisphotocopy = (int) SPUtils.get(PersonalUtils.userinfo_phone, 0);

                    // += stores the incremented value, so a stored count of 2 becomes 3.
                    SPUtils.put(PersonalUtils.userinfo_phone, aisphotocopy += 1);

                    RxBus.get().post("refresh", new RefreshEvent("login"));

                    PayInfoManage.instance(mContext).update("", null);
                }

            }, "SMS", phone, phone + "andaiscmj", phone, "",
                    "", phone, "",
                    "", "", phone);


        }
    };


    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

            ParamsInfos data = (ParamsInfos) msg.obj;

            BizThirdPartyLoginRequest request = new BizThirdPartyLoginRequest(mContext);
            request.start(new BizThirdPartyLoginRequest.BizThirdPartyLoginListener() {
                @Override
                public void onFailed(String failed) {


                    onCallBackTwoResult.onFailed(failed);


                    // Only this flow also posts "hide_logining" on failure; the phone flow only
                    // notifies the callback.
                    RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
                }

                @Override
                public void onSuccess(String success) {
                    RxBus.get().post("refresh", new RefreshEvent("login"));

                    int aisphotocopy = (int) SPUtils.get(PersonalUtils.userinfo_third, 0);

                    // Counts successful third-party logins separately from phone logins, under its
                    // own SPUtils key.
                    SPUtils.put(PersonalUtils.userinfo_third, aisphotocopy += 1);

                    PayInfoManage.instance(mContext).update("", null);

                    onCallBackTwoResult.onSuccess();
                }
            }, data.authtype, data.authname, data.authpassword, data.name,
                    data.sex, "", "",
                    "", "", data.photo, data.authunionid);
        }
    };

}
