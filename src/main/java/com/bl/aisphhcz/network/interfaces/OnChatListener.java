/*
 * Callbacks for a chat request: success with question, id and result, success with the OkHttp SSE
 * EventSource as well, failure, close, and failure with a code, illegal texts and message.
 */
package com.bl.aisphhcz.network.interfaces;

import java.util.List;

import okhttp3.sse.EventSource;

public interface OnChatListener {
    default void onSuccess(String question, String id, String result) {

    }

    /**
     * Every method has an empty default, so an implementer can override just this variant to reach
     * the open event stream.
     */
    default void onSuccess(EventSource eventSource, String question, String id, String result) {

    }

    default void onFailed() {

    }

    default void onClose() {

    }

    default void onFailed(String code, List<String> illegalTexts, String message) {

    }
}
