/*
 * Uploads the profile held in UserBizInfo (name, sex, qq, telephone, weixin, email, photo) as a
 * JSON string under command "1005" through NetRequestUtil, on a newly started thread. On success
 * the listener gets the server's "descinfo" text rather than the raw response. Failures from the
 * request itself pass the message through unchanged.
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

public class BizUpdateUserInfoRequest {

    Context mContext;

    public BizUpdateUserInfoRequest(Context context) {
        mContext = context;
    }

    public void start(final BizUpdateUserInfoListener listener) {
        // 开启线程
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Values are read when the thread runs, so edits made to UserBizInfo before
                    // then are included.
                    HashMap<String, String> values = new HashMap<>();
                    values.put("name", UserBizInfo.instance().name);
                    // Sex is sent as its decimal text, for example 1 becomes "1".
                    values.put("sex", "" + UserBizInfo.instance().sex);
                    values.put("qq", UserBizInfo.instance().qq);
                    values.put("telephone", UserBizInfo.instance().telephone);
                    values.put("weixin", UserBizInfo.instance().weixin);
                    values.put("email", UserBizInfo.instance().email);
                    values.put("photo", UserBizInfo.instance().photo);

                    NetRequestUtil.httpRequest(mContext, "1005", new Gson().toJson(values), new BizCallBackListener() {
                        @Override
                        public void onFailed(String msg) {
                            listener.onFailed(msg);
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                // A response that is not JSON or has no descinfo is reported as
                                // the generic network error instead.
                                JSONObject json_result = new JSONObject(result);

                                listener.onSuccess(json_result.getString("descinfo"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                                listener.onFailed(mContext.getString(R.string.network_error));
                            }
                        }
                    });

                } catch (Exception ex) {
                    // Covers exceptions while building the payload or dispatching the request.
                    listener.onFailed(mContext.getString(R.string.network_error));
                }
            }
        }).start();
    }

    /**
     * Callback pair for start; onSuccess receives the descinfo text.
     */
    public interface BizUpdateUserInfoListener {
        void onFailed(String msg);

        void onSuccess(String data);
    }
}
