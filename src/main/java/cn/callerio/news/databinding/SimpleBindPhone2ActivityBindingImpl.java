/*
 * Binds simple_bind_phone2_activity: a FrameLayout root plus four children with ids, gathered by
 * mapBindings and passed to the base constructor as typed fields. The id-to-slot map and the
 * constructor's casts must list the views in the same order. One dirty bit marks a pending pass,
 * and executeBindings just clears it, because the layout binds no data.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for simple_bind_phone2_activity: the root and 4 views by id; no variables.
 */
public class SimpleBindPhone2ActivityBindingImpl extends SimpleBindPhone2ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; slot 0 is kept for the root, so these start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.tv_bind, 2);
        sViewsWithIds.put(R.id.tv_code_get_msg_code, 3);
        sViewsWithIds.put(R.id.tv_prompt, 4);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SimpleBindPhone2ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SimpleBindPhone2ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id tv_code_get_msg_code lands in slot 3 and becomes
        // tvCodeGetMsgCode. Reordering the map without reordering these casts would put views in
        // the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // This cast must match the layout's root element type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Drops the layout's marker tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root for later bind calls.
        setRootTag(root);
        // Replaces the initializer's all-ones value with 1 and queues the first rebind.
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
            // True until the first executeBindings clears the flag.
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
            // Nothing to write into the views; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
