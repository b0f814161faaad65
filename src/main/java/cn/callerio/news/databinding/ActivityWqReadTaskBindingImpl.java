/*
 * Builds the activity_wq_read_task binding by mapping the view tree into a fourteen-slot array.
 * Slot 0 holds the root ConstraintLayout, and slots 1 to 13 hold the views listed in
 * sViewsWithIds. The private constructor casts each slot and passes the result up to
 * ActivityWqReadTaskBinding. It then tags the root and marks the binding dirty. A single dirty bit
 * records a pending rebind, and executeBindings clears it without touching any view.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_wq_read_task: the root and 13 views by id; no variables.
 */
public class ActivityWqReadTaskBindingImpl extends ActivityWqReadTaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Maps each view id to its array slot; slot 0 is reserved for the root. For example,
        // R.id.hand_image goes to 4 and is read back as bindings[4] into handImage, so a slot
        // number here must match the cast position in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_btn, 1);
        sViewsWithIds.put(R.id.current_title, 2);
        sViewsWithIds.put(R.id.game_rule_text, 3);
        sViewsWithIds.put(R.id.hand_image, 4);
        sViewsWithIds.put(R.id.market_heard_back, 5);
        sViewsWithIds.put(R.id.market_loading, 6);
        sViewsWithIds.put(R.id.notification, 7);
        sViewsWithIds.put(R.id.notification_text, 8);
        sViewsWithIds.put(R.id.read_times_text, 9);
        sViewsWithIds.put(R.id.recycler_view_horizontal, 10);
        sViewsWithIds.put(R.id.remain_times_text, 11);
        sViewsWithIds.put(R.id.sub_title_text, 12);
        sViewsWithIds.put(R.id.today_score_text, 13);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityWqReadTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root plus the 13 views with ids, one more than the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityWqReadTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the field's type. A layout view of another type fails here with
        // ClassCastException, before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read while locating the root, leaving the view's tag
        // free for the app.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run after super(), so this replaces the all-ones
        // starting value with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It is set under the lock so that hasPendingBindings on another
            // thread sees it before the rebind is requested.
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
        // Stores nothing and reports true for every id, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so the rebind only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
