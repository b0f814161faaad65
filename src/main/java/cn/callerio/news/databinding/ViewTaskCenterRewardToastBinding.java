/*
 * Provides typed factory methods that inflate view_task_center_reward_toast or bind an existing
 * copy, and exposes no view fields. Each overload without a component reads DataBindingUtil's
 * default component and forwards to a deprecated overload. That overload passes this layout's
 * resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers receive the
 * layout's concrete subclass through this abstract type.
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
 * Base binding for view_task_center_reward_toast, with no views: the app reads none from it.
 */
public abstract class ViewTaskCenterRewardToastBinding extends ViewDataBinding {

  /**
   * Subclasses pass the number of observable fields they track as _localFieldCount.
   */
  protected ViewTaskCenterRewardToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when DataBindingUtil has none set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root with attachToRoot true adds the tree to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree with no parent layout params, because the parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<ViewTaskCenterRewardToastBinding>inflateInternal(inflater, R.layout.view_task_center_reward_toast, null, false, component);
  }

  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterRewardToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for the root of an inflated view_task_center_reward_toast, which the
    // runtime resolves to this type's subclass.
    return (ViewTaskCenterRewardToastBinding)bind(component, view, R.layout.view_task_center_reward_toast);
  }
}
