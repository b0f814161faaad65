/*
 * Provides the binding type for layout_home_bottom_progress_view, with no typed view fields, so
 * code uses getRoot() to reach the view. Inflation and wrapping go through ViewDataBinding helpers
 * given this layout's resource id. Two overloads accept a component and are marked @Deprecated;
 * the other two fill in DataBindingUtil's default component.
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
 * Base binding for layout_home_bottom_progress_view, with no views: the app reads none from it.
 */
public abstract class LayoutHomeBottomProgressViewBinding extends ViewDataBinding {

  /**
   * Reached only through the concrete subclass, which hands over the root it mapped.
   */
  protected LayoutHomeBottomProgressViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the inflated view to root; false returns it detached but sized by
   * root's layout params.
   */
  @NonNull
  public static LayoutHomeBottomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBottomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBottomProgressViewBinding>inflateInternal(inflater, R.layout.layout_home_bottom_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeBottomProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeBottomProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBottomProgressViewBinding>inflateInternal(inflater, R.layout.layout_home_bottom_progress_view, null, false, component);
  }

  /**
   * Use on a view already inflated from this layout; the result is cast to this type.
   */
  public static LayoutHomeBottomProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBottomProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBottomProgressViewBinding)bind(component, view, R.layout.layout_home_bottom_progress_view);
  }
}
