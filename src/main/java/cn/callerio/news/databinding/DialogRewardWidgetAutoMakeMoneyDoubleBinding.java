/*
 * Exposes, as public final fields, the views of the dialog_reward_widget_auto_make_money_double
 * layout that have ids, along with the binding of its included media layout. The constructor fills
 * these fields once. The inflate overloads create the tree and its binding, and the bind overloads
 * wrap a view that was already inflated from this layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated overloads that take a
 * component. Those call inflateInternal or bind with this layout's id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_reward_widget_auto_make_money_double, with the views the app reads from it.
 */
public abstract class DialogRewardWidgetAutoMakeMoneyDoubleBinding extends ViewDataBinding {
  /**
   * Every field below is set once, in the constructor, from the array slots that the subclass maps
   * from the view tree.
   */
  @NonNull
  public final LinearLayout rewardStepExchangeDoubleAction;

  @NonNull
  public final TextView rewardStepExchangeDoubleActionPlay;

  @NonNull
  public final TextView rewardStepExchangeDoubleAwardAmount;

  @NonNull
  public final ImageView rewardStepExchangeDoubleClose;

  @NonNull
  public final TextView rewardStepExchangeDoubleCountDown;

  /**
   * This is a binding, not a View. The views of the included list flow layout are reached through
   * it, and its rebinds follow this binding's own.
   */
  @NonNull
  public final MobViewDialogListFlowBinding rewardStepExchangeDoubleMedia;

  @NonNull
  public final TextView rewardStepExchangeDoubleTips;

  @NonNull
  public final TextView rewardStepExchangeDoubleTitle;

  /**
   * A subclass must pass the views in exactly this order. They are stored as given, with no
   * checks, and cannot change afterwards.
   */
  protected DialogRewardWidgetAutoMakeMoneyDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rewardStepExchangeDoubleAction,
      TextView rewardStepExchangeDoubleActionPlay, TextView rewardStepExchangeDoubleAwardAmount,
      ImageView rewardStepExchangeDoubleClose, TextView rewardStepExchangeDoubleCountDown,
      MobViewDialogListFlowBinding rewardStepExchangeDoubleMedia,
      TextView rewardStepExchangeDoubleTips, TextView rewardStepExchangeDoubleTitle) {
    // The base class must be built before any field is assigned, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardStepExchangeDoubleAction = rewardStepExchangeDoubleAction;
    this.rewardStepExchangeDoubleActionPlay = rewardStepExchangeDoubleActionPlay;
    this.rewardStepExchangeDoubleAwardAmount = rewardStepExchangeDoubleAwardAmount;
    this.rewardStepExchangeDoubleClose = rewardStepExchangeDoubleClose;
    this.rewardStepExchangeDoubleCountDown = rewardStepExchangeDoubleCountDown;
    this.rewardStepExchangeDoubleMedia = rewardStepExchangeDoubleMedia;
    this.rewardStepExchangeDoubleTips = rewardStepExchangeDoubleTips;
    this.rewardStepExchangeDoubleTitle = rewardStepExchangeDoubleTitle;
  }

  @NonNull
  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's choice of root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. Otherwise root, if not null, only shapes the
    // layout parameters.
    return ViewDataBinding.<DialogRewardWidgetAutoMakeMoneyDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_widget_auto_make_money_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<DialogRewardWidgetAutoMakeMoneyDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_widget_auto_make_money_double, null, false, component);
  }

  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardWidgetAutoMakeMoneyDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding ViewDataBinding creates for the view, and the cast narrows
    // it to this type.
    return (DialogRewardWidgetAutoMakeMoneyDoubleBinding)bind(component, view, R.layout.dialog_reward_widget_auto_make_money_double);
  }
}
