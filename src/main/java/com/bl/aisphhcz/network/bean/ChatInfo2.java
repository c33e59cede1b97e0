/*
 * Flat chat response with a code, a msg, a plain string data field and outputContent. illegalTexts
 * is private and reached only through its accessors.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

public class ChatInfo2 {
    public int code;
    public String msg;
    public String plateform;
    public String data;
    public String outputContent;
    private List<String> illegalTexts;

    public List<String> getIllegalTexts() {
        return illegalTexts;
    }

    public void setIllegalTexts(List<String> illegalTexts) {
        this.illegalTexts = illegalTexts;
    }
}
