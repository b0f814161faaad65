/*
 * Binds layout_reward_short_video, mapping its roots into a sixteen-entry array with sViewsWithIds
 * placing fifteen children in slots 1 to 15. The private constructor gives root[0] to the base as
 * the binding's root, casts the children into the base fields and keeps slot 0 as mboundView0.
 * There are no variables or observed fields, so rebinding only moves the dirty flag between 0x1
 * and 0.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_reward_short_video: the root and 15 views by id; no variables. The mapper hands it its roots as an array.
 */
public class LayoutRewardShortVideoBindingImpl extends LayoutRewardShortVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for mboundView0, so ids count from 1. For example,
        // R.id.progress_reward goes to 8 and becomes the CircleProgressBar cast from bindings[8].
        sViewsWithIds.put(R.id.coin_bg_image, 1);
        sViewsWithIds.put(R.id.fl_normal_reward, 2);
        sViewsWithIds.put(R.id.fl_reward_count, 3);
        sViewsWithIds.put(R.id.iv_not_login_get_reward, 4);
        sViewsWithIds.put(R.id.iv_reward_double, 5);
        sViewsWithIds.put(R.id.lot_reward_center, 6);
        sViewsWithIds.put(R.id.lot_wait_receive, 7);
        sViewsWithIds.put(R.id.progress_reward, 8);
        sViewsWithIds.put(R.id.tv_double_text, 9);
        sViewsWithIds.put(R.id.tv_reward_count, 10);
        sViewsWithIds.put(R.id.tv_reward_gold, 11);
        sViewsWithIds.put(R.id.tv_top_tips, 12);
        sViewsWithIds.put(R.id.tv_upgrade_tips, 13);
        sViewsWithIds.put(R.id.view_circle, 14);
        sViewsWithIds.put(R.id.view_tips, 15);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutRewardShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 16 is slot 0 plus the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutRewardShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Only the first root reaches the base constructor as the binding's root view, while
        // setRootTag below receives the whole array.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (cn.callerio.news.view.progressbar.CircleProgressBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (cn.callerio.news.ui.reward.RewardTipsView) bindings[15]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The array form tags every root with this binding, so a lookup from any of them finds the
        // same object.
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
            // Stays true from construction, when the flags are 0x1, until executeBindings resets
            // them to 0.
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
