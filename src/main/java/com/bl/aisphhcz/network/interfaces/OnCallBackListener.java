/*
 * Generic callback with four overloads, all empty by default, so implementers override only the
 * one they use.
 */
package com.bl.aisphhcz.network.interfaces;

import java.util.List;

public interface OnCallBackListener {
    default void callBack(){}

    default void callBack(boolean isCallBack){}

    default void callBack(int[] resId){}

    default void callBack(List<String> options){}
}
