/*
 * Business request callback: onSuccess must be implemented, while every failure and cancel
 * overload defaults to doing nothing.
 */
package com.bl.aisphhcz.network.interfaces;

import java.util.List;

public interface BizCallBackListener {
    void onSuccess(String result);

    default void onFailed(String result){}

    default void onFailed(String res, String result) {
    }
    default void onFailed(String res, List<String> list) {
    }

    default void onBtnCancel() {
    }
}
