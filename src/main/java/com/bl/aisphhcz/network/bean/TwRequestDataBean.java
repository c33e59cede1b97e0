/*
 * Read-only view of the inner answer of the tweet services, exposing code, msg, realId and data
 * through getters only.
 */
package com.bl.aisphhcz.network.bean;

/**
 * The inner answer of the tweet services (inside BaseNetBean3's data):
 * {"code":"200302","msg":"..","realId":"..","data":{..}}. An empty code is success; other codes
 * are handled by ApiCodeHandler.
 */
public class TwRequestDataBean {

    private String code;
    private String msg;
    private String realId;
    private DataBean data;

    /**
     * Null when the key is missing, so a caller that checks for the empty success code must decide
     * how to treat null.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getRealId() {
        return realId;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The service's own payload, handed to ApiCodeHandler with the code.
     */
    public static class DataBean {
    }
}
