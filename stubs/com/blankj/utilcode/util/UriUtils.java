/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), UriUtils. Only the member the app calls is
 * present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens; its file2Uri
 * also gives null for a file that does not exist yet.
 */
package com.blankj.utilcode.util;

import android.app.Application;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public final class UriUtils {

    private UriUtils() {
    }

    /** A content uri of UtilsFileProvider from Android 7 on, else a file uri. */
    public static Uri file2Uri(File file) {
        if (file == null) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Application app = Utils.getApp();
            return FileProvider.getUriForFile(app, app.getPackageName() + ".utilcode.fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
