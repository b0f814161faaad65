/*
 * Gives entry points for the view_timer_com_task layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_timer_com_task, and bind wraps a view already
 * inflated from that layout. The non-deprecated overloads only supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones that take an Object
 * component.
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
 * Base binding for view_timer_com_task, with no views: the app reads none from it.
 */
public abstract class ViewTimerComTaskBinding extends ViewDataBinding {

  protected ViewTimerComTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTimerComTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimerComTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params to the new tree. attachToRoot decides
    // whether the tree is also added to root.
    return ViewDataBinding.<ViewTimerComTaskBinding>inflateInternal(inflater, R.layout.view_timer_com_task, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTimerComTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTimerComTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<ViewTimerComTaskBinding>inflateInternal(inflater, R.layout.view_timer_com_task, null, false, component);
  }

  public static ViewTimerComTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTimerComTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding returned for this layout id is a
    // ViewTimerComTaskBinding.
    return (ViewTimerComTaskBinding)bind(component, view, R.layout.view_timer_com_task);
  }
}
