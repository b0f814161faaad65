/*
 * Gives typed access to the dialog_task_center_sign_progress layout, which exposes only its root
 * view. Every inflate overload leads to ViewDataBinding.inflateInternal and every bind overload to
 * the static bind, each with this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and are the ones callers use.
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
 * Base binding for dialog_task_center_sign_progress, with no views: the app reads none from it.
 */
public abstract class DialogTaskCenterSignProgressBinding extends ViewDataBinding {

  protected DialogTaskCenterSignProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterSignProgressBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterSignProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a root with no parent layout parameters and no
    // attachment.
    return ViewDataBinding.<DialogTaskCenterSignProgressBinding>inflateInternal(inflater, R.layout.dialog_task_center_sign_progress, null, false, component);
  }

  public static DialogTaskCenterSignProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterSignProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout; the binding found for it is cast to this class.
    return (DialogTaskCenterSignProgressBinding)bind(component, view, R.layout.dialog_task_center_sign_progress);
  }
}
