/*
 * Sets a screen's status bar through ImmersionBar, for either a fragment or an activity. It can
 * also set the top padding of the content to the status bar height so the content starts below the
 * bar. The article and picture methods are fixed presets of the fragment form.
 */
package com.component.common.utils;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.callerio.news.basic.utils.YouthResUtils;
import cn.callerio.news.basic.utils.immersionbar.ImmersionBar;

/**
 * The status bar of a screen: its colour, dark or light icons, and whether the screen's content
 * keeps clear of it.
 */
public class YouthStatusBarUtils {

    /**
     * Defaults to light icons and no padding.
     */
    public static void setStatusBar(Fragment fragment, int colorRes) {
        setStatusBar(fragment, colorRes, false, false);
    }

    /**
     * @param darkFont     dark status bar icons, for light bars
     * @param fitStatusBar the fragment's view is padded so it starts below the status bar
     */
    public static void setStatusBar(Fragment fragment, int colorRes, boolean darkFont, boolean fitStatusBar) {
        // A fragment that has no activity gets nothing.
        if (fragment.getActivity() == null) {
            return;
        }
        ImmersionBar.with(fragment).statusBarColor(colorRes).statusBarDarkFont(darkFont).init();
        View view = fragment.getView();
        // The top padding is replaced, not added to, so calling twice does not pad twice. A
        // fragment whose view does not exist yet gets the colour but no padding.
        if (fitStatusBar && view != null) {
            view.setPadding(view.getPaddingLeft(), YouthResUtils.getStatusHeight(), view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setStatusBar(Activity activity, int colorRes, boolean darkFont, boolean fitStatusBar) {
        ImmersionBar.with(activity).statusBarColor(colorRes).statusBarDarkFont(darkFont).init();
        if (fitStatusBar) {
            View content = activity.findViewById(android.R.id.content);
            // The same padding rule, applied to the activity's content frame.
            content.setPadding(content.getPaddingLeft(), YouthResUtils.getStatusHeight(), content.getPaddingRight(), content.getPaddingBottom());
        }
    }

    /**
     * Article pages: a transparent bar with dark icons over the page, and the title bar moved
     * below it.
     */
    public static void setArticleDetail(Fragment fragment, int titleViewId) {
        // Only the title view is padded down by the status bar height. A missing fragment view, or
        // an id that is not found, leaves it unpadded.
        setStatusBar(fragment, android.R.color.transparent, true, false);
        View view = fragment.getView();
        View title = view == null ? null : view.findViewById(titleViewId);
        if (title != null) {
            title.setPadding(title.getPaddingLeft(), YouthResUtils.getStatusHeight(), title.getPaddingRight(), title.getPaddingBottom());
        }
    }

    /**
     * Picture viewing: a black bar with light icons.
     */
    public static void setWebImage(Fragment fragment) {
        setStatusBar(fragment, android.R.color.black, false, false);
    }
}
