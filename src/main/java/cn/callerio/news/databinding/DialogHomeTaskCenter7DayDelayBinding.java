/*
 * Typed inflate and bind helpers for the dialog_home_task_center_7_day_delay layout. Overloads
 * without a component get the default one from DataBindingUtil and pass through to the deprecated
 * overloads. Those call ViewDataBinding with R.layout.dialog_home_task_center_7_day_delay and
 * return whatever subclass the library constructs for it.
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
 * Base binding for dialog_home_task_center_7_day_delay, with no views: the app reads none from it.
 */
public abstract class DialogHomeTaskCenter7DayDelayBinding extends ViewDataBinding {

  /**
   * Hands the component, root view and observed-field count to ViewDataBinding; the concrete class
   * passes 0.
   */
  protected DialogHomeTaskCenter7DayDelayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, in which case there is no container for attachToRoot to add the view to.
   */
  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayDelayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_delay, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, using the default component.
   */
  @NonNull
  public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayDelayBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_delay, null, false, component);
  }

  public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the result of the library's lookup, cast to this layout's binding type.
   */
  @Deprecated
  public static DialogHomeTaskCenter7DayDelayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeTaskCenter7DayDelayBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_delay);
  }
}
