/*
 * Creates payment orders on a new background thread in two ways. payVip posts fee details under
 * code 1175 through NetRequestUtil.httpRequest and passes the reply's data string to the caller.
 * payVipV2 posts a product id and an optional coupon under code 10402 through
 * RightsInterestsRequest and passes a parsed WxPayDataBean. After telling the caller of success,
 * both report the order to RetainManager.requestPayOrder with the amount, out_trade_no and product
 * name.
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

import org.json.JSONException;
import org.json.JSONObject;

public class BizAliPayOrderRequest {

    Context mContext;

    public BizAliPayOrderRequest(Context context){
        mContext = context;
    }

    /**
     * Each path fires only one onSuccess overload: the String form from payVip and the
     * WxPayDataBean form from payVipV2.
     */
    public interface BizAliPayOrderListener{
        void onSuccess(String response);
        void onSuccess(WxPayDataBean bean);
        void onFailed(String errorMsg);
    }


    /**
     * 1175   支付宝预创建订单
     * @param listener
     * @param money
     * @param originPrice
     */
    public void payVip(final BizAliPayOrderListener listener, final double money, final double originPrice, final String type, final String productName){
        // The thread only issues the request; the callbacks run on whatever thread httpRequest
        // uses to deliver them.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("type",type);//vip 类型
                    params.put("productName",productName);//vip 商品名字
                    // money+"" is the double's text, such as "19.9", which Utils.setFormat then
                    // formats with the "#.##" pattern before it is sent as fee.
                    params.put("fee",Utils.setFormat("#.##",money+""));//vip 费用
                    params.put("originPrice",Utils.setFormat("#.##",originPrice+""));//vip 原来的费用
                    params.put("neednotifyadd","1");
                    params.put("subject",productName);
                    NetRequestUtil.httpRequest(mContext, "1175", new Gson().toJson(params), new BizCallBackListener() {
                        @Override
                        public void onFailed(String errorMsg) {
                            listener.onFailed(errorMsg);
                        }

                        @Override
                        public void onSuccess(String response) {
                            // notified ensures the caller gets exactly one callback: for
                            // {"data":"x"} without out_trade_no, onSuccess("x") fires, the order
                            // report is skipped, and the JSONException does not add an onFailed.
                            boolean notified = false;
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                               listener.onSuccess(jsonObject.getString("data"));
                                notified = true;

                                String out_trade_no = jsonObject.getString("out_trade_no");
                                //上传订单数据
                                RetainManager.getInstance().requestPayOrder(BaseApplication.getInstance(),money+"",out_trade_no,productName);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                if (!notified) {
                                    listener.onFailed(mContext.getString(R.string.network_error));
                                }
                            }

                        }
                    } );

                } catch (Exception e) {
                    // Only exceptions thrown while building or issuing the request reach here.
                    listener.onFailed(mContext.getString(R.string.network_error));
                }


            }
        }).start();
    }


    /**
     * 10402   预创建订单 （增加优惠券功能）
     * @param listener
     */
    public void payVipV2(final BizAliPayOrderListener listener,  String   coupoid, String productid, final double fee, final String  productName){
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String,Object> params = new HashMap<>();
                    params.put("paycode","ALI_APP");
                    params.put("productid",productid);
                    // The coupoid key is left out entirely when the value is null or empty.
                    if(!TextUtils.isEmpty(coupoid)){
                        params.put("coupoid",coupoid);
                    }

                    RightsInterestsRequest.rightsInterestsRequest(mContext, BizPath.BASE.getPath(),"10402", params, new BizCallBackListener() {
                        @Override
                        public void onFailed(String errorMsg) {
                            listener.onFailed(errorMsg);
                            //支付失败

                        }

                        @Override
                        public void onSuccess(String result) {
                            // The TypeToken keeps the generic type so the data field parses as
                            // WxPayDataBean; the reply's status is not checked, only whether data
                            // is present.
                            BaseNetBean3<WxPayDataBean> bean = GsonUtils.buildGson().fromJson(result,new TypeToken<BaseNetBean3<WxPayDataBean>>(){}.getType());
                            // An unparsable-to-null reply or a missing data object both end in a
                            // fixed payment-failed message.
                            if(bean != null && bean.getData()!=null){
                                String out_trade_no = bean.getData().getOuttradeno();

                                listener.onSuccess(bean.getData());
                                //上传订单数据
                                RetainManager.getInstance().requestPayOrder(BaseApplication.getInstance(),fee+"",out_trade_no,productName);

                            }else{
                                listener.onFailed("支付失败");
                            }
                        }
                    });
                } catch (Exception e) {
                    listener.onFailed(mContext.getString(R.string.network_error));
                }


            }
        }).start();
    }





}
