/*
 * Asks the backend for a WeChat Pay order, turns the reply into a PayReq and hands it to the
 * WeChat API. One shared instance keeps the details of the latest order in fields (type, fee,
 * vipType, originPrice, req). Each pay method overwrites those fields before its request starts. A
 * failed order request posts its message to a main-looper handler, which shows it as a toast.
 * onResp reads the stored type, so it only reflects the most recent payVip or payVipForRights
 * call.
 */
package com.bl.aisphhcz.manager.pay;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.network.BizWXPayOrderRequest;
import com.bl.aisphhcz.network.bean.WxPayDataBean;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.Utils;
import com.hwangjr.rxbus.RxBus;
import com.fenvero.common.utils.TextUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayManage {

	private static WXPayManage mSelf;
	private IWXAPI api;
	private Context mContext;
	private double originPrice = 0;
	String tradeId;
	String vipType;
	private double mLastFee;
	/**
	 * Chooses the branch in onResp; it stays 0 until a pay method sets it.
	 */
	private int type = 0;

	private WXPayManage(Context context) {
		mContext = context;
		api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
	}
	/**
	 * Creates the instance lazily; synchronized so concurrent first calls share one object. Only
	 * the first context reaches the constructor; later contexts are ignored here.
	 */
	public synchronized static WXPayManage instance(Context context) {
		if (mSelf == null) {
			mSelf = new WXPayManage(context);
		}
		return mSelf;
	}

	/**
	 * Records the order state, shows a dialog, then requests the order. Only the seven-string
	 * onSuccess callback builds a request on this path.
	 */
	public void payVip(String productName, final String vipType, final double fee, final  double originPrice, int type, Context context) {
		mContext = context;
		this.type = type;
		mLastFee =fee;
		this.vipType = vipType;
		this.originPrice = originPrice;
		// The dialog is dismissed in both the success and failure callbacks.
		ProgressDialog dialog = ProgressDialog.show(context, null, "获取订单中...");
		new BizWXPayOrderRequest(mContext).payVip(new BizWXPayOrderRequest.BizWXPayOrderListener() {

			@Override
			public void onSuccess(String partnerid, String prepayid, String noncestr, String stamp, String packagevalue,
								  String trade, String sign) {
				req = new PayReq();
				req.appId = "YOUR_WECHAT_APP_ID";
				req.partnerId = partnerid;
				req.prepayId = prepayid;
				req.nonceStr = noncestr;
				req.timeStamp = stamp;
				req.packageValue = packagevalue;
				req.sign = sign;
				req.extData = "app data";
				Log.d("PAY_GET", "PayReq end");
				// The app is registered right before each sendReq.
				api.registerApp("YOUR_WECHAT_APP_ID");
				api.sendReq(req);
				dialog.dismiss();
			}

			@Override
			public void onFailed(String info) {
				dialog.dismiss();
				// The message goes through mHandlerPayResult so the toast always runs on the main
				// thread.
				Message message = new Message();
				message.obj = info;
				mHandlerPayResult.sendMessage(message);

			}

			@Override
			public void onSuccess(WxPayDataBean wxPayDataBean) {

			}
		}, fee, originPrice, vipType, productName);

	}

	/**
	 * Works like payVip but calls payVipV2 with the coupon and product ids. The result arrives as
	 * a WxPayDataBean.
	 */
	public void payVipForRights(String productName, final String vipType, final double fee, final  double originPrice, int type,String coupoid,String productId,Context context) {
		mContext = context;
		this.type = type;
		mLastFee = fee;
		this.vipType = vipType;
		this.originPrice = originPrice;
		ProgressDialog dialog = ProgressDialog.show(context, null, "获取订单中...");
		new BizWXPayOrderRequest(mContext).payVipV2(new BizWXPayOrderRequest.BizWXPayOrderListener() {

			@Override
			public void onSuccess(WxPayDataBean wxPayDataBean) {
				req = new PayReq();
				req.appId = "YOUR_WECHAT_APP_ID";
				req.partnerId = wxPayDataBean.getMchId();
				// If the bean has no paydata, prepayId stays null in the new PayReq.
				if(wxPayDataBean.getPaydata()!=null){
				req.prepayId = wxPayDataBean.getPaydata().getPrepayId();

				}
				req.nonceStr = wxPayDataBean.getNonceStr();
				req.timeStamp = wxPayDataBean.getTimestamp();
				// Here packageValue is the fixed string rather than a value from the server.
				req.packageValue = "Sign=WXPay";
				req.sign = wxPayDataBean.getSign();
				req.extData = "app data";
				Log.d("PAY_GET", "PayReq end");
				api.registerApp("YOUR_WECHAT_APP_ID");
				api.sendReq(req);
				dialog.dismiss();
			}

			@Override
			public void onSuccess(String partnerid, String prepayid, String noncestr, String stamp, String packagevalue,
								  String out_trade_no, String sign) {
			}

			@Override
			public void onFailed(String info) {
				dialog.dismiss();
				Message message = new Message();
				message.obj = info;
				mHandlerPayResult.sendMessage(message);

			}
		},coupoid,productId, fee, productName);

	}

	private PayReq req;

	@SuppressLint("HandlerLeak")
	private Handler mHandlerPayResult = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj holds the failure info string; the toast uses the context from the latest
			// pay call.
			Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_LONG).show();
		}

	};

	// Posts the success event matching the type of the last order
	public void onResp() {

		// For example, type 3 only posts pay_real_success. Types 1, 2 and any value above 5 fall
		// to the final branch.
		if(type == 0){
			CommonSetting.instance().setConsumeNums(0);
			RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
			PayInfoManage.instance(mContext).update("payCoin",null);
		}else if(type==3){
			RxBus.get().post("refresh", new RefreshEvent("pay_real_success"));
		}else if(type==4){
			RxBus.get().post("refresh", new RefreshEvent("pay_export_success"));
		}else if(type==5){
			RxBus.get().post("refresh", new RefreshEvent("pay_char_success"));
			PayInfoManage.instance(mContext).update("",null);
		}else {

			// The event and settings update run 2000 ms later. The channel fill and requestPay
			// below run immediately, so they happen before the delayed event.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
					CommonSetting.instance().setConsumeNums(0);
					PayInfoManage.instance(mContext).update("payVip",null);
				}
			}, 2000);
			// AppConfig.df is filled from the app channel only when it is empty.
			if(TextUtil.isEmpty(AppConfig.df)){
				AppConfig.df = Utils.getAppChannel();
			}
			RetainManager.getInstance().requestPay(BaseApplication.getInstance(),null);

		}

	}

}
