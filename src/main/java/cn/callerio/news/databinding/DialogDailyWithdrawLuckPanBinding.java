/*
 * Abstract binding type for the dialog_daily_withdraw_luck_pan layout, supplying the static
 * factories that inflate it or bind to a view already inflated from it. Calls without a component
 * pick up DataBindingUtil's default and pass through the deprecated overloads. Those hand
 * R.layout.dialog_daily_withdraw_luck_pan to ViewDataBinding, whose result is the concrete
 * subclass. No view references are declared, so only the root is available.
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
 * Base binding for dialog_daily_withdraw_luck_pan, with no views: the app reads none from it.
 */
public abstract class DialogDailyWithdrawLuckPanBinding extends ViewDataBinding {

  /**
   * Forwards the local field count to ViewDataBinding; the subclass uses 0.
   */
  protected DialogDailyWithdrawLuckPanBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<DialogDailyWithdrawLuckPanBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_pan, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without a parent, so no parent layout params apply.
    return ViewDataBinding.<DialogDailyWithdrawLuckPanBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_pan, null, false, component);
  }

  public static DialogDailyWithdrawLuckPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckPanBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets or creates the binding for the view under this layout id; the cast throws if the
    // binding is another type.
    return (DialogDailyWithdrawLuckPanBinding)bind(component, view, R.layout.dialog_daily_withdraw_luck_pan);
  }
}
