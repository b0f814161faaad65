/*
 * Connects an inflated mob_video_detail_recommend_header view tree to the typed view fields of
 * MobVideoDetailRecommendHeaderBinding. The public constructor runs mapBindings once over the tree
 * to fill a 20-slot array, and the private constructor casts the slots to widget types and passes
 * them up in slot order. The layout has no variables or expressions, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears one dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_video_detail_recommend_header: the root and 19 views by id; no variables.
 */
public class MobVideoDetailRecommendHeaderBindingImpl extends MobVideoDetailRecommendHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here drive the casts below. R.id.material_argument lands in slot 1, which
        // is cast to TextView and becomes the base class's first view argument.
        // material_platform_container is the last entry, at slot 19, and becomes its last. Adding
        // an id means adding a new slot, a matching cast and argument, and a larger array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_argument, 1);
        sViewsWithIds.put(R.id.material_company, 2);
        sViewsWithIds.put(R.id.material_container, 3);
        sViewsWithIds.put(R.id.material_download, 4);
        sViewsWithIds.put(R.id.material_download_delete, 5);
        sViewsWithIds.put(R.id.material_download_info, 6);
        sViewsWithIds.put(R.id.material_info, 7);
        sViewsWithIds.put(R.id.material_info_delete, 8);
        sViewsWithIds.put(R.id.material_marketing_widget, 9);
        sViewsWithIds.put(R.id.material_permission, 10);
        sViewsWithIds.put(R.id.material_picture, 11);
        sViewsWithIds.put(R.id.material_publisher, 12);
        sViewsWithIds.put(R.id.material_root, 13);
        sViewsWithIds.put(R.id.material_title, 14);
        sViewsWithIds.put(R.id.material_version, 15);
        sViewsWithIds.put(R.id.media_container, 16);
        sViewsWithIds.put(R.id.mob_media_platform, 17);
        sViewsWithIds.put(R.id.template_container, 18);
        sViewsWithIds.put(R.id.material_platform_container, 19);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobVideoDetailRecommendHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is slot 0 for the root plus slots 1 to 19; it must stay one above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MobVideoDetailRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, so onFieldChange has nothing to
        // report. A view of another type under one of these ids makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping, then setRootTag links the root view to
        // this binding, and invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
