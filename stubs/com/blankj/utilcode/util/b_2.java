/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated b_2 (≈ AppUtils).
 */
package com.blankj.utilcode.util;

public final class b_2 {

    private b_2() {
    }

    /** relaunchApp */
    public static void a(boolean isKillProcess) {
        AppUtils.relaunchApp(isKillProcess);
    }
}
