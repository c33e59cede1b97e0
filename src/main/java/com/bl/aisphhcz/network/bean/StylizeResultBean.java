/*
 * Read-only result. status defaults to 0 when the key is absent, which is not the success value 1.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Result of stylizing an avatar: {"status":1,"picUrl":"http.."}. Status 1 is success.
 */
public class StylizeResultBean {

    private int status;
    private String picUrl;

    public int getStatus() {
        return status;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
