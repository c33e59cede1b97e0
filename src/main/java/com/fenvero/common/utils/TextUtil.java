/*
 * trim() also drops tabs and line breaks, so "\t\n" counts as empty.
 */
package com.fenvero.common.utils;

public class TextUtil {

    /** True for null, "" and text of blanks only. */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.toString().trim().length() == 0;
    }
}
