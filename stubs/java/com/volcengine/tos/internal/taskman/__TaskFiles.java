// Replaces com.volcengine.tos.internal.taskman.__TaskFiles of the Volcengine TOS Android SDK (not served).
package com.volcengine.tos.internal.taskman;

import java.io.File;

/**
 * File helpers of the transfer tasks.
 */
public class __TaskFiles {

    /**
     * Removes the directory and everything under it. A null or missing path does nothing; failed
     * deletes are ignored.
     */
    public static void deleteDirectory(String path) {
        if (path == null) {
            return;
        }
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
