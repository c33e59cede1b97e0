/*
 * Carries one drawing entry between Android components as a Parcelable, and can also mark an entry
 * as an ad slot instead of real content.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AiDrawInfo2 implements Parcelable {

    private String id;
    private String type_id;
    private String pic_url;
    private String resolution;
    private String prompt;
    private String state;

    private String thumb_url;
    private String style_id;
    /**
     * Defaults to false, so a drawing read from data without this flag counts as real content.
     */
    private boolean isAdView = false;
    public String ctag;

    public boolean isAdView() {
        return isAdView;
    }

    public void setAdView(boolean adView) {
        isAdView = adView;
    }

    public String getCtag() {
        return ctag;
    }

    public String getId() {
        return id;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getResolution() {
        return resolution;
    }

    public String getState() {
        return state;
    }

    public String getStyle_id() {
        return style_id;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getType_id() {
        return type_id;
    }

    public void setCtag(String ctag) {
        this.ctag = ctag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStyle_id(String style_id) {
        this.style_id = style_id;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public AiDrawInfo2() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field in one
     * without the other misaligns every read after it.
     */
    protected AiDrawInfo2(Parcel in) {
        this.id = in.readString();
        this.type_id = in.readString();
        this.pic_url = in.readString();
        this.resolution = in.readString();
        this.prompt = in.readString();
        this.state = in.readString();
        this.thumb_url = in.readString();
        this.style_id = in.readString();
        // A boolean travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.isAdView = in.readByte() != 0;
        this.ctag = in.readString();
    }

    /**
     * Parcel uses CREATOR to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<AiDrawInfo2> CREATOR = new Creator<AiDrawInfo2>() {
        @Override
        public AiDrawInfo2 createFromParcel(Parcel source) {
            return new AiDrawInfo2(source);
        }

        @Override
        public AiDrawInfo2[] newArray(int size) {
            return new AiDrawInfo2[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; ctag goes last, after the ad flag byte.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.type_id);
        dest.writeString(this.pic_url);
        dest.writeString(this.resolution);
        dest.writeString(this.prompt);
        dest.writeString(this.state);
        dest.writeString(this.thumb_url);
        dest.writeString(this.style_id);
        dest.writeByte(this.isAdView ? (byte) 1 : (byte) 0);
        dest.writeString(this.ctag);
    }
}
