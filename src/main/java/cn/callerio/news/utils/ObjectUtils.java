/*
 * Lets callers pass text that may be null where a non-null string is required.
 */
package cn.callerio.news.utils;

/**
 * Small helpers for values that may be null.
 */
public class ObjectUtils {

    /**
     * The text, or "" for null.
     */
    public static String nullStrToEmpty(String str) {
        return str == null ? "" : str;
    }
}
