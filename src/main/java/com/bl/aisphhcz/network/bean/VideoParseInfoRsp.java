/*
 * Gives the parsed video link through getData().getLinkurl(). data is null when the key is
 * missing, so check it first.
 */
package com.bl.aisphhcz.network.bean;

/**
 * Answer of the short-video link parser: {"code":"0","msg":"..","data":{"linkurl":"http..mp4"}}.
 */
public class VideoParseInfoRsp {

    private String code;
    private String msg;
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String linkurl;

        public String getLinkurl() {
            return linkurl;
        }
    }
}
