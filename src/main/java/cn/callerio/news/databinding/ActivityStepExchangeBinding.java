/*
 * Gives activity_step_exchange a binding type that exposes no views, only ways to create one. A
 * caller can inflate the layout, optionally into a parent, or wrap a view already inflated from
 * it. Each overload without a component forwards with the library's default one, so every path
 * ends in inflateInternal or the library's bind.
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
 * Base binding for activity_step_exchange, with no views: the app reads none from it.
 */
public abstract class ActivityStepExchangeBinding extends ViewDataBinding {

  protected ActivityStepExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; the four-argument version attaches to root only when
    // attachToRoot is true and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStepExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityStepExchangeBinding>inflateInternal(inflater, R.layout.activity_step_exchange, null, false, component);
  }

  public static ActivityStepExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_step_exchange, and the cast narrows the
    // library's general result to this type.
    return (ActivityStepExchangeBinding)bind(component, view, R.layout.activity_step_exchange);
  }
}
