/*
 * Adds a name and two picture URLs to the inherited id and selection flag.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One category of AI tools, a TextBean (id, selected) with {"id":25,"name":"..","pic_left":"http..",
 * "pic_right":"http.."}.
 */
public class ToolsTypeBean extends TextBean {

    private String name;
    private String pic_left;
    private String pic_right;

    /**
     * The id as text, the key of the category icons.
     */
    public String getIdStr() {
        // Turns the inherited id into text; for example, id 25 becomes "25".
        return String.valueOf(id);
    }

    public String getName() {
        return name;
    }

    public String getPic_left() {
        return pic_left;
    }

    public String getPic_right() {
        return pic_right;
    }
}
