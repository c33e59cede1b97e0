/*
 * code is a string, so success is compared with equals("0"); data is null when the answer has no
 * data key.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the (third-party) login: {"code":"0","msg":"..","data":LoginData}.
 */
public class LoginRsp {

    private String code;
    private String msg;
    private LoginData data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public LoginData getData() {
        return data;
    }
}
