/*
 * Builds the red packet withdraw binding by finding seven id'd views and the FrameLayout root in
 * the inflated tree, then handing the seven to the base class. Pending work is one dirty-flag
 * word: the constructor and invalidateAll set it and request a rebind, executeBindings clears it,
 * and hasPendingBindings reports it. With no variables or observed fields, a rebind leaves every
 * view as it is.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_withdraw_red_packet: the root and 7 views by id; no variables.
 */
public class FragmentWithdrawRedPacketBindingImpl extends FragmentWithdrawRedPacketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array, 1 to 7 in field order; slot 0 is the
        // root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_layout, 1);
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.text_btn, 5);
        sViewsWithIds.put(R.id.with_draw_coin, 6);
        sViewsWithIds.put(R.id.with_draw_red_packet, 7);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWithdrawRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, the root plus seven views, so index 7 for with_draw_red_packet
        // exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentWithdrawRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout; a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.callerio.news.ui.usercenter.view.WithDrawContentCoinView) bindings[6]
            , (cn.callerio.news.ui.usercenter.view.WithDrawContentRedPacketView) bindings[7]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its initial all ones to 0x1 and requests the first rebind;
        // hasPendingBindings stays true until executeBindings clears it.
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
        // Every id is reported as set and the value is not stored.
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
            // Only resets the flag; none of the eight views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
