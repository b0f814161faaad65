/*
 * Builds the mob_material_splash binding by walking the inflated tree once. mapBindings fills a
 * 25-slot array: the root ConstraintLayout goes in slot 0, and each id-mapped view goes in the
 * slot that sViewsWithIds assigns. The private constructor casts slots 1 to 24 into the base class
 * fields, keeps the root, tags it and calls invalidateAll. With no variables or observables, the
 * rebind cycle only moves the dirty flag from set to clear.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for mob_material_splash: the root and 24 views by id; no variables.
 */
public class MobMaterialSplashBindingImpl extends MobMaterialSplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must agree with the
        // bindings[n] casts in the private constructor, or views land in the wrong fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_material_splash_action, 1);
        sViewsWithIds.put(R.id.cl_splash_material_result, 2);
        sViewsWithIds.put(R.id.fl_splash_material_container, 3);
        sViewsWithIds.put(R.id.fl_splash_material_template, 4);
        sViewsWithIds.put(R.id.fl_splash_material_video, 5);
        sViewsWithIds.put(R.id.iv_splash_material_app, 6);
        sViewsWithIds.put(R.id.iv_splash_material_background, 7);
        sViewsWithIds.put(R.id.iv_splash_material_picture, 8);
        sViewsWithIds.put(R.id.iv_splash_material_platform, 9);
        sViewsWithIds.put(R.id.iv_splash_material_ripple, 10);
        sViewsWithIds.put(R.id.material_app_info, 11);
        sViewsWithIds.put(R.id.material_app_name, 12);
        sViewsWithIds.put(R.id.material_app_name_layout, 13);
        sViewsWithIds.put(R.id.material_argument, 14);
        sViewsWithIds.put(R.id.material_function_desc, 15);
        sViewsWithIds.put(R.id.material_permission, 16);
        sViewsWithIds.put(R.id.material_publisher, 17);
        sViewsWithIds.put(R.id.material_version, 18);
        sViewsWithIds.put(R.id.pb_splash_material_loading, 19);
        sViewsWithIds.put(R.id.share_view_container, 20);
        sViewsWithIds.put(R.id.tv_material_splash_count_down, 21);
        sViewsWithIds.put(R.id.tv_splash_material_action, 22);
        sViewsWithIds.put(R.id.tv_splash_material_description, 23);
        // For example, R.id.tv_splash_material_title maps to 24, so bindings[24] becomes the last
        // constructor argument, tvSplashMaterialTitle.
        sViewsWithIds.put(R.id.tv_splash_material_title, 24);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MobMaterialSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers the root plus the 24 mapped ids; a smaller count would leave no slot for the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private MobMaterialSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. Slots are passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
        );
        // Slot 0 is the root, which is found by its layout tag rather than by an id, so it has no
        // entry in sViewsWithIds.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // No variables exist, so nothing is stored, and the method reports true for any id and
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from expressions. Clearing the flag under the same lock that
        // invalidateAll uses is what makes hasPendingBindings report false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
