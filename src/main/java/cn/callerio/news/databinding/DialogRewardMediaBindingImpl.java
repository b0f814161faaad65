/*
 * Builds the dialog_reward_media binding by mapping the inflated tree into a 13-slot array. Slot 0
 * is the root ConstraintLayout, and slots 1 to 12 are the views listed by id, which the base class
 * stores as fields. The layout has no variables and no expressions, so the only runtime state is a
 * dirty-flag long. invalidateAll sets it and schedules a rebind, executeBindings clears it and
 * hasPendingBindings tests it, all under this object's lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_reward_media: the root and 12 views by id; no variables.
 */
public class DialogRewardMediaBindingImpl extends DialogRewardMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the ids take 1 through 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_reward_close, 1);
        sViewsWithIds.put(R.id.dialog_reward_confirm, 2);
        sViewsWithIds.put(R.id.dialog_reward_prompt, 3);
        sViewsWithIds.put(R.id.dialog_reward_title, 4);
        sViewsWithIds.put(R.id.material_platform_container, 5);
        sViewsWithIds.put(R.id.mob_media_container, 6);
        sViewsWithIds.put(R.id.mob_media_desc, 7);
        sViewsWithIds.put(R.id.mob_media_material, 8);
        sViewsWithIds.put(R.id.mob_media_picture, 9);
        sViewsWithIds.put(R.id.mob_media_platform, 10);
        sViewsWithIds.put(R.id.mob_media_shake, 11);
        sViewsWithIds.put(R.id.mob_media_template, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRewardMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots means the root plus the twelve views with ids. Adding a view needs a new
        // sViewsWithIds entry, a larger count here, a cast below and a field in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DialogRewardMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] is cast to the type of the view at slot n in sViewsWithIds. For
        // example, slot 5 is material_platform_container and is passed as a FrameLayout in the
        // fifth view position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapBindings used to identify the root. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag used. It overwrites the all-ones initial value so that a
            // single rebind is pending.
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
        // Nothing is stored because the layout declares no variables, and every id is answered
        // with true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
