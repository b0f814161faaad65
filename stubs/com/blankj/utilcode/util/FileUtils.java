/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), FileUtils. Only the members the app
 * calls are present: sizes are summed, folders cleared and deleted.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens; its getLength
 * also gives -1 for a missing file, where the app's cache sizes count it as 0.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    public static long getLength(String filePath) {
        return filePath == null ? 0 : getLength(new File(filePath));
    }

    /** A folder's length is the sum of what it holds; a missing file is 0. */
    public static long getLength(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long length = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File child : files) {
                length += getLength(child);
            }
        }
        return length;
    }

    /** Empties the folder and keeps it; true when all went (or it is missing). */
    public static boolean deleteAllInDir(File dir) {
        if (dir == null) {
            return false;
        }
        if (!dir.exists()) {
            return true;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File child : files) {
                if (!delete(child)) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean delete(String filePath) {
        return filePath != null && delete(new File(filePath));
    }

    /** Deletes a file, or a folder with all it holds; true when it is gone. */
    public static boolean delete(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteAllInDir(file) && file.delete();
        }
        return !file.exists() || file.delete();
    }
}
