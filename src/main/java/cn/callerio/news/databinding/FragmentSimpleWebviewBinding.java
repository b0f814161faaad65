/*
 * Creates bindings for the fragment_simple_webview layout, either by inflating it or by binding a
 * view that was already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, so all paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_simple_webview.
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
 * Base binding for fragment_simple_webview, with no views: the app reads none from it.
 */
public abstract class FragmentSimpleWebviewBinding extends ViewDataBinding {

  /**
   * Only the root and the observed-field count reach ViewDataBinding, because this layout exposes
   * no child views.
   */
  protected FragmentSimpleWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means the tree is returned unattached whatever attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSimpleWebviewBinding>inflateInternal(inflater, R.layout.fragment_simple_webview, null, false, component);
  }

  public static FragmentSimpleWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSimpleWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from fragment_simple_webview.
    return (FragmentSimpleWebviewBinding)bind(component, view, R.layout.fragment_simple_webview);
  }
}
