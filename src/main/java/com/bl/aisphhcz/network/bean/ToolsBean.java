package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One AI assistant (bundled sort_assistant.data, the search dictionary or a preset):
 * {"id":0,"type":-1,"title":"..","name":"..","subName":"..","desc":"..","system":"system prompt",
 * "firstContent":"..","secondContent":"..","questionList":[TextBean...],"hotType":true,
 * "orderNum":0,"imgId":0,"imgId2":0,"selected":false}. Parcelable because the chat screen receives it.
 */
public class ToolsBean implements Parcelable {

    public int id;
    public int type;
    public String title;
    private String name;
    private String subName;
    private String desc;
    private String system;
    public String firstContent;
    public String secondContent;
    private List<TextBean> questionList;
    private boolean hotType;
    private int orderNum;
    private int imgId;
    private int imgId2;
    public boolean selected;

    public ToolsBean() {
    }

    protected ToolsBean(Parcel in) {
        this.id = in.readInt();
        this.type = in.readInt();
        this.title = in.readString();
        this.name = in.readString();
        this.subName = in.readString();
        this.desc = in.readString();
        this.system = in.readString();
        this.firstContent = in.readString();
        this.secondContent = in.readString();
        this.questionList = in.createTypedArrayList(TextBean.CREATOR);
        this.hotType = in.readByte() != 0;
        this.orderNum = in.readInt();
        this.imgId = in.readInt();
        this.imgId2 = in.readInt();
        this.selected = in.readByte() != 0;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.subName);
        dest.writeString(this.desc);
        dest.writeString(this.system);
        dest.writeString(this.firstContent);
        dest.writeString(this.secondContent);
        dest.writeTypedList(this.questionList);
        dest.writeByte(this.hotType ? (byte) 1 : (byte) 0);
        dest.writeInt(this.orderNum);
        dest.writeInt(this.imgId);
        dest.writeInt(this.imgId2);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
