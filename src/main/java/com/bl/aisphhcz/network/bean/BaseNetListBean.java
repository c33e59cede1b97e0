/*
 * Envelope whose data is a BaseDataResultBean of T rather than T itself. code lets callers check
 * the answer before reading the page.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Paged list answer: {"code":200,"message":"...","data":{"prefixUrl":"...","record":[T...],"list":[T...]}}.
 */
public class BaseNetListBean<T> {

    private int code;
    private String message;
    private BaseDataResultBean<T> data;

    public int getCode() {
        return code;
    }

    public BaseDataResultBean<T> getData() {
        return data;
    }
}
