/*
 * Provides the factory methods for the dialog_common_double_reward binding. Inflation goes through
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches a binding to a view
 * tree built earlier. Calls without a component get DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. No views are exposed as fields, so only the root is
 * available to callers.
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
 * Base binding for dialog_common_double_reward, with no views: the app reads none from it.
 */
public abstract class DialogCommonDoubleRewardBinding extends ViewDataBinding {

  /**
   * The local field count is forwarded unchanged; the subclass supplies 0.
   */
  protected DialogCommonDoubleRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommonDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; root may be null when there is no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to dialog_common_double_reward, so the returned binding is this
    // type.
    return ViewDataBinding.<DialogCommonDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_common_double_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCommonDoubleRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and attachToRoot false, as the next overload shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonDoubleRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonDoubleRewardBinding>inflateInternal(inflater, R.layout.dialog_common_double_reward, null, false, component);
  }

  /**
   * Valid only for a view inflated from this layout, because the cast in the component overload
   * depends on it.
   */
  public static DialogCommonDoubleRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonDoubleRewardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonDoubleRewardBinding)bind(component, view, R.layout.dialog_common_double_reward);
  }
}
