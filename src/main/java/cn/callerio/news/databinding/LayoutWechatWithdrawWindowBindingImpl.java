/*
 * Maps the nine id-bearing children of layout_wechat_withdraw_window and its ConstraintLayout root
 * into a ten-slot array. It passes slots 1 to 9 to the base class in order and keeps slot 0
 * itself. Afterwards it runs the ViewDataBinding dirty-flag cycle with no variables. invalidateAll
 * sets the dirty bit and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether that has happened yet.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_wechat_withdraw_window: the root and 9 views by id; no variables.
 */
public class LayoutWechatWithdrawWindowBindingImpl extends LayoutWechatWithdrawWindowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids' order from 1 up, leaving 0 for the root. For example, R.id.lottie
        // maps to slot 3, which the private constructor casts to LottieAnimationView and passes as
        // the third view, lottie.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_desc, 1);
        sViewsWithIds.put(R.id.icon_title, 2);
        sViewsWithIds.put(R.id.lottie, 3);
        sViewsWithIds.put(R.id.lottie_prompt, 4);
        sViewsWithIds.put(R.id.toast_background, 5);
        sViewsWithIds.put(R.id.toast_content_group, 6);
        sViewsWithIds.put(R.id.toast_left_icon, 7);
        sViewsWithIds.put(R.id.toast_right_icon, 8);
        sViewsWithIds.put(R.id.toast_title, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWechatWithdrawWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the nine mapped children plus the root, so the highest index used, 9,
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LayoutWechatWithdrawWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If the layout's view for an id is of another class, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves this binding stored on the
        // root for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
