/*
 * Fetches the list of recharge products on a new thread, using request code 1041 with an empty
 * body, and hands the parsed list to BizRechargetListener.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.bean.ChargeInfo;
import com.bl.aisphhcz.network.bean.Data;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.google.gson.Gson;

import java.util.List;

public class BizChargeRequest {

	Context mContext;

	public interface BizRechargetListener {
		void onSuccess(List<ChargeInfo> products);
		void onFailed(String descinfo);
	}

	public BizChargeRequest(Context context) {
		mContext = context;
	}

	public void start(final BizRechargetListener listener) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					NetRequestUtil.httpRequest(mContext, "1041", "", new BizCallBackListener() {

						@Override
						public void onSuccess(String result) {

							// The reply goes straight into Data with no status check, so an error
							// reply still reaches onSuccess with whatever product list the JSON
							// carries.
							Gson gson = new Gson();
							Data data = gson.fromJson(result, Data.class);
							List<ChargeInfo> product = data.product;
							listener.onSuccess(product);
						}

						@Override
						public void onFailed(String result) {
							listener.onFailed(result);
						}
					});
				} catch (Exception e) {
					// A synchronous exception from starting the request becomes the network_error
					// string.
					listener.onFailed(mContext.getString(R.string.network_error));
				}
			}
		}).start();

	}
}
