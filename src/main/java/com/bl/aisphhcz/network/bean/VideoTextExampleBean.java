/*
 * Read-only example record. The snake_case names example_text and style_id are kept because they
 * equal the JSON keys.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One copywriting example: {"title":"..","example_text":"..","style_id":".."}.
 */
public class VideoTextExampleBean {

    private String title;
    private String example_text;
    private String style_id;

    public String getTitle() {
        return title;
    }

    public String getExample_text() {
        return example_text;
    }

    public String getStyle_id() {
        return style_id;
    }
}
