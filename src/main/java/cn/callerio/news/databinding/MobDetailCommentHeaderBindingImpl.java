/*
 * Builds the binding for mob_detail_comment_header by finding its root ConstraintLayout and ten
 * id-bearing views in one walk. The static sViewsWithIds table assigns each id a slot, and
 * mapBindings fills an 11-slot array from it. The private constructor casts slots 1 to 10 into the
 * base class fields and keeps slot 0 as the root. There are no variables or observed fields, so
 * the dirty flag, set by invalidateAll and cleared by executeBindings, is the only state that
 * changes.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_detail_comment_header: the root and 10 views by id; no variables.
 */
public class MobDetailCommentHeaderBindingImpl extends MobDetailCommentHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 11 passed to mapBindings; slot 0 is taken by
        // the root, which is not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_detail_comment_header_container, 1);
        sViewsWithIds.put(R.id.cl_detail_comment_header_material, 2);
        sViewsWithIds.put(R.id.fl_detail_comment_header_material, 3);
        sViewsWithIds.put(R.id.fl_detail_comment_header_template, 4);
        sViewsWithIds.put(R.id.iv_detail_comment_header_delete, 5);
        sViewsWithIds.put(R.id.iv_detail_comment_header_picture, 6);
        sViewsWithIds.put(R.id.iv_detail_comment_header_platform, 7);
        sViewsWithIds.put(R.id.materialPlatformContainer, 8);
        sViewsWithIds.put(R.id.tv_detail_comment_header_action, 9);
        sViewsWithIds.put(R.id.tv_detail_comment_header_company, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobDetailCommentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 covers the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private MobDetailCommentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot order in the table: for example
        // tv_detail_comment_header_company maps to 10, is cast to TextView here and arrives last
        // as tvDetailCommentHeaderCompany. Passing 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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

    /**
     * Only resets the flag; no view in the header is written during a pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
