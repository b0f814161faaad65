package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for activity_privacy_gather_setting, with the views the app reads from it.
 */
public abstract class ActivityPrivacyGatherSettingBinding extends ViewDataBinding {
  @NonNull
  public final View stvCalendar;

  @NonNull
  public final View stvCamera;

  @NonNull
  public final View stvLocation;

  @NonNull
  public final View stvPhoneStatus;

  @NonNull
  public final View stvStorage;

  @NonNull
  public final View stvThirdAccount;

  protected ActivityPrivacyGatherSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View stvCalendar, View stvCamera, View stvLocation, View stvPhoneStatus,
      View stvStorage, View stvThirdAccount) {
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
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrivacyGatherSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    return ViewDataBinding.<ActivityPrivacyGatherSettingBinding>inflateInternal(inflater, R.layout.activity_privacy_gather_setting, null, false, component);
  }

  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyGatherSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPrivacyGatherSettingBinding)bind(component, view, R.layout.activity_privacy_gather_setting);
  }
}
