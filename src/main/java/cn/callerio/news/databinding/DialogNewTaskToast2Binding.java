/*
 * Creates or attaches the binding for the dialog_new_task_toast2 layout, which exposes only its
 * root and no named child views. All inflate overloads end in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. Overloads lacking a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
 * Base binding for dialog_new_task_toast2, with no views: the app reads none from it.
 */
public abstract class DialogNewTaskToast2Binding extends ViewDataBinding {

  /**
   * Has no fields; the observed-field count is passed to the base class as is.
   */
  protected DialogNewTaskToast2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view takes root's layout parameters and is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNewTaskToast2Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<DialogNewTaskToast2Binding>inflateInternal(inflater, R.layout.dialog_new_task_toast2, null, false, component);
  }

  public static DialogNewTaskToast2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskToast2Binding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding the base bind returns for this layout id.
    return (DialogNewTaskToast2Binding)bind(component, view, R.layout.dialog_new_task_toast2);
  }
}
