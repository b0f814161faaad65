/*
 * Factory methods and the one view field for title_bar_binding, whose TitleBar is reached through
 * titlebarContainer. The concrete binding locates that view by id and passes it to the
 * constructor, after which the field never changes. Every inflate overload ends in inflateInternal
 * with this layout id, and bind casts the library's result for the same id to this type.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.TitleBar;

import cn.callerio.news.R;

/**
 * Base binding for title_bar_binding, with the views the app reads from it.
 */
public abstract class TitleBarBindingBinding extends ViewDataBinding {
  /**
   * TitleBar found under R.id.titlebar_container, slot 1 of the concrete binding's array.
   */
  @NonNull
  public final TitleBar titlebarContainer;

  protected TitleBarBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBar titlebarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned after super, as Java requires, and final thereafter.
    this.titlebarContainer = titlebarContainer;
  }

  @NonNull
  public static TitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBindingBinding>inflateInternal(inflater, R.layout.title_bar_binding, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBarBindingBinding>inflateInternal(inflater, R.layout.title_bar_binding, null, false, component);
  }

  public static TitleBarBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root inflated from this layout.
    return (TitleBarBindingBinding)bind(component, view, R.layout.title_bar_binding);
  }
}
