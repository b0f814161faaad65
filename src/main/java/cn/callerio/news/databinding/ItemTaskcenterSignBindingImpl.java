/*
 * Turns an inflated item_taskcenter_sign tree into a binding. The public constructor has
 * mapBindings fill an 11-slot array, and the private constructor casts each slot to its view type,
 * passing slots 1 to 10 to the base class and keeping slot 0 as the root. One long of dirty flags,
 * guarded by the instance lock, links invalidateAll, hasPendingBindings and executeBindings: the
 * first marks work and the last clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for item_taskcenter_sign: the root and 10 views by id; no variables.
 */
public class ItemTaskcenterSignBindingImpl extends ItemTaskcenterSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. Slot 0 belongs to the root, so the ids take 1 to 10, and each
     * number must agree with the cast at that index in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.already_received_tips, 1);
        sViewsWithIds.put(R.id.cst_double_container, 2);
        sViewsWithIds.put(R.id.cst_normal_container, 3);
        sViewsWithIds.put(R.id.llayout_top_hint, 4);
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(R.id.sign_tips, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_title_unit, 8);
        sViewsWithIds.put(R.id.tv_title_tips, 9);
        sViewsWithIds.put(R.id.view_bg, 10);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskcenterSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the 10 ids above. The array has to exist before super can be
        // called, hence the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemTaskcenterSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange never
        // receives one.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then records this
        // binding on the root so a later bind on that view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the single bit inside the lock, so it cannot interleave with the
     * reset in executeBindings, then asks the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, where the field starts at all ones and invalidateAll leaves 1, until
     * executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing and reports true.
     */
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
     * Only resets the flags, because no variable or expression feeds these views.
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
