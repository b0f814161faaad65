/*
 * Binds the item_taskcenter_list_task_item_new layout: a ConstraintLayout root plus thirteen views
 * found by id, with no data variables. A static table maps each id to an array slot, and
 * mapBindings fills a fourteen-slot array by walking the view tree. The private constructor then
 * casts slots 1 to 13 into the parent's fields and keeps slot 0 as the root. mDirtyFlags is the
 * only mutable state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for item_taskcenter_list_task_item_new: the root and 13 views by id; no variables.
 */
public class ItemTaskcenterListTaskItemNewBindingImpl extends ItemTaskcenterListTaskItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers start at 1 because index 0 is reserved for the root. Each number here must
     * match the index the constructor casts; for example, R.id.progress maps to 8, and bindings[8]
     * is cast to CustomClockPacketProgressBar.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.badge, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.child_task_recycler_top, 3);
        sViewsWithIds.put(R.id.child_task_recycler_view, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.icon_type, 6);
        sViewsWithIds.put(R.id.next_time_text, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.progress_group, 9);
        sViewsWithIds.put(R.id.progress_str, 10);
        sViewsWithIds.put(R.id.score, 11);
        sViewsWithIds.put(R.id.task_icon, 12);
        sViewsWithIds.put(R.id.title, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTaskcenterListTaskItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the thirteen id-mapped views plus the root; a smaller count would leave no slot
        // for the highest indexes in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemTaskcenterListTaskItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.callerio.news.view.CustomClockPacketProgressBar) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        // The root is cast to ConstraintLayout, so the layout's outermost element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root; setRootTag then attaches this
        // binding to the view in its place.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first bind pass, which changes no views.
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
        // Every variable id is accepted and ignored, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into the thirteen views, so resetting mDirtyFlags to 0 is all a
        // pass does.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
