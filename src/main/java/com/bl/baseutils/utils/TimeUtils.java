/*
 * Formats and parses dates with a new SimpleDateFormat on each call, in the device's default
 * locale and time zone, so no formatter is shared between calls. Several public names only forward
 * to timestampToDate or formatTime. Date and timestamp texts are in seconds, while the play-time
 * texts and getTimeStamp are in milliseconds.
 */
package com.bl.baseutils.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates, timestamps and play-time texts.
 */
public class TimeUtils {

    public static final String DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static String now(String pattern) {
        // A new formatter per call, so concurrent callers never share its internal calendar.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Milliseconds since 1970 as text (13 digits). */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Milliseconds since 1970 as text (13 digits). */
    public static String getTimestamp() {
        return getTimeStamp();
    }

    /** e.g. "20240131235959", for file names. */
    public static String getCurrentTimeString() {
        return now("yyyyMMddHHmmss");
    }

    public static String currentTimeString() {
        return getCurrentTimeString();
    }

    /** e.g. "20240131235959123", with milliseconds, for file names. */
    public static String getFileTimeString() {
        return now("yyyyMMddHHmmssSSS");
    }

    /** e.g. "2024-01-31 23:59:59". */
    public static String getTimeString() {
        return now(DATE_PATTERN);
    }

    /** e.g. "20240131", the day folder of uploads. */
    public static String getDate() {
        return now("yyyyMMdd");
    }

    /** A timestamp in seconds (as text) in the given date pattern; "" when it is no number. */
    public static String timestampToDate(String seconds, String pattern) {
        try {
            // The text is trimmed first, so " 1700000000 " is read. The seconds are multiplied by
            // 1000 because Date takes milliseconds. A null, empty or non-numeric text, or a
            // pattern SimpleDateFormat rejects, throws and is caught.
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (Exception e) {
            return "";
        }
    }

    public static String format(String seconds, String pattern) {
        return timestampToDate(seconds, pattern);
    }

    public static String formatSeconds(String seconds, String pattern) {
        return timestampToDate(seconds, pattern);
    }

    /** A date in the given pattern as seconds since 1970 (text); "0" when it cannot be read. */
    public static String dateToTimestamp(String date, String pattern) {
        try {
            // parse reads from the start of the text and ignores anything after a full match; text
            // that cannot be read at its start throws ParseException.
            Date parsed = new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
            // Milliseconds are divided down to whole seconds, dropping the remainder.
            return String.valueOf(parsed.getTime() / 1000L);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** A length in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String format(long millis) {
        return formatTime(millis);
    }

    /** A length in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        return formatTime(millis);
    }

    /** A length in milliseconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String formatTime(long millis) {
        // A negative length is shown as "00:00".
        if (millis < 0) {
            millis = 0;
        }
        // Milliseconds are truncated, not rounded: 999 gives "00:00". 3,725,000 ms is 3725 s,
        // which splits into 1 h, 2 min and 5 s and gives "01:02:05"; 65,000 gives "01:05".
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
