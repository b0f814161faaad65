/*
 * Inflates or attaches the dialog_withdraw_rule layout with the AndroidX data binding runtime,
 * typed as this class. Component-free overloads take the default from DataBindingUtil and forward
 * to the deprecated overloads, which give the layout id to ViewDataBinding.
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
 * Base binding for dialog_withdraw_rule, with no views: the app reads none from it.
 */
public abstract class DialogWithdrawRuleBinding extends ViewDataBinding {

  /**
   * Subclass-only constructor. ViewDataBinding tracks this many observed fields, and the concrete
   * class supplies 0.
   */
  protected DialogWithdrawRuleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like LayoutInflater, attachToRoot true adds the view under root; false uses root only for
    // layout params.
    return ViewDataBinding.<DialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.dialog_withdraw_rule, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithdrawRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<DialogWithdrawRuleBinding>inflateInternal(inflater, R.layout.dialog_withdraw_rule, null, false, component);
  }

  public static DialogWithdrawRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWithdrawRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding by layout id, so the cast is valid only for this layout's
    // root.
    return (DialogWithdrawRuleBinding)bind(component, view, R.layout.dialog_withdraw_rule);
  }
}
