/*
 * Binds a user-center header layout that declares no binding variables. The static table gives 25
 * view ids the slots 1 to 25 of a 26-slot array, which mapBindings fills from the inflated tree;
 * slot 0 is the root FrameLayout. The private constructor casts each slot to its widget type and
 * passes them to the superclass. It then clears the root tag, registers the binding on the root
 * and marks it dirty. executeBindings does no view work and only clears the dirty flag, so the
 * flag only tells whether a rebind is still pending.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.callerio.news.R;

public class UserCenterHeaderBindingImpl extends UserCenterHeaderBinding  {

    /**
     * Null because the layout has no include tags whose views need their own bindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; the slot numbers here must
        // match the bindings[n] indexes the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_layout, 1);
        sViewsWithIds.put(R.id.ll_user_center_header_setting, 2);
        sViewsWithIds.put(R.id.user_head_wx_login, 3);
        sViewsWithIds.put(R.id.user_head_login_lay, 4);
        sViewsWithIds.put(R.id.iv_user_cover, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tvUserExp, 7);
        sViewsWithIds.put(R.id.tv_uid, 8);
        sViewsWithIds.put(R.id.rlWithdraw, 9);
        sViewsWithIds.put(R.id.redMoneyText, 10);
        sViewsWithIds.put(R.id.addLabelText, 11);
        sViewsWithIds.put(R.id.miniAccountLayout, 12);
        sViewsWithIds.put(R.id.miniAccountLabel, 13);
        sViewsWithIds.put(R.id.miniCashText, 14);
        sViewsWithIds.put(R.id.myProfileLayout, 15);
        sViewsWithIds.put(R.id.profileIcon, 16);
        sViewsWithIds.put(R.id.feedbackLayout, 17);
        sViewsWithIds.put(R.id.wentifankui, 18);
        sViewsWithIds.put(R.id.serviceLayout, 19);
        sViewsWithIds.put(R.id.wodekefu, 20);
        sViewsWithIds.put(R.id.fontSetting, 21);
        sViewsWithIds.put(R.id.zitidaxiao, 22);
        sViewsWithIds.put(R.id.settingLayout, 23);
        sViewsWithIds.put(R.id.shezhi, 24);
        sViewsWithIds.put(R.id.backIcon, 25);
    }
    /**
     * Slot 0 of the bindings array, kept here because the superclass takes no root parameter.
     */
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * The size 26 covers slot 0 for the root plus the 25 id slots, so the highest index, 25 for
     * the back icon, fits.
     */
    public UserCenterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order, not slot order; for example the first
     * argument is slot 11 and the second is slot 25, so any reordering must change both sides
     * together.
     */
    private UserCenterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[8]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root FrameLayout; setRootTag then stores this binding on the root
        // so it can be looked up from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locks on this because executeBindings, possibly run later on another thread, writes the
        // same flag.
        synchronized(this) {
                // 0x1 is the only flag this binding defines, so any nonzero value means one pass
                // is still due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use for writing.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value and stores nothing, because the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
