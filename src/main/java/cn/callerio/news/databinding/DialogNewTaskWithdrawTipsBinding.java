/*
 * Creates or attaches the binding for the dialog_new_task_withdraw_tips layout, which exposes only
 * its root and no named child views. Every inflate overload ends in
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
 * Base binding for dialog_new_task_withdraw_tips, with no views: the app reads none from it.
 */
public abstract class DialogNewTaskWithdrawTipsBinding extends ViewDataBinding {

  /**
   * Adds no fields; the count of observed fields passes straight to the base class.
   */
  protected DialogNewTaskWithdrawTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view takes root's layout parameters and is added to root only when attachToRoot is true.
    return ViewDataBinding.<DialogNewTaskWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_new_task_withdraw_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root is built standalone.
    return ViewDataBinding.<DialogNewTaskWithdrawTipsBinding>inflateInternal(inflater, R.layout.dialog_new_task_withdraw_tips, null, false, component);
  }

  public static DialogNewTaskWithdrawTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewTaskWithdrawTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the general binding that the base bind
    // returns is cast here.
    return (DialogNewTaskWithdrawTipsBinding)bind(component, view, R.layout.dialog_new_task_withdraw_tips);
  }
}
