/*
 * Inflates or attaches the dialog_withdraw_success layout through the AndroidX data binding
 * runtime and returns it typed as this class. Overloads with no component use DataBindingUtil's
 * default and delegate to the deprecated ones, which pass the layout id to ViewDataBinding.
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
 * Base binding for dialog_withdraw_success, with no views: the app reads none from it.
 */
public abstract class DialogWithdrawSuccessBinding extends ViewDataBinding {

  protected DialogWithdrawSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only subclasses call this. ViewDataBinding sizes its field tracking from the count, and the
    // concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to resolve layout
    // params, following LayoutInflater.
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the caller is responsible for adding the returned root to a container.
    return ViewDataBinding.<DialogWithdrawSuccessBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success, null, false, component);
  }

  public static DialogWithdrawSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from this layout, since the runtime selects by
    // layout id.
    return (DialogWithdrawSuccessBinding)bind(component, view, R.layout.dialog_withdraw_success);
  }
}
