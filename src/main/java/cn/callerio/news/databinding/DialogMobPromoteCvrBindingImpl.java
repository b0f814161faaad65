/*
 * Connects dialog_mob_promote_cvr to the data-binding runtime and fills the base class's 16 view
 * fields. sViewsWithIds tells mapBindings which array slot each view id goes to. The private
 * constructor casts slots 1 to 16 to their widget types for the base constructor and keeps slot 0
 * as the root ConstraintLayout. There are no variables, so each rebind only clears the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_mob_promote_cvr: the root and 16 views by id; no variables.
 */
public class DialogMobPromoteCvrBindingImpl extends DialogMobPromoteCvrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot: for example, R.id.action_button goes to 1, so bindings[1]
        // becomes actionButton. A new id needs a new slot, a larger size below and a matching
        // constructor argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.app_download_step_layout, 2);
        sViewsWithIds.put(R.id.dismiss_text, 3);
        sViewsWithIds.put(R.id.hand_image, 4);
        sViewsWithIds.put(R.id.material_description, 5);
        sViewsWithIds.put(R.id.material_icon, 6);
        sViewsWithIds.put(R.id.material_title, 7);
        sViewsWithIds.put(R.id.need_trial_time_text, 8);
        sViewsWithIds.put(R.id.reward_text, 9);
        sViewsWithIds.put(R.id.reward_text_layout, 10);
        sViewsWithIds.put(R.id.reward_title_text, 11);
        sViewsWithIds.put(R.id.step1_button, 12);
        sViewsWithIds.put(R.id.step1_title_text, 13);
        sViewsWithIds.put(R.id.step2_button, 14);
        sViewsWithIds.put(R.id.step2_title_text, 15);
        sViewsWithIds.put(R.id.step3_title_text, 16);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogMobPromoteCvrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots hold the root at 0 plus the 16 ids at 1 to 16. A slot whose id is absent
        // from the inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogMobPromoteCvrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not the slot numbers; here the
        // two happen to align, 1 through 16.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
        );
        // Slot 0 is the root; this cast must agree with the layout's root element, or construction
        // throws ClassCastException.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value, set after super returned, with 1 and
        // schedules the first pass.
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
                // Nonzero means a pass is due; executeBindings sets the flag back to 0.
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
