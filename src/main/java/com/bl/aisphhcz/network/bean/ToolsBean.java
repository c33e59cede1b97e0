/*
 * Extends TextBean with the fields of an assistant and keeps the Parcel form in step with the
 * parent. The parent writes and reads its own fields first. This class then appends name, subName,
 * desc, system, the question list, hotType and orderNum. Fields come from JSON through the
 * no-argument constructor and have no setters.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;

import java.util.List;

/**
 * One AI assistant (bundled sort_assistant.data, the search dictionary or a preset), a TextBean
 * (id, type, title, firstContent, secondContent, selected, imgId, imgId2) with its assistant data:
 * {"id":0,"type":-1,"title":"..","name":"..","subName":"..","desc":"..","system":"system prompt",
 * "firstContent":"..","secondContent":"..","questionList":[TextBean...],"hotType":true,"orderNum":0}.
 * Parcelable because the chat screen receives it.
 */
public class ToolsBean extends TextBean {

    private String name;
    private String subName;
    private String desc;
    private String system;
    private List<TextBean> questionList;
    private boolean hotType;
    private int orderNum;

    public ToolsBean() {
    }

    protected ToolsBean(Parcel in) {
        // Must come first because writeToParcel calls super.writeToParcel before writing this
        // class's fields. Reading out of that order would shift every later value.
        super(in);
        this.name = in.readString();
        this.subName = in.readString();
        this.desc = in.readString();
        this.system = in.readString();
        // Rebuilt with TextBean.CREATOR to match writeTypedList. A list written as null comes back
        // null.
        this.questionList = in.createTypedArrayList(TextBean.CREATOR);
        // Any non-zero byte is true, matching the 1 or 0 that writeToParcel writes.
        this.hotType = in.readByte() != 0;
        this.orderNum = in.readInt();
    }

    public static final Creator<ToolsBean> CREATOR = new Creator<ToolsBean>() {
        @Override
        public ToolsBean createFromParcel(Parcel source) {
            return new ToolsBean(source);
        }

        @Override
        public ToolsBean[] newArray(int size) {
            return new ToolsBean[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }

    public String getDesc() {
        return desc;
    }

    public String getSystem() {
        return system;
    }

    public List<TextBean> getQuestionList() {
        return questionList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the parent's fields before this class's own, in the order the Parcel constructor
        // reads them back.
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeString(this.desc);
        dest.writeString(this.system);
        dest.writeTypedList(this.questionList);
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderNum);
    }
}
