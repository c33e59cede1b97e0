/*
 * Room entity for the MaterialBean table, storing one saved item: type, title, video, cover and
 * sample URLs, duration, fontsize, a local path and a timeStamp. getVideourl prefers a web URL and
 * otherwise falls back to sampleurl, and getDuration strips ".000". equals and hashCode both use
 * the same five fields: id, type, title, the raw videourl and sampleurl. As a result, two beans
 * that differ only in cover URL, duration, fontsize, local path or timeStamp compare equal.
 */
package com.bl.aisphhcz.network.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "MaterialBean")
public class DBMaterialBean implements Serializable {

    /**
     * With autoGenerate, Room treats an id of 0 as unset on insert and assigns a new key. The
     * field maps to the column recordID, not id.
     */
    @PrimaryKey(autoGenerate = true)  //数据库id
    @ColumnInfo(name = "recordID")
    public int id;

    @ColumnInfo(name = "type")
    public String type;

    @ColumnInfo(name = "title")
    public String title;

    @ColumnInfo(name = "videourl")
    public String videourl;

    @ColumnInfo(name = "corverurl")
    public String corverurl;

    @ColumnInfo(name = "duration")
    public String duration;

    @ColumnInfo(name = "sampleurl")
    public String sampleurl;

    @ColumnInfo(name = "fontsize")
    public String fontsize;

    /**
     * Defaults to the creation time. Room overwrites it with the stored value when loading rows.
     */
    @ColumnInfo(name = "timeStamp")
    public long timeStamp  = System.currentTimeMillis();

    @ColumnInfo(name = "localPath")
    public String localPath;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideourl() {
        if(videourl!=null)
        {
            if (videourl.startsWith("http://")||videourl.startsWith("https://")){
                return videourl;
            }
        }
        return sampleurl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getDuration() {
        // Returns null when duration is null. Removes every ".000", so "12.000"
        // becomes "12" and "12.500" stays unchanged.
        return duration == null ? null : duration.replace(".000","");
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCorverurl() {
        return corverurl;
    }

    public void setCorverurl(String corverurl) {
        this.corverurl = corverurl;
    }

    public String getSampleurl() {
        return sampleurl;
    }

    public void setSampleurl(String sampleurl) {
        this.sampleurl = sampleurl;
    }

    public String getFontsize() {
        return fontsize;
    }

    public void setFontsize(String fontsize) {
        this.fontsize = fontsize;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    @Override
    public String toString() {
        // Prints the raw fields, so videourl and duration appear unfiltered, unlike the values
        // their getters return.
        return "DBMaterialBean{" +
                "id=" + id +
                ", type='" + type + '\'' +
                ", title='" + title + '\'' +
                ", videourl='" + videourl + '\'' +
                ", corverurl='" + corverurl + '\'' +
                ", duration='" + duration + '\'' +
                ", sampleurl='" + sampleurl + '\'' +
                ", fontsize='" + fontsize + '\'' +
                ", timeStamp=" + timeStamp +
                ", localPath='" + localPath + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DBMaterialBean thiz = (DBMaterialBean) o;
        // Compares the raw videourl field, not getVideourl. Example: two beans with the same
        // sampleurl and videourl values null and "/sdcard/a.mp4" both return the sampleurl from
        // getVideourl, yet compare unequal.
        return id == thiz.id &&
                Objects.equals(type, thiz.type) &&
                Objects.equals(title, thiz.title) &&
                Objects.equals(videourl, thiz.videourl) &&
                Objects.equals(sampleurl, thiz.sampleurl);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal beans always get equal hashes.
        // Because id is included, the hash changes once a generated id is assigned to the bean.
        return Objects.hash(id, type, title, videourl, sampleurl);
    }
}
