/*
 * Gives typed access to the item_taskcenter_list_task_child_video layout with no child view
 * fields. The inflate overloads all reach ViewDataBinding.inflateInternal with this layout id, and
 * bind wraps a view already inflated from that layout. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() to its counterpart that takes one.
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
 * Base binding for item_taskcenter_list_task_child_video, with no views: the app reads none from it.
 */
public abstract class ItemTaskcenterListTaskChildVideoBinding extends ViewDataBinding {

  /**
   * _localFieldCount sets how many observable fields are watched; the subclass passes 0 because
   * this layout watches none.
   */
  protected ItemTaskcenterListTaskChildVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only provides layout parameters, and the returned root must be
   * added by the caller.
   */
  @NonNull
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, root, attachToRoot, component);
  }

  /**
   * Passing no parent means the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskChildVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskChildVideoBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_child_video, null, false, component);
  }

  /**
   * view must be the root of an item_taskcenter_list_task_child_video layout, because the lookup
   * goes by layout id and the result is cast to this type.
   */
  public static ItemTaskcenterListTaskChildVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskChildVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskChildVideoBinding)bind(component, view, R.layout.item_taskcenter_list_task_child_video);
  }
}
