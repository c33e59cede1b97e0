/*
 * Gives the message through getMsg and the code through getData().getAuthcode(). data is null when
 * absent, so check it first. code has no getter.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the SMS code request: {"code":"0","msg":"..","data":{"authcode":".."}}.
 */
public class SendAuthCodeRsp {

    private String code;
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String authcode;

        public String getAuthcode() {
            return authcode;
        }
    }
}
