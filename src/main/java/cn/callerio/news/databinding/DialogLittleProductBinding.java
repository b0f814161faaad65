/*
 * Provides the dialog_little_product binding entry points. The inflate family builds the view and
 * binding together through inflateInternal, and the bind family wraps a view inflated elsewhere.
 * Both use that one layout id, so the library can pick the matching subclass. Forms without a
 * component substitute DataBindingUtil.getDefaultComponent().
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
 * Base binding for dialog_little_product, with no views: the app reads none from it.
 */
public abstract class DialogLittleProductBinding extends ViewDataBinding {

  protected DialogLittleProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only supplies layout params and the view
    // is not added.
    return ViewDataBinding.<DialogLittleProductBinding>inflateInternal(inflater, R.layout.dialog_little_product, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLittleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLittleProductBinding>inflateInternal(inflater, R.layout.dialog_little_product, null, false, component);
  }

  public static DialogLittleProductBinding bind(@NonNull View view) {
    // Reuses the default component, so bind(view) and bind(view, getDefaultComponent()) act the
    // same.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLittleProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLittleProductBinding)bind(component, view, R.layout.dialog_little_product);
  }
}
