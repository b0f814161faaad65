/*
 * Supplies typed entry points for a binding of in_user_line_header, either by inflating the layout
 * or by attaching to a view already inflated from it. Overloads that omit the component use
 * DataBindingUtil's default and delegate to the deprecated forms. Those give ViewDataBinding the
 * layout id so it can produce the concrete subclass holding the root.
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
 * Base binding for in_user_line_header, with no views: the app reads none from it.
 */
public abstract class InUserLineHeaderBinding extends ViewDataBinding {

  /**
   * InUserLineHeaderBindingImpl passes 0 here, as it has no observable fields to watch.
   */
  protected InUserLineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InUserLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false makes root a source of layout params only; the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InUserLineHeaderBinding>inflateInternal(inflater, R.layout.in_user_line_header, root, attachToRoot, component);
  }

  @NonNull
  public static InUserLineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so no layout params are applied to the root.
    return ViewDataBinding.<InUserLineHeaderBinding>inflateInternal(inflater, R.layout.in_user_line_header, null, false, component);
  }

  public static InUserLineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InUserLineHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view built from in_user_line_header.
    return (InUserLineHeaderBinding)bind(component, view, R.layout.in_user_line_header);
  }
}
