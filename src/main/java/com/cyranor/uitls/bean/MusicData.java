/*
 * Immutable holder for one audio track as MusicPickerFragment reads it: media store id, title,
 * file path and duration in milliseconds.
 */
package com.cyranor.uitls.bean;

/**
 * 一首本地音乐：MediaStore 中的 id、标题、文件路径和时长（毫秒）。
 */
public class MusicData {
    private final long id;
    private final String title;
    private final String path;
    private final long duration;

    public MusicData(long id, String title, String path, long duration) {
        this.id = id;
        this.title = title;
        this.path = path;
        this.duration = duration;
    }

    public long getId() {
        return id;
    }

    /**
     * The title is the label shown for this track in the picker list.
     */
    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }
}
