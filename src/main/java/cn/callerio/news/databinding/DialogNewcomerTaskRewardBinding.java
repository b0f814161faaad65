/*
 * Inflates dialog_newcomer_task_reward or binds to an existing view of it, returning the binding
 * typed as this abstract class. Overloads without a component fill in DataBindingUtil's default
 * and forward to the deprecated overloads. Those send the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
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
 * Base binding for dialog_newcomer_task_reward, with no views: the app reads none from it.
 */
public abstract class DialogNewcomerTaskRewardBinding extends ViewDataBinding {

  /**
   * Passes the subclass's observable-field count up to ViewDataBinding.
   */
  protected DialogNewcomerTaskRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot true also adds the new view to
    // root.
    return ViewDataBinding.<DialogNewcomerTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays unattached and has no parent layout params.
    return ViewDataBinding.<DialogNewcomerTaskRewardBinding>inflateInternal(inflater, R.layout.dialog_newcomer_task_reward, null, false, component);
  }

  public static DialogNewcomerTaskRewardBinding bind(@NonNull View view) {
    // Defaults the component, then binds through the layout-id overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewcomerTaskRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the cast narrows its type.
    return (DialogNewcomerTaskRewardBinding)bind(component, view, R.layout.dialog_newcomer_task_reward);
  }
}
