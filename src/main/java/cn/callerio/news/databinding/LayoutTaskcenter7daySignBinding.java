/*
 * Gives typed access to layout_taskcenter_7day_sign through static inflate and bind factories that
 * hand this layout's resource id to ViewDataBinding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component-taking ones. No
 * views are exposed as fields.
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
 * Base binding for layout_taskcenter_7day_sign, with no views: the app reads none from it.
 */
public abstract class LayoutTaskcenter7daySignBinding extends ViewDataBinding {

  protected LayoutTaskcenter7daySignBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Forwards the component, the root and the observed-field count unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutTaskcenter7daySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree joins root; otherwise root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskcenter7daySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskcenter7daySignBinding>inflateInternal(inflater, R.layout.layout_taskcenter_7day_sign, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskcenter7daySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskcenter7daySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view is inflated detached.
    return ViewDataBinding.<LayoutTaskcenter7daySignBinding>inflateInternal(inflater, R.layout.layout_taskcenter_7day_sign, null, false, component);
  }

  public static LayoutTaskcenter7daySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskcenter7daySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (LayoutTaskcenter7daySignBinding)bind(component, view, R.layout.layout_taskcenter_7day_sign);
  }
}
