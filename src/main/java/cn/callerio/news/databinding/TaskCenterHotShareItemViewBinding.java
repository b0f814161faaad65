/*
 * Entry points for obtaining a binding for task_center_hot_share_item_view, which exposes no view
 * fields. Every inflate overload ends in inflateInternal with this layout id. Both bind overloads
 * go through the library's bind with the same id and cast the result. The overloads without a
 * component fill in the default component from DataBindingUtil.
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
 * Base binding for task_center_hot_share_item_view, with no views: the app reads none from it.
 */
public abstract class TaskCenterHotShareItemViewBinding extends ViewDataBinding {

  protected TaskCenterHotShareItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only calls the ViewDataBinding constructor; the count passed is the number of observed
    // fields the concrete binding tracks, and it passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TaskCenterHotShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCenterHotShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterHotShareItemViewBinding>inflateInternal(inflater, R.layout.task_center_hot_share_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static TaskCenterHotShareItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCenterHotShareItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated unattached and takes no layout
    // params from a parent.
    return ViewDataBinding.<TaskCenterHotShareItemViewBinding>inflateInternal(inflater, R.layout.task_center_hot_share_item_view, null, false, component);
  }

  public static TaskCenterHotShareItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCenterHotShareItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from this layout.
    return (TaskCenterHotShareItemViewBinding)bind(component, view, R.layout.task_center_hot_share_item_view);
  }
}
