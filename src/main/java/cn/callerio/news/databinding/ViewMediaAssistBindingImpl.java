/*
 * Concrete binding for the media-assist layout, with no variables. Three view ids map to slots 1
 * to 3 of a 4-slot array, and slot 0 is the root FrameLayout. The constructor passes those slots
 * to the parent's final fields, clears the root tag, registers itself on the root and marks the
 * binding dirty. A binding pass only resets the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class ViewMediaAssistBindingImpl extends ViewMediaAssistBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indexes the private constructor reads: container 1,
        // icon 2, coin 3.
        sViewsWithIds.put(R.id.mediaAssistContainer, 1);
        sViewsWithIds.put(R.id.mediaAssistIcon, 2);
        sViewsWithIds.put(R.id.mediaAssistCoin, 3);
    }

    public ViewMediaAssistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent's parameter order (coin, container, icon, root), so the
     * slots appear as 3, 1, 2, 0.
     */
    private ViewMediaAssistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            );
        // mediaImproveRoot is slot 0, the root itself, which the parent constructor has already
        // assigned.
        this.mediaImproveRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1; hasPendingBindings stays true until executeBindings resets
                // it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields, a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
