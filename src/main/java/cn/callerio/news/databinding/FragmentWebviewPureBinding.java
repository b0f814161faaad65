/*
 * Supplies a typed binding for the fragment_webview_pure layout, created by inflating the layout
 * or by attaching to a root view that exists already. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding with this layout's id to inflate or bind. The concrete subclass keeps the
 * binding state; this class only ties the type to the layout.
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
 * Base binding for fragment_webview_pure, with no views: the app reads none from it.
 */
public abstract class FragmentWebviewPureBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields watched; the subclass passes 0.
   */
  protected FragmentWebviewPureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWebviewPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only shapes its
    // layout params.
    return ViewDataBinding.<FragmentWebviewPureBinding>inflateInternal(inflater, R.layout.fragment_webview_pure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewPureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false, so the caller adds the root to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentWebviewPureBinding>inflateInternal(inflater, R.layout.fragment_webview_pure, null, false, component);
  }

  public static FragmentWebviewPureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewPureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWebviewPureBinding)bind(component, view, R.layout.fragment_webview_pure);
  }
}
