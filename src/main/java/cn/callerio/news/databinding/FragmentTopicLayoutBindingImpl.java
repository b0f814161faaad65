/*
 * Finds the views of fragment_topic_layout once, by id, and feeds them to the base class, then
 * keeps a dirty flag that drives the Android data binding rebind cycle. The constructor calls
 * mapBindings, which walks the root and fills a 7-slot array: slot 0 is the root and slots 1 to 6
 * follow the ids in sViewsWithIds. The layout has no variables or observed fields, so a rebind
 * only clears the flag and touches no view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_topic_layout: the root and 6 views by id; no variables.
 */
public class FragmentTopicLayoutBindingImpl extends FragmentTopicLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers tie ids to the constructor's casts: img_back maps to 2, so bindings[2]
        // becomes imgBack as an ImageView.
        sViewsWithIds.put(R.id.bottom_share_view, 1);
        sViewsWithIds.put(R.id.img_back, 2);
        sViewsWithIds.put(R.id.rcy_view, 3);
        sViewsWithIds.put(R.id.status_view, 4);
        sViewsWithIds.put(R.id.title_container, 5);
        sViewsWithIds.put(R.id.top_bar, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTopicLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is one root slot plus six ids, and it must grow with sViewsWithIds or a slot index
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentTopicLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (cn.callerio.news.ui.homearticle.topic.views.TopicHeaderWithTabView) bindings[6]
        );
        // The cast requires the layout's root to be a LinearLayout, and any other root type fails
        // here with ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, so hasPendingBindings returns true until
        // executeBindings runs.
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
