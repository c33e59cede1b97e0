/*
 * Carries one item's text fields, image and font references, and layout and style values, with an
 * optional nested bean and child list, and lets it cross Android component boundaries as a
 * Parcelable. The many constructors each fill a different subset of fields and leave the rest at
 * their declared defaults. writeToParcel and the Parcel constructor form a pair that must write
 * and read the same fields in the same order, and CREATOR rebuilds an instance through that
 * constructor.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TextBean implements Parcelable {
    public String text;
    public String firstContent;
    public String secondContent;
    public String content;
    public String contentKey;
    public String title;
    public int type;
    public int id;
    public int imgId;
    public int imgId2;
    public int ttfId;
    public float radio;
    public float time;
    /**
     * These defaults (alpha 1, frameRate 25, fontColorStr #333333, fontSize 10, and -1 for both
     * intervals) apply only to beans built by a regular constructor; the Parcel constructor
     * overwrites each with whatever value was written.
     */
    public float alpha = 1f;
    public int frameRate = 25;
    public String resolution;
    public String imgIdKey;
    public String imgUrl;
    public String colorStr;//记录颜色值
    public String styleId;
    public String fontPath;
    public String fontColorStr = "#333333";
    public int fontSize = 10; //设置字体大小
    public int fontInterval = -1; //字间距
    public int lineInterval = -1; //行间距
    public int top;
    public int left;
    public int right;
    public boolean selected = false;

    /**
     * Links to another TextBean; it and roleList are written recursively, so the chain of nested
     * beans must end or parcelling never finishes.
     */
    public TextBean mTextBean;

    public List<TextBean> roleList;

    public TextBean() {
    }

    /**
     * Same parameter types as the (int, String, String, int) constructor but in another order, so
     * new TextBean("a", "b", 1, 2) sets title a, text b, id 1 and imgId 2.
     */
    public TextBean(String title, String text, int id, int imgId) {
        this.text = text;
        this.title = title;
        this.id = id;
        this.imgId = imgId;
    }

    public TextBean(String title) {
        this.title = title;
    }

    public TextBean(int id, String title, String text) {
        this.text = text;
        this.title = title;
        this.id = id;
    }

    public TextBean(String imgUrl, int id, String title, int ttfId, String fontPath) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.title = title;
        this.ttfId = ttfId;
        this.fontPath = fontPath;
    }

    public TextBean(int id, String title, int imgId) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, int imgId2) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.imgId2 = imgId2;
    }

    public TextBean(String title, int id, boolean selected) {
        this.title = title;
        this.id = id;
        this.selected = selected;
    }

    public TextBean(int id, String title, int imgId, float radio, String resolution) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.radio = radio;
        this.resolution = resolution;
    }

    public TextBean(int id, String imgUrl, String content, String firstContent, List<TextBean> roleList) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.content = content;
        this.firstContent = firstContent;
        this.roleList = roleList;
    }

    public TextBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Here type is the second argument and right the last, so (3, 7, "x", 1) sets id 3, type 7,
     * title x and right 1.
     */
    public TextBean(int id, int type, String title, int right) {
        this.id = id;
        this.title = title;
        this.right = right;
        this.type = type;
    }

    public TextBean(int id, String title, String text, int imgId) {
        this.id = id;
        this.title = title;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, String content, String text, int imgId) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.text = text;
        this.imgId = imgId;
    }

    public TextBean(int id, String title, int imgId, TextBean textBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.mTextBean = textBean;
    }

    public TextBean(int id, String title, int imgId, boolean selected, TextBean textBean) {
        this.id = id;
        this.title = title;
        this.imgId = imgId;
        this.selected = selected;
        this.mTextBean = textBean;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Flips the flag in place; calling it twice restores the original value.
     */
    public void toggleSelected() {
        this.selected = !this.selected;
    }

    @Override
    public int describeContents() {
        // Zero marks that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor;
        // inserting, removing or reordering a field on one side without the other shifts every
        // later value.
        dest.writeString(this.text);
        dest.writeString(this.firstContent);
        dest.writeString(this.secondContent);
        dest.writeString(this.content);
        dest.writeString(this.contentKey);
        dest.writeString(this.title);
        dest.writeInt(this.type);
        dest.writeInt(this.id);
        dest.writeInt(this.imgId);
        dest.writeInt(this.imgId2);
        dest.writeInt(this.ttfId);
        dest.writeFloat(this.radio);
        dest.writeFloat(this.time);
        dest.writeFloat(this.alpha);
        dest.writeInt(this.frameRate);
        dest.writeString(this.resolution);
        dest.writeString(this.imgIdKey);
        dest.writeString(this.imgUrl);
        dest.writeString(this.colorStr);
        dest.writeString(this.styleId);
        dest.writeString(this.fontPath);
        dest.writeString(this.fontColorStr);
        dest.writeInt(this.fontSize);
        dest.writeInt(this.fontInterval);
        dest.writeInt(this.lineInterval);
        dest.writeInt(this.top);
        dest.writeInt(this.left);
        dest.writeInt(this.right);
        // The boolean is written as one byte, 1 for true and 0 for false, and read back as != 0.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        // flags is passed on so the nested bean is written with the same options as this one.
        dest.writeParcelable(this.mTextBean, flags);
        // A null list is stored as a marker that createTypedArrayList turns back into null, so an
        // unset roleList survives the round trip as null.
        dest.writeTypedList(this.roleList);
    }

    protected TextBean(Parcel in) {
        this.text = in.readString();
        this.firstContent = in.readString();
        this.secondContent = in.readString();
        this.content = in.readString();
        this.contentKey = in.readString();
        this.title = in.readString();
        this.type = in.readInt();
        this.id = in.readInt();
        this.imgId = in.readInt();
        this.imgId2 = in.readInt();
        this.ttfId = in.readInt();
        this.radio = in.readFloat();
        this.time = in.readFloat();
        this.alpha = in.readFloat();
        this.frameRate = in.readInt();
        this.resolution = in.readString();
        this.imgIdKey = in.readString();
        this.imgUrl = in.readString();
        this.colorStr = in.readString();
        this.styleId = in.readString();
        this.fontPath = in.readString();
        this.fontColorStr = in.readString();
        this.fontSize = in.readInt();
        this.fontInterval = in.readInt();
        this.lineInterval = in.readInt();
        this.top = in.readInt();
        this.left = in.readInt();
        this.right = in.readInt();
        this.selected = in.readByte() != 0;
        // The class loader lets the nested bean's CREATOR be found when the parcel is read.
        this.mTextBean = in.readParcelable(TextBean.class.getClassLoader());
        this.roleList = in.createTypedArrayList(TextBean.CREATOR);
    }

    public static final Creator<TextBean> CREATOR = new Creator<TextBean>() {
        @Override
        public TextBean createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which reads fields in writeToParcel's
            // order.
            return new TextBean(source);
        }

        @Override
        public TextBean[] newArray(int size) {
            // Returns an array of nulls of the given size for the framework to fill.
            return new TextBean[size];
        }
    };
}
