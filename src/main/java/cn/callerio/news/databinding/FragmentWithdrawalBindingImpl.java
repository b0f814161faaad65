/*
 * Builds the fragment_withdrawal binding from an inflated view tree. The public constructor has
 * mapBindings collect the root and the ten id-listed views into an 11-slot array. The private
 * constructor hands slots 1 to 10 to the base class and keeps slot 0 as the root. The layout has
 * no variables or expressions, so the invalidateAll, requestRebind and executeBindings cycle only
 * sets and then clears one flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_withdrawal: the root and 10 views by id; no variables.
 */
public class FragmentWithdrawalBindingImpl extends FragmentWithdrawalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the numbers must match the indexes
        // read in the private constructor, for example R.id.tv_sure goes to slot 7 and becomes
        // tvSure.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fg_money, 1);
        sViewsWithIds.put(R.id.text_money, 2);
        sViewsWithIds.put(R.id.text_tab_left, 3);
        sViewsWithIds.put(R.id.text_tab_left_label, 4);
        sViewsWithIds.put(R.id.text_tab_right, 5);
        sViewsWithIds.put(R.id.text_tab_right_label, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
        sViewsWithIds.put(R.id.with_draw_notice, 8);
        sViewsWithIds.put(R.id.withdraw_switch_method, 9);
        sViewsWithIds.put(R.id.withdraw_user_name, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses; it replaces the all-ones initial value as
            // soon as the constructor calls this method.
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
        // Reports true for any id and stores nothing, as there are no variables to set.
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
            // Nothing to apply; clearing the flags makes hasPendingBindings report false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
