/*
 * Fixes fragment_drama_home_child as the layout behind a typed binding. The four inflate overloads
 * reach ViewDataBinding.inflateInternal with its resource id, and the two bind overloads reach the
 * library's bind lookup. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null until
 * DataBindingUtil.setDefaultComponent is called.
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
 * Base binding for fragment_drama_home_child, with no views: the app reads none from it.
 */
public abstract class FragmentDramaHomeChildBinding extends ViewDataBinding {

  /**
   * Forwards straight to ViewDataBinding; the count given is how many observable fields the
   * binding watches.
   */
  protected FragmentDramaHomeChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is false, a non-null root only lends layout params; when
    // it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHomeChildBinding>inflateInternal(inflater, R.layout.fragment_drama_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and no attaching.
    return ViewDataBinding.<FragmentDramaHomeChildBinding>inflateInternal(inflater, R.layout.fragment_drama_home_child, null, false, component);
  }

  public static FragmentDramaHomeChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaHomeChildBinding)bind(component, view, R.layout.fragment_drama_home_child);
  }
}
