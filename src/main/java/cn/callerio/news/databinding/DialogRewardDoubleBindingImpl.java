/*
 * Builds the DialogRewardDoubleBinding for an inflated dialog_reward_double tree and relays
 * binding work to its included media layout. mapBindings uses the static tables to fill 11 slots:
 * root at 0, named views at 1–6 and 8–10, and the include's binding at 7. The private constructor
 * passes those slots to the base class in order and registers the include as its child. A single
 * dirty flag, guarded by this object's monitor, links invalidateAll and hasPendingBindings to
 * executeBindings, and every one of these calls also reaches the child.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_reward_double: the root and 9 views by id, 1 include; no variables.
 */
public class DialogRewardDoubleBindingImpl extends DialogRewardDoubleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the mapBindings count. The include sits inside the root (slot 0) and
        // takes slot 7, which the id table below skips.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {7},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Maps ids to slots 1–6 and 8–10; for example, reward_double_score goes to 10, which
        // becomes the last constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reward_double_action, 1);
        sViewsWithIds.put(R.id.reward_double_action_more, 2);
        sViewsWithIds.put(R.id.reward_double_action_play, 3);
        sViewsWithIds.put(R.id.reward_double_action_title, 4);
        sViewsWithIds.put(R.id.reward_double_close, 5);
        sViewsWithIds.put(R.id.reward_double_close_time, 6);
        sViewsWithIds.put(R.id.reward_double_prize, 8);
        sViewsWithIds.put(R.id.reward_double_prompt, 9);
        sViewsWithIds.put(R.id.reward_double_score, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardDoubleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 must equal the IncludedLayouts size, giving slots 0–10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogRewardDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts bindings[1] to bindings[10] in order into the base constructor; a type that does
        // not match the layout throws ClassCastException at construction.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        // Makes the media binding a child, so its rebinds route through this binding.
        setContainedBinding(this.rewardDoubleMedia);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the mapping tag from the root now that the slots are filled; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-bits-set initial flags to bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards only the flag; the child and the rebind request are handled after it
            // is released.
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind, so one pass covers both layouts.
        rewardDoubleMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work queued in the include also makes this binding report pending.
        if (rewardDoubleMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout observes with the same owner as this one.
        rewardDoubleMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored for any id, yet the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed change triggers a rebind from this layout.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags before the child runs keeps any invalidation made during that
            // pass.
            mDirtyFlags = 0;
        }
        // Flushes only the included binding; this layout writes no values of its own.
        executeBindingsOn(rewardDoubleMedia);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
