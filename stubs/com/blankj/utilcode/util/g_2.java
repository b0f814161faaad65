/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated g_2 (≈ FileUtils). Which
 * obfuscated name is which FileUtils member is read from the callers: sizes are summed, folders
 * cleared and deleted.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class g_2 {

    private g_2() {
    }

    /** getLength(String) */
    public static long c(String filePath) {
        return filePath == null ? 0 : g(new File(filePath));
    }

    /** getLength(File): a folder's length is the sum of what it holds; a missing file is 0. */
    public static long g(File file) {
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
                length += g(child);
            }
        }
        return length;
    }

    /** deleteAllInDir: empties the folder and keeps it; true when all went (or it is missing). */
    public static boolean f(File dir) {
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
            return f(file) && file.delete();
        }
        return !file.exists() || file.delete();
    }
}
