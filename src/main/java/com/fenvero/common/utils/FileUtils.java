/*
 * Treats null or "" as missing instead of throwing; folders count as existing.
 */
package com.fenvero.common.utils;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }
}
