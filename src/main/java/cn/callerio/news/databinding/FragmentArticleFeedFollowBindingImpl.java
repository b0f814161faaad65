/*
 * Connects fragment_article_feed_follow to its binding. mapBindings walks the inflated tree into a
 * nine-slot array, putting the root FrameLayout in slot 0 and each view whose id is listed in
 * sViewsWithIds in its mapped slot. The private constructor casts those slots and hands them to
 * the base class, then tags the root with this binding and calls invalidateAll. mDirtyFlags, read
 * and written under the object's lock, is the only mutable state; with no variables, a rebind
 * merely clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_article_feed_follow: the root and 8 views by id; no variables.
 */
public class FragmentArticleFeedFollowBindingImpl extends FragmentArticleFeedFollowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. For example,
        // R.id.recycler_view goes to slot 5, which the constructor casts to RecyclerView and
        // passes fifth, ending in the recyclerView field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cscroll_view, 1);
        sViewsWithIds.put(R.id.fl_refresh_data_layout, 2);
        sViewsWithIds.put(R.id.follow_user_view, 3);
        sViewsWithIds.put(R.id.recommend_user_view, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.status_view, 7);
        sViewsWithIds.put(R.id.tv_refresh_content, 8);
    }

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentArticleFeedFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentArticleFeedFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout; if an index here and in sViewsWithIds
        // fell out of step, the cast would throw ClassCastException.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.callerio.news.view.follow.FollowUserView) bindings[3]
            , (cn.callerio.news.view.follow.RecommendUserView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
