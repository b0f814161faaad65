/*
 * Gives access to the with_darw_red_packet_item_view layout: thirteen typed views, among them a
 * ConstraintLayout, a divider View, a RecyclerView, a Lottie animation, the app's
 * CustomClockPacketProgressBar and several TextViews. The concrete binding casts the mapped views
 * and passes them to the protected constructor, which stores each in a public final field. inflate
 * and bind are the ways in. All of them use R.layout.with_darw_red_packet_item_view, and the short
 * forms supply DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.view.CustomClockPacketProgressBar;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for with_darw_red_packet_item_view, with the views the app reads from it.
 */
public abstract class WithDarwRedPacketItemViewBinding extends ViewDataBinding {
  /**
   * dailyWithdrawContrain is the only field typed as a ViewGroup subclass, so children can be
   * added to it or looked up in it.
   */
  @NonNull
  public final ConstraintLayout dailyWithdrawContrain;

  /**
   * dailyWithdrawDividieLine is a plain View, with no text or image methods.
   */
  @NonNull
  public final View dailyWithdrawDividieLine;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LottieAnimationView lottieAction;

  @NonNull
  public final RecyclerView rcy;

  /**
   * taskProgress is the app's CustomClockPacketProgressBar, so this layout cannot inflate without
   * that class.
   */
  @NonNull
  public final CustomClockPacketProgressBar taskProgress;

  /**
   * taskStateBtn is held as a TextView. Any click handling is set by callers, not here.
   */
  @NonNull
  public final TextView taskStateBtn;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final TextView textFirstExtra;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView withDrawNotice;

  /**
   * Parameters follow the slot order 1..13 used by the concrete binding. Changing the order on
   * only one side mismatches fields and casts.
   */
  protected WithDarwRedPacketItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout dailyWithdrawContrain, View dailyWithdrawDividieLine,
      ImageView imgArrow, LottieAnimationView lottieAction, RecyclerView rcy,
      CustomClockPacketProgressBar taskProgress, TextView taskStateBtn, TextView taskTitle,
      TextView textFirstExtra, TextView textMoney, TextView textMoneyFlag, TextView textName,
      TextView withDrawNotice) {
    // The concrete binding passes 0 for _localFieldCount, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyWithdrawContrain = dailyWithdrawContrain;
    this.dailyWithdrawDividieLine = dailyWithdrawDividieLine;
    this.imgArrow = imgArrow;
    this.lottieAction = lottieAction;
    this.rcy = rcy;
    this.taskProgress = taskProgress;
    this.taskStateBtn = taskStateBtn;
    this.taskTitle = taskTitle;
    this.textFirstExtra = textFirstExtra;
    this.textMoney = textMoney;
    this.textMoneyFlag = textMoneyFlag;
    this.textName = textName;
    this.withDrawNotice = withDrawNotice;
  }

  @NonNull
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent gives layout params. attachToRoot decides whether the inflated root is also added
    // to it.
    return ViewDataBinding.<WithDarwRedPacketItemViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent params.
    return ViewDataBinding.<WithDarwRedPacketItemViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_item_view, null, false, component);
  }

  public static WithDarwRedPacketItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the bound view came from with_darw_red_packet_item_view.
    return (WithDarwRedPacketItemViewBinding)bind(component, view, R.layout.with_darw_red_packet_item_view);
  }
}
