/*
 * Holds one chat answer plus its request fields and a selection flag; getChatInfo gives the answer
 * text with null turned into an empty string, and the nested Data type stores a separate set of
 * result fields.
 */
package com.bl.aisphhcz.network.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StreamChatStrInfo {

    public String code;

    /**
     * Gson fills this from either the JSON key answer or the key data, so both response shapes
     * land in the same field.
     */
    @SerializedName(value = "answer", alternate = "data")
    public String answer = null;

    private boolean selected = false;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Callers get "" instead of null when no answer arrived, so string operations on the result
     * need no null check.
     */
    public String getChatInfo() {
        return answer != null ? answer : "";
    }


    public List<String> results;
    public String id;
    public String question;
    public String msg;
    public String plateform;
    /**
     * A nested instance of this same type; it is null unless set.
     */
    public StreamChatStrInfo chatInfo;

    public static class Data {

        private String banRound;
        private boolean isEnd;
        private boolean needClearHistory;
        private String result;
        private String sentenceId;

        public String getBanRound() {
            return banRound;
        }

        public String getResult() {
            return result;
        }

        public String getSentenceId() {
            return sentenceId;
        }

        public boolean isIsEnd() {
            return isEnd;
        }

        public boolean isNeedClearHistory() {
            return needClearHistory;
        }

        public void setBanRound(String banRound) {
            this.banRound = banRound;
        }

        public void setIsEnd(boolean isEnd) {
            this.isEnd = isEnd;
        }

        public void setNeedClearHistory(boolean needClearHistory) {
            this.needClearHistory = needClearHistory;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setSentenceId(String sentenceId) {
            this.sentenceId = sentenceId;
        }
    }
}
