/*
 * Sends request 1104 or 1113 through NetRequestUtil.httpRequest with an empty body and maps both
 * replies the same way. A status of "0" passes the whole raw response to onSuccess, and "100027"
 * becomes a fixed message asking the user to check permissions or upgrade. Any other status fails
 * with the server's descinfo text, so {"status":"5","descinfo":"x"} yields onFailed("x").
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.BaseApplication;
import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import org.json.JSONException;
import org.json.JSONObject;

public class BanAccountRequest {

    /**
     * Taken from BaseApplication when the instance is created, so callers need not pass a context;
     * it is used for the request and to load the network_error string.
     */
    Context mContext = BaseApplication.getInstance();

    /**
     * Request code 1104.
     */
    public void start( final BizCallBackListener listener) {
        try {
                    NetRequestUtil.httpRequest(mContext, "1104", "", new BizCallBackListener() {
                        @Override
                        public void onFailed(String errorMsg) {
                            listener.onFailed(errorMsg);

                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("status");
                                // The status is compared as a string, so only the exact text "0"
                                // counts as success.
                                if(status.equals("0")){
                                    listener.onSuccess(response);
                                }else  if(status.equals("100027")){
                                    listener.onFailed("请检查权限或升级版本");
                                } else {
                                    listener.onFailed(jsonObject.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown synchronously by httpRequest land here; failures reported
            // later arrive through the wrapped onFailed above.
            listener.onFailed(mContext.getString(R.string.network_error));
        }
    }


    /**
     * Request code 1113, with exactly the same status handling as start.
     */
    public void startRefresh( final BizCallBackListener listener) {
        try {
                    NetRequestUtil.httpRequest(mContext, "1113", "", new BizCallBackListener() {
                        @Override
                        public void onFailed(String errorMsg) {
                            listener.onFailed(errorMsg);

                        }

                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String status = jsonObject.getString("status");
                                if(status.equals("0")){
                                    listener.onSuccess(response);
                                }else  if(status.equals("100027")){
                                    listener.onFailed("请检查权限或升级版本");
                                } else {
                                    listener.onFailed(jsonObject.getString("descinfo"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } catch (Exception e) {
            listener.onFailed(mContext.getString(R.string.network_error));
        }
    }
}
