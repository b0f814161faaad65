/*
 * Builds the binding for the fragment_withdraw_new layout. It resolves the root and 25 id-bearing
 * views into array slots and hands all 26, cast, to the superclass. Unlike layouts with a private
 * root field, this root is the superclass rootView field at slot 0. No binding variables are
 * declared, so the rebind cycle only sets and clears a dirty flag under the instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentWithdrawNewBindingImpl extends FragmentWithdrawNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Assigns slots 1 through 25 to the id-bearing views, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_view, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_money_lay, 3);
        sViewsWithIds.put(R.id.text_money, 4);
        sViewsWithIds.put(R.id.text_money_yuan, 5);
        sViewsWithIds.put(R.id.text_money_yuan_plus, 6);
        sViewsWithIds.put(R.id.text_money_red, 7);
        sViewsWithIds.put(R.id.text_money_yuan_s, 8);
        sViewsWithIds.put(R.id.text_money_red_hint, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.content_title, 11);
        sViewsWithIds.put(R.id.fg_money, 12);
        sViewsWithIds.put(R.id.withdraw_method, 13);
        sViewsWithIds.put(R.id.withdraw_method_title, 14);
        sViewsWithIds.put(R.id.with_draw_new_text_tab_left, 15);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score, 16);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_text, 17);
        sViewsWithIds.put(R.id.with_draw_new_wechat_score_unit, 18);
        sViewsWithIds.put(R.id.with_draw_new_wechat_lab, 19);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 20);
        sViewsWithIds.put(R.id.tv_sure, 21);
        sViewsWithIds.put(R.id.text_btn, 22);
        sViewsWithIds.put(R.id.withdrawRecordText, 23);
        sViewsWithIds.put(R.id.myMoneyPacketText, 24);
        sViewsWithIds.put(R.id.withdrawRuleText, 25);
    }

    public FragmentWithdrawNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 26 covers slots 0 through 25. Any id assigned slot 26 or higher above would
        // need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Views are passed in the superclass's alphabetical
        // order: content from slot 10 comes first, and rootView (slot 0, the root) is the seventh
        // view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (cn.callerio.news.view.ShopRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[22]
            , (cn.callerio.news.view.JdTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.callerio.news.view.JdTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[21]
            , (cn.callerio.news.basic.widget.roundview.RoundRelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (cn.callerio.news.view.JdTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // The root is reached through the inherited rootView field. Its mapping tag is cleared
        // before this binding is attached to the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single dirty bit, then requests a
                // rebind outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still owed; no included layouts add children to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables in the layout, the id and value are ignored and true is returned every
        // time.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the zero local-field count passed to the superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions, so no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
