/*
 * Binds layout_reward_view_for_new_task by having mapBindings collect the root and sixteen id'd
 * views into a 17-slot array. Slots 1 to 16 are then cast into the base class's fields in
 * parameter order. The root is kept in mboundView0 and tagged with this binding, and the dirty
 * flag is set to 1 so a rebind is scheduled. Since the layout has no variables, executeBindings
 * only resets the flag, and setVariable and onFieldChange do no work.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_reward_view_for_new_task: the root and 16 views by id; no variables.
 */
public class LayoutRewardViewForNewTaskBindingImpl extends LayoutRewardViewForNewTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot mapBindings writes that view into; keys and slots must stay in
        // step with the casts in the super call.
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.bg_image, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.reward, 10);
        sViewsWithIds.put(R.id.rotate_container, 11);
        sViewsWithIds.put(R.id.ticker_group, 12);
        sViewsWithIds.put(R.id.ticker_unit_view, 13);
        sViewsWithIds.put(R.id.ticker_view, 14);
        sViewsWithIds.put(R.id.tips, 15);
        sViewsWithIds.put(R.id.title, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRewardViewForNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids; the array is built here because it must exist
        // before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private LayoutRewardViewForNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example ticker_view maps to slot 14 and is cast to TickerView, and progress maps to
        // slot 8 as CircleProgressBar; a layout change to either view type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.view.progressbar.CircleProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.robinhood.ticker.TickerView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only; nothing is read from or written to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
