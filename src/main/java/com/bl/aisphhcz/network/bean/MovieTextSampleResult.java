/*
 * Parses the sample list answer. Only data is readable, and each Sample gives a title and its
 * text. code and message have no getters.
 */
package com.bl.aisphhcz.network.bean;

import java.util.List;

/**
 * Answer of the film-text sample list (1132): {"code":..,"message":"..","data":[{"title":"..","text":".."}...]}.
 */
public class MovieTextSampleResult {

    private int code;
    private String message;
    /**
     * Null when the answer has no data key, so callers check it before iterating.
     */
    private List<Sample> data;

    public List<Sample> getData() {
        return data;
    }

    public static class Sample {

        private String title;
        private String text;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }
    }
}
