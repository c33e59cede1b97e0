/*
 * Handles coin spending and VIP status refreshes for the current user. consume asks the server to
 * deduct coins and stores the returned balance. update fetches the user's rights with service code
 * 10006 and saves the VIP end time and status into CommonSetting. After a payment, update polls
 * until the end time changes, capped by a counter. Results go to listener callbacks, and RxBus
 * "refresh" events tell other parts of the app to reload user, VIP and export state.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;

import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.BizConsumeCoinsRequest;
import com.bl.aisphhcz.network.BizPath;
import com.bl.aisphhcz.network.RightsInterestsRequest;
import com.bl.aisphhcz.network.bean.UserRightsDataRsp;
import com.bl.aisphhcz.network.bean.UserRightsDatas;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.SPUtils;
import com.bl.aisphhcz.utils.StringUtil;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

public class PayInfoManage implements ToastAction {

    /**
     * Static, so the context passed on the first instance call is used for every later request;
     * contexts passed afterwards are ignored.
     */
    private static Context mContext;

    private static PayInfoManage mSelf;

    public static synchronized PayInfoManage instance(Context context) {
        if (null == mSelf) {
            mSelf = new PayInfoManage(context);
        }
        return mSelf;
    }

    private PayInfoManage(Context ctx) {
        mContext = ctx;
    }

    public interface OnConsumeCoinListener {
        void consumeSuccess();

        void consumeFailed();
    }

    public void consume(final OnConsumeCoinListener coinListener, final String consumecoins, final String descinfo, final String consumetype) {

        // Only a valid user who does not need visitor binding gets a request; otherwise nothing is
        // sent and neither listener method is called.
        if (UserBizInfo.instance().isValid() && !Utils.requireVisitorBinding(mContext)) {
            //消耗金币
            BizConsumeCoinsRequest request = new BizConsumeCoinsRequest(mContext);
            request.consumeCoin(new BizConsumeCoinsRequest.BizUpdateCoinsInfoListener() {
                @Override
                public void onFailed(String info) {
                    // A refresh is posted on failure too, so that the displayed coin count is
                    // reloaded.
                    RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                    if (coinListener != null) {
                        coinListener.consumeFailed();
                    }
                }

                @Override
                public void onSuccess(String coins) {
                    if (coinListener != null) {
                        coinListener.consumeSuccess();
                    }
                    // coins is the remaining balance as a decimal string, and parseInt throws
                    // NumberFormatException if it is not a number.
                    UserBizInfo.instance().netCoins = Integer.parseInt(coins);
                    RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                    // The remaining-count toast appears only while the balance is above zero.
                    if (UserBizInfo.instance().netCoins > 0) {
                        toast("剩余试用次数" + UserBizInfo.instance().netCoins);
                    }
                }
            }, consumecoins, descinfo, consumetype);
        }
    }

    /**
     * Runs the plain update path with an empty key and no listener, which posts a user info
     * refresh and re-reads the rights.
     */
    public void logout(final OnCallBackTwoResult callBack) {
        update("", null);
    }

    /**
     * Saves the user info to file, then saves the VIP values and posts userinfo, vip and export
     * refresh events. An empty status is saved as "-1".
     */
    private void updateConsume(final OnPayVipListener payVipListener, String vipendtime, String vipstatus) {
        //更新用户信息
        UserBizInfo.instance().saveToFile();
        if (StringUtil.isEmpty(vipstatus)) {
            vipstatus = "-1";
        }
        CommonSetting.instance().setVipEndTime(vipendtime);
        CommonSetting.instance().setVipStatus(vipstatus);
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        RxBus.get().post("refresh", new RefreshEvent("vip"));
        RxBus.get().post("refresh", new RefreshEvent("export"));

        // A VIP status of "1" resets the stored charge_num counter to 0.
        if (vipstatus.equals("1")) {
            SPUtils.put("charge_num", 0);
        }

        if (payVipListener != null) {
            payVipListener.onSuccess();
        }
    }

    /**
     * The key "payVip" turns on polling until the server's VIP end time differs from the stored
     * one; any other key saves the first reply straight away.
     */
    public void update(final String key, final OnPayVipListener payVipListener) {

        //更新用户信息
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        // A user who is not valid is reset to no VIP, with an empty end time and status "-1", and
        // no request is made.
        if (!UserBizInfo.instance().isValid()) {
            CommonSetting.instance().setVipEndTime("");
            CommonSetting.instance().setVipStatus("-1");
            RxBus.get().post("refresh", new RefreshEvent("vip"));
        } else {
            if (!Utils.isHasNet(mContext)) {
                if (payVipListener != null) {
                    payVipListener.showTip(400, "请检查网络");
                }
                return;
            }
            // This bounds the payVip polling. Each unchanged reply adds 1 to the counter, starting
            // from 0, so after 21 unchanged requests the counter is 21 and the next call resets it
            // to 0 and returns without calling the listener.
            if (CommonSetting.instance().getConsumeNums() > 20) {//设置20次中断循环
                CommonSetting.instance().setConsumeNums(0);
                return;
            }
            RightsInterestsRequest.http(mContext, BizPath.RIGHTS.getPath(), "10006", new HashMap<>(), new BizCallBackListener() {
                @Override
                public void onFailed(String info) {
                    if (payVipListener != null) {
                        payVipListener.showTip(400, StringUtil.isEmpty(info) ? "请求失败" : info);
                    }
                }

                @Override
                public void onSuccess(String result) {

                    // A reply that can't be parsed, or one without a data object, produces the
                    // same "请求失败" tip as a failed request.
                    UserRightsDataRsp rsp = GsonUtils.jsonToBean(result, UserRightsDataRsp.class);
                    UserRightsDatas udc = rsp != null ? rsp.getData() : null;
                    if (udc == null) {//更新失败提示
                        if (payVipListener != null) {
                            payVipListener.showTip(400, "请求失败");
                        }
                        return;
                    }
                    if (udc.getCoins() != null) {
                        CoinManager.getInstance().setCoin(udc.getCoins().intValue());
                    }

                    // A missing end time is treated as "" and a missing status as "-1", so the
                    // comparison and the saving below never receive null.
                    String vipendtime = udc.getVipendtime() == null ? "" : udc.getVipendtime();
                    String vipStatus = udc.getVipstatus() == null ? "-1" : String.valueOf(udc.getVipstatus());

                    if ("payVip".equals(key)) {
                        // A null stored end time counts as "", so it matches a reply that also has
                        // no end time and keeps polling.
                        if ((CommonSetting.instance().getVipEndTime() == null
                                ? "" : CommonSetting.instance().getVipEndTime()).equals(vipendtime)) {//检查有效期
                            int consumeNums = CommonSetting.instance().getConsumeNums();
                            CommonSetting.instance().setConsumeNums(consumeNums + 1);
                            // This call runs inside the callback, so each poll is a new
                            // asynchronous request rather than a nested stack call.
                            update("payVip", payVipListener);//再次检查有效期
                        } else {
                            updateConsume(payVipListener, vipendtime, vipStatus);
                        }
                    } else {
                        updateConsume(payVipListener, vipendtime, vipStatus);
                    }
                }
            });
        }
    }

    /**
     * Both methods have empty defaults, so callers override only the ones they need. Every failure
     * in update reports code 400.
     */
    public interface OnPayVipListener {
        default void onSuccess() {
        }

        default void showTip(int code, String msg) {
        }
    }

    public interface OnCallBackTwoResult {
        void onSuccess();

        void onFailed(String msg);
    }
}
