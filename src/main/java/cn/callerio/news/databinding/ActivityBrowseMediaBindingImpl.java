/*
 * Binds activity_browse_media, whose root is a ConstraintLayout, to its twelve views with ids; it
 * has no variables. The constructor asks mapBindings for a 13-slot array, hands slots 1 to 12 to
 * the base class fields, keeps slot 0 as the root and marks the binding dirty. The rebind that
 * follows only clears the flag, since no view takes a bound value.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_browse_media: the root and 12 views by id; no variables.
 */
public class ActivityBrowseMediaBindingImpl extends ActivityBrowseMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so the ids use slots
        // 1 to 12, and this order must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.browse_media_container, 1);
        sViewsWithIds.put(R.id.browse_media_excite, 2);
        sViewsWithIds.put(R.id.browse_media_excite_amount, 3);
        sViewsWithIds.put(R.id.browse_media_excite_anim, 4);
        sViewsWithIds.put(R.id.browse_media_guide, 5);
        sViewsWithIds.put(R.id.browse_media_guide_line, 6);
        sViewsWithIds.put(R.id.browse_media_header, 7);
        sViewsWithIds.put(R.id.browse_media_icon, 8);
        sViewsWithIds.put(R.id.browse_media_jump, 9);
        sViewsWithIds.put(R.id.browse_media_loading, 10);
        sViewsWithIds.put(R.id.browse_media_prompt, 11);
        sViewsWithIds.put(R.id.browse_media_result, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrowseMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root plus the 12 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBrowseMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n feeds the nth view argument in the table's order, so slot 4 becomes the Lottie
        // view and slot 6 the guideline.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout gave the root for mapping; setRootTag then ties this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit stands for the whole layout; requestRebind schedules
            // executeBindings.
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
        // Reports any id as set while storing nothing, as there are no variables.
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
