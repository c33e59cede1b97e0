/*
 * Reaches the phone number through getData().getTelephone(). data is null when its key is missing,
 * so check it first. code and msg have no getters.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the one-tap phone number request (10007): {"code":"0","msg":"..","data":{"telephone":".."}}.
 */
public class OneKeyPhoneRsp {

    private String code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String telephone;

        public String getTelephone() {
            return telephone;
        }
    }
}
