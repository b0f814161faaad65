/*
 * Offers the static inflate and bind entry points for item_video_feed. The binding exposes only
 * what ViewDataBinding itself provides, such as the root view. Every overload ends in
 * inflateInternal or the base bind with this layout's id, and those without a component substitute
 * DataBindingUtil's default one.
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
 * Base binding for item_video_feed, with no views: the app reads none from it.
 */
public abstract class ItemVideoFeedBinding extends ViewDataBinding {

  /**
   * Passes straight through; no view fields are stored because none are declared.
   */
  protected ItemVideoFeedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFeedBinding>inflateInternal(inflater, R.layout.item_video_feed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the returned tree has no parent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoFeedBinding>inflateInternal(inflater, R.layout.item_video_feed, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout; the result is cast from the base lookup.
   */
  public static ItemVideoFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoFeedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVideoFeedBinding)bind(component, view, R.layout.item_video_feed);
  }
}
