/*
 * Asks the server to send an SMS verification code to a telephone number through
 * RightsInterestsRequest under command "10001", then hands the returned auth code to the caller.
 * The response is parsed into SendAuthCodeRsp, and anything without data becomes a failure
 * message.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.SendAuthCodeRsp;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;
import com.bl.aisphhcz.utils.Utils;

import java.util.HashMap;

public class BizSMSRequest {
    Context mContext;

    public BizSMSRequest(Context context) {
        mContext = context;
    }

    public void start(final BizCallBackListener listener, final String telephone) {
        try {
            // A call within 800 ms of the previous one returns silently without any listener
            // callback, so callers must not wait for one.
            if (Utils.isFastDoubleClick(800)) {
                // 保护，不要重复、快速点击
                return;
            }

            HashMap<String, Object> param = new HashMap<>();
            param.put("telephone", telephone);
            param.put("signname", "示例网络");

            // 发送验证码
            RightsInterestsRequest.http(mContext, BizPath.BASE_API.getPath(), "10001", param, new BizCallBackListener() {
                @Override
                public void onFailed(String msg) {
                    listener.onFailed(msg);
                }

                @Override
                public void onSuccess(String result) {
                    try {

                        SendAuthCodeRsp rsp = GsonUtils.jsonToBean(result, SendAuthCodeRsp.class);
                        // Success needs both a parsed response and its data. Otherwise the message
                        // falls back from the server's msg to the fixed failure text when msg is
                        // empty or absent.
                        if (rsp != null && rsp.getData() != null) {
                            listener.onSuccess(rsp.getData().getAuthcode());
                        } else {
                            String msg = "获取验证码失败";
                            if (rsp != null) {
                                msg = rsp.getMsg();
                            }
                            if (TextUtils.isEmpty(msg)) {
                                msg = "获取验证码失败";
                            }

                            listener.onFailed(msg);
                        }

                    } catch (Exception e) {
                        // Parse errors and exceptions thrown by the caller's onSuccess both end
                        // here with the fixed failure text.
                        e.printStackTrace();
                        listener.onFailed("获取验证码失败");
                    }
                }
            });

        } catch (Exception ex) {
            // Only exceptions raised while building or dispatching the request reach this catch.
            listener.onFailed(mContext.getString(R.string.network_error));
        }
    }
}
