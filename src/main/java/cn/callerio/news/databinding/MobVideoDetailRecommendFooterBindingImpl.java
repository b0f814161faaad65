/*
 * Concrete footer binding. The public constructor lets mapBindings fill 13 slots from the inflated
 * tree. The private constructor casts slots 1 to 12 into the base fields, keeps the root
 * ConstraintLayout, tags it and invalidates. No variables or observed fields exist, so each rebind
 * only clears the dirty flag that invalidateAll set.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_video_detail_recommend_footer: the root and 12 views by id; no variables.
 */
public class MobVideoDetailRecommendFooterBindingImpl extends MobVideoDetailRecommendFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 12, and slot 0 is reserved for the root. For example,
        // material_root maps to 8, and bindings[8] is passed as the materialRoot argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_action, 1);
        sViewsWithIds.put(R.id.material_container, 2);
        sViewsWithIds.put(R.id.material_delete, 3);
        sViewsWithIds.put(R.id.material_info, 4);
        sViewsWithIds.put(R.id.material_marketing_widget, 5);
        sViewsWithIds.put(R.id.material_picture, 6);
        sViewsWithIds.put(R.id.material_platform_container, 7);
        sViewsWithIds.put(R.id.material_root, 8);
        sViewsWithIds.put(R.id.material_title, 9);
        sViewsWithIds.put(R.id.media_container, 10);
        sViewsWithIds.put(R.id.mob_media_platform, 11);
        sViewsWithIds.put(R.id.template_container, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobVideoDetailRecommendFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MobVideoDetailRecommendFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base constructor's parameter order; a view whose class differs
        // from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the lookup tag from the root, leaving setRootTag's link to this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // This is true from invalidateAll until executeBindings clears the flag. The lock
            // keeps this read consistent with those writes.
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
        // With zero local fields no observable is registered, so no change ever calls for a
        // rebind.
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
