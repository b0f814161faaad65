/*
 * Binds the short-video fragment layout. At construction, mapBindings places each of the layout's
 * views into a fixed slot of an array. The constructor casts those views to their concrete types,
 * hands them to the superclass, and keeps the FrameLayout root for itself. The layout declares no
 * binding variables, so the rebind cycle only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentShortVideoBindingImpl extends FragmentShortVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // these ids use slots 1 through 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.fragment_content, 2);
        sViewsWithIds.put(R.id.cover_group, 3);
        sViewsWithIds.put(R.id.little_video_back, 4);
        sViewsWithIds.put(R.id.reward_view, 5);
        sViewsWithIds.put(R.id.title_group, 6);
        sViewsWithIds.put(R.id.img_short_video_red, 7);
        sViewsWithIds.put(R.id.red_pack_num, 8);
        sViewsWithIds.put(R.id.title_divider_line, 9);
        sViewsWithIds.put(R.id.img_short_video_coin, 10);
        sViewsWithIds.put(R.id.zq_coin_num, 11);
        sViewsWithIds.put(R.id.llayout_login_hint, 12);
        sViewsWithIds.put(R.id.text_unlogin_tip, 13);
        sViewsWithIds.put(R.id.surpriseRedPacket, 14);
        sViewsWithIds.put(R.id.surpriseRedPacketTitle, 15);
        sViewsWithIds.put(R.id.surpriseRedPacketPrompt, 16);
        sViewsWithIds.put(R.id.surpriseRedPacketOpen, 17);
        sViewsWithIds.put(R.id.box_group, 18);
        sViewsWithIds.put(R.id.view_box, 19);
    }

    public FragmentShortVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 20 covers slots 0 through 19. An id given slot 20 or higher above would
        // also need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentShortVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which fits onFieldChange always returning
        // false. The casts follow the superclass parameter order, not slot order: slot 18 (box
        // group) is passed first and slot 1 (status view) tenth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (cn.callerio.news.widget.BillingFragment) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (cn.callerio.news.ui.reward.impl.ShortVideoRewardView) bindings[5]
            , (cn.callerio.news.basic.widget.MultipleStatusView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (cn.callerio.news.basic.widget.roundview.RoundLinearLayout) bindings[6]
            , (cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, then records this binding on the
        // root view so later lookups from that view return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so the first executeBindings pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites any earlier bits with the single dirty bit. The rebind is requested after the
        // lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; with no included layouts there are no child
            // bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the id and value are ignored and every call returns
        // true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag: with no variables or expressions, no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
