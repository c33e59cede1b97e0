/*
 * Turns a seconds timestamp into text in the default locale and time zone; "60" becomes 60000 ms,
 * and null, non-numeric text or a bad pattern all give "".
 */
package com.fenvero.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {

    /** A timestamp in seconds (as text) in the given pattern; "" when it is no number. */
    public static String formatTimestamp(String seconds, String pattern) {
        try {
            long time = Long.parseLong(seconds.trim()) * 1000L;
            return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
        } catch (Exception e) {
            return "";
        }
    }
}
