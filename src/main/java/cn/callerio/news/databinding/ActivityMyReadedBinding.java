/*
 * Gives typed access to the activity_my_readed layout without exposing any child view. Every
 * inflate overload passes this layout's id to ViewDataBinding.inflateInternal, and bind wraps an
 * existing root under that id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate.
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
 * Base binding for activity_my_readed, with no views: the app reads none from it.
 */
public abstract class ActivityMyReadedBinding extends ViewDataBinding {

  /**
   * Forwards everything to ViewDataBinding; no fields are kept here.
   */
  protected ActivityMyReadedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here, so callers need not install one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is added as the parent only when it is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityMyReadedBinding>inflateInternal(inflater, R.layout.activity_my_readed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is not attached to any parent.
    return ViewDataBinding.<ActivityMyReadedBinding>inflateInternal(inflater, R.layout.activity_my_readed, null, false, component);
  }

  public static ActivityMyReadedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReadedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_my_readed, or the library finds no binding of this
    // type for it.
    return (ActivityMyReadedBinding)bind(component, view, R.layout.activity_my_readed);
  }
}
