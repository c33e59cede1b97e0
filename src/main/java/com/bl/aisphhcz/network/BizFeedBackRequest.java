/*
 * Submits user feedback and invoice applications, both as action 10501 on the BASE_API path
 * through RightsInterestsRequest.http. Neither method starts a thread, so both run on the caller's
 * thread. Each relays the result to the caller's BizCallBackListener unchanged, and the two differ
 * only in the keys placed in the parameter map.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import java.util.HashMap;

public class BizFeedBackRequest {

	Context mContext;

	public BizFeedBackRequest(Context context) {
		mContext = context;
	}

	/**
	 * Arguments map onto the server keys title, type, advice, contact and url, and pics is sent as
	 * a single url value.
	 */
	public void start(String title, String type, String content, String mobile, String pics, final BizCallBackListener listener) {
		try {
			HashMap<String, Object> parms = new HashMap<>();
			parms.put("title", title);//标题
			parms.put("type", type);//反馈类别
			parms.put("advice", content);//反馈内容
			parms.put("contact", mobile);//联系方式
			parms.put("url", pics);//图片url
			// The map is handed over as is, rather than first being turned into a JSON string as
			// the NetRequestUtil requests do.
			RightsInterestsRequest.http(mContext, BizPath.BASE_API.getPath(), "10501", parms, new BizCallBackListener() {
				@Override
				public void onSuccess(String result) {
					listener.onSuccess(result);
				}

				@Override
				public void onFailed(String result) {
					listener.onFailed(result);
				}
			});
		} catch (Exception e) {
			// Only an exception thrown synchronously by the call above reaches here, and it
			// becomes the network_error string.
			listener.onFailed(mContext.getString(R.string.network_error));
		}

	}


	/**
	 * 发票申请
	 *
	 * @param appname  应用名称
	 * @param bills  订单编号
	 * @param code   发票公司税号
	 * @param email  收票邮箱
	 * @param fee    开票金额
	 * @param phone  收票人手机
	 * @param title  发票公司抬头
	 * @param type   申请类型
	 * @param listener 监听器
	 */
	public void sendInvoice(String appname,String bills,String code,String email,
							String fee, String phone,String title,String type,
							final BizCallBackListener listener){
		try {
			// Each field is sent under the same name as its parameter. fee is passed as a string,
			// so the amount must already be formatted.
			HashMap<String, Object> parms = new HashMap<>();
			parms.put("title",title);
			parms.put("code",code);
			parms.put("fee",fee);
			parms.put("phone",phone);
			parms.put("email",email);
			parms.put("type",type);
			parms.put("appname",appname);
			parms.put("bills",bills);
			RightsInterestsRequest.http(mContext, BizPath.BASE_API.getPath(), "10501", parms, new BizCallBackListener() {
				@Override
				public void onSuccess(String result) {
					listener.onSuccess(result);
				}

				@Override
				public void onFailed(String result) {
					listener.onFailed(result);
				}
			});
		} catch (Exception e) {
			listener.onFailed(mContext.getString(R.string.network_error));
		}

	}


}
