/*
 * Parses one stream event through public fields. getChatInfo spares callers from handling a null
 * data or answer.
 */
package com.bl.aisphhcz.network.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One event of the chat stream: {"code":200,"message":"..","data":{"answer":"text so far"}}.
 * Code 400 carries the reason in message.
 */
public class StreamChatInfo {

    public int code;
    public String message;
    public DataBean data;

    /**
     * The answer text of this event, "" when there is none.
     */
    public String getChatInfo() {
        if (data == null || data.answer == null) {
            return "";
        }
        return data.answer;
    }

    public static class DataBean {

        /**
         * Takes the text from either the answer key or the result key. When the object is written
         * back, the key is answer.
         */
        @SerializedName(value = "answer", alternate = {"result"})
        public String answer;
    }
}
