/*
 * Binds the mob_view_video_feed_media layout. The constructor has the data binding library walk
 * the inflated tree once, collecting the root and 22 views with ids into an array. It then hands
 * those views to the base class constructor in a fixed slot order. With no variables or observed
 * fields, the rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_view_video_feed_media: the root and 22 views by id; no variables.
 */
public class MobViewVideoFeedMediaBindingImpl extends MobViewVideoFeedMediaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no include tags to resolve while walking the
        // tree.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 22 and the array size given to mapBindings is 23. Changing a number here
        // without changing the matching cast in the constructor would hand the wrong view to the
        // base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_video_feed_media_container, 1);
        sViewsWithIds.put(R.id.cl_video_feed_media_info, 2);
        sViewsWithIds.put(R.id.cl_video_feed_media_info_more, 3);
        sViewsWithIds.put(R.id.cl_video_feed_media_material, 4);
        sViewsWithIds.put(R.id.fl_video_feed_media_material, 5);
        sViewsWithIds.put(R.id.fl_video_feed_media_template, 6);
        sViewsWithIds.put(R.id.fl_video_feed_media_video, 7);
        sViewsWithIds.put(R.id.iv_video_feed_media_cover, 8);
        sViewsWithIds.put(R.id.iv_video_feed_media_more, 9);
        sViewsWithIds.put(R.id.iv_video_feed_media_picture, 10);
        sViewsWithIds.put(R.id.iv_video_feed_media_platform, 11);
        sViewsWithIds.put(R.id.iv_video_feed_media_play, 12);
        sViewsWithIds.put(R.id.material_marketing_widget, 13);
        sViewsWithIds.put(R.id.pb_video_feed_media_progress, 14);
        sViewsWithIds.put(R.id.tv_video_feed_media_company, 15);
        sViewsWithIds.put(R.id.tv_video_feed_media_desc, 16);
        sViewsWithIds.put(R.id.tv_video_feed_media_download, 17);
        sViewsWithIds.put(R.id.tv_video_feed_media_permission, 18);
        sViewsWithIds.put(R.id.tv_video_feed_media_privacy, 19);
        sViewsWithIds.put(R.id.tv_video_feed_media_publisher, 20);
        sViewsWithIds.put(R.id.tv_video_feed_media_title, 21);
        sViewsWithIds.put(R.id.tv_video_feed_media_version, 22);
    }

    /**
     * Root ConstraintLayout taken from slot 0. The base class receives only slots 1 to 22, so the
     * root is held here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobViewVideoFeedMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, which is why the work
        // is split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private MobViewVideoFeedMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast throws ClassCastException if the
        // view found for that slot has another type; slot 13 is passed on as an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the marker tag the library put on the root at inflation; the binding now holds the
        // view directly.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup for the same view returns it
        // instead of building another.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1 and schedules
        // the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag in use; with no variables it stands for the whole binding.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it at once, so several invalidations
        // before the next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers take, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and returns true without storing anything, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. There are no variables, so no view property is set,
        // and afterwards hasPendingBindings returns false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
