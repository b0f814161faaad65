/*
 * Factory methods for a binding over view_short_video_reward_toast, which exposes no view fields.
 * Every inflate overload ends in inflateInternal with this layout id, and every bind overload ends
 * in the library's bind with the same id. The overloads lacking a component argument fill in
 * DataBindingUtil's default one before forwarding.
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
 * Base binding for view_short_video_reward_toast, with no views: the app reads none from it.
 */
public abstract class ViewShortVideoRewardToastBinding extends ViewDataBinding {

  protected ViewShortVideoRewardToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the count of observed fields through to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewShortVideoRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortVideoRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShortVideoRewardToastBinding>inflateInternal(inflater, R.layout.view_short_video_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShortVideoRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShortVideoRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the returned view is unattached and has no parent-supplied layout
    // params.
    return ViewDataBinding.<ViewShortVideoRewardToastBinding>inflateInternal(inflater, R.layout.view_short_video_reward_toast, null, false, component);
  }

  public static ViewShortVideoRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShortVideoRewardToastBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an inflated view_short_video_reward_toast; the library's
    // result is cast to this type.
    return (ViewShortVideoRewardToastBinding)bind(component, view, R.layout.view_short_video_reward_toast);
  }
}
