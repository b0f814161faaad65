/*
 * Gives typed entry points that inflate the fragment_short_video_api layout, or attach to a view
 * already inflated from it, and return a binding of this type. Each overload without a component
 * argument fills in DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload
 * that takes one. Inflation and lookup happen in ViewDataBinding, which builds the concrete
 * subclass for this layout.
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
 * Base binding for fragment_short_video_api, with no views: the app reads none from it.
 */
public abstract class FragmentShortVideoApiBinding extends ViewDataBinding {

  /**
   * Takes only the root, since the layout exposes no child views; subclasses pass how many
   * observed fields they track.
   */
  protected FragmentShortVideoApiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false and a non-null root, root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentShortVideoApiBinding>inflateInternal(inflater, R.layout.fragment_short_video_api, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoApiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShortVideoApiBinding>inflateInternal(inflater, R.layout.fragment_short_video_api, null, false, component);
  }

  public static FragmentShortVideoApiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoApiBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShortVideoApiBinding)bind(component, view, R.layout.fragment_short_video_api);
  }
}
