/*
 * Holds a text recognition result as plain get and set properties: a direction, a log id, a word
 * count kept as a String, and a list of recognized word entries.
 */
package com.bl.aisphhcz.camera;

import java.util.List;

public class OcrInfos {

    private String direction;
    private String log_id;
    /**
     * The count is a String and is never checked against the size of words_result.
     */
    private String words_result_num;
    private List<WordInfos> words_result;

    public String getDirection() {
        return direction;
    }

    public String getLog_id() {
        return log_id;
    }

    public List<WordInfos> getWords_result() {
        return words_result;
    }

    public String getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(List<WordInfos> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(String words_result_num) {
        this.words_result_num = words_result_num;
    }

    /**
     * WordInfos is a non-static inner class, so each instance holds a reference to an enclosing
     * OcrInfos and needs one to be created with new.
     */
    public class WordInfos {

        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
