/*
 * Single-method callback that reports one boolean outcome, passed as isCut.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnCutCallBackListener {
    void callBack(boolean isCut);
}
