/*
 * Envelope whose data is an ArrayList of T directly. Only data has a getter; code and message are
 * not exposed.
 */
package com.bl.aisphhcz.network.bean;

import java.util.ArrayList;

/**
 * List answer whose data is a plain array: {"code":200,"message":"...","data":[T...]}.
 */
public class BaseNetListBean2<T> {

    private int code;
    private String message;
    private ArrayList<T> data;

    public ArrayList<T> getData() {
        return data;
    }
}
