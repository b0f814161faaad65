/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), ConvertUtils. Only the members the app
 * calls are present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import java.util.Locale;

public final class ConvertUtils {

    private static final long KB = 1024;
    private static final long MB = 1024 * KB;
    private static final long GB = 1024 * MB;

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        return SizeUtils.dp2px(dpValue);
    }

    /** e.g. 1536 with precision 2 gives "1.50KB". */
    public static String byte2FitMemorySize(long byteSize, int precision) {
        if (precision < 0) {
            throw new IllegalArgumentException("precision shouldn't be less than zero!");
        }
        if (byteSize < 0) {
            throw new IllegalArgumentException("byteSize shouldn't be less than zero!");
        }
        String format = "%." + precision + "f";
        if (byteSize < KB) {
            return String.format(Locale.getDefault(), format + "B", (double) byteSize);
        } else if (byteSize < MB) {
            return String.format(Locale.getDefault(), format + "KB", (double) byteSize / KB);
        } else if (byteSize < GB) {
            return String.format(Locale.getDefault(), format + "MB", (double) byteSize / MB);
        } else {
            return String.format(Locale.getDefault(), format + "GB", (double) byteSize / GB);
        }
    }
}
