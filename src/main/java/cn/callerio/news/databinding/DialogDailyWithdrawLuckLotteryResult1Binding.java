/*
 * Abstract binding type for the dialog_daily_withdraw_luck_lottery_result_1 layout, offering
 * static inflate and bind factories. Each non-deprecated overload supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. The twin calls
 * ViewDataBinding with R.layout.dialog_daily_withdraw_luck_lottery_result_1, and the object that
 * comes back is the concrete Impl subclass. No view fields are declared, so callers use the
 * binding only for its root.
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
 * Base binding for dialog_daily_withdraw_luck_lottery_result_1, with no views: the app reads none from it.
 */
public abstract class DialogDailyWithdrawLuckLotteryResult1Binding extends ViewDataBinding {

  /**
   * The local field count sizes ViewDataBinding's listener slots; the subclass passes 0.
   */
  protected DialogDailyWithdrawLuckLotteryResult1Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or root
    // only provides layout params.
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout params.
    return ViewDataBinding.<DialogDailyWithdrawLuckLotteryResult1Binding>inflateInternal(inflater, R.layout.dialog_daily_withdraw_luck_lottery_result_1, null, false, component);
  }

  public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view) {
    // Uses the default component, so it gives the same result as the deprecated overload called
    // with that component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDailyWithdrawLuckLotteryResult1Binding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding already tagged on the view or builds one for this layout id, then casts
    // it; a binding of another type fails the cast.
    return (DialogDailyWithdrawLuckLotteryResult1Binding)bind(component, view, R.layout.dialog_daily_withdraw_luck_lottery_result_1);
  }
}
