/*
 * Single-method callback that reports a result as an int code paired with a message string.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnTransCallBackListener {
    void onTransResult(int code, String message);
}
