/*
 * Gives entry points for the web_title_bar_close layout. The four inflate overloads pass its
 * layout id to ViewDataBinding.inflateInternal, and the two bind overloads pass it to
 * ViewDataBinding.bind. Where the caller gives no component, DataBindingUtil.getDefaultComponent()
 * is used. No view fields exist, so callers use getRoot() for the inflated tree.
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
 * Base binding for web_title_bar_close, with no views: the app reads none from it.
 */
public abstract class WebTitleBarCloseBinding extends ViewDataBinding {

  protected WebTitleBarCloseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. With attachToRoot true, the tree is also added to it.
    return ViewDataBinding.<WebTitleBarCloseBinding>inflateInternal(inflater, R.layout.web_title_bar_close, root, attachToRoot, component);
  }

  @NonNull
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTitleBarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back unattached.
    return ViewDataBinding.<WebTitleBarCloseBinding>inflateInternal(inflater, R.layout.web_title_bar_close, null, false, component);
  }

  public static WebTitleBarCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTitleBarCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to WebTitleBarCloseBinding. A view from another layout makes the
    // cast fail.
    return (WebTitleBarCloseBinding)bind(component, view, R.layout.web_title_bar_close);
  }
}
