/*
 * Wraps an inflated reward layout in a binding. The public constructor has mapBindings walk the
 * view tree into a 15-slot array. The private constructor casts slots 1 to 14 into the parent's
 * view fields and keeps slot 0 as the root. With no variables or observed fields, the only state
 * is mDirtyFlags: construction sets it to 1 through invalidateAll, and the scheduled
 * executeBindings clears it to 0.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_reward_v2: the root and 14 views by id; no variables.
 */
public class LayoutRewardV2BindingImpl extends LayoutRewardV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the ids take
        // slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coin_bg_image, 1);
        sViewsWithIds.put(R.id.iv_head, 2);
        sViewsWithIds.put(R.id.iv_not_login_get_reward, 3);
        sViewsWithIds.put(R.id.ll_reward_bottom, 4);
        sViewsWithIds.put(R.id.lot_reward_center, 5);
        sViewsWithIds.put(R.id.progress_reward, 6);
        sViewsWithIds.put(R.id.tv_bottom_tips, 7);
        sViewsWithIds.put(R.id.tv_double_text, 8);
        sViewsWithIds.put(R.id.tv_reward_count, 9);
        sViewsWithIds.put(R.id.tv_reward_gold, 10);
        sViewsWithIds.put(R.id.tv_top_tips, 11);
        sViewsWithIds.put(R.id.tv_upgrade_tips, 12);
        sViewsWithIds.put(R.id.view_circle, 13);
        sViewsWithIds.put(R.id.view_tips, 14);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRewardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root plus the 14 ids; mapping runs as an argument of this(...)
        // because the views must exist before the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LayoutRewardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match sViewsWithIds: progress_reward sits in slot 6 and is cast to
        // CircleProgressBar, so a changed view type in the layout fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (cn.callerio.news.view.progressbar.CircleProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (cn.callerio.news.ui.reward.RewardTipsView) bindings[14]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough since nothing is bound; hasPendingBindings reports true until
            // executeBindings runs.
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
