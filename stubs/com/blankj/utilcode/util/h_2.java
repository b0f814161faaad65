/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), obfuscated h_2 (≈ FragmentUtils). Only
 * the nested listener the app implements is present; FragmentUtils does the work.
 */
package com.blankj.utilcode.util;

public final class h_2 {

    private h_2() {
    }

    /** OnBackClickListener: return true when the fragment handled the back press. */
    public interface b_2 {
        boolean onBackClick();
    }
}
