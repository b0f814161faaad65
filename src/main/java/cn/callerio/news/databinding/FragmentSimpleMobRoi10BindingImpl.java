/*
 * Builds the binding for the fragment_simple_mob_roi_10 layout. It resolves the root and six
 * id-bearing views into array slots and passes the six views, cast, to the superclass fields. It
 * keeps the ConstraintLayout root privately. With no variables declared, rebinding only sets and
 * clears a dirty flag under the instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSimpleMobRoi10BindingImpl extends FragmentSimpleMobRoi10Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the six ids take slots 1 through 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.rewardLayout, 3);
        sViewsWithIds.put(R.id.rewardTimesLabel, 4);
        sViewsWithIds.put(R.id.rewardTimesText, 5);
        sViewsWithIds.put(R.id.rewardMoneyText, 6);
    }

    public FragmentSimpleMobRoi10BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 matches the root plus six mapped ids. Adding an id here means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleMobRoi10BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, not slot order. For example,
        // rewardMoneyText comes from slot 6 but is the fourth view passed, ahead of
        // rewardTimesLabel (slot 4) and rewardTimesText (slot 5).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.callerio.news.view.JdTextView) bindings[6]
            , (cn.callerio.news.view.FakeBoldTextView) bindings[4]
            , (cn.callerio.news.view.JdTextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's mapping tag, then attaches this binding to the root view so it can be
        // found from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending rebind, replacing the all-ones starting value, then schedules
                // the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind; hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
