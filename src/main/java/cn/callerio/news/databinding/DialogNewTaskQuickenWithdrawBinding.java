/*
 * Creates or attaches the binding for the dialog_new_task_quicken_withdraw layout, which exposes
 * only its root and no named child views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. Calls without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one.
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
 * Base binding for dialog_new_task_quicken_withdraw, with no views: the app reads none from it.
 */
public abstract class DialogNewTaskQuickenWithdrawBinding extends ViewDataBinding {

  /**
   * Declares no fields; the count of observed fields is handed to the base class unchanged.
   */
  protected DialogNewTaskQuickenWithdrawBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root for layout parameters, and attaches the view to it only when attachToRoot is true.
    return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned unattached.
    return ViewDataBinding.<DialogNewTaskQuickenWithdrawBinding>inflateInternal(inflater, R.layout.dialog_new_task_quicken_withdraw, null, false, component);
  }

  public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskQuickenWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the base bind returns a general binding type,
    // hence the cast.
    return (DialogNewTaskQuickenWithdrawBinding)bind(component, view, R.layout.dialog_new_task_quicken_withdraw);
  }
}
