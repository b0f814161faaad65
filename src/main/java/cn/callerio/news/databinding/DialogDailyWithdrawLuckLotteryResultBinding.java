/*
 * Abstract binding type for the dialog_daily_withdraw_luck_lottery_result layout. Its static
 * inflate and bind overloads take either an explicit component, marked deprecated, or
 * DataBindingUtil's default component, and the default versions forward to the explicit ones. The
 * explicit versions call ViewDataBinding with R.layout.dialog_daily_withdraw_luck_lottery_result,
 * which yields the concrete subclass. The type declares no views, so only the root is reachable
 * through it.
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
 * Base binding for dialog_daily_withdraw_luck_lottery_result, with no views: the app reads none from it.
 */
public abstract class DialogDailyWithdrawLuckLotteryResultBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes straight to ViewDataBinding; the concrete subclass gives 0.
   */
  protected DialogDailyWithdrawLuckLotteryResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false mean the view is inflated without a parent and without parent layout params.
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResultBinding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result, null, false, component);
  }

  public static DialogDailyWithdrawLuckLotteryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding or a new one for this layout id; the cast fails if a
    // different binding type comes back.
    return (DialogDailyWithdrawLuckLotteryResultBinding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result);
  }
}
