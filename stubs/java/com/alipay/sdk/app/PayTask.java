// Replaces: Alipay SDK (com.alipay.sdk.app.PayTask, not served) - plain stand-in: no payment happens.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The Alipay payment entry. payV2 blocks (call it off the main thread) and answers like the SDK:
 * a map with "resultStatus", "result" and "memo". With no Alipay app here the answer is
 * "cancelled by the user" (6001), unless a test set another status (setPayResultForTest, e.g.
 * "9000" for paid).
 */
public class PayTask {
    private static volatile String sResultStatus = "6001";

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * The activity, the loading flag and the order's content are ignored apart from out_trade_no;
     * the real SDK opens Alipay or a web checkout and waits for the user.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        String status = sResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("memo", memo(status));
        if ("9000".equals(status)) {
            result.put("result", "{\"alipay_trade_app_pay_response\":{\"code\":\"10000\",\"msg\":\"Success\",\"out_trade_no\":\""
                    + tradeNo(orderInfo) + "\"}}");
        } else {
            result.put("result", "");
        }
        return result;
    }

    public String getVersion() {
        // A fixed string, not read from any SDK.
        return "15.8.00-standin";
    }

    /** The status every later payV2 answers: "9000" paid, "8000" processing, "4000" failed, "6001" cancelled, "6002" network error. */
    public static void setPayResultForTest(String resultStatus) {
        sResultStatus = resultStatus == null ? "6001" : resultStatus;
    }

    private static String memo(String status) {
        switch (status) {
            case "9000":
                return "";
            case "8000":
                return "正在处理中";
            case "4000":
                return "订单支付失败";
            case "6002":
                return "网络连接出错";
            default:
                return "用户中途取消";
        }
    }

    private static String tradeNo(String orderInfo) {
        if (orderInfo == null) {
            return "";
        }
        for (String pair : orderInfo.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0 && "out_trade_no".equals(pair.substring(0, i))) {
                return pair.substring(i + 1);
            }
        }
        return "";
    }
}
