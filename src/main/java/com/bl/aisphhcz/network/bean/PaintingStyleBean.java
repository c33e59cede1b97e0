/*
 * Describes one picture style, filled from JSON through the no-argument constructor or built
 * locally from an id and a name, and moved between screens as a Parcel. writeToParcel and the
 * Parcel constructor must handle the same six fields in the same order: the int first, then five
 * strings. CREATOR is the entry Android uses to rebuild the object from the Parcel. Only icon and
 * resolution can change after construction.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture style from the style dictionary ("tuiWenImgStyle"). The id -999 marks the local
 * "more styles" entry. Parcelable because StoryboardActivity receives it in its start intent.
 */
public class PaintingStyleBean implements Parcelable {

    private int id;
    private String styleId;
    private String styleName;
    private String styleType;
    private String icon;
    private String resolution;

    public PaintingStyleBean() {
    }

    /**
     * Leaves styleId, styleType, icon and resolution null, as for a local entry such as the one
     * with id -999.
     */
    public PaintingStyleBean(int id, String styleName) {
        this.id = id;
        this.styleName = styleName;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two string reads would quietly put
     * one value into another field.
     */
    protected PaintingStyleBean(Parcel in) {
        this.id = in.readInt();
        this.styleId = in.readString();
        this.styleName = in.readString();
        this.styleType = in.readString();
        this.icon = in.readString();
        this.resolution = in.readString();
    }

    public static final Creator<PaintingStyleBean> CREATOR = new Creator<PaintingStyleBean>() {
        @Override
        public PaintingStyleBean createFromParcel(Parcel source) {
            return new PaintingStyleBean(source);
        }

        @Override
        public PaintingStyleBean[] newArray(int size) {
            return new PaintingStyleBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getStyleId() {
        return styleId;
    }

    public String getStyleName() {
        return styleName;
    }

    public String getStyleType() {
        return styleType;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.styleId);
        dest.writeString(this.styleName);
        dest.writeString(this.styleType);
        dest.writeString(this.icon);
        dest.writeString(this.resolution);
    }
}
