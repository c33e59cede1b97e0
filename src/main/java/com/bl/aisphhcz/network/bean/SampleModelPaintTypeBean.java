/*
 * Read-only category pair. The names id and type_name match the JSON keys they are filled from.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One category of the AI-drawing gallery: {"id":"..","type_name":".."}.
 */
public class SampleModelPaintTypeBean {

    private String id;
    private String type_name;

    public String getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }
}
