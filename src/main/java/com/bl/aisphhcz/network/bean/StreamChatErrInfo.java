/*
 * Reads a rejected chat answer. The text to show sits at getData().getResults(), where data or
 * results can be null and the list can be empty, so callers check all three before taking an
 * entry.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * A rejected chat answer: {"code":200,"message":"..","data":{"results":["text to show"]}}.
 */
public class StreamChatErrInfo {

    private int code;
    private String message;
    private DataBean data;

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

        private List<String> results;

        public List<String> getResults() {
            return results;
        }
    }
}
