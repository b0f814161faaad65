/*
 * Gives activity_user_manager a binding type with no view fields, only factory methods. These
 * inflate the layout, optionally attaching it to a parent, or wrap a view already inflated from
 * it. The overloads without a component pass the library's default component on to the versions
 * that take one.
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
 * Base binding for activity_user_manager, with no views: the app reads none from it.
 */
public abstract class ActivityUserManagerBinding extends ViewDataBinding {

  protected ActivityUserManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument version attaches the inflated root to root only when attachToRoot is true
    // and root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a hierarchy.
    return ViewDataBinding.<ActivityUserManagerBinding>inflateInternal(inflater, R.layout.activity_user_manager, null, false, component);
  }

  public static ActivityUserManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_user_manager, and the cast narrows the
    // library's general binding result.
    return (ActivityUserManagerBinding)bind(component, view, R.layout.activity_user_manager);
  }
}
