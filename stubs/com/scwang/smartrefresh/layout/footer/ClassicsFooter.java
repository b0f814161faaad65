/*
 * Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh:SmartRefreshLayout), ClassicsFooter.
 * Only the static text the app sets is present: e (≈ REFRESH_FOOTER_NOTHING), what the footer
 * says when there is no more to load. The stand-in layout shows no footer.
 */
package com.scwang.smartrefresh.layout.footer;

public class ClassicsFooter {

    public static String e = "没有更多数据了";
}
