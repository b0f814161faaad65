/*
 * Typed factories for the dialog_home_task_center_7_day_bottom layout. The convenience overloads
 * resolve DataBindingUtil.getDefaultComponent() and call the deprecated overloads that take a
 * component. Those pass R.layout.dialog_home_task_center_7_day_bottom to ViewDataBinding to
 * inflate a new tree or bind an existing one. The returned object is the concrete subclass the
 * library makes.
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
 * Base binding for dialog_home_task_center_7_day_bottom, with no views: the app reads none from it.
 */
public abstract class DialogHomeTaskCenter7DayBottomBinding extends ViewDataBinding {

  /**
   * Passes the field count straight through; the concrete binding observes nothing and passes 0.
   */
  protected DialogHomeTaskCenter7DayBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true the inflated view is added to root; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayBottomBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_bottom, root, attachToRoot, component);
  }

  /**
   * Delegates with a null parent, so the caller adds the returned root view itself.
   */
  @NonNull
  public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeTaskCenter7DayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeTaskCenter7DayBottomBinding>inflateInternal(inflater, R.layout.dialog_home_task_center_7_day_bottom, null, false, component);
  }

  public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast needs the library to resolve this layout id to a subclass of this type.
   */
  @Deprecated
  public static DialogHomeTaskCenter7DayBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeTaskCenter7DayBottomBinding)bind(component, view, R.layout.dialog_home_task_center_7_day_bottom);
  }
}
