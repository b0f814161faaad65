/*
 * Builds the concrete binding for activity_media_assist_browse: it finds the root and six child
 * views by id, passes the six to the base constructor and keeps the root itself. Slot numbers in a
 * static table tie each id to a position in the bindings array, which the private constructor
 * reads in the same order. With no variables, a rebind only clears the dirty flags.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_media_assist_browse: the root and 6 views by id; no variables.
 */
public class ActivityMediaAssistBrowseBindingImpl extends ActivityMediaAssistBrowseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the six ids take slots 1 to 6. Example:
        // assist_browse_result is put at 5, so its view lands in bindings[5], is cast to
        // FrameLayout and becomes the fifth view argument, assistBrowseResult.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.assist_browse_back, 1);
        sViewsWithIds.put(R.id.assist_browse_header, 2);
        sViewsWithIds.put(R.id.assist_browse_loading, 3);
        sViewsWithIds.put(R.id.assist_browse_refresh, 4);
        sViewsWithIds.put(R.id.assist_browse_result, 5);
        sViewsWithIds.put(R.id.assist_browse_title, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMediaAssistBrowseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has seven entries, one for the root and one per id; this count must
        // stay above the largest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityMediaAssistBrowseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of the wrong type under one of these ids makes the cast throw ClassCastException
        // during construction; 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag, then setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and queues one rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the same monitor that hasPendingBindings and executeBindings
            // use.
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
        // Returns true for every id but keeps nothing, because no variable exists.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered to report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags completes the rebind, because no view reads a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
