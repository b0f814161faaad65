/*
 * Gives activity_user_home a binding type that exposes no views, only ways to create one. Callers
 * can inflate the layout, optionally into a parent, or wrap a view already inflated from it. Each
 * overload without a component supplies the library's default one before reaching inflateInternal
 * or the library's bind.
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
 * Base binding for activity_user_home, with no views: the app reads none from it.
 */
public abstract class ActivityUserHomeBinding extends ViewDataBinding {

  protected ActivityUserHomeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument version adds the inflated root to root only when attachToRoot is true and
    // root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching here, so the caller places the returned root in a hierarchy.
    return ViewDataBinding.<ActivityUserHomeBinding>inflateInternal(inflater, R.layout.activity_user_home, null, false, component);
  }

  public static ActivityUserHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_home; the cast narrows the library's
    // general result to this type.
    return (ActivityUserHomeBinding)bind(component, view, R.layout.activity_user_home);
  }
}
