/*
 * Finds this layout's views in one or more root views and hands them to the base holder.
 * mapBindings walks the roots and stores each view whose id appears in sViewsWithIds at that id's
 * slot of a seven-slot array, with the root in slot 0, and the constructor casts the slots into
 * the base fields. With no variables to bind, the rest is bookkeeping: invalidateAll sets a dirty
 * mark, executeBindings clears it, and hasPendingBindings reports it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_daily_withdraw_float_view: the root and 6 views by id; no variables. The mapper hands it its roots as an array.
 */
public class LayoutDailyWithdrawFloatViewBindingImpl extends LayoutDailyWithdrawFloatViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so ids start at 1; for example withdraw_tips lands in
        // bindings[6] and becomes withdrawTips.
        sViewsWithIds.put(R.id.bottom_container, 1);
        sViewsWithIds.put(R.id.float_bg_image, 2);
        sViewsWithIds.put(R.id.red_shake_lottie_view, 3);
        sViewsWithIds.put(R.id.task_progress, 4);
        sViewsWithIds.put(R.id.task_progress_contaion, 5);
        sViewsWithIds.put(R.id.withdraw_tips, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutDailyWithdrawFloatViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 7 slots: the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDailyWithdrawFloatViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only root[0] becomes the binding's root view; a view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root[0], 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawProgressView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Runs from the constructor after the field has started as all ones; any nonzero value
            // keeps hasPendingBindings true until executeBindings clears it.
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
