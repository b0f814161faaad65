/*
 * Binds in_article_bottom_type, whose root is a LinearLayout and whose twelve id-carrying views
 * are given fixed slots, with no variables or expressions. The static id table tells mapBindings
 * which slot each found view goes to. The private constructor casts slots 1 to 12 to their widget
 * types for the base class and keeps slot 0 as the root. After tagging the root it calls
 * invalidateAll, and every rebind only clears the dirty flag because nothing is computed.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for in_article_bottom_type: the root and 12 views by id; no variables.
 */
public class InArticleBottomTypeBindingImpl extends InArticleBottomTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot its view lands in. For example, R.id.lottie_share_view goes to
        // slot 6, which the constructor casts to LottieAnimationView for lottieShareView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_comment, 1);
        sViewsWithIds.put(R.id.img_header_icon, 2);
        sViewsWithIds.put(R.id.iv_collect, 3);
        sViewsWithIds.put(R.id.llayout_comment_dialog, 4);
        sViewsWithIds.put(R.id.llayout_share, 5);
        sViewsWithIds.put(R.id.lottie_share_view, 6);
        sViewsWithIds.put(R.id.lv_collect, 7);
        sViewsWithIds.put(R.id.lv_comment, 8);
        sViewsWithIds.put(R.id.lv_share, 9);
        sViewsWithIds.put(R.id.share_to_timeline, 10);
        sViewsWithIds.put(R.id.share_to_wechat, 11);
        sViewsWithIds.put(R.id.text_comment, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InArticleBottomTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 13 is the root in slot 0 plus the twelve ids in slots 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private InArticleBottomTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        // Slot 0 holds the root LinearLayout, the one view not listed in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // A nonzero flag, such as 0x1 right after construction, means a rebind is still
                // owed.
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
