/*
 * Concrete binding over a ConstraintLayout root that locates browseRewardRetain, promptAction and
 * promptExit by ID and passes them to the abstract superclass. Construction runs in two steps:
 * mapBindings walks the tree into a four-element array, then the private constructor casts each
 * slot, clears the root's layout tag, records itself on the root and requests a rebind. No
 * expressions are bound, so the rebind only resets mDirtyFlags.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class DialogWqRewardTaskExitInterceptBindingImpl extends DialogWqRewardTaskExitInterceptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings puts the root at index 0.
        sViewsWithIds.put(R.id.browseRewardRetain, 1);
        sViewsWithIds.put(R.id.promptAction, 2);
        sViewsWithIds.put(R.id.promptExit, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogWqRewardTaskExitInterceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers index 0 for the root and indices 1 to 3 for the mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogWqRewardTaskExitInterceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundObjects) {
        super(bindingComponent, root, 0
                , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) boundObjects[1]
                , (androidx.appcompat.widget.AppCompatTextView) boundObjects[2]
                , (android.widget.TextView) boundObjects[3]
        );
        // The cast requires the layout's root to be a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) boundObjects[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules executeBindings through requestRebind; until it runs, hasPendingBindings
        // returns true.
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
        // Reading the flag under the lock pairs with the writes in invalidateAll and
        // executeBindings.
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
        // With zero local fields registered, no observable change can trigger a rebind.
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
