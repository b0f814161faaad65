/*
 * Offers a binding type without view fields for header_drama_home_history, and the static
 * factories to get one. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.header_drama_home_history, and the bind overloads call ViewDataBinding.bind with that
 * id. The variants without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Base binding for header_drama_home_history, with no views: the app reads none from it.
 */
public abstract class HeaderDramaHomeHistoryBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding, which keeps the root and the component.
   */
  protected HeaderDramaHomeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The concrete subclass is chosen by the layout id, so callers receive it typed as this
    // abstract class.
    return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderDramaHomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<HeaderDramaHomeHistoryBinding>inflateInternal(inflater, R.layout.header_drama_home_history, null, false, component);
  }

  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderDramaHomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding made for header_drama_home_history, so the view passed in should come from
    // that layout.
    return (HeaderDramaHomeHistoryBinding)bind(component, view, R.layout.header_drama_home_history);
  }
}
