/*
 * Abstract holder for the three views of the dialog_withdraw_success_notify layout: a
 * RoundConstraintLayout notification panel, its text and an icon. The constructor takes the views
 * from a subclass and keeps each one in a public final field. The static inflate and bind methods
 * are the entry points. The forms without a component argument add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms, which inflate or
 * bind this one layout resource through ViewDataBinding and cast the result.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundConstraintLayout;

public abstract class DialogWithdrawSuccessNotifyBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final AppCompatImageView withdrawIcon;

  /**
   * Parameter order is alphabetical by field name, and a subclass must pass the views in that
   * order.
   */
  protected DialogWithdrawSuccessNotifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout notification, TextView notificationText,
      AppCompatImageView withdrawIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notification = notification;
    this.notificationText = notificationText;
    this.withdrawIcon = withdrawIcon;
  }

  @NonNull
  public static DialogWithdrawSuccessNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only used for
    // layout parameters, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithdrawSuccessNotifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawSuccessNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<DialogWithdrawSuccessNotifyBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_notify, null, false, component);
  }

  @NonNull
  public static DialogWithdrawSuccessNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawSuccessNotifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must come from this layout. The cast relies on ViewDataBinding returning
    // this class for its id.
    return (DialogWithdrawSuccessNotifyBinding)bind(component, view, R.layout.dialog_withdraw_success_notify);
  }
}
