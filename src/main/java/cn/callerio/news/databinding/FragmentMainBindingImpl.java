/*
 * Concrete binding for a layout rooted at a FrameLayout that finds twenty-three views by ID and
 * passes them, cast to their types, to the abstract superclass. The public constructor asks
 * mapBindings for a 24-slot array indexed by the numbers in sViewsWithIds. The private constructor
 * then reorders those slots into the superclass's alphabetical parameter order, clears the root's
 * tag, registers itself on the root and marks itself dirty. No variables or observables exist, so
 * executeBindings only clears the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers run 1 to 23 in layout order; 0 is left for the root.
        sViewsWithIds.put(R.id.hideBillingView, 1);
        sViewsWithIds.put(R.id.view_group, 2);
        // Two different IDs: fragmentContainer goes to slot 3 and the field fragmentContainer,
        // while fragment_container goes to slot 4 and the field fragmentContainer1.
        sViewsWithIds.put(R.id.fragmentContainer, 3);
        sViewsWithIds.put(R.id.fragment_container, 4);
        sViewsWithIds.put(R.id.bottom_tab_line, 5);
        sViewsWithIds.put(R.id.bottom_tab_group, 6);
        sViewsWithIds.put(R.id.ll_tab_home, 7);
        sViewsWithIds.put(R.id.lav_home, 8);
        sViewsWithIds.put(R.id.lav_home_black, 9);
        sViewsWithIds.put(R.id.homeTabText, 10);
        sViewsWithIds.put(R.id.rl_tab_short_video, 11);
        sViewsWithIds.put(R.id.lav_short_video, 12);
        sViewsWithIds.put(R.id.lav_short_video_black, 13);
        sViewsWithIds.put(R.id.shortVideoTabText, 14);
        sViewsWithIds.put(R.id.rl_tab_welfare, 15);
        sViewsWithIds.put(R.id.lav_welfare, 16);
        sViewsWithIds.put(R.id.lav_welfare_black, 17);
        sViewsWithIds.put(R.id.welfareTabText, 18);
        sViewsWithIds.put(R.id.rl_tab_mine, 19);
        sViewsWithIds.put(R.id.lav_mine, 20);
        sViewsWithIds.put(R.id.lav_mine_black, 21);
        sViewsWithIds.put(R.id.mineTabText, 22);
        sViewsWithIds.put(R.id.mine_tab_point, 23);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the 23 mapped IDs plus the root slot; adding an ID without raising this leaves its
        // index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        // Arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.lav_mine maps to 20, so boundObjects[20] is cast to ImageView and becomes lavMine,
        // the ninth view argument. A change to sViewsWithIds must be mirrored here.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) boundObjects[6]
                , (android.view.View) boundObjects[5]
                , (android.widget.FrameLayout) boundObjects[3]
                , (android.widget.FrameLayout) boundObjects[4]
                , (android.widget.FrameLayout) boundObjects[1]
                , (android.widget.TextView) boundObjects[10]
                , (android.widget.ImageView) boundObjects[8]
                , (androidx.appcompat.widget.AppCompatImageView) boundObjects[9]
                , (android.widget.ImageView) boundObjects[20]
                , (androidx.appcompat.widget.AppCompatImageView) boundObjects[21]
                , (android.widget.ImageView) boundObjects[12]
                , (androidx.appcompat.widget.AppCompatImageView) boundObjects[13]
                , (android.widget.ImageView) boundObjects[16]
                , (androidx.appcompat.widget.AppCompatImageView) boundObjects[17]
                , (android.widget.LinearLayout) boundObjects[7]
                , (android.view.View) boundObjects[23]
                , (android.widget.TextView) boundObjects[22]
                , (android.widget.RelativeLayout) boundObjects[19]
                , (android.widget.LinearLayout) boundObjects[11]
                , (android.widget.LinearLayout) boundObjects[15]
                , (android.widget.TextView) boundObjects[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[2]
                , (android.widget.TextView) boundObjects[18]
        );
        // The root is a FrameLayout here, while viewGroup at slot 2 is a ConstraintLayout inside
        // it.
        this.rootLayout = (android.widget.FrameLayout) boundObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves mDirtyFlags from all bits set to bit 0 and schedules a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so the value is discarded whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock means a concurrent invalidateAll either lands before this or
        // sets the flag again afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
