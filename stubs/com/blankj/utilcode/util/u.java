/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated u (≈ TimeUtils).
 */
package com.blankj.utilcode.util;

public final class u {

    private u() {
    }

    /** isToday */
    public static boolean a(long millis) {
        return TimeUtils.isToday(millis);
    }
}
