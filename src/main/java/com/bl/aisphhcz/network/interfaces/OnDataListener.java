/*
 * Generic result callback: onSuccess carries typed data and onError a text, both empty by default.
 */
package com.bl.aisphhcz.network.interfaces;

public interface OnDataListener<T> {
    default void onSuccess(T data) {
    }

    default void onError(String text) {
    }
}
