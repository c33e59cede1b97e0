/*
 * Callback for one execution identified by an id; only onSuccess must be implemented.
 */
package com.bl.aisphhcz.ffmpeg.interfaces;

public interface SingleExecuteCallback {

    default void onExecute(int executeId) {

    }

    void onSuccess(int executeId, String cutUrl);

    default void onError(int executeId, String message) {

    }


}
