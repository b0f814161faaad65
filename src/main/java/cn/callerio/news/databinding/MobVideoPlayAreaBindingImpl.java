/*
 * Fills MobVideoPlayAreaBinding from an inflated mob_video_play_area tree: mapBindings finds the
 * nine id'd views and the root in one walk, and the private constructor casts them in slot order.
 * Binding passes do nothing but clear mDirtyFlags, since the layout has no expressions.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_video_play_area: the root and 9 views by id; no variables.
 */
public class MobVideoPlayAreaBindingImpl extends MobVideoPlayAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the base constructor's parameter order. For example,
        // R.id.tv_video_play_area_title is slot 9, is cast to TextView, and is passed last as
        // tvVideoPlayAreaTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_play_area_material, 1);
        sViewsWithIds.put(R.id.fl_video_play_area_material, 2);
        sViewsWithIds.put(R.id.fl_video_play_area_template, 3);
        sViewsWithIds.put(R.id.iv_video_play_area_delete, 4);
        sViewsWithIds.put(R.id.iv_video_play_area_picture, 5);
        sViewsWithIds.put(R.id.iv_video_play_area_platform, 6);
        sViewsWithIds.put(R.id.tv_video_play_area_action, 7);
        sViewsWithIds.put(R.id.tv_video_play_area_desc, 8);
        sViewsWithIds.put(R.id.tv_video_play_area_title, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobVideoPlayAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root in slot 0 plus slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MobVideoPlayAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding once its plain tag has been cleared; invalidateAll
        // then queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than an OR: this binding has one flag, so resetting and
            // setting it are the same.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True while a pass is queued; the field's all-ones initial value also counts.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ignores the id and value and reports true for every call, as there is nothing to store.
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
