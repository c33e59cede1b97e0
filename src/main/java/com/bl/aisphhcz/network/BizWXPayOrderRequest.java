/*
 * Requests a payment order from the server on a background thread and hands the signing fields
 * back through BizWXPayOrderListener. payVip posts command "1152" through NetRequestUtil and reads
 * loose JSON fields, while payVipV2 posts "10401" through RightsInterestsRequest and parses a
 * BaseNetBean3 wrapper into WxPayDataBean. After a usable reply, both report the new order's trade
 * number, fee and product name to RetainManager. Each reply path ends in either one onSuccess
 * overload or onFailed.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.network.bean.BaseNetBean3;
import com.bl.aisphhcz.network.bean.WxPayDataBean;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

import org.json.JSONObject;

import androidx.annotation.NonNull;

public class BizWXPayOrderRequest {
    /**
     * Used for the network call and for the network_error text when the request throws.
     */
    Context mContext;

    public BizWXPayOrderRequest(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 微信支付下单请求接口
     */
    public void payVip(@NonNull final BizWXPayOrderListener listener, final double fee, final double originPrice, final String type, final String productName) {
        // The work runs on a fresh thread so the caller never blocks, which means the outer
        // catch's onFailed always runs on this worker thread and not on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Raw map serialized by Gson into the JSON body; its keys are the server's
                    // field names and must stay as spelled.
                    HashMap params = new HashMap();
                    params.put("type", type);
                    // Both prices are turned into text with fee + "" and then run through
                    // Utils.setFormat with the "#.##" pattern, so the body carries the formatted
                    // string rather than the raw double.
                    params.put("fee", Utils.setFormat("#.##", fee + ""));
                    params.put("originPrice", Utils.setFormat("#.##", originPrice + ""));
                    params.put("neednotifyadd", "1");
                    params.put("productName", productName);

                    // Command "1152" selects the order endpoint; the callback forwards a failure
                    // message unchanged or parses the reply below.
                    NetRequestUtil.httpRequest(mContext, "1152", new Gson().toJson(params), new BizCallBackListener() {
                        @Override
                        public void onFailed(String msg) {
                            listener.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String response) {
                            // Records whether onSuccess already ran, so a later exception (a
                            // missing out_trade_no or a failure in the report call) does not also
                            // send onFailed for a payment the caller is already handling.
                            boolean delivered = false;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // If any of the six keys read here is missing, a JSONException is
                                // thrown before the listener is called, which ends in
                                // onFailed("支付失败"); appid is always passed as an empty string.
                                listener.onSuccess(
                                        jsonObject.getString("partnerid"),
                                        jsonObject.getString("prepayid"),
                                        jsonObject.getString("noncestr"),
                                        jsonObject.getString("timestamp"),
                                        jsonObject.getString("packagevalue"),
                                        "",
                                        jsonObject.getString("sign")
                                );
                                delivered = true;

                                //上报服务器产生新的支付订单
                                String outTradeNo = jsonObject.getString("out_trade_no");
                                // The order is reported only after the listener has its fields, so
                                // a reporting failure cannot hold up the payment; the fee is sent
                                // as plain double text, e.g. 9.9 becomes "9.9".
                                RetainManager.getInstance().requestPayOrder(BaseApplication.getInstance(), fee + "", outTradeNo, productName);
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (!delivered) {
                                    listener.onFailed("支付失败");
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // Catches exceptions thrown while building the params or inside the
                    // httpRequest call itself, and reports them with the localized network_error
                    // text instead of a server message.
                    listener.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();
    }

    /**
     * 微信支付下单请求接口V2
     */
    public void payVipV2(@NonNull final BizWXPayOrderListener listener, final String coupoid, final String productid, final double fee,  String productName) {
        // Same threading as payVip, but the order endpoint is command "10401" under BizPath.BASE
        // and the reply is mapped into WxPayDataBean.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> requsetMap = new HashMap<>();
                    requsetMap.put("paycode",  "WX_APP");
                    requsetMap.put("productid",  productid);
                    // The coupon id is sent only when present: "C1" adds a coupoid key, while null
                    // or "" leaves the key out of the map.
                    if(!TextUtils.isEmpty(coupoid)){
                        requsetMap.put("coupoid",  coupoid);
                    }
                    RightsInterestsRequest.rightsInterestsRequest(mContext, BizPath.BASE.getPath(), "10401", requsetMap, new BizCallBackListener() {
                        @Override
                        public void onFailed(String msg) {
                            listener.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String response) {
                            // The TypeToken keeps the WxPayDataBean type argument that erasure
                            // would otherwise drop, so getData returns a typed bean.
                            BaseNetBean3<WxPayDataBean> bean = GsonUtils.buildGson()
                                    .fromJson(response, new TypeToken<BaseNetBean3<WxPayDataBean>>() {
                                    }.getType());
                            // A null wrapper or a missing data block, such as an error reply with
                            // no data, is treated as a payment failure.
                            if (bean != null && bean.getData() != null) {
                                //上报服务器产生新的支付订单
                                String outTradeNo = bean.getData().getOuttradeno();
                                listener.onSuccess(bean.getData());
                                // There is no local catch here, so an exception from the listener
                                // or from the report call propagates to the code that invoked this
                                // callback.
                                RetainManager.getInstance().requestPayOrder(BaseApplication.getInstance(), fee + "", outTradeNo, productName);
                            } else {
                               listener.onFailed("支付失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions raised before or during the rightsInterestsRequest call end
                    // up here.
                    listener.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();
    }

    //微信支付下单相关接口监听
    public interface BizWXPayOrderListener {
        /**
         * Filled by payVip from the reply's loose JSON fields; appid is always empty on that path.
         */
        void onSuccess(String partnerid, String prepayid, String noncestr, String timestamp, String packageValue, String appid, String sign);

        /**
         * Filled by payVipV2 with the parsed data block.
         */
        void onSuccess(WxPayDataBean wxPayDataBean);

        /**
         * Receives the server's message, the fixed "支付失败" text, or the localized network_error
         * string.
         */
        void onFailed(String msg);
    }
}
