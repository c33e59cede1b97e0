/*
 * Envelope with code and msg. Only data is readable; code and msg have no getter.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Backend answer {"code":...,"msg":"...","data":T} used by the material lists.
 */
public class BaseNetBean2<T> {

    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }
}
