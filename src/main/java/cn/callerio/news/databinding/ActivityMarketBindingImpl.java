/*
 * Turns an inflated activity_market tree into a binding by mapping 13 ids and the root to the
 * slots of a 14-entry array. The private constructor casts slots 1 to 13 into the base fields and
 * wraps slot 5's ViewStub in a ViewStubProxy. It then links that proxy back to this binding before
 * tagging the root and scheduling a rebind. No variables exist, so the dirty flag is the only
 * state and executeBindings only clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_market: the root and 13 views by id; no variables.
 */
public class ActivityMarketBindingImpl extends ActivityMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.market_amount_coin, 1);
        sViewsWithIds.put(R.id.market_amount_count, 2);
        sViewsWithIds.put(R.id.market_center_guide, 3);
        sViewsWithIds.put(R.id.market_container, 4);
        // market_guide maps to slot 5, the ViewStub that the constructor wraps instead of casting
        // to a view class.
        sViewsWithIds.put(R.id.market_guide, 5);
        sViewsWithIds.put(R.id.market_heard, 6);
        sViewsWithIds.put(R.id.market_heard_back, 7);
        sViewsWithIds.put(R.id.market_loading, 8);
        sViewsWithIds.put(R.id.market_next_task, 9);
        sViewsWithIds.put(R.id.market_previous_task, 10);
        sViewsWithIds.put(R.id.market_reward_coin, 11);
        sViewsWithIds.put(R.id.market_reward_root, 12);
        sViewsWithIds.put(R.id.market_root, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers root slot 0 plus ids 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        );
        // This call must come after the super call, because the proxy field is set only there.
        // Linking the proxy lets it bind the guide layout it inflates using this binding's
        // component.
        this.marketGuide.setContainingBinding(this);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag here, then tagging the root with this binding, keeps the binding
        // findable from the root view.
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
