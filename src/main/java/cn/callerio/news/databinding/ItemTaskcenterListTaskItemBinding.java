/*
 * Gives typed access to the item_taskcenter_list_task_item layout without any child view fields.
 * Every inflate overload goes through ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view already inflated from that layout. The overloads with no component argument
 * forward DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
 * Base binding for item_taskcenter_list_task_item, with no views: the app reads none from it.
 */
public abstract class ItemTaskcenterListTaskItemBinding extends ViewDataBinding {

  /**
   * The concrete binding passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemTaskcenterListTaskItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root contributes only layout parameters, and attaching the view is
   * left to the caller.
   */
  @NonNull
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item, root, attachToRoot, component);
  }

  /**
   * Inflating without a parent leaves the root's XML layout_ attributes unused.
   */
  @NonNull
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item, null, false, component);
  }

  /**
   * view must be the root of an item_taskcenter_list_task_item layout, because the lookup uses
   * that layout id and the result is cast to this type.
   */
  public static ItemTaskcenterListTaskItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskItemBinding)bind(component, view, R.layout.item_taskcenter_list_task_item);
  }
}
