/*
 * Runs an Alipay purchase in three steps. payVipForRights stores the order's type and fee on the
 * shared instance and requests an order behind a progress dialog. pay() runs the blocking SDK call
 * on a worker thread. The main-thread handler turns the result into a toast and, on success,
 * onResp() posts the event chosen by type. All of this state lives in fields of the one instance,
 * so onResp() reads whatever the latest payVipForRights call stored.
 */
package com.bl.aisphhcz.manager.pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bl.aisphhcz.AppConfig;
import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.manager.RetainManager;
import com.bl.aisphhcz.network.BizAliPayOrderRequest;
import com.bl.aisphhcz.network.bean.WxPayDataBean;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.Utils;
import com.fenvero.common.utils.TextUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.Map;

/**
 * Alipay payment: asks the server for an order (10402, paycode ALI_APP), hands the order string to
 * the Alipay SDK and, when Alipay answers "9000", posts the same success events as a WeChat payment.
 */
public class AliPayManage {

	private static final int MSG_TIP = 1;
	private static final int MSG_PAY_RESULT = 2;

	/**
	 * Created once with the first context passed in. Later contexts reach the instance only
	 * through payVipForRights, which replaces mContext.
	 */
	private static AliPayManage mSelf;
	private Context mContext;
	private double originPrice = 0;
	String vipType;
	private double mLastFee;
	private int type = 0;

	private AliPayManage(Context context) {
		mContext = context;
	}

	public synchronized static AliPayManage instance(Context context) {
		if (mSelf == null) {
			mSelf = new AliPayManage(context);
		}
		return mSelf;
	}

	/**
	 * type selects the success event in onResp() (0, 3, 4, 5 or any other value). fee is sent with
	 * the order and kept as mLastFee for the retention report.
	 */
	public void payVipForRights(String productName, final String vipType, final double fee, final double originPrice, int type, String coupoid, String productId, Context context) {
		mContext = context;
		this.type = type;
		mLastFee = fee;
		this.vipType = vipType;
		this.originPrice = originPrice;
		// The dialog is shown on the given context and is dismissed in both the success and the
		// failure callback of the order request.
		ProgressDialog dialog = ProgressDialog.show(context, null, "获取订单中...");
		new BizAliPayOrderRequest(mContext).payVipV2(new BizAliPayOrderRequest.BizAliPayOrderListener() {

			@Override
			public void onSuccess(WxPayDataBean bean) {
				dismiss(dialog);
				String orderInfo = bean.getPaydata() != null ? bean.getPaydata().getBody() : null;
				if (TextUtils.isEmpty(orderInfo)) {
					// No order string of its own: the trade number stands for the order.
					orderInfo = "out_trade_no=" + bean.getOuttradeno();
				}
				pay(orderInfo);
			}

			@Override
			public void onSuccess(String response) {
			}

			@Override
			public void onFailed(String info) {
				dismiss(dialog);
				Message message = new Message();
				message.what = MSG_TIP;
				message.obj = info;
				mHandlerPayResult.sendMessage(message);
			}
		}, coupoid, productId, fee, productName);
	}

	/**
	 * The dismissal is posted to the main looper so it runs on the UI thread whichever thread
	 * calls it. It is skipped if the dialog is already gone.
	 */
	private void dismiss(ProgressDialog dialog) {
		new Handler(Looper.getMainLooper()).post(() -> {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * The SDK call blocks, so it runs on its own thread; the answer comes back through the handler.
	 */
	private void pay(final String orderInfo) {
		// A context that is not an Activity gives null here, and that null is passed to PayTask
		// unchanged.
		final Activity activity = mContext instanceof Activity ? (Activity) mContext : null;
		new Thread(new Runnable() {
			@Override
			public void run() {
				Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
				Log.d("PAY_GET", "alipay result " + result);
				Message message = new Message();
				message.what = MSG_PAY_RESULT;
				message.obj = result;
				mHandlerPayResult.sendMessage(message);
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandlerPayResult = new Handler(Looper.getMainLooper()) {
		@Override
		@SuppressWarnings("unchecked")
		public void handleMessage(Message msg) {
			// MSG_PAY_RESULT carries the SDK's result map. Any other message is the MSG_TIP path,
			// which carries a plain error string from the order request.
			if (msg.what == MSG_PAY_RESULT) {
				Map<String, String> result = (Map<String, String>) msg.obj;
				String resultStatus = result.get("resultStatus");
				// 9000 means success and 6001 means the user cancelled. Any other status shows
				// Alipay's memo, or a generic failure text when the memo is empty.
				if ("9000".equals(resultStatus)) {
					Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
					onResp();
				} else if ("6001".equals(resultStatus)) {
					Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
				} else {
					String memo = result.get("memo");
					Toast.makeText(mContext, TextUtils.isEmpty(memo) ? "支付失败" : memo, Toast.LENGTH_LONG).show();
				}
				return;
			}
			Toast.makeText(mContext, (String) msg.obj, Toast.LENGTH_LONG).show();
		}
	};

	// Posts the success event matching the type of the last order
	private void onResp() {
		// type 0 resets the consume count and refreshes the coin info at once. Types 3, 4 and 5
		// post their own events, and 5 also refreshes with an empty key. Any other type waits two
		// seconds before posting the VIP event and refreshing, and reports mLastFee to
		// RetainManager straight away.
		if (type == 0) {
			CommonSetting.instance().setConsumeNums(0);
			RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
			PayInfoManage.instance(mContext).update("payCoin", null);
		} else if (type == 3) {
			RxBus.get().post("refresh", new RefreshEvent("pay_real_success"));
		} else if (type == 4) {
			RxBus.get().post("refresh", new RefreshEvent("pay_export_success"));
		} else if (type == 5) {
			RxBus.get().post("refresh", new RefreshEvent("pay_char_success"));
			PayInfoManage.instance(mContext).update("", null);
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
				@Override
				public void run() {
					RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
					CommonSetting.instance().setConsumeNums(0);
					PayInfoManage.instance(mContext).update("payVip", null);
				}
			}, 2000);
			// The channel is filled in before the retention report, and only when AppConfig.df is
			// still empty.
			if (TextUtil.isEmpty(AppConfig.df)) {
				AppConfig.df = Utils.getAppChannel();
			}
			RetainManager.getInstance().requestPay(BaseApplication.getInstance(), String.valueOf(mLastFee));
		}
	}
}
