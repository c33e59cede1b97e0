/*
 * Lists recorded VideoSegment items, showing each one's duration as mm:ss and reporting taps on
 * the delete icon through the adapter's child-click listener.
 */
package com.cyranor.camera.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyranor.cameralibrary.R;
import com.cyranor.media.recorder.VideoSegment;

import java.util.Locale;

/**
 * 已录制片段列表（布局 item_camera_video）：显示片段时长，点删除图标交给 OnItemChildClickListener。
 */
public class CameraVideoAdapter extends BaseQuickAdapter<VideoSegment, BaseViewHolder> {

    public CameraVideoAdapter() {
        super(R.layout.item_camera_video);
        // Without this registration, taps on the delete icon never reach OnItemChildClickListener.
        addChildClickViewIds(R.id.ivVideoDel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoSegment item) {
        holder.setText(R.id.tvVideoTime, formatDuration(item.getDuration()));
    }

    /**
     * 毫秒转 mm:ss，例如 65400 得到 01:05。
     */
    static String formatDuration(long durationMs) {
        // Only whole seconds are shown, and minutes keep counting past an hour: 3600000 gives
        // 60:00.
        long seconds = durationMs / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
