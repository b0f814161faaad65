/*
 * Builds the concrete binding for activity_privacy_gather_setting by finding its LinearLayout root
 * and six SettingItemView children by id. A static table gives each id a slot in the bindings
 * array, and the private constructor passes slots 1 to 6 to the base constructor in order while
 * keeping slot 0 itself. No variables exist, so a rebind only clears the dirty flags.
 */
package cn.callerio.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Concrete binding for activity_privacy_gather_setting: the root and 6 views by id; no variables.
 */
public class ActivityPrivacyGatherSettingBindingImpl extends ActivityPrivacyGatherSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the six ids take 1 to 6. Example: stv_phone_status is put at 4,
        // its view is stored in bindings[4] and passed as the fourth row, stvPhoneStatus; moving
        // it to another slot would still pass every cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stv_calendar, 1);
        sViewsWithIds.put(R.id.stv_camera, 2);
        sViewsWithIds.put(R.id.stv_location, 3);
        sViewsWithIds.put(R.id.stv_phone_status, 4);
        sViewsWithIds.put(R.id.stv_storage, 5);
        sViewsWithIds.put(R.id.stv_third_account, 6);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrivacyGatherSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six ids, so the count must stay above the largest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPrivacyGatherSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast targets SettingItemView, so a view of another type under one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (cn.callerio.news.view.SettingItemView) bindings[1]
            , (cn.callerio.news.view.SettingItemView) bindings[2]
            , (cn.callerio.news.view.SettingItemView) bindings[3]
            , (cn.callerio.news.view.SettingItemView) bindings[4]
            , (cn.callerio.news.view.SettingItemView) bindings[5]
            , (cn.callerio.news.view.SettingItemView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag links root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and schedules one rebind.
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
        // Returns true for any id and keeps nothing; no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no row takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
