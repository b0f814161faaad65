/*
 * Builds the view binding for the dialog_check_in layout. A static table gives each of 49 view ids
 * a slot, the public constructor has mapBindings fill a 50-slot array from the inflated tree, and
 * the private constructor casts each slot and passes the views to the superclass in a fixed order.
 * There are no variables and no observable fields, so the binding cycle is only bookkeeping:
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings just clears
 * that mark. mDirtyFlags is the only mutable state, and it is read and written only under the
 * binding's own lock.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for dialog_check_in: the root and 49 views by id; no variables.
 */
public class DialogCheckInBindingImpl extends DialogCheckInBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slot 0 belongs to the root, which is why
     * numbering starts at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the argument order of the superclass constructor call below. Each day n
        // takes six slots starting at 3 + 6·(n − 1), in the order container, got, hint, num,
        // title, yuan, so day 1 spans slots 3–8 and day 7 spans 39–44.
        sViewsWithIds.put(R.id.dialog_check_button, 1);
        sViewsWithIds.put(R.id.dialog_check_close, 2);
        sViewsWithIds.put(R.id.dialog_check_day1, 3);
        sViewsWithIds.put(R.id.dialog_check_day1_got, 4);
        sViewsWithIds.put(R.id.dialog_check_day1_hint, 5);
        sViewsWithIds.put(R.id.dialog_check_day1_num, 6);
        sViewsWithIds.put(R.id.dialog_check_day1_title, 7);
        sViewsWithIds.put(R.id.dialog_check_day1_yuan, 8);
        sViewsWithIds.put(R.id.dialog_check_day2, 9);
        sViewsWithIds.put(R.id.dialog_check_day2_got, 10);
        sViewsWithIds.put(R.id.dialog_check_day2_hint, 11);
        sViewsWithIds.put(R.id.dialog_check_day2_num, 12);
        sViewsWithIds.put(R.id.dialog_check_day2_title, 13);
        sViewsWithIds.put(R.id.dialog_check_day2_yuan, 14);
        sViewsWithIds.put(R.id.dialog_check_day3, 15);
        sViewsWithIds.put(R.id.dialog_check_day3_got, 16);
        sViewsWithIds.put(R.id.dialog_check_day3_hint, 17);
        sViewsWithIds.put(R.id.dialog_check_day3_num, 18);
        sViewsWithIds.put(R.id.dialog_check_day3_title, 19);
        sViewsWithIds.put(R.id.dialog_check_day3_yuan, 20);
        sViewsWithIds.put(R.id.dialog_check_day4, 21);
        sViewsWithIds.put(R.id.dialog_check_day4_got, 22);
        sViewsWithIds.put(R.id.dialog_check_day4_hint, 23);
        sViewsWithIds.put(R.id.dialog_check_day4_num, 24);
        sViewsWithIds.put(R.id.dialog_check_day4_title, 25);
        sViewsWithIds.put(R.id.dialog_check_day4_yuan, 26);
        sViewsWithIds.put(R.id.dialog_check_day5, 27);
        sViewsWithIds.put(R.id.dialog_check_day5_got, 28);
        sViewsWithIds.put(R.id.dialog_check_day5_hint, 29);
        sViewsWithIds.put(R.id.dialog_check_day5_num, 30);
        sViewsWithIds.put(R.id.dialog_check_day5_title, 31);
        sViewsWithIds.put(R.id.dialog_check_day5_yuan, 32);
        sViewsWithIds.put(R.id.dialog_check_day6, 33);
        sViewsWithIds.put(R.id.dialog_check_day6_got, 34);
        sViewsWithIds.put(R.id.dialog_check_day6_hint, 35);
        sViewsWithIds.put(R.id.dialog_check_day6_num, 36);
        sViewsWithIds.put(R.id.dialog_check_day6_title, 37);
        sViewsWithIds.put(R.id.dialog_check_day6_yuan, 38);
        sViewsWithIds.put(R.id.dialog_check_day7, 39);
        sViewsWithIds.put(R.id.dialog_check_day7_got, 40);
        sViewsWithIds.put(R.id.dialog_check_day7_hint, 41);
        sViewsWithIds.put(R.id.dialog_check_day7_num, 42);
        sViewsWithIds.put(R.id.dialog_check_day7_title, 43);
        sViewsWithIds.put(R.id.dialog_check_day7_yuan, 44);
        // The last five ids (hand, root, title number and the two notification views) take slots
        // 45–49, which are the final arguments of the super call.
        sViewsWithIds.put(R.id.dialog_check_hand, 45);
        sViewsWithIds.put(R.id.dialog_check_root, 46);
        sViewsWithIds.put(R.id.dialog_check_title_num, 47);
        sViewsWithIds.put(R.id.notification, 48);
        sViewsWithIds.put(R.id.notification_text, 49);
    }

    /**
     * The layout's root, held apart from the named views because it has no entry in sViewsWithIds
     * and sits at slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The array size 50 is one root slot plus the 49 id slots. Giving an id a slot above 49
     * without growing this size would index past the array.
     */
    public DialogCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's real class in the layout, or construction fails with a
     * ClassCastException. The 0 passed first is the count of observable local fields, consistent
     * with onFieldChange never reacting.
     */
    private DialogCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.callerio.news.view.DingTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (cn.callerio.news.view.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (cn.callerio.news.view.DingTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (cn.callerio.news.view.DingTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[27]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (cn.callerio.news.view.DingTextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[33]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (cn.callerio.news.view.DingTextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[39]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (cn.callerio.news.view.DingTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[49]
        );
        // Slot 0 is the root found by the mapping; it is cast to ConstraintLayout, so the layout's
        // root element must be one.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it; setRootTag then records this binding
        // on the root view, so lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind; with no variables, that pass only
        // clears the flag.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then requests a rebind outside the lock, so
     * the scheduling call never runs while holding the binding's monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, because both the field
     * initializer and invalidateAll leave mDirtyFlags non-zero; reading under the lock sees the
     * latest write from either method.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored: any id and any value, null included, is reported as accepted and then
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so a field change never leads to a rebind; with zero local fields, none is
     * registered anyway.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push into the views, so a rebind only resets mDirtyFlags to 0. That
     * makes hasPendingBindings false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
