/*
 * Supplies defaults for account data shared across the app.
 */
package com.bl.baseutils.utils;

public class CommonUtils {

    /** The telephone of an account that has bound none. */
    public static String getDefaultTelephone() {
        return "";
    }
}
