/*
 * Offers typed ways to inflate or attach the activity_wq_reward_video_task layout, and exposes no
 * child views. The overloads without a component fill in DataBindingUtil's default component and
 * call the deprecated overloads. Those overloads hand R.layout.activity_wq_reward_video_task to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind when the view already exists.
 * ActivityWqRewardVideoTaskBindingImpl keeps the root and the dirty flag.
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
 * Base binding for activity_wq_reward_video_task, with no views: the app reads none from it.
 */
public abstract class ActivityWqRewardVideoTaskBinding extends ViewDataBinding {

  /**
   * There are no view parameters because the layout has no views with ids.
   * ActivityWqRewardVideoTaskBindingImpl passes 0 as the observed-field count.
   */
  protected ActivityWqRewardVideoTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWqRewardVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqRewardVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ActivityWqRewardVideoTaskBinding>inflateInternal(inflater, R.layout.activity_wq_reward_video_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWqRewardVideoTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqRewardVideoTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityWqRewardVideoTaskBinding>inflateInternal(inflater, R.layout.activity_wq_reward_video_task, null, false, component);
  }

  public static ActivityWqRewardVideoTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWqRewardVideoTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_wq_reward_video_task layout, because the
    // layout id picks the binding class that is built.
    return (ActivityWqRewardVideoTaskBinding)bind(component, view, R.layout.activity_wq_reward_video_task);
  }
}
