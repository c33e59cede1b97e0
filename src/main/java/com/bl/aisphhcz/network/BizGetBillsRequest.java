/*
 * Loads the user's bills by sending action 10403 with an empty parameter map on the BASE_API path.
 * The reply is parsed into a Bills object for BizGetBillsListener, and the call runs on the
 * caller's thread.
 */
package com.bl.aisphhcz.network;

import android.content.Context;

import com.bl.aisphhcz.R;
import com.bl.aisphhcz.network.bean.Bills;
import com.bl.aisphhcz.network.interfaces.BizCallBackListener;
import com.bl.aisphhcz.utils.GsonUtils;

import java.util.HashMap;

public class BizGetBillsRequest {

    Context mContext;

    public BizGetBillsRequest(Context context) {
        mContext = context;
    }

    public interface BizGetBillsListener {
        void onBizGetBillsSuccess(Bills bills);

        void onBizGetBillsFail(String reason);
    }

    public void start(final BizGetBillsListener listener) {

        try {
            HashMap<String, Object> map = new HashMap<String, Object>();
            RightsInterestsRequest.http(mContext, BizPath.BASE_API.getPath(), "10403", map, new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // Parsing uses GsonUtils.buildGson. data.list is copied into history only
                        // when both data and list are present, so a reply without them leaves
                        // history as parsed.
                        Bills bills = GsonUtils.buildGson().fromJson(result, Bills.class);
                        if (bills.getData() != null && bills.getData().getList() != null) {
                            bills.setHistory(bills.getData().getList());
						}
                        listener.onBizGetBillsSuccess(bills);
                    } catch (Exception e) {
                        // This catch also covers the success callback above, so an exception
                        // thrown inside it is followed by onBizGetBillsFail with an empty reason.
                        listener.onBizGetBillsFail("");
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String result) {
                    listener.onBizGetBillsFail(result);
                }
            });
        } catch (Exception e) {
            listener.onBizGetBillsFail(mContext.getString(R.string.network_error));
        }
    }
}
