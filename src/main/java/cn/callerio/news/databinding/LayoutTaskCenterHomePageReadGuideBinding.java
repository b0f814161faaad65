/*
 * Gives typed access to layout_task_center_home_page_read_guide through static inflate and bind
 * factories. All of them pass this layout's resource id to ViewDataBinding. Each overload without
 * a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin, so every inflate ends in inflateInternal and every bind ends in
 * ViewDataBinding.bind. The class holds no view fields.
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
 * Base binding for layout_task_center_home_page_read_guide, with no views: the app reads none from it.
 */
public abstract class LayoutTaskCenterHomePageReadGuideBinding extends ViewDataBinding {

  /**
   * Passes the component, the root view and the number of observed local fields straight to
   * ViewDataBinding.
   */
  protected LayoutTaskCenterHomePageReadGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterHomePageReadGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_home_page_read_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root is inflated without parent layout params and stays detached.
    return ViewDataBinding.<LayoutTaskCenterHomePageReadGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_home_page_read_guide, null, false, component);
  }

  public static LayoutTaskCenterHomePageReadGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHomePageReadGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (LayoutTaskCenterHomePageReadGuideBinding)bind(component, view, R.layout.layout_task_center_home_page_read_guide);
  }
}
