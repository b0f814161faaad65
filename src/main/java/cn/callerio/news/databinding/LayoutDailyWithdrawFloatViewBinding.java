/*
 * Gives typed access to the float view built from layout_daily_withdraw_float_view: two frame
 * containers, a background image, a Lottie animation, a progress view and a tips text. Every
 * inflate and bind overload ends in a ViewDataBinding helper given this layout's resource id, and
 * the library then builds the concrete subclass, which fills the six fields through the protected
 * constructor. The fields are final, so one instance stays tied to the one view tree it was made
 * from; to show a fresh view, inflate a new binding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;
import cn.callerio.news.ui.home.dailywithdraw.floatview.DailyWithdrawProgressView;

/**
 * Base binding for layout_daily_withdraw_float_view, with the views the app reads from it.
 */
public abstract class LayoutDailyWithdrawFloatViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final ImageView floatBgImage;

  @NonNull
  public final LottieAnimationView redShakeLottieView;

  @NonNull
  public final DailyWithdrawProgressView taskProgress;

  @NonNull
  public final FrameLayout taskProgressContaion;

  @NonNull
  public final TextView withdrawTips;

  /**
   * Only subclasses call this, passing the views found by id in the order of the parameters;
   * _localFieldCount counts the observable objects the binding watches.
   */
  protected LayoutDailyWithdrawFloatViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomContainer, ImageView floatBgImage,
      LottieAnimationView redShakeLottieView, DailyWithdrawProgressView taskProgress, FrameLayout taskProgressContaion,
      TextView withdrawTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.floatBgImage = floatBgImage;
    this.redShakeLottieView = redShakeLottieView;
    this.taskProgress = taskProgress;
    this.taskProgressContaion = taskProgressContaion;
    this.withdrawTips = withdrawTips;
  }

  /**
   * Preferred form, with the default component; attachToRoot true adds the new view to root.
   */
  @NonNull
  public static LayoutDailyWithdrawFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyWithdrawFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyWithdrawFloatViewBinding>inflateInternal(inflater, R.layout.layout_daily_withdraw_float_view, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the new view is not attached anywhere.
   */
  @NonNull
  public static LayoutDailyWithdrawFloatViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDailyWithdrawFloatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDailyWithdrawFloatViewBinding>inflateInternal(inflater, R.layout.layout_daily_withdraw_float_view, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout.
   */
  public static LayoutDailyWithdrawFloatViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDailyWithdrawFloatViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDailyWithdrawFloatViewBinding)bind(component, view, R.layout.layout_daily_withdraw_float_view);
  }
}
