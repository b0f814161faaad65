/*
 * Offers typed ways to inflate or bind favorite_activity: each static overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.favorite_activity, and the result is cast
 * to this type. Calls without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated overloads that take one. Because no view fields exist, code using it works only
 * through getRoot() and the inherited binding methods.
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
 * Base binding for favorite_activity, with no views: the app reads none from it.
 */
public abstract class FavoriteActivityBinding extends ViewDataBinding {

  protected FavoriteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params for the
    // inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteActivityBinding>inflateInternal(inflater, R.layout.favorite_activity, root, attachToRoot, component);
  }

  @NonNull
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavoriteActivityBinding>inflateInternal(inflater, R.layout.favorite_activity, null, false, component);
  }

  public static FavoriteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from favorite_activity.
    return (FavoriteActivityBinding)bind(component, view, R.layout.favorite_activity);
  }
}
