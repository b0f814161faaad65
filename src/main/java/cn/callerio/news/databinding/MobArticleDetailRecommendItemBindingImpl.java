/*
 * Concrete binding for the recommend item layout, built the same way as the header binding.
 * mapBindings fills a 17-slot array from the ids in sViewsWithIds, with the root in slot 0, and
 * the private constructor casts each slot into the parent's fields. No variables or observed
 * fields are handled, so the only state that changes after construction is the dirty flag, which
 * invalidateAll sets and executeBindings clears under the instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class MobArticleDetailRecommendItemBindingImpl extends MobArticleDetailRecommendItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 16. For example, R.id.materialDelete maps to 15, so bindings[15]
        // becomes materialDelete as an AppCompatImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialContainer, 1);
        sViewsWithIds.put(R.id.materialRoot, 2);
        sViewsWithIds.put(R.id.materialTitleContainer, 3);
        sViewsWithIds.put(R.id.materialTitle, 4);
        sViewsWithIds.put(R.id.materialPictureContainer, 5);
        sViewsWithIds.put(R.id.materialPicture, 6);
        sViewsWithIds.put(R.id.materialPreferential, 7);
        sViewsWithIds.put(R.id.materialPlatformContainer, 8);
        sViewsWithIds.put(R.id.materialPlatform, 9);
        sViewsWithIds.put(R.id.materialMarketingWidget, 10);
        sViewsWithIds.put(R.id.materialNormalAction, 11);
        sViewsWithIds.put(R.id.materialNormalAwardView, 12);
        sViewsWithIds.put(R.id.materialNormalAwardIcon, 13);
        sViewsWithIds.put(R.id.materialNormalAwardAmount, 14);
        sViewsWithIds.put(R.id.materialDelete, 15);
        sViewsWithIds.put(R.id.templateContainer, 16);
    }

    public MobArticleDetailRecommendItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 17 slots: the root in slot 0 and 16 id-mapped views. The count must stay above the
        // largest mapped index, which is 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private MobArticleDetailRecommendItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order; for example, the first argument,
        // materialContainer, is slot 1, and mediaContainer is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[16]
            );
        // Clears the root's plain tag, which held the layout marker, before setRootTag stores the
        // binding under its own key.
        this.mediaContainer.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it resets the flag to
        // 1 and requests the first rebind.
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
