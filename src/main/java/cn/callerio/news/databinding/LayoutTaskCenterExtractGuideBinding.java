/*
 * Gives typed access to the layout_task_center_extract_guide resource, either by inflating it or
 * by binding a view already inflated. The factories with no component argument add
 * DataBindingUtil.getDefaultComponent() and call their full forms, which pass
 * R.layout.layout_task_center_extract_guide to ViewDataBinding.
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
 * Base binding for layout_task_center_extract_guide, with no views: the app reads none from it.
 */
public abstract class LayoutTaskCenterExtractGuideBinding extends ViewDataBinding {

  /**
   * Subclasses supply the binding component, the root and how many observable fields they track;
   * the concrete class shown passes 0.
   */
  protected LayoutTaskCenterExtractGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterExtractGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_extract_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached view that got no layout params
    // from a container.
    return ViewDataBinding.<LayoutTaskCenterExtractGuideBinding>inflateInternal(inflater, R.layout.layout_task_center_extract_guide, null, false, component);
  }

  public static LayoutTaskCenterExtractGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterExtractGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast from what bind returns for this layout id, so view should be this
    // layout's root.
    return (LayoutTaskCenterExtractGuideBinding)bind(component, view, R.layout.layout_task_center_extract_guide);
  }
}
