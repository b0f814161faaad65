/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), SpinnerStyle,
 * with the obfuscated names the app uses (a ≈ Translate, e ≈ MatchLayout). The stand-in layout
 * moves every header with the content, whatever its style.
 */
package com.scwang.smartrefresh.layout.constant;

public class SpinnerStyle {

    /** Translate: the header slides down with the content. */
    public static final SpinnerStyle a = new SpinnerStyle();
    /** MatchLayout: the header fills the space the pull opens. */
    public static final SpinnerStyle e = new SpinnerStyle();

    private SpinnerStyle() {
    }
}
