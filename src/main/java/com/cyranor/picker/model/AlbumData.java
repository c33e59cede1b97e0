/*
 * Immutable media item with a row id, path, MIME type and duration, built either directly or from
 * a cursor's current row; isVideo and isImage classify it by MIME prefix.
 */
package com.cyranor.picker.model;

import android.database.Cursor;
import android.provider.MediaStore;

/**
 * 相册中的一个媒体文件，读自 MediaStore 的一行。
 */
public class AlbumData {
    private final long id;
    private final String path;
    private final String mimeType;
    private final long duration;

    public AlbumData(long id, String path, String mimeType, long duration) {
        this.id = id;
        this.path = path;
        this.mimeType = mimeType;
        this.duration = duration;
    }

    /**
     * 读当前行；游标里没有的列取空值（路径 null、时长 0）。
     */
    public static AlbumData fromCursor(Cursor cursor) {
        long id = getLong(cursor, MediaStore.MediaColumns._ID);
        String path = getString(cursor, MediaStore.MediaColumns.DATA);
        String mime = getString(cursor, MediaStore.MediaColumns.MIME_TYPE);
        // Looked up by its plain column name; a cursor without that column gives a duration of 0.
        long duration = getLong(cursor, "duration");
        return new AlbumData(id, path, mime, duration);
    }

    private static String getString(Cursor cursor, String column) {
        // getColumnIndex returns -1 for a missing column, which maps to null or 0 instead of a
        // read on an invalid index.
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getString(index) : null;
    }

    private static long getLong(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index >= 0 ? cursor.getLong(index) : 0L;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isVideo() {
        // A null MIME type makes both isVideo and isImage false.
        return mimeType != null && mimeType.startsWith("video/");
    }

    public boolean isImage() {
        return mimeType != null && mimeType.startsWith("image/");
    }
}
