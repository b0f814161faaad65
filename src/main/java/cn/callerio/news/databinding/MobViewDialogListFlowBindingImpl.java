/*
 * Builds MobViewDialogListFlowBinding from an inflated mob_view_dialog_list_flow tree: mapBindings
 * fills a 14-slot array in one walk, and the private constructor casts slots 1 to 13 into the base
 * fields and keeps slot 0 as the root. The layout has no variables, so the rebind cycle only
 * toggles mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_view_dialog_list_flow: the root and 13 views by id; no variables.
 */
public class MobViewDialogListFlowBindingImpl extends MobViewDialogListFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids appear in both camelCase and snake_case, as written in the layout, and only the slot
        // number matters here. For example, R.id.mob_media_shake is slot 11, is cast to
        // FrameLayout, and is passed as mobMediaShake.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.materialPlatformContainer, 1);
        sViewsWithIds.put(R.id.material_preferential, 2);
        sViewsWithIds.put(R.id.mobMediaAction, 3);
        sViewsWithIds.put(R.id.mob_media_container, 4);
        sViewsWithIds.put(R.id.mobMediaDesc, 5);
        sViewsWithIds.put(R.id.mob_media_icon, 6);
        sViewsWithIds.put(R.id.mob_media_marketing, 7);
        sViewsWithIds.put(R.id.mob_media_material, 8);
        sViewsWithIds.put(R.id.mobMediaPicture, 9);
        sViewsWithIds.put(R.id.mobMediaPlatform, 10);
        sViewsWithIds.put(R.id.mob_media_shake, 11);
        sViewsWithIds.put(R.id.mob_media_template, 12);
        sViewsWithIds.put(R.id.mobMediaTitle, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobViewDialogListFlowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the 13 numbered views; keep it one above the top slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private MobViewDialogListFlowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order must equal slot order and the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a queued pass, so hasPendingBindings is true right after construction.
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
                // Any nonzero value counts, including the field's all-ones start value.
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
        // Never requests a rebind, because nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass evaluates nothing; clearing the flags under the lock is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
