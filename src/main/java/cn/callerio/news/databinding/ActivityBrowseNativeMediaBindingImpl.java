/*
 * Builds the view fields of the base binding by walking an already inflated
 * activity_browse_native_media tree once, in the constructor, and collecting views into an array
 * by slot. The layout declares no variables or expressions. The dirty-flag bookkeeping therefore
 * only records that a first pass is pending, and executeBindings simply clears it.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_browse_native_media: the root and 12 views by id; no variables.
 */
public class ActivityBrowseNativeMediaBindingImpl extends ActivityBrowseNativeMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root, so the ids take slots 1 through 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article_recycle, 1);
        sViewsWithIds.put(R.id.browse_media_container, 2);
        sViewsWithIds.put(R.id.browse_media_excite, 3);
        sViewsWithIds.put(R.id.browse_media_excite_amount, 4);
        sViewsWithIds.put(R.id.browse_media_excite_anim, 5);
        sViewsWithIds.put(R.id.browse_media_guide, 6);
        sViewsWithIds.put(R.id.browse_media_guide_line, 7);
        sViewsWithIds.put(R.id.browse_media_header, 8);
        sViewsWithIds.put(R.id.browse_media_icon, 9);
        sViewsWithIds.put(R.id.browse_media_jump, 10);
        sViewsWithIds.put(R.id.browse_media_loading, 11);
        sViewsWithIds.put(R.id.browse_media_prompt, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrowseNativeMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are the root plus the 12 mapped ids. Adding an id to the table means
        // raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityBrowseNativeMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields. Each cast index must equal the slot given to that id in
        // sViewsWithIds; for example, article_recycle is at slot 1 and arrives first, as the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // it.
        setRootTag(root);
        // Replaces the all-ones starting flag with one pending bit and asks for a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has nothing to bind beyond one pending
            // pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id, since the layout has no variables.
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
            // There are no expressions to evaluate, so running the bindings only resets the flags.
            // After that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
