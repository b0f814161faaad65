/*
 * Entry points for the snack_textfont binding. The inflate overloads create the view tree from
 * that layout id through inflateInternal, and bind wraps a tree that already exists. When no
 * component is given, DataBindingUtil.getDefaultComponent() is used.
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
 * Base binding for snack_textfont, with no views: the app reads none from it.
 */
public abstract class SnackTextfontBinding extends ViewDataBinding {

  /**
   * Hands the component, root and observed-field count to ViewDataBinding unchanged.
   */
  protected SnackTextfontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SnackTextfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackTextfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnackTextfontBinding>inflateInternal(inflater, R.layout.snack_textfont, root, attachToRoot, component);
  }

  @NonNull
  public static SnackTextfontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SnackTextfontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the full overload with root null and attachToRoot false.
    return ViewDataBinding.<SnackTextfontBinding>inflateInternal(inflater, R.layout.snack_textfont, null, false, component);
  }

  public static SnackTextfontBinding bind(@NonNull View view) {
    // Fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnackTextfontBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only if view is the root of an inflated snack_textfont.
    return (SnackTextfontBinding)bind(component, view, R.layout.snack_textfont);
  }
}
