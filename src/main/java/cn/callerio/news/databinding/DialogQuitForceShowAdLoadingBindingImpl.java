/*
 * Maps the dialog_quit_force_show_ad_loading tree into three slots: the ConstraintLayout root plus
 * two children found by id. The two children are passed up to the base fields. With no variables
 * or observed fields, the dirty flag only drives the rebind cycle, and executeBindings just clears
 * it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_quit_force_show_ad_loading: the root and 2 views by id; no variables.
 */
public class DialogQuitForceShowAdLoadingBindingImpl extends DialogQuitForceShowAdLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table for mapBindings: count_down_time_text goes to slot 1 and
        // stay_open_lottie_view to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_down_time_text, 1);
        sViewsWithIds.put(R.id.stay_open_lottie_view, 2);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogQuitForceShowAdLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is one more than the largest slot; the result is [root, TextView,
        // LottieAnimationView], and an id absent from the tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogQuitForceShowAdLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view under that id has another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag that mapBindings used to find it; the binding goes on
        // separately via setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer, leaving mDirtyFlags at 0x1 and a pass
        // scheduled.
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
        // No variables exist, so any id reports success and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate; clearing the flags is all a pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
