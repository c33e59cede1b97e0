/*
 * Mutable holder for one local audio file, filled through setters and read back through getters.
 * It implements Serializable so the whole object can be written with Java serialization.
 */
package com.bl.aisphhcz.network.bean;

import java.io.Serializable;

/**
 * One local audio file: its path (url), title, file name, artist, when it was added, and its
 * length in milliseconds.
 */
public class Mp3Info implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the field set is unchanged.
     */
    private static final long serialVersionUID = 1L;
    private String url;
    private String title;
    private String fileName;
    private String artist;
    /**
     * Kept as text, so no date parsing happens here.
     */
    private String createTime;
    /**
     * Milliseconds, and 0 until setDuration is called; for example, 215000 is 3 min 35 s.
     */
    private long duration;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
