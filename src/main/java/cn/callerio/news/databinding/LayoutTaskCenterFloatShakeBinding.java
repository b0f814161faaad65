/*
 * Builds a typed binding for layout_task_center_float_shake, either by inflating it through
 * ViewDataBinding.inflateInternal or by attaching to an existing view through
 * ViewDataBinding.bind. Overloads lacking a component argument pass
 * DataBindingUtil.getDefaultComponent() to their full forms, so both sets end in the same calls.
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
 * Base binding for layout_task_center_float_shake, with no views: the app reads none from it.
 */
public abstract class LayoutTaskCenterFloatShakeBinding extends ViewDataBinding {

  /**
   * Callable only from subclasses, which give the root view and their count of watched observable
   * fields.
   */
  protected LayoutTaskCenterFloatShakeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTaskCenterFloatShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view joins root; a null root leaves it parentless, without
    // parent layout params.
    return ViewDataBinding.<LayoutTaskCenterFloatShakeBinding>inflateInternal(inflater, R.layout.layout_task_center_float_shake, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterFloatShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false: the caller gets a free-standing view and adds it where it likes.
    return ViewDataBinding.<LayoutTaskCenterFloatShakeBinding>inflateInternal(inflater, R.layout.layout_task_center_float_shake, null, false, component);
  }

  public static LayoutTaskCenterFloatShakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterFloatShakeBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be this layout's root for the cast to hold.
    return (LayoutTaskCenterFloatShakeBinding)bind(component, view, R.layout.layout_task_center_float_shake);
  }
}
