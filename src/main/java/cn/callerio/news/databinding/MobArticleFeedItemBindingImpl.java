/*
 * Concrete binding for mob_article_feed_item. The public constructor walks the inflated view tree
 * once, collects the 48 views into an array by slot, and hands them to the abstract base in its
 * field order. Nothing here reads variables or writes view properties, so the rebind cycle only
 * tracks a dirty flag: invalidateAll sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it. The flag is read and written under the instance lock, so
 * hasPendingBindings sees the latest value from any thread.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleFeedItemBindingImpl extends MobArticleFeedItemBinding  {

    /**
     * Stays null, so no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not listed
     * because it holds the root view. For example, R.id.couponLayout maps to 17, so the
     * constructor reads couponLayout from bindings[17].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.mobMediaTitleContainer, 3);
        sViewsWithIds.put(R.id.materialTitle, 4);
        sViewsWithIds.put(R.id.materialDisplay, 5);
        sViewsWithIds.put(R.id.materialPictureContainer, 6);
        sViewsWithIds.put(R.id.materialPicture, 7);
        sViewsWithIds.put(R.id.materialVideo, 8);
        sViewsWithIds.put(R.id.materialPreferential, 9);
        sViewsWithIds.put(R.id.materialPlatformContainer, 10);
        sViewsWithIds.put(R.id.materialPlatform, 11);
        sViewsWithIds.put(R.id.materialShoppingAward, 12);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 13);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 14);
        sViewsWithIds.put(R.id.materialMarketingWidget, 15);
        sViewsWithIds.put(R.id.materialVideoPlay, 16);
        sViewsWithIds.put(R.id.couponLayout, 17);
        sViewsWithIds.put(R.id.couponValueText, 18);
        sViewsWithIds.put(R.id.couponTypeText, 19);
        sViewsWithIds.put(R.id.materialDownloadInfo, 20);
        sViewsWithIds.put(R.id.materialAppName, 21);
        sViewsWithIds.put(R.id.materialVersion, 22);
        sViewsWithIds.put(R.id.materialPublisher, 23);
        sViewsWithIds.put(R.id.materialPermission, 24);
        sViewsWithIds.put(R.id.materialArgument, 25);
        sViewsWithIds.put(R.id.materialFunctionDesc, 26);
        sViewsWithIds.put(R.id.materialDownloadActionView, 27);
        sViewsWithIds.put(R.id.materialDownloadAward, 28);
        sViewsWithIds.put(R.id.materialDownloadAwardAmount, 29);
        sViewsWithIds.put(R.id.materialDownloadAwardIcon, 30);
        sViewsWithIds.put(R.id.materialDownloadAwardActionShadow, 31);
        sViewsWithIds.put(R.id.materialDownloadAwardActionText, 32);
        sViewsWithIds.put(R.id.materialDownloadAction, 33);
        sViewsWithIds.put(R.id.materialInfo, 34);
        sViewsWithIds.put(R.id.materialDesc, 35);
        sViewsWithIds.put(R.id.materialInfoActionView, 36);
        sViewsWithIds.put(R.id.materialInfoAward, 37);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 38);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 39);
        sViewsWithIds.put(R.id.materialInfoAwardActionShadow, 40);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 41);
        sViewsWithIds.put(R.id.materialInfoAction, 42);
        sViewsWithIds.put(R.id.materialDelete, 43);
        sViewsWithIds.put(R.id.templateContainer, 44);
        sViewsWithIds.put(R.id.templateTitle, 45);
        sViewsWithIds.put(R.id.templateResult, 46);
        sViewsWithIds.put(R.id.templateClose, 47);
    }

    /**
     * mapBindings scans root with 48 slots, matching the 47 ids listed above plus the root at slot
     * 0, and the resulting array goes to the private constructor.
     */
    public MobArticleFeedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its declared view type in the order the base constructor expects, which
     * is field-name order, not slot order. The second and third arguments are bindings[19] and
     * then bindings[18], for couponTypeText and couponValueText. Pairing a slot with the wrong
     * class throws ClassCastException here, while swapping two views of the same class goes
     * unnoticed.
     */
    private MobArticleFeedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0: no observable objects are tracked, which is why onFieldChange has
        // no work to do.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.airbnb.lottie.LottieAnimationView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            );
        // Clears the layout tag on the root view now that mapBindings has read it.
        this.mediaContainer.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings on whichever
        // thread they run.
        synchronized(this) {
                // 1 is the only flag bit in use; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling happens without holding the instance
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag; no view property is written, so a rebind costs just the
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
