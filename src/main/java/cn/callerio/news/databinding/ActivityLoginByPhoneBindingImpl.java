/*
 * Builds the activity_login_by_phone binding by finding 14 child views by id plus the root
 * ConstraintLayout. sViewsWithIds maps each resource id to a slot, and mapBindings walks the
 * inflated tree into a 15-slot array. The private constructor casts slots 1 to 14 into the base
 * class fields and keeps slot 0 as mboundView0. After that, the only mutable state is a dirty flag
 * set by invalidateAll and cleared by executeBindings; nothing is bound into the views.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_login_by_phone: the root and 14 views by id; no variables.
 */
public class ActivityLoginByPhoneBindingImpl extends ActivityLoginByPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the bindings indexes read in the private constructor. For
        // example, et_login_phone is slot 1, so its view becomes etLoginPhone, and
        // tv_show_password is slot 14, the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_login_phone, 1);
        sViewsWithIds.put(R.id.et_login_pwd, 2);
        sViewsWithIds.put(R.id.iv_agreement, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_delete_phone, 5);
        sViewsWithIds.put(R.id.iv_delete_pwd, 6);
        sViewsWithIds.put(R.id.ll_container1, 7);
        sViewsWithIds.put(R.id.ll_container2, 8);
        sViewsWithIds.put(R.id.register_layout, 9);
        sViewsWithIds.put(R.id.tv_agreement, 10);
        sViewsWithIds.put(R.id.tv_contact_service, 11);
        sViewsWithIds.put(R.id.tv_forgot_pwd, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.tv_show_password, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginByPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is root slot 0 plus the 14 id slots, so it must stay one above the highest
        // slot used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLoginByPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the layout: a view that is not of the expected type or a subclass of
        // it fails here with a ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's plain tag after mapping and then calling setRootTag keeps this
        // binding reachable from the root view.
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
