/*
 * Reads only the status of an envelope. code is a string, so success is tested with equals("0")
 * and not with a number compare.
 */
package com.bl.aisphhcz.network.bean;

/**
 * The envelope of the v9 and rights services, read only for its status: {"code":"0","msg":"..."}.
 * "0" is success.
 */
public class CheckRsp {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
