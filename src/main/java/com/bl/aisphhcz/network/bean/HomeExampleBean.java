/*
 * Carries one example between screens as a Parcelable. writeToParcel and the Parcel constructor
 * move the eight strings in one fixed order, and CREATOR lets Android rebuild the object. The
 * no-argument constructor leaves every field null for a reader to fill.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One home-page example video (or, in the tab list, one category: id and name).
 * JSON: {"id":"..","name":"..","cat_id":"..","resource_name":"..","cover_url":"..","video_url":"..",
 * "example_text":"..","belong_type":"1"}. belong_type names the tool the example opens.
 */
public class HomeExampleBean implements Parcelable {

    private String id;
    private String name;
    private String cat_id;
    private String resource_name;
    private String cover_url;
    private String video_url;
    private String example_text;
    private String belong_type;

    public HomeExampleBean() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. A new field must be added at the same
     * position in both, or values shift into the wrong fields.
     */
    protected HomeExampleBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cat_id = in.readString();
        this.resource_name = in.readString();
        this.cover_url = in.readString();
        this.video_url = in.readString();
        this.example_text = in.readString();
        this.belong_type = in.readString();
    }

    /**
     * Android looks up CREATOR by this exact name when unparceling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Creator<HomeExampleBean> CREATOR = new Creator<HomeExampleBean>() {
        @Override
        public HomeExampleBean createFromParcel(Parcel source) {
            return new HomeExampleBean(source);
        }

        @Override
        public HomeExampleBean[] newArray(int size) {
            // Returns an array of nulls of the given size, used when a whole array is unparceled.
            return new HomeExampleBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCat_id() {
        return cat_id;
    }

    public String getResource_name() {
        return resource_name;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getVideo_url() {
        return video_url;
    }

    public String getExample_text() {
        return example_text;
    }

    public String getBelong_type() {
        return belong_type;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString both carry null, so absent fields come back null.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.cat_id);
        dest.writeString(this.resource_name);
        dest.writeString(this.cover_url);
        dest.writeString(this.video_url);
        dest.writeString(this.example_text);
        dest.writeString(this.belong_type);
    }
}
