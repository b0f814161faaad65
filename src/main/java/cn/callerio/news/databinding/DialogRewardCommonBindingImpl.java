/*
 * Turns an inflated dialog_reward_common tree into a DialogRewardCommonBinding and drives its one
 * included layout. mapBindings reads the static tables to fill 9 slots: root at 0, named views at
 * 1–6 and 8, and the media include's binding at 7. The private constructor hands those slots, in
 * order, to the base constructor. From then on, this binding's single dirty flag, guarded by its
 * own monitor, decides whether a rebind is pending, and each lifecycle call also forwards to the
 * included binding.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_reward_common: the root and 7 views by id, 1 include; no variables.
 */
public class DialogRewardCommonBindingImpl extends DialogRewardCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 7 is missing from the id table because setIncludes puts the included binding there,
        // inside the root at slot 0. That gap is why reward_common_title sits at 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {7},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Maps each id to its slot; for example, reward_common_count_down goes to 6, and the
        // constructor casts bindings[6] to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_common_action, 1);
        sViewsWithIds.put(R.id.reward_common_action_label, 2);
        sViewsWithIds.put(R.id.reward_common_award_amount, 3);
        sViewsWithIds.put(R.id.reward_common_close, 4);
        sViewsWithIds.put(R.id.reward_common_container, 5);
        sViewsWithIds.put(R.id.reward_common_count_down, 6);
        sViewsWithIds.put(R.id.reward_common_title, 8);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must match the IncludedLayouts size, since valid slots run 0–8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRewardCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout; a mismatch throws
        // ClassCastException here while the binding is being built.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        // Links the included binding as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.rewardCommonMedia);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is no longer needed once the slots are filled; setRootTag then
        // ties this binding to the root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags go from all bits set to bit 0, and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock covers only the flag write; the child call and requestRebind below run
            // outside it.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child first, so the scheduled pass rebinds the include as well.
        rewardCommonMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if either this layout or its include has work queued, checked in that
            // order.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardCommonMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same owner for anything it observes.
        rewardCommonMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and keeps nothing, so the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A false result tells ViewDataBinding that no field change requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are zeroed before the child runs, so an invalidation during that pass is
            // kept for the next one.
            mDirtyFlags = 0;
        }
        // The only bind work is flushing the included media binding.
        executeBindingsOn(rewardCommonMedia);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
