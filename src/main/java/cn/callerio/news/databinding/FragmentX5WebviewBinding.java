/*
 * Provides a binding type without view fields for fragment_x5_webview, together with factories
 * that inflate that layout or attach to an existing view of it. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_x5_webview, and the bind overloads in
 * ViewDataBinding.bind with the same id. Callers that pass no component get
 * DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_x5_webview, with no views: the app reads none from it.
 */
public abstract class FragmentX5WebviewBinding extends ViewDataBinding {

  protected FragmentX5WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root only supplies the parent and its layout parameters; with attachToRoot false the new
    // view is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentX5WebviewBinding>inflateInternal(inflater, R.layout.fragment_x5_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentX5WebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentX5WebviewBinding>inflateInternal(inflater, R.layout.fragment_x5_webview, null, false, component);
  }

  public static FragmentX5WebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentX5WebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding created for R.layout.fragment_x5_webview is the one returned, which is why the
    // result can be cast to this type.
    return (FragmentX5WebviewBinding)bind(component, view, R.layout.fragment_x5_webview);
  }
}
