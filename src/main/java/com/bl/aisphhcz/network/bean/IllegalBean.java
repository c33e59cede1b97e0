/*
 * Parsed from the message text of a rejected answer, not from its data. illegalTexts is null when
 * its key is absent.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * The text-check rejection carried in an answer's message: {"result":"..","illegalTexts":["word"...]}.
 */
public class IllegalBean {

    private String result;
    private List<String> illegalTexts;

    public String getResult() {
        return result;
    }

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }
}
