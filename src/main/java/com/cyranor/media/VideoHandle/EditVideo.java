/*
 * Holds one input video path and an ordered list of ffmpeg filter strings, which execute reads
 * through getVideoPath and getFilterChain when it builds its argument list.
 */
package com.cyranor.media.VideoHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * 待处理的视频及其滤镜（裁剪等），由 VideoEditor.execute 拼成 ffmpeg 命令。
 */
public class EditVideo {
    private final String videoPath;
    private final List<String> filters = new ArrayList<>();

    public EditVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    /**
     * 裁剪：宽、高，再是左上角的 x、y。
     */
    public EditVideo crop(int width, int height, int x, int y) {
        // Each call appends a filter, so several crops run in call order; for example crop(100,
        // 50, 0, 10) adds crop=100:50:0:10.
        filters.add("crop=" + width + ":" + height + ":" + x + ":" + y);
        return this;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /**
     * 以逗号连接的滤镜链；没有滤镜时为空串。
     */
    public String getFilterChain() {
        StringBuilder sb = new StringBuilder();
        for (String f : filters) {
            // The comma goes only between entries and never at the start, giving for example
            // crop=a,crop=b.
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(f);
        }
        return sb.toString();
    }
}
