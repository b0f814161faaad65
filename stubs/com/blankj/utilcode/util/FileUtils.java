/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), FileUtils. Only the members the app
 * calls are present; g_2 is the obfuscated name of this class and has the others.
 */
package com.blankj.utilcode.util;

import java.io.File;

public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes a file, or a folder with all it holds; true when it is gone. */
    public static boolean delete(File file) {
        return g_2.delete(file);
    }
}
