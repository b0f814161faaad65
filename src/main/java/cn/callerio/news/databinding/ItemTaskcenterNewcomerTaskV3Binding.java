/*
 * Gives typed access to the item_taskcenter_newcomer_task_v3 layout while exposing no child view.
 * The inflate overloads finish in ViewDataBinding.inflateInternal with this layout id, and bind
 * wraps a view already inflated from it. Overloads without a component argument hand
 * DataBindingUtil.getDefaultComponent() to the variants that accept one.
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
 * Base binding for item_taskcenter_newcomer_task_v3, with no views: the app reads none from it.
 */
public abstract class ItemTaskcenterNewcomerTaskV3Binding extends ViewDataBinding {

  /**
   * _localFieldCount sizes the observed-field table; 0 is passed by the subclass because nothing
   * is observed.
   */
  protected ItemTaskcenterNewcomerTaskV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only lends layout parameters, and the caller adds the view.
   */
  @NonNull
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterNewcomerTaskV3Binding>inflateInternal(inflater, R.layout.item_taskcenter_newcomer_task_v3, root, attachToRoot, component);
  }

  /**
   * Without a parent, the inflater drops the layout_ attributes declared on the XML root.
   */
  @NonNull
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterNewcomerTaskV3Binding>inflateInternal(inflater, R.layout.item_taskcenter_newcomer_task_v3, null, false, component);
  }

  /**
   * view must be the root of an item_taskcenter_newcomer_task_v3 layout, because the lookup goes
   * by that layout id and the result is cast to this type.
   */
  public static ItemTaskcenterNewcomerTaskV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterNewcomerTaskV3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterNewcomerTaskV3Binding)bind(component, view, R.layout.item_taskcenter_newcomer_task_v3);
  }
}
