/*
 * Describes an article type (name, id, content, two icons and a string list) that can be passed
 * through a Parcel.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ArticleTypeBean implements Parcelable {

    private String name;
    private int id;
    private String content;
    private String unSelectIcon;
    private String selectIcon;
    private List<String> list;

    public ArticleTypeBean() {
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public List<String> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String getSelectIcon() {
        return selectIcon;
    }

    public String getUnSelectIcon() {
        return unSelectIcon;
    }

    /**
     * 从Parcel中读取各项参数,注意，读参数得按照写的顺序读取，否则会有错
     */
    public void readFromParcel(Parcel source) {
        name = source.readString();
        id = source.readInt();
        content = source.readString();
        unSelectIcon = source.readString();
        selectIcon = source.readString();
        // Reads the list that writeStringList wrote; a null list is written as -1 and comes back
        // as null, not as an empty list.
        list = source.createStringArrayList();
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelectIcon(String selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setUnSelectIcon(String unSelectIcon) {
        this.unSelectIcon = unSelectIcon;
    }

    /**
     * Mirrors writeToParcel field for field: string, int, three strings, then the list.
     */
    protected ArticleTypeBean(Parcel in) {
        this.name = in.readString();
        this.id = in.readInt();
        this.content = in.readString();
        this.unSelectIcon = in.readString();
        this.selectIcon = in.readString();
        this.list = in.createStringArrayList();
    }

    public static final Creator<ArticleTypeBean> CREATOR = new Creator<ArticleTypeBean>() {
        @Override
        public ArticleTypeBean createFromParcel(Parcel source) {
            return new ArticleTypeBean(source);
        }

        @Override
        public ArticleTypeBean[] newArray(int size) {
            return new ArticleTypeBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here sets the read order in both the constructor and readFromParcel; all
     * three must change together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.id);
        dest.writeString(this.content);
        dest.writeString(this.unSelectIcon);
        dest.writeString(this.selectIcon);
        dest.writeStringList(this.list);
    }
}
