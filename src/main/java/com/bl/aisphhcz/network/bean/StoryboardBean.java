/*
 * Holds one shot's narration, picture prompt, role descriptions and picture URL, each editable
 * through a setter. The shot crosses screens as a Parcel and is duplicated with copy() when a
 * second shot must not share the role list. Because selected is transient, JSON reading and
 * writing skip it, while the Parcel form keeps it.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One storyboard shot of the storyboarding answer (1034) and the picture-edit answer (13017):
 * {"screenWords":"narration","screenPrompt":"picture prompt","roleDesc":"..","roleDesclist":[".."],
 * "picUrl":"http.."}. selected is local UI state. Parcelable because the storyboard screens pass the
 * shot list in their start intents.
 */
public class StoryboardBean implements Parcelable {

    private String screenWords;
    private String screenPrompt;
    private String roleDesc;
    private List<String> roleDesclist;
    private String picUrl;

    /**
     * Not read from JSON, so every parsed shot starts false. It still travels in the Parcel as the
     * last byte.
     */
    public transient boolean selected;

    public StoryboardBean() {
    }

    /**
     * Mirrors writeToParcel field for field. createStringArrayList returns null when a null list
     * was written, so a missing role list stays null.
     */
    protected StoryboardBean(Parcel in) {
        this.screenWords = in.readString();
        this.screenPrompt = in.readString();
        this.roleDesc = in.readString();
        this.roleDesclist = in.createStringArrayList();
        this.picUrl = in.readString();
        // Read last because writeToParcel writes the flag after the picture URL; any non-zero byte
        // means selected.
        this.selected = in.readByte() != 0;
    }

    public static final Creator<StoryboardBean> CREATOR = new Creator<StoryboardBean>() {
        @Override
        public StoryboardBean createFromParcel(Parcel source) {
            return new StoryboardBean(source);
        }

        @Override
        public StoryboardBean[] newArray(int size) {
            return new StoryboardBean[size];
        }
    };

    /**
     * A new shot with the same texts and picture, not selected.
     */
    public StoryboardBean copy() {
        StoryboardBean bean = new StoryboardBean();
        bean.screenWords = screenWords;
        bean.screenPrompt = screenPrompt;
        bean.roleDesc = roleDesc;
        // A new list, so adding or removing roles on the copy leaves the original list unchanged.
        // The String elements themselves are shared, which is harmless because strings are
        // immutable.
        bean.roleDesclist = roleDesclist == null ? null : new ArrayList<>(roleDesclist);
        bean.picUrl = picUrl;
        return bean;
    }

    public String getScreenWords() {
        return screenWords;
    }

    public void setScreenWords(String screenWords) {
        this.screenWords = screenWords;
    }

    public String getScreenPrompt() {
        return screenPrompt;
    }

    public void setScreenPrompt(String screenPrompt) {
        this.screenPrompt = screenPrompt;
    }

    public String getRoleDesc() {
        return roleDesc;
    }

    public void setRoleDesc(String roleDesc) {
        this.roleDesc = roleDesc;
    }

    public List<String> getRoleDesclist() {
        return roleDesclist;
    }

    public void setRoleDesclist(List<String> roleDesclist) {
        this.roleDesclist = roleDesclist;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.screenWords);
        dest.writeString(this.screenPrompt);
        dest.writeString(this.roleDesc);
        dest.writeStringList(this.roleDesclist);
        dest.writeString(this.picUrl);
        // Written as 1 or 0 so the Parcel constructor can turn it back into a boolean.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
