/*
 * Offers typed ways to inflate fragment_drama_home_binge_watch or attach to an already inflated
 * copy. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource
 * id, and each bind overload ends in the library's bind lookup. The short forms supply
 * DataBindingUtil.getDefaultComponent() as the component. Subclasses carry the behaviour, while
 * this type fixes the layout id and the return type.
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
 * Base binding for fragment_drama_home_binge_watch, with no views: the app reads none from it.
 */
public abstract class FragmentDramaHomeBingeWatchBinding extends ViewDataBinding {

  /**
   * Only subclasses call this; the last argument tells the superclass how many observable fields
   * to track.
   */
  protected FragmentDramaHomeBingeWatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDramaHomeBingeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component is the process-wide default, which stays null until
    // DataBindingUtil.setDefaultComponent is called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeBingeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeBingeWatchBinding>inflateInternal(inflater, R.layout.fragment_drama_home_binge_watch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHomeBingeWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeBingeWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeBingeWatchBinding>inflateInternal(inflater, R.layout.fragment_drama_home_binge_watch, null, false, component);
  }

  public static FragmentDramaHomeBingeWatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHomeBingeWatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, because the library chooses the binding
    // class by layout id.
    return (FragmentDramaHomeBingeWatchBinding)bind(component, view, R.layout.fragment_drama_home_binge_watch);
  }
}
