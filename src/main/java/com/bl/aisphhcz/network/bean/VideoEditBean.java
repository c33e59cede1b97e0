/*
 * Bundles a task id, a style and its storyboard shots so they can be passed to another screen as
 * one Parcel. The Parcel constructor reads exactly what writeToParcel writes: two strings, then
 * the typed shot list. Each shot is rebuilt through StoryboardBean.CREATOR.
 */
package com.bl.aisphhcz.network.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The editable parts of a made video: {"taskId":"..","style":"..","list":[StoryboardBean...]}.
 * Parcelable because the video editor receives it in its start intent.
 */
public class VideoEditBean implements Parcelable {

    private String taskId;
    private String style;
    /**
     * An ArrayList, so the result of createTypedArrayList can be assigned without copying.
     */
    private ArrayList<StoryboardBean> list;

    public VideoEditBean() {
    }

    protected VideoEditBean(Parcel in) {
        this.taskId = in.readString();
        this.style = in.readString();
        // Returns null when a null list was written, so getList can be null after a transfer as
        // well as after parsing.
        this.list = in.createTypedArrayList(StoryboardBean.CREATOR);
    }

    public static final Creator<VideoEditBean> CREATOR = new Creator<VideoEditBean>() {
        @Override
        public VideoEditBean createFromParcel(Parcel source) {
            return new VideoEditBean(source);
        }

        @Override
        public VideoEditBean[] newArray(int size) {
            return new VideoEditBean[size];
        }
    };

    public String getTaskId() {
        return taskId;
    }

    public String getStyle() {
        return style;
    }

    public ArrayList<StoryboardBean> getList() {
        return list;
    }

    @Override
    public int describeContents() {
        // 0 because the shots carry no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.taskId);
        dest.writeString(this.style);
        dest.writeTypedList(this.list);
    }
}
