/*
 * Parses the link-parser answer. callers check the string code before reading data, then use
 * playAddr or pics depending on type.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * Answer of the share-link parser: {"code":"0","msg":"..","data":{"type":1,"desc":"..","playAddr":"..",
 * "cover":"..","size":"12.5","pics":["http.."]}}. type 1 is a video, 2 a picture set.
 */
public class ExtractCopyDataInfo {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * An int, so a missing type reads as 0, which matches neither kind.
         */
        private int type;
        private String desc;
        private String playAddr;
        private String cover;
        /**
         * A string in MB-style text, so callers must parse it themselves.
         */
        private String size;
        /**
         * Null when the answer has no pics key.
         */
        private List<String> pics;

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getPlayAddr() {
            return playAddr;
        }

        public String getCover() {
            return cover;
        }

        public String getSize() {
            return size;
        }

        public List<String> getPics() {
            return pics;
        }
    }
}
