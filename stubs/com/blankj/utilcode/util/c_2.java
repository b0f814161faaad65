/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated c_2 (≈ BarUtils).
 */
package com.blankj.utilcode.util;

public final class c_2 {

    private c_2() {
    }

    /** getStatusBarHeight */
    public static int a() {
        return BarUtils.getStatusBarHeight();
    }
}
