/*
 * Spends coins by sending an amount, a description and a coin type as request code 1043 on a new
 * thread. The coin count from the reply is reported through BizUpdateCoinsInfoListener.
 * BizGetConsumeInfoRequest.aiLimit sends the same request code with its own fixed fields.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class BizConsumeCoinsRequest {

	Context mContext;

	public interface BizUpdateCoinsInfoListener {
		void onSuccess(String coins);

		void onFailed(String descinfo);
	}

	public BizConsumeCoinsRequest(Context context) {
		mContext = context;
	}

	/**
	 * All three values are sent as the strings given, and the method returns before the request
	 * completes.
	 */
	public void consumeCoin(final BizUpdateCoinsInfoListener listener, final String consumecoins, final String descinfo, final String consumetype) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("consumecoins", consumecoins);  //数量
					map.put("descinfo", descinfo);  //描述信息
					map.put("consumetype", consumetype);  //币类型
					String params = new Gson().toJson(map);

					NetRequestUtil.httpRequest(mContext, "1043", params, new BizCallBackListener() {

						@Override
						public void onSuccess(String result) {
							try {
								JSONObject obj = new JSONObject(result);
								String status = obj.getString("status");

								// On status "0", onSuccess receives the reply's coins field read
								// as a string. Other statuses are mapped to failure messages the
								// same way as in the bind request.
								if (status.equals("0")) {
									String coins = obj.getString("coins");
									listener.onSuccess(coins);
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

						}

					});
				} catch (Exception e) {
					// Only exceptions raised before the request is under way reach this catch.
					listener.onFailed(mContext.getString(R.string.network_error));
				}
			}
		}).start();

	}

}
