/*
 * Inflates or binds fragment_drama_history_list and returns it typed as this class, which exposes
 * no views. Every inflate overload reaches ViewDataBinding.inflateInternal with the layout id. The
 * overloads without a component first take DataBindingUtil's default component. bind adds the
 * default component and casts the binding found for the same layout id.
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
 * Base binding for fragment_drama_history_list, with no views: the app reads none from it.
 */
public abstract class FragmentDramaHistoryListBinding extends ViewDataBinding {

  protected FragmentDramaHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count tells the parent how many observable fields to track; the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout's root its LayoutParams; with attachToRoot true the inflated view is
    // also added to root.
    return ViewDataBinding.<FragmentDramaHistoryListBinding>inflateInternal(inflater, R.layout.fragment_drama_history_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_* attributes yield no LayoutParams
    // until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentDramaHistoryListBinding>inflateInternal(inflater, R.layout.fragment_drama_history_list, null, false, component);
  }

  public static FragmentDramaHistoryListBinding bind(@NonNull View view) {
    // Adds the default component so the lookup runs the same way as the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDramaHistoryListBinding)bind(component, view, R.layout.fragment_drama_history_list);
  }
}
