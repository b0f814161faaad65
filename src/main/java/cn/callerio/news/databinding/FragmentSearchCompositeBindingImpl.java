/*
 * Maps the inflated fragment_search_composite tree into seven slots, with the root FrameLayout at
 * 0 and six children at 1 to 6 by id, and hands the children to the base class fields. The static
 * id table decides which child fills which slot, and the private constructor's casts read the
 * slots in that same order, so the two must change together. With no variables or observed fields,
 * executeBindings does nothing but clear the dirty flag set by invalidateAll.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_search_composite: the root and 6 views by id; no variables.
 */
public class FragmentSearchCompositeBindingImpl extends FragmentSearchCompositeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the ids: ll_user 1, rv_article 2, rv_user 3, scroll_view 4, status_view 5,
        // tv_user_title 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 1);
        sViewsWithIds.put(R.id.rv_article, 2);
        sViewsWithIds.put(R.id.rv_user, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.tv_user_title, 6);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchCompositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 for the root plus six mapped ids, so the count has to reach the
        // highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSearchCompositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are both RecyclerViews, so swapping their table entries would swap
        // rvArticle and rvUser without any cast failing.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[4]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[5]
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
