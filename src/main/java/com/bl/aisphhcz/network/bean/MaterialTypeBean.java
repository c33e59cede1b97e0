/*
 * Read-only pair of category id and display name, bound from the JSON keys of the same names.
 */
package com.bl.aisphhcz.network.bean;

/**
 * One material category (request 1218 or the bundled list): {"id":"..","name":".."}.
 */
public class MaterialTypeBean {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
