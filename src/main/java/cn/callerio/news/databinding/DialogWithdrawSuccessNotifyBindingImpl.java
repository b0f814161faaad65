/*
 * Wraps a view tree rooted at a ConstraintLayout and finds three child views by ID, handing them
 * to its superclass in a fixed order. The public constructor calls mapBindings to fill a four-slot
 * array, and the private constructor unpacks that array, tags the root and marks the binding
 * dirty. No variables or observed fields exist, so a rebind only clears the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogWithdrawSuccessNotifyBindingImpl extends DialogWithdrawSuccessNotifyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each ID maps to its slot in the array mapBindings fills. Slot 0 is kept for the root, so
        // notification lands at 1 and becomes the first view passed up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.notification, 1);
        sViewsWithIds.put(R.id.notification_text, 2);
        sViewsWithIds.put(R.id.withdraw_icon, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWithdrawSuccessNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped IDs plus the root slot; a new entry in sViewsWithIds needs this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogWithdrawSuccessNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, 0
                , (cn.callerio.news.basic.widget.roundview.RoundConstraintLayout) boundObjects[1]
                , (android.widget.TextView) boundObjects[2]
                , (androidx.appcompat.widget.AppCompatImageView) boundObjects[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[0];
        // Clears the layout tag that mapBindings read, so that setRootTag can record this binding
        // on the root for later bind() lookups.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts with all bits set and is narrowed here to bit 0; hasPendingBindings
            // treats any nonzero value as pending.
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
        // Locks on the same monitor as invalidateAll, so a flag set during a rebind is not lost
        // half-written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
