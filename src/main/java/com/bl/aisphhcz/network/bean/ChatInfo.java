/*
 * Chat response holder that nests its own type through data, so fields such as answer, question or
 * results may sit at the top level or one level down. illegalTexts is the only private field and
 * is reached through its accessors.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class ChatInfo {

    public int code;
    public String message;
    public String outputContent;
    public String question;
    public String answer;
    public String id;
    public ChatInfo data;
    public List<String> results;
    private List<String> illegalTexts;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }
}
