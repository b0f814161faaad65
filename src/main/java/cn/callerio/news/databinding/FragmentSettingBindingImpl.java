/*
 * Binds fragment_setting by having mapBindings fill a thirteen-slot array, with the LinearLayout
 * root at slot 0 and the twelve ids from sViewsWithIds at slots 1 to 12. The private constructor
 * casts each slot to the type the base constructor expects and passes them in slot order. The root
 * is kept here only to clear its tag. There are no variables or observed fields, so the dirty-flag
 * methods just schedule, report and finish one empty binding pass.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for fragment_setting: the root and 12 views by id; no variables.
 */
public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 12 in the order of the base constructor's parameters. For
        // example, R.id.tv_login_out maps to 12, so bindings[12] is cast to TextView and becomes
        // tvLoginOut.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_clear_cache, 1);
        sViewsWithIds.put(R.id.stv_privacy_setting, 2);
        sViewsWithIds.put(R.id.stv_privecy_user_info, 3);
        sViewsWithIds.put(R.id.stv_privecy_user_share, 4);
        sViewsWithIds.put(R.id.stv_privecy_web, 5);
        sViewsWithIds.put(R.id.stv_setting_item_aboutus, 6);
        sViewsWithIds.put(R.id.stv_setting_version, 7);
        sViewsWithIds.put(R.id.stv_user_manager, 8);
        sViewsWithIds.put(R.id.stv_user_protocol, 9);
        sViewsWithIds.put(R.id.teen_mode_layout, 10);
        sViewsWithIds.put(R.id.tt_version, 11);
        sViewsWithIds.put(R.id.tv_login_out, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve mapped ids; adding an id without raising this count puts
        // its slot past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 9 are cast to SettingItemView, 10 to RelativeLayout, and 11 and 12 to
        // TextView. Each cast fails at runtime if the layout holds a different view type under
        // that id.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.SettingItemView) bindings[1]
            , (cn.callerio.news.view.SettingItemView) bindings[2]
            , (cn.callerio.news.view.SettingItemView) bindings[3]
            , (cn.callerio.news.view.SettingItemView) bindings[4]
            , (cn.callerio.news.view.SettingItemView) bindings[5]
            , (cn.callerio.news.view.SettingItemView) bindings[6]
            , (cn.callerio.news.view.SettingItemView) bindings[7]
            , (cn.callerio.news.view.SettingItemView) bindings[8]
            , (cn.callerio.news.view.SettingItemView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and requests a rebind, so executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 1 is the only bit used.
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
        // Returns true for any id without storing it, as the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so this never has a change to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; there is no expression to push into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
