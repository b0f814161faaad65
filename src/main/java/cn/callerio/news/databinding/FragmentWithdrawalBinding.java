/*
 * Holds direct references to the ten views of fragment_withdrawal that callers reach by field, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_withdrawal. The layout id decides which concrete subclass is built, and that
 * subclass supplies the view references through the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_withdrawal, with the views the app reads from it.
 */
public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView fgMoney;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final RoundTextView textTabLeft;

  @NonNull
  public final TextView textTabLeftLabel;

  @NonNull
  public final RoundTextView textTabRight;

  @NonNull
  public final TextView textTabRightLabel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView withDrawNotice;

  @NonNull
  public final TextView withdrawSwitchMethod;

  @NonNull
  public final TextView withdrawUserName;

  /**
   * Takes the views in the fixed order in which the subclass pulls them out of its bindings array;
   * swapping two arguments of the same type would still compile but assign the wrong views.
   */
  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView fgMoney, TextView textMoney, RoundTextView textTabLeft,
      TextView textTabLeftLabel, RoundTextView textTabRight, TextView textTabRightLabel,
      TextView tvSure, TextView withDrawNotice, TextView withdrawSwitchMethod,
      TextView withdrawUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgMoney = fgMoney;
    this.textMoney = textMoney;
    this.textTabLeft = textTabLeft;
    this.textTabLeftLabel = textTabLeftLabel;
    this.textTabRight = textTabRight;
    this.textTabRightLabel = textTabRightLabel;
    this.tvSure = tvSure;
    this.withDrawNotice = withDrawNotice;
    this.withdrawSwitchMethod = withdrawSwitchMethod;
    this.withdrawUserName = withdrawUserName;
  }

  /**
   * Passes root and attachToRoot on to inflation: a non-null root supplies layout parameters for
   * the new view, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root is detached and gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_withdrawal, since the binding made for that layout id is
   * what gets cast to this type.
   */
  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
