/*
 * Gives access to the with_darw_red_packet_coin_view layout: sixteen typed views, including
 * images, texts, a RecyclerView, a Lottie animation and a WithDrawWelfareView. The concrete
 * binding finds these views and hands them to the protected constructor, which stores each in a
 * public final field. Callers get an instance from inflate or bind. Every overload uses
 * R.layout.with_darw_red_packet_coin_view, and the short overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.ui.usercenter.view.WithDrawWelfareView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for with_darw_red_packet_coin_view, with the views the app reads from it.
 */
public abstract class WithDarwRedPacketCoinViewBinding extends ViewDataBinding {
  /**
   * Each public field is final and set once in the constructor, so it keeps the view found at
   * inflation for the binding's whole life.
   */
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgRule;

  @NonNull
  public final LottieAnimationView lottieAction;

  /**
   * notice and tab are typed as plain View, so callers get only View methods on them unless they
   * cast.
   */
  @NonNull
  public final View notice;

  /**
   * rcy is the layout's RecyclerView. This binding does not attach an adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final View tab;

  @NonNull
  public final TextView textFirstExtra;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textMoneyFlag;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNoticeDes;

  @NonNull
  public final TextView textTabLeft;

  @NonNull
  public final TextView textTabRight;

  @NonNull
  public final ImageView withDrawLogo;

  @NonNull
  public final TextView withDrawNotice;

  /**
   * withDrawWelfare is the app's own WithDrawWelfareView, so inflation needs that class on the
   * classpath.
   */
  @NonNull
  public final WithDrawWelfareView withDrawWelfare;

  /**
   * Arguments arrive in the order the concrete binding casts bindings[1] through bindings[16].
   * Reordering either side puts views in the wrong fields or fails a cast.
   */
  protected WithDarwRedPacketCoinViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgArrow, ImageView imgRule, LottieAnimationView lottieAction,
      View notice, RecyclerView rcy, View tab, TextView textFirstExtra, TextView textMoney,
      TextView textMoneyFlag, TextView textName, TextView textNoticeDes, TextView textTabLeft,
      TextView textTabRight, ImageView withDrawLogo, TextView withDrawNotice,
      WithDrawWelfareView withDrawWelfare) {
    // _localFieldCount is the number of observed fields. The concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgRule = imgRule;
    this.lottieAction = lottieAction;
    this.notice = notice;
    this.rcy = rcy;
    this.tab = tab;
    this.textFirstExtra = textFirstExtra;
    this.textMoney = textMoney;
    this.textMoneyFlag = textMoneyFlag;
    this.textName = textName;
    this.textNoticeDes = textNoticeDes;
    this.textTabLeft = textTabLeft;
    this.textTabRight = textTabRight;
    this.withDrawLogo = withDrawLogo;
    this.withDrawNotice = withDrawNotice;
    this.withDrawWelfare = withDrawWelfare;
  }

  @NonNull
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params. attachToRoot decides whether the inflated LinearLayout is
    // added to it.
    return ViewDataBinding.<WithDarwRedPacketCoinViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_coin_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketCoinViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<WithDarwRedPacketCoinViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_coin_view, null, false, component);
  }

  public static WithDarwRedPacketCoinViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketCoinViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to WithDarwRedPacketCoinViewBinding succeeds only for a view inflated from this
    // layout.
    return (WithDarwRedPacketCoinViewBinding)bind(component, view, R.layout.with_darw_red_packet_coin_view);
  }
}
