/*
 * Gives typed ways to inflate activity_browse_billing or to bind a view already inflated from it.
 * Every overload ends in the data binding library with this layout's id and casts what it returns
 * to this type. Overloads without a component pass DataBindingUtil's default one.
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
 * Base binding for activity_browse_billing, with no views: the app reads none from it.
 */
public abstract class ActivityBrowseBillingBinding extends ViewDataBinding {

  /**
   * The count is how many observable fields a subclass watches; the implementation passes 0.
   */
  protected ActivityBrowseBillingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBrowseBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params, and the new view is returned
    // unattached.
    return ViewDataBinding.<ActivityBrowseBillingBinding>inflateInternal(inflater, R.layout.activity_browse_billing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view gets no layout params from a container.
    return ViewDataBinding.<ActivityBrowseBillingBinding>inflateInternal(inflater, R.layout.activity_browse_billing, null, false, component);
  }

  public static ActivityBrowseBillingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseBillingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view; the layout id tells the library which binding to build.
    return (ActivityBrowseBillingBinding)bind(component, view, R.layout.activity_browse_billing);
  }
}
