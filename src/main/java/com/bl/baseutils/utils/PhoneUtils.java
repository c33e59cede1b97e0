/*
 * Validates mobile numbers against one precompiled pattern; isPhoneNumber is the same check under
 * another name.
 */
package com.bl.baseutils.utils;

import java.util.regex.Pattern;

/** Checks for mainland China mobile numbers. */
public class PhoneUtils {

    /** 11 digits, starting with 1 and a second digit of 3-9, e.g. 13812345678. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        // null gives false, not an exception. matches() needs the whole text to fit the pattern,
        // so "+8613812345678" or a number with spaces fails.
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isPhoneNumber(String mobile) {
        return isMobile(mobile);
    }

    /**
     * The review account's number, which logs in without an SMS code. None is configured in this
     * build, so the empty text never matches a number that passed isPhoneNumber.
     */
    public static String getTestPhone() {
        return "";
    }
}
