/*
 * Offers static inflate and bind entry points for the fragment_user_center_setting layout and
 * exposes none of its views. All of them reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_user_center_setting. The shorter forms add
 * DataBindingUtil.getDefaultComponent() before delegating to the overload that takes a component.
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

/**
 * Base binding for fragment_user_center_setting, with no views: the app reads none from it.
 */
public abstract class FragmentUserCenterSettingBinding extends ViewDataBinding {

  /**
   * There are no view fields, so construction only forwards the component, root and observed-field
   * count.
   */
  protected FragmentUserCenterSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout params, and attachToRoot decides whether the new view is also added to
   * it.
   */
  @NonNull
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent is always null here and nothing is attached, whatever the component.
   */
  @NonNull
  @Deprecated
  public static FragmentUserCenterSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserCenterSettingBinding>inflateInternal(inflater, R.layout.fragment_user_center_setting, null, false, component);
  }

  public static FragmentUserCenterSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_user_center_setting, since that layout id is passed to bind.
   */
  @Deprecated
  public static FragmentUserCenterSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserCenterSettingBinding)bind(component, view, R.layout.fragment_user_center_setting);
  }
}
