/*
 * Provides the static factories for the in_item_user_center_active layout, returning this type,
 * which exposes no view fields. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones, which call
 * inflateInternal with R.layout.in_item_user_center_active. bind turns an existing view into a
 * binding by looking up the same layout id and casting.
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
 * Base binding for in_item_user_center_active, with no views: the app reads none from it.
 */
public abstract class InItemUserCenterActiveBinding extends ViewDataBinding {

  /**
   * Subclasses pass the count of observed local fields; the concrete class passes 0.
   */
  protected InItemUserCenterActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InItemUserCenterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InItemUserCenterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InItemUserCenterActiveBinding>inflateInternal(inflater, R.layout.in_item_user_center_active, root, attachToRoot, component);
  }

  @NonNull
  public static InItemUserCenterActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InItemUserCenterActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent and without attaching leaves placement to the caller.
    return ViewDataBinding.<InItemUserCenterActiveBinding>inflateInternal(inflater, R.layout.in_item_user_center_active, null, false, component);
  }

  public static InItemUserCenterActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InItemUserCenterActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the layout id selecting this layout's binding class.
    return (InItemUserCenterActiveBinding)bind(component, view, R.layout.in_item_user_center_active);
  }
}
