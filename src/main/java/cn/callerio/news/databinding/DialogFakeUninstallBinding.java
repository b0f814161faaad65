/*
 * Returns bindings for the dialog_fake_uninstall layout through typed inflate and bind calls. Each
 * call reaches ViewDataBinding.inflateInternal or bind with that layout id. Calls without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate.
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
 * Base binding for dialog_fake_uninstall, with no views: the app reads none from it.
 */
public abstract class DialogFakeUninstallBinding extends ViewDataBinding {

  /**
   * Passes the observer count to ViewDataBinding; the concrete class supplies 0.
   */
  protected DialogFakeUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the view is not added.
   */
  @NonNull
  public static DialogFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFakeUninstallBinding>inflateInternal(inflater, R.layout.dialog_fake_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFakeUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is built with no parent, so attaching the returned root is the caller's job.
   */
  @NonNull
  @Deprecated
  public static DialogFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFakeUninstallBinding>inflateInternal(inflater, R.layout.dialog_fake_uninstall, null, false, component);
  }

  public static DialogFakeUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated dialog_fake_uninstall layout; any other view may break the
   * cast.
   */
  @Deprecated
  public static DialogFakeUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFakeUninstallBinding)bind(component, view, R.layout.dialog_fake_uninstall);
  }
}
