/*
 * Same envelope as BaseNetBean2, but msg is also exposed so callers can show the server's text.
 * code has no getter.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the rights, pay and account services: {"code":...,"msg":"...","data":T}.
 */
public class BaseNetBean3<T> {

    private int code;
    private String msg;
    private T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
