/*
 * Provides typed factories that yield a DialogShortVideoRewardGetBinding for the
 * dialog_short_video_reward_get layout. Inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_short_video_reward_get, and bind overloads
 * end in ViewDataBinding.bind with the same id. Any overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated version that takes it.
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
 * Base binding for dialog_short_video_reward_get, with no views: the app reads none from it.
 */
public abstract class DialogShortVideoRewardGetBinding extends ViewDataBinding {

  /**
   * Protected constructor, called from DialogShortVideoRewardGetBindingImpl, which passes 0
   * observed fields.
   */
  protected DialogShortVideoRewardGetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShortVideoRewardGetBinding>inflateInternal(inflater, R.layout.dialog_short_video_reward_get, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShortVideoRewardGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false leaves the inflated root detached, for the
    // caller to add.
    return ViewDataBinding.<DialogShortVideoRewardGetBinding>inflateInternal(inflater, R.layout.dialog_short_video_reward_get, null, false, component);
  }

  public static DialogShortVideoRewardGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShortVideoRewardGetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating another copy.
    return (DialogShortVideoRewardGetBinding)bind(component, view, R.layout.dialog_short_video_reward_get);
  }
}
