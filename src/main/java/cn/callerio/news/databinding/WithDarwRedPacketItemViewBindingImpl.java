/*
 * Binds the with_darw_red_packet_item_view layout. mapBindings fills a 14-slot array by walking
 * the inflated tree, using a static table that gives each of thirteen view ids a slot from 1 to
 * 13. The private constructor casts those slots to their view types in parameter order for the
 * base class, keeps slot 0 as the LinearLayout root and then marks the binding dirty. With no
 * variables, each rebind only clears the flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for with_darw_red_packet_item_view: the root and 13 views by id; no variables.
 */
public class WithDarwRedPacketItemViewBindingImpl extends WithDarwRedPacketItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. For example, R.id.task_progress maps to
        // 6, so bindings[6] is cast to CustomClockPacketProgressBar and ends up in taskProgress.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.daily_withdraw_contrain, 1);
        sViewsWithIds.put(R.id.daily_withdraw_dividie_line, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.lottie_action, 4);
        sViewsWithIds.put(R.id.rcy, 5);
        sViewsWithIds.put(R.id.task_progress, 6);
        sViewsWithIds.put(R.id.task_state_btn, 7);
        sViewsWithIds.put(R.id.task_title, 8);
        sViewsWithIds.put(R.id.text_first_extra, 9);
        sViewsWithIds.put(R.id.text_money, 10);
        sViewsWithIds.put(R.id.text_money_flag, 11);
        sViewsWithIds.put(R.id.text_name, 12);
        sViewsWithIds.put(R.id.with_draw_notice, 13);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WithDarwRedPacketItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root at slot 0 plus the thirteen id-mapped slots 1..13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private WithDarwRedPacketItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must equal the slot number given to its id above, in the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        // Slot 0 holds the root, which must be a LinearLayout or this cast throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so requestRebind runs only after every field is assigned. It lowers the
        // all-ones dirty value to 1.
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
        // There are no variables, so every id counts as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Once cleared, the flag stays 0 until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
