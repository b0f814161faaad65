/*
 * Holds typed, final references to nineteen views of the fragment_short_video layout, several of
 * them the app's own widget classes. It offers static entry points that inflate the layout or
 * attach to an existing tree. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_short_video, and every bind overload ends in ViewDataBinding.bind with that
 * id. The protected constructor takes the views in the alphabetical order of the fields and stores
 * each in its field unchanged.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.reward.impl.ShortVideoRewardView;
import cn.callerio.news.ui.shortvideo2.view.ShortVideoBoxView;
import cn.callerio.news.widget.BillingFragment;

public abstract class FragmentShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout boxGroup;

  @NonNull
  public final ConstraintLayout coverGroup;

  /**
   * Typed as the app's BillingFragment class, so callers reach its members without a cast.
   */
  @NonNull
  public final BillingFragment fragmentContent;

  @NonNull
  public final ImageView imgShortVideoCoin;

  @NonNull
  public final ImageView imgShortVideoRed;

  @NonNull
  public final ImageView littleVideoBack;

  @NonNull
  public final LinearLayout llayoutLoginHint;

  @NonNull
  public final TextView redPackNum;

  /**
   * Typed as ShortVideoRewardView, so its own methods are available directly on this field.
   */
  @NonNull
  public final ShortVideoRewardView rewardView;

  /**
   * Typed as MultipleStatusView; callers use its members through this field.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ConstraintLayout surpriseRedPacket;

  @NonNull
  public final AppCompatImageView surpriseRedPacketOpen;

  @NonNull
  public final AppCompatTextView surpriseRedPacketPrompt;

  @NonNull
  public final AppCompatTextView surpriseRedPacketTitle;

  @NonNull
  public final TextView textUnloginTip;

  /**
   * Declared as plain View, so only View members are reachable without a cast.
   */
  @NonNull
  public final View titleDividerLine;

  /**
   * Typed as the app's RoundLinearLayout, not a plain LinearLayout.
   */
  @NonNull
  public final RoundLinearLayout titleGroup;

  /**
   * Typed as ShortVideoBoxView; boxGroup is a separate FrameLayout field.
   */
  @NonNull
  public final ShortVideoBoxView viewBox;

  @NonNull
  public final TextView zqCoinNum;

  /**
   * Parameters are in alphabetical field order. surpriseRedPacketPrompt and surpriseRedPacketTitle
   * are both AppCompatTextView, so a subclass that swaps them still compiles.
   */
  protected FragmentShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout boxGroup, ConstraintLayout coverGroup, BillingFragment fragmentContent,
      ImageView imgShortVideoCoin, ImageView imgShortVideoRed, ImageView littleVideoBack,
      LinearLayout llayoutLoginHint, TextView redPackNum, ShortVideoRewardView rewardView,
      MultipleStatusView statusView, ConstraintLayout surpriseRedPacket,
      AppCompatImageView surpriseRedPacketOpen, AppCompatTextView surpriseRedPacketPrompt,
      AppCompatTextView surpriseRedPacketTitle, TextView textUnloginTip, View titleDividerLine,
      RoundLinearLayout titleGroup, ShortVideoBoxView viewBox, TextView zqCoinNum) {
    // _localFieldCount tells the superclass how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGroup = boxGroup;
    this.coverGroup = coverGroup;
    this.fragmentContent = fragmentContent;
    this.imgShortVideoCoin = imgShortVideoCoin;
    this.imgShortVideoRed = imgShortVideoRed;
    this.littleVideoBack = littleVideoBack;
    this.llayoutLoginHint = llayoutLoginHint;
    this.redPackNum = redPackNum;
    this.rewardView = rewardView;
    this.statusView = statusView;
    this.surpriseRedPacket = surpriseRedPacket;
    this.surpriseRedPacketOpen = surpriseRedPacketOpen;
    this.surpriseRedPacketPrompt = surpriseRedPacketPrompt;
    this.surpriseRedPacketTitle = surpriseRedPacketTitle;
    this.textUnloginTip = textUnloginTip;
    this.titleDividerLine = titleDividerLine;
    this.titleGroup = titleGroup;
    this.viewBox = viewBox;
    this.zqCoinNum = zqCoinNum;
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes the layout params and the tree is returned
    // detached.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so callers attach the returned root themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag match the parentless overload above.
    return ViewDataBinding.<FragmentShortVideoBinding>inflateInternal(inflater, R.layout.fragment_short_video, null, false, component);
  }

  public static FragmentShortVideoBinding bind(@NonNull View view) {
    // view must be a root inflated from fragment_short_video.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a FragmentShortVideoBinding subclass.
    return (FragmentShortVideoBinding)bind(component, view, R.layout.fragment_short_video);
  }
}
