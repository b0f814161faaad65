/*
 * Factory methods for the binding of the dialog_home_task_center_7_day layout. Each public
 * overload either passes the default component or is a deprecated one that takes the component
 * directly. Only the deprecated pair reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_home_task_center_7_day, and the library supplies the
 * concrete subclass.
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
 * Base binding for dialog_home_task_center_7_day, with no views: the app reads none from it.
 */
public abstract class DialogHomeTaskCenter7DayBinding extends ViewDataBinding {

  /**
   * Protected so only subclasses can build it; the concrete subclass passes an observed-field
   * count of 0.
   */
  protected DialogHomeTaskCenter7DayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Lets root provide layout parameters without the view being attached when attachToRoot is
   * false.
   */
  @NonNull
  public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view starts without layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day, null, false, component);
  }

  /**
   * Attaches to an existing view tree from this layout instead of inflating a new one.
   */
  public static DialogHomeTaskCenter7DayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHomeTaskCenter7DayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeTaskCenter7DayBinding)bind(component, view, R.layout.dialog_home_task_center_7_day);
  }
}
