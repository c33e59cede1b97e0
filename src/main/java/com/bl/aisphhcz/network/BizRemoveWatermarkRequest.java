/*
 * Sends a link to the watermark removal service on a new thread and relays the outcome to a
 * BizCallBackListener. start uses request code 17124 through NetRequestUtil.tweetRequestTools with
 * the key linkurl, and it rewrites some failure messages. start2 uses code 13014 through
 * tweetRequestCVAT_V2 with the key link, and it forwards every result as received. Both skip all
 * callbacks when the listener is null.
 */
package com.bl.aisphhcz.network;

import android.content.Context;
import android.text.TextUtils;

import com.bl.aisphhcz.network.interfaces.BizCallBackListener;

import java.util.HashMap;

public class BizRemoveWatermarkRequest {

    /**
     * ERROR_REMOVE_WATERMARK_FAILED and ERROR_SERVER_INTERNAL are matched against failure
     * messages, and ERROR_EXTRACT_FAILED is what the caller receives in their place.
     */
    private static final String ERROR_EXTRACT_FAILED = "提取失败";
    private static final String ERROR_REMOVE_WATERMARK_FAILED = "去水印失败";
    private static final String ERROR_SERVER_INTERNAL = "服务端内部错误";

    private final Context mContext;

    public BizRemoveWatermarkRequest(Context context) {
        mContext = context;
    }

    public void start(final String watermarkUrl, final BizCallBackListener listener) {
        new Thread(() -> {
            HashMap<String, Object> param = new HashMap<>();
            param.put("linkurl", watermarkUrl);
            NetRequestUtil.tweetRequestTools(mContext, "17124", param, new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onFailed(String result) {
                    if (listener == null) {
                        return;
                    }
                    // Either matched message becomes the extraction-failed text. For example, a
                    // failure of "去水印失败" reaches the caller as "提取失败", while any other message
                    // passes through unchanged.
                    if (TextUtils.equals(ERROR_REMOVE_WATERMARK_FAILED, result) ||
                            TextUtils.equals(ERROR_SERVER_INTERNAL, result)) {
                        listener.onFailed(ERROR_EXTRACT_FAILED);
                    } else {
                        listener.onFailed(result);
                    }

                }

                @Override
                public void onFailed(String code, String result) {
                    if (listener != null) {
                        // Here an empty or null message is replaced by the extraction-failed text
                        // and the code is dropped. Unlike the one-argument form, known messages
                        // are not rewritten.
                        if (TextUtils.isEmpty(result)) {
                            listener.onFailed(ERROR_EXTRACT_FAILED );
                        }else {
                            listener.onFailed(result);
                        }
                    }
                }
            });
        }).start();
    }

    /**
     * 去水印接口
     */
    public void start2(final String link, final BizCallBackListener listener) {
        // This path does no message rewriting, so callers of start2 may see the raw texts that
        // start would replace.
        new Thread(() -> {
            HashMap<String, Object> param = new HashMap<>();
            param.put("link", link);
            NetRequestUtil.tweetRequestCVAT_V2(mContext, "13014", param, new BizCallBackListener() {
                @Override
                public void onSuccess(String result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }

                @Override
                public void onFailed(String result) {
                    if (listener != null) {
                        listener.onFailed(result);
                    }
                }

                // The code is dropped, and only the message is forwarded.
                @Override
                public void onFailed(String code, String result) {
                    if (listener != null) {
                        listener.onFailed(result);
                    }
                }
            });
        }).start();
    }

}
