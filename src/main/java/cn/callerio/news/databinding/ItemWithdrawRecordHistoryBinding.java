/*
 * Exposes item_withdraw_record_history through the static inflate and bind methods, with no view
 * fields beyond what ViewDataBinding provides. Each public overload without a component calls its
 * deprecated counterpart with DataBindingUtil's default component. Those counterparts pass this
 * layout's id to inflateInternal or to the base bind.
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
 * Base binding for item_withdraw_record_history, with no views: the app reads none from it.
 */
public abstract class ItemWithdrawRecordHistoryBinding extends ViewDataBinding {

  /**
   * Simply hands the arguments to ViewDataBinding, because this binding keeps no views of its own.
   */
  protected ItemWithdrawRecordHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflated into root's layout parameters; the tree joins root only when attachToRoot is true.
   */
  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, root, attachToRoot, component);
  }

  /**
   * Same as inflating with a null parent and false, so the result is a detached tree.
   */
  @NonNull
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.item_withdraw_record_history, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, casting the base result to this type.
   */
  public static ItemWithdrawRecordHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawRecordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithdrawRecordHistoryBinding)bind(component, view, R.layout.item_withdraw_record_history);
  }
}
