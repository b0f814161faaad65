/*
 * Maps an inflated view_task_center_withdarw_hint tree into an eleven-slot array and hands slots 1
 * to 10 to the base class as its typed view fields, keeping the ConstraintLayout root in slot 0.
 * The static table assigns each view id its slot before any instance exists. The private
 * constructor casts every slot to its declared type, clears the root tag, registers itself on the
 * root and marks itself dirty. Afterwards the only state that instance methods share is one dirty
 * bit guarded by the instance lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for view_task_center_withdarw_hint: the root and 10 views by id; no variables.
 */
public class ViewTaskCenterWithdarwHintBindingImpl extends ViewTaskCenterWithdarwHintBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot index; slot 0 is reserved for the root, so these run 1 to 10 with
        // no gaps.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_progress, 1);
        sViewsWithIds.put(R.id.img_wx, 2);
        sViewsWithIds.put(R.id.llayout_btn2, 3);
        sViewsWithIds.put(R.id.text_btn, 4);
        sViewsWithIds.put(R.id.text_btn2, 5);
        sViewsWithIds.put(R.id.text_money, 6);
        sViewsWithIds.put(R.id.text_task, 7);
        sViewsWithIds.put(R.id.text_title, 8);
        sViewsWithIds.put(R.id.text_withdraw, 9);
        // img_task gets the last slot, 10, which is why it is the base constructor's last view
        // parameter.
        sViewsWithIds.put(R.id.img_task, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewTaskCenterWithdarwHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root slot plus ten mapped ids, so the highest index, 10, is in range;
        // adding an id without raising this count would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ViewTaskCenterWithdarwHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with both the table and the base parameters: for example,
        // llayout_btn2 maps to slot 3, which is cast to LinearLayout and becomes llayoutBtn2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
        );
        // Slot 0 holds the root, so the layout's root must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root so later lookups on that view return it.
        setRootTag(root);
        // The initializer set all bits; this sets exactly 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Locked because invalidateAll may run off the main thread while executeBindings
            // clears the same field.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // A nonzero flag means a pass was requested and has not run yet.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is accepted and discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed object exists and no change requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // None of the ten views gets a bound value, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
