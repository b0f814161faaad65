/*
 * Holds typed references to six SettingItemView rows of the activity_privacy_gather_setting
 * layout. The protected constructor receives them from a subclass and stores each in a final
 * field. The inflate and bind overloads reach ViewDataBinding with this layout's id, supplying
 * DataBindingUtil.getDefaultComponent() when none is given.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.SettingItemView;

/**
 * Base binding for activity_privacy_gather_setting, with the views the app reads from it.
 */
public abstract class ActivityPrivacyGatherSettingBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so the reference is stable for the binding's lifetime.
   */
  @NonNull
  public final SettingItemView stvCalendar;

  @NonNull
  public final SettingItemView stvCamera;

  @NonNull
  public final SettingItemView stvLocation;

  @NonNull
  public final SettingItemView stvPhoneStatus;

  /**
   * All six fields share one type, so the compiler and the casts never catch a row passed into the
   * wrong field; only the parameter order links each id to its field.
   */
  @NonNull
  public final SettingItemView stvStorage;

  @NonNull
  public final SettingItemView stvThirdAccount;

  /**
   * Parameters come in the same order as the fields; a subclass must pass the views in this order
   * for every name to match its layout id.
   */
  protected ActivityPrivacyGatherSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SettingItemView stvCalendar, SettingItemView stvCamera,
      SettingItemView stvLocation, SettingItemView stvPhoneStatus, SettingItemView stvStorage,
      SettingItemView stvThirdAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvCalendar = stvCalendar;
    this.stvCamera = stvCamera;
    this.stvLocation = stvLocation;
    this.stvPhoneStatus = stvPhoneStatus;
    this.stvStorage = stvStorage;
    this.stvThirdAccount = stvThirdAccount;
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached; the caller adds the root view to a parent.
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, null, false, component);
  }

  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of activity_privacy_gather_setting, whose id selects the binding
    // before the cast.
    return (ActivityPrivacyGatherSettingBinding)bind(component, view, R.layout.activity_privacy_gather_setting);
  }
}
