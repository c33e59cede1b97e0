/*
 * Generic envelope with a numeric code and a message. Callers choose getData or getList, depending
 * on where a given answer puts its payload; the other one is null when its key is absent.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Generic backend answer: {"code":200,"message":"...","data":T}. Some answers carry the payload
 * under "list" instead of "data"; both are typed T.
 */
public class BaseNetBean<T> {

    private int code;
    private String message;
    private T data;
    private T list;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public T getList() {
        return list;
    }
}
