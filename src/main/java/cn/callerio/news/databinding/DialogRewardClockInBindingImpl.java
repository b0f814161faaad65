/*
 * Maps an inflated dialog_reward_clock_in view tree onto typed fields and passes all binding work
 * on to its one included layout. The two static tables tell mapBindings how to fill a 9-slot
 * array: the root at 0, named views at 1–7 and the included binding at 8. The private constructor
 * casts that array into the base class's fields and makes the include a child binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's single dirty flag under its own monitor and then forward to the child.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_reward_clock_in: the root and 7 views by id, 1 include; no variables.
 */
public class DialogRewardClockInBindingImpl extends DialogRewardClockInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 must equal the count passed to mapBindings. setIncludes(0, …) places the
        // include inside the root view (slot 0) and puts its binding at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"mob_view_dialog_list_flow"},
            new int[] {8},
            new int[] {R.layout.mob_view_dialog_list_flow});
        // Each id gets a fixed slot 1–7, and the constructor reads the slots in that same order.
        // If a number here changes without the matching cast, a view lands in the wrong field or
        // fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_text, 1);
        sViewsWithIds.put(R.id.count_down_time, 2);
        sViewsWithIds.put(R.id.dialog_close, 3);
        sViewsWithIds.put(R.id.dialog_desc, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_title_icon, 6);
        sViewsWithIds.put(R.id.dialog_title_layout, 7);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogRewardClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the slot array; for example, the view with
        // R.id.dialog_title ends up in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogRewardClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field with ViewDataBinding, while the layouts below that have
        // no include pass 0. The casts run in slot order 1–8 to match the base constructor's
        // parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (cn.callerio.news.databinding.MobViewDialogListFlowBinding) bindings[8]
        );
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding rather than being scheduled on their own.
        setContainedBinding(this.rewardClockInMedia);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the layout left on the root for mapBindings to find. setRootTag then
        // stores this binding on the root so a later bind(view) can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns, so the flags hold every bit here. This call
        // narrows them to bit 0 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag. Writing it under the lock keeps it consistent with the reads in
        // hasPendingBindings and the clear in executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated before the rebind request, so the same pass also rebinds the
        // included layout.
        rewardClockInMedia.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This runs after the lock is released; queued work in the included layout also counts as
        // pending here.
        if (rewardClockInMedia.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layout observes with the same owner.
        rewardClockInMedia.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before the child runs, so an invalidateAll that arrives during the
        // child's pass sets bit 0 again and is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding sets no values itself; its only bind work is running the included binding's
        // pending bindings.
        executeBindingsOn(rewardClockInMedia);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
