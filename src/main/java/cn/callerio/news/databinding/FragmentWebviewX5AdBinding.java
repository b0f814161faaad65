/*
 * Provides a typed binding for the fragment_webview_x5_ad layout, either by inflating the layout
 * or by attaching to a root view already inflated. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which does the inflating or binding. The binding state lives in
 * the concrete subclass; this class only fixes which layout is used.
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
 * Base binding for fragment_webview_x5_ad, with no views: the app reads none from it.
 */
public abstract class FragmentWebviewX5AdBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields; the concrete subclass passes 0.
   */
  protected FragmentWebviewX5AdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebviewX5AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewX5AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view joins root; if false, root only lends layout
    // params.
    return ViewDataBinding.<FragmentWebviewX5AdBinding>inflateInternal(inflater, R.layout.fragment_webview_x5_ad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewX5AdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewX5AdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not yet attached anywhere.
    return ViewDataBinding.<FragmentWebviewX5AdBinding>inflateInternal(inflater, R.layout.fragment_webview_x5_ad, null, false, component);
  }

  public static FragmentWebviewX5AdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewX5AdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewX5AdBinding)bind(component, view, R.layout.fragment_webview_x5_ad);
  }
}
