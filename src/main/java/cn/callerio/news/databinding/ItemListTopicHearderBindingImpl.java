/*
 * Builds the concrete binding for item_list_topic_hearder by mapping eleven views by id plus the
 * root, and has no variables to bind. The static id table pairs each view id with a slot index.
 * mapBindings fills an array by that table, the private constructor passes the slots in order to
 * the base constructor, and it then tags the root and calls invalidateAll. A dirty flag shared
 * under the object lock decides whether a rebind is pending, and executeBindings only resets it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for item_list_topic_hearder: the root and 11 views by id; no variables.
 */
public class ItemListTopicHearderBindingImpl extends ItemListTopicHearderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the slot mapBindings writes its view into. Slot 0 is kept for the
        // root, so the indices run from 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_container, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_down_btn, 3);
        sViewsWithIds.put(R.id.img_observe, 4);
        sViewsWithIds.put(R.id.img_share, 5);
        sViewsWithIds.put(R.id.observer_container, 6);
        sViewsWithIds.put(R.id.text_desc, 7);
        sViewsWithIds.put(R.id.text_focus, 8);
        sViewsWithIds.put(R.id.text_observer, 9);
        sViewsWithIds.put(R.id.text_sort, 10);
        sViewsWithIds.put(R.id.text_title, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemListTopicHearderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root at index 0 plus the 11 id-mapped views. The count has to stay one
        // above the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemListTopicHearderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index matches a value in the id table and the base constructor's parameter
        // order. For example, R.id.img_close is put at 2, so bindings[2] becomes imgClose, the
        // second view argument. If only one side changes, a view goes to the wrong field or a cast
        // fails.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared once mapping has read the tree, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last so the binding starts dirty once every field is set, and a first pass is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock guards the flag against hasPendingBindings and executeBindings running on
            // other threads.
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
        // No variable exists, so nothing is kept, and true is returned whatever id arrives.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no watched field whose change could require a
        // rebind.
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
