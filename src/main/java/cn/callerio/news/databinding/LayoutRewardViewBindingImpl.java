/*
 * Builds the binding for layout_reward_view. mapBindings fills an 8-slot array with the root in
 * slot 0 and the seven id'd views in slots 1 to 7, and the private constructor casts these into
 * the parent's fields. It then tags the root, and invalidateAll sets mDirtyFlags to 1 and requests
 * a rebind. executeBindings only clears the flag, since the layout has no variables.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for layout_reward_view: the root and 7 views by id; no variables.
 */
public class LayoutRewardViewBindingImpl extends LayoutRewardViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots, not ids; for example reward goes to slot 5 and is read back as
        // the LottieAnimationView.
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.label, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.progress_bar_cover, 4);
        sViewsWithIds.put(R.id.reward, 5);
        sViewsWithIds.put(R.id.reward_count, 6);
        sViewsWithIds.put(R.id.rotate_container, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRewardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus the 7 mapped ids; sIncludes being null means no included layouts are
        // bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutRewardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has read it.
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
        // No variable is declared, so nothing is stored; the method still answers true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so nothing triggers a
        // rebind from here.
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
