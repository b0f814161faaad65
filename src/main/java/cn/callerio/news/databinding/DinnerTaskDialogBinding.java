/*
 * Gives callers a typed entry to the dinner_task_dialog layout: every static inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.dinner_task_dialog,
 * which returns the concrete subclass for that layout. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so the layout id is named
 * in only three calls. No view fields are declared, so callers reach the views through getRoot().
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
 * Base binding for dinner_task_dialog, with no views: the app reads none from it.
 */
public abstract class DinnerTaskDialogBinding extends ViewDataBinding {

  /**
   * Protected so that only subclasses build it; the concrete subclass passes 0 observed fields.
   */
  protected DinnerTaskDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DinnerTaskDialogBinding>inflateInternal(inflater, R.layout.dinner_task_dialog, root, attachToRoot, component);
  }

  /**
   * With no parent, the twin below inflates a detached root whose XML layout params are ignored,
   * and the caller must attach it.
   */
  @NonNull
  public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DinnerTaskDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DinnerTaskDialogBinding>inflateInternal(inflater, R.layout.dinner_task_dialog, null, false, component);
  }

  public static DinnerTaskDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DinnerTaskDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (DinnerTaskDialogBinding)bind(component, view, R.layout.dinner_task_dialog);
  }
}
