/*
 * Maps the views of fragment_search_result into a six-slot array and passes them to the base
 * binding, keeping the LinearLayout root for itself. sViewsWithIds gives each view id a slot:
 * mapBindings fills the array from it, and the private constructor casts each slot to the type its
 * field needs. The layout has no variables or observed fields, so the dirty flag only records that
 * one binding pass is due, and executeBindings clears it without writing to any view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_search_result: the root and 5 views by id; no variables.
 */
public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. For example, R.id.tab_layout maps to
        // 4, so mapBindings puts that view in bindings[4], which the constructor casts to
        // MagicIndicator and hands to tabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.sv_search_view, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids above; a new id put in sViewsWithIds must raise
        // this count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order and the slot numbers in
        // sViewsWithIds, or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[2]
            , (cn.callerio.news.view.SearchView) bindings[3]
            , (cn.callerio.news.basic.widget.magicindicator.MagicIndicator) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root after mapping, and setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag set, so the first frame runs executeBindings once.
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
        // Accepts every id without storing anything, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is ever registered, so nothing can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since no expression writes to a view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
