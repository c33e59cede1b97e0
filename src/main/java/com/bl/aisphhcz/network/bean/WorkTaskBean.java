package com.bl.aisphhcz.network.bean;

/**
 * State of a server-side work task (status query 1028): {"code":200,"message":"已完成",
 * "data":{"picUrl":"url1,url2","mp3Url":"..","srtUrl":".."}}. Code 200 with message "已完成" or
 * "生成成功" is done, "生成失败" failed, code 400 means the task is not being made.
 */
public class WorkTaskBean {

    private int code;
    private String message;
    private DataBean data;

    public WorkTaskBean() {
    }

    public WorkTaskBean(int code, String message, DataBean data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Picture urls, comma separated.
         */
        private String picUrl;
        private String mp3Url;
        private String srtUrl;

        public DataBean() {
        }

        public DataBean(String picUrl, String mp3Url, String srtUrl) {
            this.picUrl = picUrl;
            this.mp3Url = mp3Url;
            this.srtUrl = srtUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getMp3Url() {
            return mp3Url;
        }

        public String getSrtUrl() {
            return srtUrl;
        }
    }
}
