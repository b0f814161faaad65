/*
 * Offers typed ways to create a binding for in_user_line, either by inflating that layout or by
 * wrapping a view already inflated from it. Each overload that omits the component supplies
 * DataBindingUtil's default and delegates to a deprecated overload. That overload passes
 * R.layout.in_user_line to ViewDataBinding, which returns the concrete subclass.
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
 * Base binding for in_user_line, with no views: the app reads none from it.
 */
public abstract class InUserLineBinding extends ViewDataBinding {

  /**
   * InUserLineBindingImpl passes 0 as the local field count, as it observes nothing.
   */
  protected InUserLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InUserLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InUserLineBinding>inflateInternal(inflater, R.layout.in_user_line, root, attachToRoot, component);
  }

  @NonNull
  public static InUserLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing constrains the root's layout params.
    return ViewDataBinding.<InUserLineBinding>inflateInternal(inflater, R.layout.in_user_line, null, false, component);
  }

  public static InUserLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InUserLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view built from in_user_line.
    return (InUserLineBinding)bind(component, view, R.layout.in_user_line);
  }
}
