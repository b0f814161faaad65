/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated d_2 (≈ ConvertUtils). Only the
 * members the app calls are present.
 */
package com.blankj.utilcode.util;

import java.util.Locale;

public final class d_2 {

    private static final long KB = 1024;
    private static final long MB = 1024 * KB;
    private static final long GB = 1024 * MB;

    private d_2() {
    }

    /** dp2px */
    public static int a(float dpValue) {
        return s.a(dpValue);
    }

    /** byte2FitMemorySize: e.g. 1536 with precision 2 gives "1.50KB". */
    public static String a(long byteSize, int precision) {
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
