/*
 * Binds the reward task box dialog layout. At construction, mapBindings walks the inflated tree
 * once and fills a 10-slot array: slot 0 is the ConstraintLayout root, slots 1-5 and 7-9 are the
 * views with ids, and slot 6 is the binding of the included mob_view_dialog_list_flow layout. The
 * constructor hands these to the base class, links the include, tags the root and marks everything
 * dirty. There are no variables, so a rebind only clears the single dirty bit and runs the
 * include's pending bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to that include as well.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_reward_task_box: the root and 8 views by id, 1 include; no variables.
 */
public class DialogRewardTaskBoxBindingImpl extends DialogRewardTaskBoxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 10 must equal the slot count given to mapBindings. The include is registered inside
        // slot 0, the root, and fills slot 6 with the mob_view_dialog_list_flow layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {6},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Maps each view id to its array slot. Slot 6 is left out because the include fills it, so
        // a new view must take an unused slot and both counts of 10 must grow with it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.reward_task_box_action, 2);
        sViewsWithIds.put(R.id.reward_task_box_action_label, 3);
        sViewsWithIds.put(R.id.reward_task_box_case, 4);
        sViewsWithIds.put(R.id.reward_task_box_desc, 5);
        sViewsWithIds.put(R.id.reward_task_box_score, 7);
        sViewsWithIds.put(R.id.reward_task_box_title_bg, 8);
        sViewsWithIds.put(R.id.reward_task_directly_receive, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardTaskBoxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogRewardTaskBoxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count passed to ViewDataBinding. Each cast must match the view
        // type at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        // This must follow super(), which is what assigns rewardTaskBoxMedia. It makes this
        // binding the include's container.
        setContainedBinding(this.rewardTaskBoxMedia);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag the root carried for mapping. setRootTag then stores this binding on the
        // root view, so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables. The constructor's call here
            // replaces the all-ones starting value.
            mDirtyFlags = 0x1L;
        }
        rewardTaskBoxMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too. For example, this binding may be clean (flags 0)
        // while the include is still dirty, and the result is then true.
        if (rewardTaskBoxMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardTaskBoxMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variable is stored for any variableId, and true is returned regardless.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the include runs, so an invalidateAll
            // that arrives during execution leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rewardTaskBoxMedia);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
