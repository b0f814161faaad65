/*
 * Concrete binding for the recommend header layout: it finds the 38 views once, passes them to the
 * abstract parent, and keeps a dirty flag for the rebind cycle. sViewsWithIds maps each view id to
 * a slot in the array that mapBindings fills, and the private constructor casts every slot to its
 * field type. No binding variables or observed fields are handled, so setVariable, onFieldChange
 * and executeBindings change no views. The only state that changes afterwards is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleDetailRecommendHeaderBindingImpl extends MobArticleDetailRecommendHeaderBinding {

    /**
     * Kept null, so mapBindings resolves no included layouts for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 37 in the bindings array; slot 0 is
        // left for the root, which mapBindings fills itself. For example, R.id.templateClose maps
        // to 37, so bindings[37] is cast to ImageView for templateClose.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialDisplay, 3);
        sViewsWithIds.put(R.id.materialPicture, 4);
        sViewsWithIds.put(R.id.materialVideo, 5);
        sViewsWithIds.put(R.id.materialPreferential, 6);
        sViewsWithIds.put(R.id.materialShoppingAward, 7);
        sViewsWithIds.put(R.id.materialShoppingAwardIcon, 8);
        sViewsWithIds.put(R.id.materialShoppingAwardPrompt, 9);
        sViewsWithIds.put(R.id.materialMarketingWidget, 10);
        sViewsWithIds.put(R.id.materialVideoPlay, 11);
        sViewsWithIds.put(R.id.shareViewContainer, 12);
        sViewsWithIds.put(R.id.materialDelete, 13);
        sViewsWithIds.put(R.id.materialPlatformContainer, 14);
        sViewsWithIds.put(R.id.materialPlatform, 15);
        sViewsWithIds.put(R.id.materialInfo, 16);
        sViewsWithIds.put(R.id.materialTitleContainer, 17);
        sViewsWithIds.put(R.id.materialTitle, 18);
        sViewsWithIds.put(R.id.materialDesc, 19);
        sViewsWithIds.put(R.id.materialInfoActionView, 20);
        sViewsWithIds.put(R.id.materialInfoAward, 21);
        sViewsWithIds.put(R.id.materialInfoAwardAmount, 22);
        sViewsWithIds.put(R.id.materialInfoAwardIcon, 23);
        sViewsWithIds.put(R.id.materialInfoAwardAction, 24);
        sViewsWithIds.put(R.id.materialInfoAwardActionShadow, 25);
        sViewsWithIds.put(R.id.materialInfoAwardActionText, 26);
        sViewsWithIds.put(R.id.materialInfoAction, 27);
        sViewsWithIds.put(R.id.materialMoreInfo, 28);
        sViewsWithIds.put(R.id.materialPublisher, 29);
        sViewsWithIds.put(R.id.materialPermission, 30);
        sViewsWithIds.put(R.id.materialArgument, 31);
        sViewsWithIds.put(R.id.materialFunctionDesc, 32);
        sViewsWithIds.put(R.id.materialVersion, 33);
        sViewsWithIds.put(R.id.templateContainer, 34);
        sViewsWithIds.put(R.id.templateTitle, 35);
        sViewsWithIds.put(R.id.templateResult, 36);
        sViewsWithIds.put(R.id.templateClose, 37);
    }

    /**
     * Walks the view tree once through mapBindings into a 38-slot array, one slot for the root
     * plus 37 id-mapped views, then chains to the private constructor. If a mapped id is absent
     * from the tree, its slot stays null and so does the matching field.
     */
    public MobArticleDetailRecommendHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 38 must exceed the largest index in sViewsWithIds, which is 37; a smaller
        // count would fail when mapBindings stores the view for that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private MobArticleDetailRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields and then the slots in the parent constructor's parameter order,
        // not in slot order. For example, the first view argument, materialArgument, comes from
        // slot 31, and mediaContainer comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            );
        // Clears the plain tag on the root view, which held the layout marker that mapBindings
        // read.
        this.mediaContainer.setTag(null);
        // Stores this binding on the root under the library's own keyed tag, which is how a later
        // DataBindingUtil lookup on the root finds it; this is separate from the plain tag cleared
        // just before.
        setRootTag(root);
        // Runs after the field initializer has already set mDirtyFlags to all ones; it resets the
        // flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
