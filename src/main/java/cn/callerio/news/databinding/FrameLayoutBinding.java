/*
 * Declares the binding type for frame_layout, which exposes no views and consists only of static
 * factories. Inflation goes through ViewDataBinding.inflateInternal and binding through
 * ViewDataBinding.bind, both keyed by R.layout.frame_layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for frame_layout, with no views: the app reads none from it.
 */
public abstract class FrameLayoutBinding extends ViewDataBinding {

  /**
   * Receives a single root view, even though FrameLayoutBindingImpl is built from an array of
   * roots and passes the first one here.
   */
  protected FrameLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, R.layout.frame_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns the view without a parent.
    return ViewDataBinding.<FrameLayoutBinding>inflateInternal(inflater, R.layout.frame_layout, null, false, component);
  }

  public static FrameLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FrameLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be a root inflated from frame_layout, so that the binding made for
    // that layout id matches this cast.
    return (FrameLayoutBinding)bind(component, view, R.layout.frame_layout);
  }
}
