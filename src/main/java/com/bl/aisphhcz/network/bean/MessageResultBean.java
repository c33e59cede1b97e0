/*
 * Holds the text to show; it is null when the key is absent.
 */
package com.bl.aisphhcz.network.bean;

/**
 * A chat error message that is itself JSON: {"result":"text to show"}.
 */
public class MessageResultBean {

    private String result;

    public String getResult() {
        return result;
    }
}
