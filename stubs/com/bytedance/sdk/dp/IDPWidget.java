/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), IDPWidget: a content widget shown
 * as a fragment.
 */
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
