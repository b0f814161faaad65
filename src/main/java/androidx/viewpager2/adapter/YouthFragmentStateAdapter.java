/*
 * Gives the app the pager adapter's own table of created page fragments, keyed by item id, so a
 * live page can be found and called directly.
 */
package androidx.viewpager2.adapter;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.fragment.app.Fragment;

/**
 * The app's FragmentStateAdapter. It sits in the viewpager2 package to reach the adapter's own
 * table of the fragments it made, keyed by item id, so pages can be looked up and told things.
 */
public abstract class YouthFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * @param useViewLifecycle true: the pages follow the lifecycle of the parent's view (they go
     *                         when its view goes), false: the parent's own lifecycle. Needs the
     *                         parent's view when true.
     */
    public YouthFragmentStateAdapter(@NonNull Fragment parent, boolean useViewLifecycle) {
        // getViewLifecycleOwner throws IllegalStateException when the parent has no view, so
        // passing true only works between the parent's onCreateView and onDestroyView.
        super(parent.getChildFragmentManager(), useViewLifecycle
                ? parent.getViewLifecycleOwner().getLifecycle()
                : parent.getLifecycle());
    }

    /**
     * The fragments made so far, by item id.
     */
    @NonNull
    public LongSparseArray<Fragment> getFragments() {
        // This is the live table, not a copy, so changing it changes the adapter's own
        // bookkeeping.
        return mFragments;
    }
}
