/*
 * Creates the activity_login_by_wechat binding from a view tree by mapping 11 ids and the root
 * ConstraintLayout to array slots. mapBindings fills a 12-slot array using sViewsWithIds. The
 * private constructor hands slots 1 to 11 to the base constructor in field order and keeps slot 0
 * as mboundView0. A dirty flag set by invalidateAll and cleared by executeBindings is the only
 * state, since the layout has no variables.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_login_by_wechat: the root and 11 views by id; no variables.
 */
public class ActivityLoginByWechatBindingImpl extends ActivityLoginByWechatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index is the bindings slot the private constructor reads; for example,
        // tv_prompt_num_lay at 10 is cast to LinearLayout and tv_service at 11 to TextView.
        sViewsWithIds.put(R.id.iv_agreement, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_agreement1, 3);
        sViewsWithIds.put(R.id.tv_agreement2, 4);
        sViewsWithIds.put(R.id.tv_agreement4, 5);
        sViewsWithIds.put(R.id.tv_button, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.tv_prompt, 8);
        sViewsWithIds.put(R.id.tv_prompt_num, 9);
        sViewsWithIds.put(R.id.tv_prompt_num_lay, 10);
        sViewsWithIds.put(R.id.tv_service, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginByWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 equals root slot 0 plus ids 1 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityLoginByWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        // Slot 0 is the root, which the base class does not expose, so this subclass keeps it
        // privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 instead of OR-ing is enough because bit 0 is the only flag this binding
            // uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // The flag is read under the same lock that invalidateAll and executeBindings use
                // to write it, so a check from another thread sees a consistent value.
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
