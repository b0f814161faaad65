/*
 * Builds a typed binding for the dialog_task_center_high_ecpm_withdraw_task layout, by inflating
 * the layout or by wrapping a view inflated from it earlier. Each public overload without a
 * component adds DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That
 * twin passes this layout id to ViewDataBinding, which creates the concrete binding.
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
 * Base binding for dialog_task_center_high_ecpm_withdraw_task, with no views: the app reads none from it.
 */
public abstract class DialogTaskCenterHighEcpmWithdrawTaskBinding extends ViewDataBinding {

  /**
   * Only subclasses construct this type; the last argument is the count of observable local
   * fields, and the concrete class passes 0.
   */
  protected DialogTaskCenterHighEcpmWithdrawTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // the layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic result is cast to this type on return, so the layout id must stay paired with a
    // subclass of this class.
    return ViewDataBinding.<DialogTaskCenterHighEcpmWithdrawTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHighEcpmWithdrawTaskBinding>inflateInternal(inflater, R.layout.dialog_task_center_high_ecpm_withdraw_task, null, false, component);
  }

  public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHighEcpmWithdrawTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; a view from any other layout
    // does not match this class.
    return (DialogTaskCenterHighEcpmWithdrawTaskBinding)bind(component, view, R.layout.dialog_task_center_high_ecpm_withdraw_task);
  }
}
