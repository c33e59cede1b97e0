/*
 * Requests coupon data on a new thread, using request code 1080 with an empty body. The shared
 * BizCallBackListener type serves both as the inner callback and as the caller's callback.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BizCouponRequest {

	Context mContext;

	public BizCouponRequest(Context context) {
		mContext = context;
	}

	public void start(final BizCallBackListener listener) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					NetRequestUtil.httpRequest(mContext, "1080", "" ,new BizCallBackListener() {

						@Override
						public void onSuccess(String result) {
							try {
								JSONObject obj = new JSONObject(result);
								String status = obj.getString("status");

								// On success the whole raw JSON string is passed on, so the caller
								// parses the coupon fields itself.
								if (status.equals("0")) {
									listener.onSuccess(result);
								} else if (status.equals("100027")) {
									listener.onFailed("请检查权限或升级版本");
								} else {
									listener.onFailed(obj.getString("descinfo"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailed(String result) {
							listener.onFailed(result);
						}
					});
				} catch (Exception e) {
					// A synchronous failure while starting the request is reported as the
					// network_error string.
					listener.onFailed(mContext.getString(R.string.network_error));
				}
			}
		}).start();

	}
}
