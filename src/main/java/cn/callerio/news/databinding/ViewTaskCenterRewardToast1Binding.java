/*
 * Gives callers typed ways to inflate view_task_center_reward_toast_1 or attach to an existing
 * copy, and exposes no views. The overloads without a component first read DataBindingUtil's
 * default component. They then forward to the deprecated overloads, which give this layout's
 * resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The object returned is
 * the concrete subclass made for this layout, typed as this abstract class.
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
 * Base binding for view_task_center_reward_toast_1, with no views: the app reads none from it.
 */
public abstract class ViewTaskCenterRewardToast1Binding extends ViewDataBinding {

  /**
   * Only subclasses call this; _localFieldCount is how many observable fields they track.
   */
  protected ViewTaskCenterRewardToast1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component read here is the one last set on DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the tree is not added to
    // it.
    return ViewDataBinding.<ViewTaskCenterRewardToast1Binding>inflateInternal(inflater, R.layout.view_task_center_reward_toast_1, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterRewardToast1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the tree comes back detached and without parent layout
    // params.
    return ViewDataBinding.<ViewTaskCenterRewardToast1Binding>inflateInternal(inflater, R.layout.view_task_center_reward_toast_1, null, false, component);
  }

  public static ViewTaskCenterRewardToast1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterRewardToast1Binding bind(@NonNull View view, @Nullable Object component) {
    // Holds only when view is the root of an inflated view_task_center_reward_toast_1, so the
    // runtime resolves it to this layout's subclass.
    return (ViewTaskCenterRewardToast1Binding)bind(component, view, R.layout.view_task_center_reward_toast_1);
  }
}
