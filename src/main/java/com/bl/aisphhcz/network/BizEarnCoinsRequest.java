/*
 * Credits coins to the user on a new thread by sending request code 1031 with a count and a
 * description. The server's descinfo, or a failure message, is reported through
 * BizEarnCoinsListener.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BizEarnCoinsRequest implements ToastAction {

	private Context mContext;

	public BizEarnCoinsRequest(Context context) {
		this.mContext = context;
	}

	public interface BizEarnCoinsListener {
		void onSuccess(String descinfo);

		void onFailed(String info);
	}

	public void start(final BizEarnCoinsListener listener, final int coins, final String desc) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HashMap<String, Object> map = new HashMap<String, Object>();
					// The int count is sent as a string, so 5 goes out as "5".
					map.put("coins", coins+"");
					map.put("descinfo",desc);
					String params = new Gson().toJson(map);

					NetRequestUtil.httpRequest(mContext, "1031", params, new BizCallBackListener() {

						@Override
						public void onSuccess(String result) {

							try {
								JSONObject obj = new JSONObject(result);
								String status = obj.getString("status");

								// Status "0" forwards descinfo as the success text. "100027" maps
								// to the fixed permission or upgrade message, and other statuses
								// forward descinfo as the failure.
								if (status.equals("0")) {
									listener.onSuccess(obj.getString("descinfo"));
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
							// Transport failures pass the raw message through unchanged.
							listener.onFailed(result);

						}

					});
				} catch (Exception e) {
					listener.onFailed(mContext.getString(R.string.network_error));
				}

			}
		}).start();

	}
}
