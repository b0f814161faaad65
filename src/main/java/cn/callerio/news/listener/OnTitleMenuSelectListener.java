/*
 * The page decides what to show, and where, from the view it is given.
 */
package cn.callerio.news.listener;

import android.view.View;

/**
 * A page of a screen with a title bar menu: the screen calls it when its menu item is tapped,
 * with the view the page may anchor what it shows to.
 */
public interface OnTitleMenuSelectListener {
    void onCreateListener(View view);
}
