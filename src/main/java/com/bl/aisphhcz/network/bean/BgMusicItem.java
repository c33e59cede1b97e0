/*
 * Public fields mirror the JSON keys one to one, and five of them also have getters. The class is
 * Serializable, so an instance can be written whole and read back.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

/**
 * One online background music: {"id":"..","name":"..","url":"..mp3","md5":"..","score":"0",
 * "size":"3.2","provider":"..","type":".."}. score is the price in points, size is in MB.
 */
public class BgMusicItem implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;
    public String id;
    public String name;
    public String url;
    public String md5;
    /**
     * score and size stay strings, so callers must parse them and cope with empty or non-numeric
     * text.
     */
    public String score;
    public String size;
    public String provider;
    public String type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getScore() {
        return score;
    }

    public String getSize() {
        return size;
    }
}
