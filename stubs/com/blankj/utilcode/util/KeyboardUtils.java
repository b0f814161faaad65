/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), KeyboardUtils. Only the members the app
 * calls are present.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import java.util.WeakHashMap;

public final class KeyboardUtils {

    private static final WeakHashMap<Window, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        /** height is the keyboard's height in pixels, 0 when it closed. */
        void onSoftInputChanged(int height);
    }

    /** Tells the listener each time the keyboard height over the activity's window changes. */
    public static void registerSoftInputChangedListener(Activity activity, final OnSoftInputChangedListener listener) {
        final Window window = activity.getWindow();
        final View contentView = window.findViewById(android.R.id.content);
        final int[] heightPre = {keyboardHeight(window)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = keyboardHeight(window);
            if (heightPre[0] != height) {
                listener.onSoftInputChanged(height);
                heightPre[0] = height;
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(window, layoutListener);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = LISTENERS.remove(window);
        if (layoutListener != null) {
            window.findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    public static void showSoftInput() {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** What the keyboard hides of the window: the part below the visible frame, less the bars. */
    private static int keyboardHeight(Window window) {
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        return delta <= BarUtils.getStatusBarHeight() + navBarHeight() ? 0 : delta;
    }

    private static int navBarHeight() {
        android.content.res.Resources res = android.content.res.Resources.getSystem();
        int resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId == 0 ? 0 : res.getDimensionPixelSize(resourceId);
    }
}
