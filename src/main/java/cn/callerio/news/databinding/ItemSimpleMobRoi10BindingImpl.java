/*
 * Maps an item_simple_mob_roi_10 view tree into a binding: the ConstraintLayout root plus eleven
 * views found by id. An id table assigns each id a fixed slot. The public constructor walks the
 * tree into an array of that size, and the private one casts each slot to its field type and
 * passes it to the parent. After that the root's tag is cleared, the binding is stored on the root
 * and invalidateAll queues a rebind. A shared dirty flag, guarded by the instance lock, records
 * whether a rebind is still pending.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for item_simple_mob_roi_10: the root and 11 views by id; no variables.
 */
public class ItemSimpleMobRoi10BindingImpl extends ItemSimpleMobRoi10Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count_down_time_text, 1);
        sViewsWithIds.put(R.id.opened_image_view, 2);
        sViewsWithIds.put(R.id.opened_layout, 3);
        sViewsWithIds.put(R.id.opened_lottie_view, 4);
        sViewsWithIds.put(R.id.reward_money_text, 5);
        sViewsWithIds.put(R.id.reward_result_layout, 6);
        sViewsWithIds.put(R.id.reward_result_layout1, 7);
        sViewsWithIds.put(R.id.reward_unit_text, 8);
        sViewsWithIds.put(R.id.stay_open_image, 9);
        sViewsWithIds.put(R.id.stay_open_layout, 10);
        sViewsWithIds.put(R.id.stay_open_lottie_view, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSimpleMobRoi10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root plus the 11 ids above. For example, the view with
        // id reward_money_text lands in bindings[5].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemSimpleMobRoi10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the field it fills. If the layout gave one of these ids
        // to a view of another type, the cast would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is untagged here, since it was found by the marker tag while the other
        // views were found by id.
        this.mboundView0.setTag(null);
        // With the binding stored on the root, binding that view again returns this object instead
        // of mapping the tree anew.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit used, and any nonzero value makes hasPendingBindings true.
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
            // No expressions bind to the eleven views, so the pass only clears the flags, and view
            // contents are left to whatever code holds the fields.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
