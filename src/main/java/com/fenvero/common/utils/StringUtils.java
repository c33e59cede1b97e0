/*
 * Null-safe strict emptiness check; unlike TextUtil, a string of blanks counts as not empty.
 */
package com.fenvero.common.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }
}
