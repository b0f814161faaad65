/*
 * Maps the inflated header tree into 27 slots and hands them to the abstract parent as typed
 * fields. A static table pairs each view id with its slot. Slot 0 holds the root RelativeLayout
 * and has no id entry. The layout declares no variables and no observables, so the dirty flags
 * only move between "rebind pending" and zero. executeBindings has nothing to push into the views
 * beyond clearing that state.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class LayoutTaskCenterHeaderNewBindingImpl extends LayoutTaskCenterHeaderNewBinding  {

    /**
     * There are no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each resource id to its slot in the bindings array. Slots 1 through 26 plus the
        // root at 0 give the 27 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.task_center_header_login_lay, 1);
        sViewsWithIds.put(R.id.iv_head_bg, 2);
        sViewsWithIds.put(R.id.iv_head_text, 3);
        sViewsWithIds.put(R.id.new_task_center_head_user_1, 4);
        sViewsWithIds.put(R.id.new_task_center_head_user_2, 5);
        sViewsWithIds.put(R.id.new_task_center_head_user_3, 6);
        sViewsWithIds.put(R.id.newTaskCenterHeadUserText, 7);
        sViewsWithIds.put(R.id.newTaskCenterHeadBottomText, 8);
        sViewsWithIds.put(R.id.cl_score_info, 9);
        sViewsWithIds.put(R.id.new_task_head_coin_score, 10);
        sViewsWithIds.put(R.id.tv_redpack_unit, 11);
        sViewsWithIds.put(R.id.new_task_head_coin_text, 12);
        sViewsWithIds.put(R.id.tv_change_money, 13);
        sViewsWithIds.put(R.id.new_task_head_center_line, 14);
        sViewsWithIds.put(R.id.new_task_head_money_score, 15);
        sViewsWithIds.put(R.id.new_task_head_money_score_unit, 16);
        sViewsWithIds.put(R.id.new_task_head_money_text, 17);
        sViewsWithIds.put(R.id.tv_extract, 18);
        sViewsWithIds.put(R.id.new_task_point, 19);
        sViewsWithIds.put(R.id.new_task_top_hand, 20);
        sViewsWithIds.put(R.id.new_task_top_moeny_hand, 21);
        sViewsWithIds.put(R.id.new_task_top_tips, 22);
        sViewsWithIds.put(R.id.lottie, 23);
        sViewsWithIds.put(R.id.bubbleView1, 24);
        sViewsWithIds.put(R.id.bubbleView2, 25);
        sViewsWithIds.put(R.id.frame_sign, 26);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    // state
    private long mDirtyFlags = -1L;

    public LayoutTaskCenterHeaderNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[27] using sViewsWithIds. For example,
        // the view with id lottie lands in bindings[23], which the private constructor casts to
        // the animation view for the parent's lottie field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutTaskCenterHeaderNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are registered, which matches onFieldChange
        // always returning false. The casts follow the parent's parameter order, not slot order:
        // bubbleView1 comes from slot 24 and clScoreInfo from slot 9.
        super(bindingComponent, root, 0
            , (cn.callerio.news.ui.newtask.TaskCenterBubbleView) bindings[24]
            , (cn.callerio.news.ui.newtask.TaskCenterBubbleView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[4]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[5]
            , (cn.callerio.news.basic.widget.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.robinhood.ticker.TickerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.robinhood.ticker.TickerView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after capturing it. setRootTag then stores this binding on root so
        // a later lookup on that view can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because the layout has no variables; any nonzero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same monitor that invalidateAll and executeBindings use when they write
        // the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since the layout has no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions to evaluate. Clearing the flag is all that happens,
            // after which hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
