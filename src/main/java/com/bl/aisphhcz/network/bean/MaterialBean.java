/*
 * Carries one material as parsed from JSON. Its public fields are named exactly like the keys, so
 * they bind without annotations.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

/**
 * One video material of the material library (request 1219):
 * {"id":"..","name":"..","note":"..","type":"..","cover_url":"..","template_url":"..mp4"}.
 * work_path is a local file set on the device. Serializable because screens return it as an extra.
 */
public class MaterialBean implements Serializable {

    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String note;
    public String type;
    public String cover_url;
    public String template_url;
    /**
     * Not a JSON key, so it stays null after parsing until the device sets a local file path here.
     */
    public String work_path;
}
