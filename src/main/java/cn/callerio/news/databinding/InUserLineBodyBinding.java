/*
 * Lets callers obtain a binding for in_user_line_body, either by inflating it or by binding a view
 * already inflated from it. The overloads without a component add DataBindingUtil's default and
 * call the deprecated versions. Those route the layout id through ViewDataBinding, which creates
 * InUserLineBodyBindingImpl-style subclasses holding just the root.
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
 * Base binding for in_user_line_body, with no views: the app reads none from it.
 */
public abstract class InUserLineBodyBinding extends ViewDataBinding {

  /**
   * The field count says how many observables the subclass tracks; the shown subclass passes 0.
   */
  protected InUserLineBodyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InUserLineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root with attachToRoot false gives layout params only; the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InUserLineBodyBinding>inflateInternal(inflater, R.layout.in_user_line_body, root, attachToRoot, component);
  }

  @NonNull
  public static InUserLineBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout params.
    return ViewDataBinding.<InUserLineBodyBinding>inflateInternal(inflater, R.layout.in_user_line_body, null, false, component);
  }

  public static InUserLineBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InUserLineBodyBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result requires the view to come from in_user_line_body.
    return (InUserLineBodyBinding)bind(component, view, R.layout.in_user_line_body);
  }
}
