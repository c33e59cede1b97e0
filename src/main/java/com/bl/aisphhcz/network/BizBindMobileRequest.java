/*
 * Binds a telephone number to the current user by sending request code 1066 and reports the
 * outcome through BizBindMobileListener. The request runs on a new background thread. The JSON
 * body combines the given number and auth type with profile fields read from the UserBizInfo
 * singleton. A successful reply writes the server's telephone value back into that singleton
 * before the listener is told.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.manager.UserBizInfo;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BizBindMobileRequest {

	Context mContext;

	public interface BizBindMobileListener {
		void onSuccess(String descinfo);

		void onFailed(String descinfo);
	}

	public BizBindMobileRequest(Context context) {
		mContext = context;
	}

	/**
	 * Returns at once, and each call starts its own thread, so two calls can run side by side and
	 * each may write UserBizInfo.telephone.
	 */
	public void start(final BizBindMobileListener listener, final String telephone, final String authtype) {

		new Thread(new Runnable() {
			@Override
			public void run() {
				try {

					HashMap<String, Object> map = new HashMap<String, Object>();
					map.put("authtype", authtype);
					map.put("authname", telephone);  //手机号
					// The password is derived from the number: it is the telephone string with a
					// fixed suffix appended, so it changes whenever the number does.
					map.put("authpassword", telephone + "" + "andaiscmj");  //密码
					map.put("name", UserBizInfo.instance().name);  //姓名
					map.put("sex", UserBizInfo.instance().sex + "");  //性别
					map.put("qq", UserBizInfo.instance().qq);  //qq号
					map.put("telephone", telephone);  //联系方式
					map.put("weixin", UserBizInfo.instance().weixin);  //微信号
					map.put("email", UserBizInfo.instance().email);  //邮箱
					map.put("photo", UserBizInfo.instance().photo);  //头像
					// Province, city and area IDs are always sent as empty strings.
					map.put("province", "");  //省ID
					map.put("city", "");  //市ID
					map.put("area", "");  //县区ID
					String params = new Gson().toJson(map);

					NetRequestUtil.httpRequest(mContext, "1066", params, new BizCallBackListener() {

						@Override
						public void onSuccess(String result) {
							try {
								JSONObject obj = new JSONObject(result);
								String status = obj.getString("status");

								// Status "0" is success. "100027" gets a fixed message asking the
								// user to check permissions or upgrade, and any other status
								// forwards the server's descinfo.
								if (status.equals("0")) {
									UserBizInfo.instance().telephone = obj.getString("telephone");  //完成绑定后，修改手机号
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
							listener.onFailed(result);
						}

					});
				} catch (Exception e) {
					// Only exceptions thrown while building the body or starting the request land
					// here, and they are reported as the network_error string resource.
					listener.onFailed(mContext.getString(R.string.network_error));
				}
			}
		}).start();

	}
}
