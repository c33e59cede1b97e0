/*
 * Reads the user's usage quotas and deducts one use of an AI feature. consumeInfo sends request
 * code 1042 on the caller's thread, caches the limits and counts from the reply in CommonSetting,
 * then reports through BizGetConsumeInfoListener. aiLimit either spends one coin on the server
 * with request code 1043 and refreshes PayInfoManage, or takes one from the local CoinManager and
 * posts a refresh event on RxBus.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.action.ToastAction;
import com.bl.aisphhcz.manager.CoinManager;
import com.bl.aisphhcz.manager.PayInfoManage;
import com.bl.aisphhcz.network.bean.ConsumeInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.rxbus.RefreshEvent;
import com.bl.aisphhcz.utils.CommonSetting;
import com.bl.aisphhcz.utils.GsonUtils;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BizGetConsumeInfoRequest implements ToastAction {

	Context mContext;

	public interface BizGetConsumeInfoListener {
		void onSuccess(ConsumeInfo consumeInfo);

		void onFailed(String descinfo);
	}

	public BizGetConsumeInfoRequest(Context context) {
		mContext = context;
	}

	public void consumeInfo(final BizGetConsumeInfoListener listener) {

		try {
			NetRequestUtil.httpRequest(mContext, "1042", "", new BizCallBackListener() {

				@Override
				public void onSuccess(String result) {

					Gson gson = new Gson();
					// The six cached values are written before the status is checked, so even a
					// non-zero status overwrites the cache with whatever fields the reply carries.
					ConsumeInfo obj = gson.fromJson(result, ConsumeInfo.class);

					//缓存
					CommonSetting.instance().setAIWriteLimit(obj.aiWriteLimit);
					CommonSetting.instance().setAIWriteNum(obj.aiWriteNum);

					CommonSetting.instance().setSeniorLimit(obj.seniorLimit);
					CommonSetting.instance().setSeniorNum(obj.seniorNum);

					CommonSetting.instance().setOriginalLimit(obj.originalLimit);
					CommonSetting.instance().setOriginalNum(obj.originalNum);

					// Status "0" reports the parsed object, "100027" gets the fixed permission or
					// upgrade message, and other statuses forward descinfo. A null listener is
					// tolerated on this path.
					if ("0".equals(obj.status)) {
						if (listener != null) {
							listener.onSuccess(obj);
						}
					} else {
						if (listener != null) {

							if ("100027".equals(obj.status)) {
								listener.onFailed("请检查权限或升级版本");
							} else {
								listener.onFailed(obj.descinfo);
							}
						}
					}
				}

				@Override
				public void onFailed(String result) {
					listener.onFailed(result);
				}

				// The two-argument failure drops the code and forwards only the message.
				@Override
				public void onFailed(String code, String result) {
					listener.onFailed(result);
				}

			});
		} catch (Exception e) {
			listener.onFailed(mContext.getString(R.string.network_error));
		}
	}

	/**
	 * Defaults to deducting from the local count rather than spending a coin on the server.
	 */
	public void aiLimit(int type) {
		aiLimit(type, false);
	}

	public void aiLimit(final int type, boolean goldDeduction) {
		if (goldDeduction) {
			//扣除积分
			HashMap<String, Object> map = new HashMap<>();
			// The body is fixed at one coin of type 1 plus the given type, with the values held as
			// Integers, whereas BizConsumeCoinsRequest sends strings for the same code.
			map.put("type", type);
			map.put("consumecoins", 1);//数量
			map.put("descinfo", "扣除积分");//描述信息
			map.put("consumetype", 1);//币类型
			String params = GsonUtils.beanToJson(map);
			// Runs on the caller's thread with no listener, so neither a transport failure nor a
			// non-zero status reaches the caller.
			NetRequestUtil.httpRequest(mContext, "1043", params, new BizCallBackListener() {
				@Override
				public void onSuccess(String result) {
					try {
						JSONObject obj = new JSONObject(result);
						String status = obj.getString("status");
						if (status.equals("0")) {
							// On success the payment info is refreshed through
							// PayInfoManage.update, called with an empty string and null.
							PayInfoManage.instance(mContext).update("", null);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

				@Override
				public void onFailed(String result) {
				}
			});
		} else {
			//扣次数
			CoinManager.getInstance().consume();
			// Subscribers on the "refresh" tag receive a RefreshEvent carrying "userinfo" once the
			// local count has dropped.
			RxBus.get().post("refresh", new RefreshEvent("userinfo"));
		}
	}

}
