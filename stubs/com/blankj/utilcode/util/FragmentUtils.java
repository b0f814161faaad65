/*
 * Stand-in for Blankj UtilCode (com.blankj:utilcodex), FragmentUtils. Only the members the app
 * calls are present. A fragment takes the back press by implementing OnBackClickListener.
 * The real utilcodex 1.31.1 is not used: it starts only when the application is handed to it
 * (see Utils), which under Robolectric never happens before the app's screens.
 */
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public final class FragmentUtils {

    private FragmentUtils() {
    }

    /** Return true when the fragment handled the back press. */
    public interface OnBackClickListener {
        boolean onBackClick();
    }

    /** Adds the fragment to the container (tagged with its class name) at once. */
    public static void add(FragmentManager fm, Fragment add, int containerId) {
        fm.beginTransaction().add(containerId, add, add.getClass().getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** The fragment takes the container's place of whatever it held, at once. */
    public static void replace(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().replace(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Offers the back press to the manager's fragments, the last added first; true if one took it. */
    public static boolean dispatchBackPress(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (dispatchBackPress(fragments.get(i))) {
                return true;
            }
        }
        return false;
    }

    /** True if the fragment is showing, listens for back presses and took this one. */
    public static boolean dispatchBackPress(Fragment fragment) {
        return fragment.isResumed()
                && fragment.isVisible()
                && fragment.getUserVisibleHint()
                && fragment instanceof OnBackClickListener
                && ((OnBackClickListener) fragment).onBackClick();
    }
}
