/*
 * Reads the device's audio files from the media store into Mp3Info entries and formats millisecond
 * lengths for display. getMp3Infos runs one query sorted by date added and skips rows whose
 * duration is not positive. It catches every failure, so callers get a list that may be partial
 * but is never null.
 */
package com.bl.aisphhcz.manager.bean;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.bl.aisphhcz.network.bean.Mp3Info;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The audio files on the device, read from the media store, and the time format used to show
 * their lengths.
 */
public class LocalMusic {

    /**
     * Every audio file the media store knows, newest first. Files with no length are left out.
     */
    public static List<Mp3Info> getMp3Infos(Context context) {
        // This list is returned with whatever it holds so far on every path, including a null
        // cursor or an exception partway through.
        List<Mp3Info> list = new ArrayList<>();
        String[] projection = {
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.DATE_ADDED
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Audio.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return list;
            }
            // DATE_ADDED is in seconds since the epoch, so it is multiplied by 1000 before being
            // wrapped in a Date. It is then shown in this pattern using the device's default
            // locale.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            while (cursor.moveToNext()) {
                // getColumnIndexOrThrow throws if a projected column is missing. The catch below
                // then ends the loop and keeps the rows already read.
                long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                if (duration <= 0) {
                    continue;
                }
                Mp3Info info = new Mp3Info();
                info.setUrl(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)));
                info.setTitle(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE)));
                info.setFileName(cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)));
                String artist = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                // The store's placeholder for an unknown artist is shown as no artist.
                info.setArtist(MediaStore.UNKNOWN_STRING.equals(artist) ? "" : artist);
                long added = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED));
                info.setCreateTime(format.format(new Date(added * 1000L)));
                info.setDuration(duration);
                list.add(info);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The cursor is closed in finally so it is released whether the loop ends normally or
            // by an exception.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * Milliseconds as "mm:ss", or "h:mm:ss" from one hour on. A null or negative value gives "00:00".
     */
    public static String formatTime(Long time) {
        if (time == null || time < 0) {
            return "00:00";
        }
        // Integer division truncates the value. 3725000 ms gives 3725 s, which is 1 hour, 2
        // minutes and 5 seconds, shown as 1:02:05. 65000 ms has no hours and shows as 01:05.
        long totalSeconds = time / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    /**
     * Widens an int millisecond count to the Long overload. An int can't be null, so only the
     * negative check can apply.
     */
    public static String formatTime(int time) {
        return formatTime((long) time);
    }
}
