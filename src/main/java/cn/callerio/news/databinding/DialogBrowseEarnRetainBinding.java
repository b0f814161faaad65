/*
 * Provides a typed binding for the dialog_browse_earn_retain layout, created either by inflating
 * the layout or by wrapping a view already inflated from it. Overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those give this layout's id to ViewDataBinding, so the library builds the concrete subclass
 * registered for it. The binding exposes no child views.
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
 * Base binding for dialog_browse_earn_retain, with no views: the app reads none from it.
 */
public abstract class DialogBrowseEarnRetainBinding extends ViewDataBinding {

  protected DialogBrowseEarnRetainBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBrowseEarnRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseEarnRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrowseEarnRetainBinding>inflateInternal(inflater, R.layout.dialog_browse_earn_retain, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrowseEarnRetainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseEarnRetainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view stays detached and its root-level layout
    // attributes are not turned into layout params.
    return ViewDataBinding.<DialogBrowseEarnRetainBinding>inflateInternal(inflater, R.layout.dialog_browse_earn_retain, null, false, component);
  }

  public static DialogBrowseEarnRetainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrowseEarnRetainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the concrete class for the view before the cast.
    return (DialogBrowseEarnRetainBinding)bind(component, view, R.layout.dialog_browse_earn_retain);
  }
}
