/*
 * Binds simple_bind_phone1_activity. Its ConstraintLayout root and six children with ids are
 * collected in one pass and handed to the base constructor as typed fields. sViewsWithIds tells
 * mapBindings which slot each id fills, and the casts in the constructor read those slots back in
 * the same order. One dirty bit tracks pending work; since the layout binds no data,
 * executeBindings only clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for simple_bind_phone1_activity: the root and 6 views by id; no variables.
 */
public class SimpleBindPhone1ActivityBindingImpl extends SimpleBindPhone1ActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its bindings slot; slot 0 is kept for the root, so children
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_login_phone, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_delete_phone, 3);
        sViewsWithIds.put(R.id.tv_login, 4);
        sViewsWithIds.put(R.id.tv_prompt, 5);
        sViewsWithIds.put(R.id.tv_service, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SimpleBindPhone1ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above. Adding an id means raising this count and
        // adding a cast in the same position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SimpleBindPhone1ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the view with id tv_login lands in slot 4, is cast to TextView and becomes
        // tvLogin. If the map and these casts disagree, a view reaches the wrong field or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        // The root type here must match the layout's root element, or this cast fails.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so bind on that view returns it.
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all ones to 1 and a first rebind
        // is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock serializes invalidation and rebinding on mDirtyFlags.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until executeBindings runs.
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
            // Only the bit is reset; the views carry no bound expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
