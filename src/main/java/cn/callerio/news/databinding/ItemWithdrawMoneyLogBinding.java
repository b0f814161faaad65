/*
 * Supplies the inflate and bind entry points for item_withdraw_money_log, whose binding declares
 * no view fields of its own. The three-argument and one-argument inflate overloads forward to
 * their deprecated twins with DataBindingUtil's default component. Those twins call
 * inflateInternal with this layout's id. bind does the same for a view that is already inflated.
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
 * Base binding for item_withdraw_money_log, with no views: the app reads none from it.
 */
public abstract class ItemWithdrawMoneyLogBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; with no fields declared, there is nothing else to store.
   */
  protected ItemWithdrawMoneyLogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root provides layout parameters, and attachToRoot decides whether the tree is also added to
   * it.
   */
  @NonNull
  public static ItemWithdrawMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawMoneyLogBinding>inflateInternal(inflater, R.layout.item_withdraw_money_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the returned root to a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ItemWithdrawMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawMoneyLogBinding>inflateInternal(inflater, R.layout.item_withdraw_money_log, null, false, component);
  }

  /**
   * For an existing view inflated from this layout; the base result is cast to this type.
   */
  public static ItemWithdrawMoneyLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawMoneyLogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawMoneyLogBinding)bind(component, view, R.layout.item_withdraw_money_log);
  }
}
