/*
 * Inflates or binds fragment_drama_history and returns it typed as this class, which has no view
 * fields. The short inflate overloads add DataBindingUtil's default component and call the
 * deprecated ones. Those reach ViewDataBinding.inflateInternal with the layout id, with or without
 * a parent. bind does the same lookup for a view already inflated from this layout.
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
 * Base binding for fragment_drama_history, with no views: the app reads none from it.
 */
public abstract class FragmentDramaHistoryBinding extends ViewDataBinding {

  protected FragmentDramaHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count sizes the parent's table of observed fields; the concrete binding passes 0 since
    // it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root as well; root also supplies
    // LayoutParams when not null.
    return ViewDataBinding.<FragmentDramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_drama_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaHistoryBinding>inflateInternal(inflater, R.layout.fragment_drama_history, null, false, component);
  }

  public static FragmentDramaHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_drama_history layout.
    return (FragmentDramaHistoryBinding)bind(component, view, R.layout.fragment_drama_history);
  }
}
