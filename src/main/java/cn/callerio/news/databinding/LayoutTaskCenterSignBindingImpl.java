/*
 * Maps the eight id-bearing children of layout_task_center_sign plus its LinearLayout root into a
 * nine-slot array and hands the children to the base class in slot order. After construction it
 * behaves like a binding with no variables. invalidateAll sets the dirty bit and requests a
 * rebind, and executeBindings just clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_task_center_sign: the root and 8 views by id; no variables.
 */
public class LayoutTaskCenterSignBindingImpl extends LayoutTaskCenterSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot index; slot 0 is left for the root, so ids start at 1. For
        // example, R.id.tv_sign_point goes to slot 8, which the private constructor passes as the
        // last view, tvSignPoint.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sign_arrow, 1);
        sViewsWithIds.put(R.id.iv_sign_btn, 2);
        sViewsWithIds.put(R.id.ll_sign_bottom, 3);
        sViewsWithIds.put(R.id.ll_sign_container, 4);
        sViewsWithIds.put(R.id.ll_sign_day, 5);
        sViewsWithIds.put(R.id.ll_sign_week, 6);
        sViewsWithIds.put(R.id.tv_sign_day, 7);
        sViewsWithIds.put(R.id.tv_sign_point, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTaskCenterSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed the largest slot index, 8, since the array is indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LayoutTaskCenterSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout for that id, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The rebind this requests clears the dirty flag without touching any of the eight views.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
