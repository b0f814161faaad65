/*
 * Builds the concrete binding for item_media_assist from its root FrameLayout and ten views found
 * by id. Those ten views are a progress bar, text views, an image view and several constraint
 * layouts. The id table gives each view a slot. mapBindings fills an eleven-slot array, and the
 * private constructor casts slots 1 to 10 into the superclass constructor in that order. It then
 * tags the root and calls invalidateAll. No variables exist, so the dirty flag is the only state:
 * it is set on invalidation and cleared by executeBindings.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for item_media_assist: the root and 10 views by id; no variables.
 */
public class ItemMediaAssistBindingImpl extends ItemMediaAssistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each pair gives the slot mapBindings stores the view in. The root takes slot 0, so the
        // indices here start at 1.
        sViewsWithIds.put(R.id.assist_task_action, 1);
        sViewsWithIds.put(R.id.assist_task_action_view, 2);
        sViewsWithIds.put(R.id.assist_task_amount, 3);
        sViewsWithIds.put(R.id.assist_task_cover, 4);
        sViewsWithIds.put(R.id.assist_task_information, 5);
        sViewsWithIds.put(R.id.assist_task_prompt, 6);
        sViewsWithIds.put(R.id.assist_task_prompt_label, 7);
        sViewsWithIds.put(R.id.assist_task_require, 8);
        sViewsWithIds.put(R.id.assist_task_require_label, 9);
        sViewsWithIds.put(R.id.assist_task_tips, 10);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemMediaAssistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are the root plus the ten id-mapped views. The size must stay above the highest
        // index, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemMediaAssistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the number paired with that id above. For example,
        // R.id.assist_task_action is 1 and is cast to DownloadProgressBar, and
        // R.id.assist_task_tips is 10, the last argument. The types vary between ConstraintLayout
        // and AppCompatTextView, so an index moved on one side only would fail its cast or fill
        // the wrong field.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.DownloadProgressBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tag is dropped once mapping is done, and setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty so that a first pass is requested after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write ordered with reads in hasPendingBindings and the reset in
            // executeBindings.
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
        // No variables are declared, so the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because nothing in the layout reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
