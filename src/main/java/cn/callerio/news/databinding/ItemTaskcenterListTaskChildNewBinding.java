/*
 * Gives typed access to the item_taskcenter_list_task_child_new layout, which exposes no child
 * views. The inflate overloads create the layout through ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view already inflated from it. Overloads lacking a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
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
 * Base binding for item_taskcenter_list_task_child_new, with no views: the app reads none from it.
 */
public abstract class ItemTaskcenterListTaskChildNewBinding extends ViewDataBinding {

  /**
   * The concrete subclass passes 0 for _localFieldCount, so no observable field is ever tracked.
   */
  protected ItemTaskcenterListTaskChildNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot decides whether the new view is added to root; with false, root only lends its
   * layout parameters.
   */
  @NonNull
  public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_new, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater discards the layout_ attributes declared on the XML root.
   */
  @NonNull
  public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_new, null, false, component);
  }

  /**
   * view has to be the root of an item_taskcenter_list_task_child_new layout, because the lookup
   * uses that layout id before the cast to this type.
   */
  public static ItemTaskcenterListTaskChildNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskChildNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskChildNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_child_new);
  }
}
