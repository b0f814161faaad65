/*
 * Exposes fifteen child views of layout_reward_short_video as final public fields and supplies
 * typed inflate and bind entry points. The fields include two app-specific view classes as well as
 * platform and Lottie views. The protected constructor assigns them once from its subclass. Every
 * entry point forwards to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_reward_short_video, using the default component when none is passed.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_short_video, with the views the app reads from it.
 */
public abstract class LayoutRewardShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coinBgImage;

  @NonNull
  public final FrameLayout flNormalReward;

  @NonNull
  public final FrameLayout flRewardCount;

  @NonNull
  public final ImageView ivNotLoginGetReward;

  @NonNull
  public final ImageView ivRewardDouble;

  @NonNull
  public final LottieAnimationView lotRewardCenter;

  @NonNull
  public final LottieAnimationView lotWaitReceive;

  /**
   * Typed as the app's CircleProgressBar, so the view under this id must be that class or a
   * subclass for the concrete binding's cast to succeed.
   */
  @NonNull
  public final cn.callerio.news.view.progressbar.CircleProgressBar progressReward;

  @NonNull
  public final TextView tvDoubleText;

  @NonNull
  public final TextView tvRewardCount;

  @NonNull
  public final TextView tvRewardGold;

  @NonNull
  public final TextView tvTopTips;

  @NonNull
  public final TextView tvUpgradeTips;

  @NonNull
  public final FrameLayout viewCircle;

  /**
   * Typed as RewardTipsView, so the layout must declare that class for view_tips.
   */
  @NonNull
  public final cn.callerio.news.ui.reward.RewardTipsView viewTips;

  /**
   * The parameters follow the alphabetical field order that matches slots 1 to 15 of the concrete
   * binding's id table. Five TextView parameters sit in a row, so a misordered call still compiles
   * but binds the wrong text views.
   */
  protected LayoutRewardShortVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView coinBgImage, FrameLayout flNormalReward,
      FrameLayout flRewardCount, ImageView ivNotLoginGetReward, ImageView ivRewardDouble,
      LottieAnimationView lotRewardCenter, LottieAnimationView lotWaitReceive,
      cn.callerio.news.view.progressbar.CircleProgressBar progressReward, TextView tvDoubleText, TextView tvRewardCount,
      TextView tvRewardGold, TextView tvTopTips, TextView tvUpgradeTips, FrameLayout viewCircle,
      cn.callerio.news.ui.reward.RewardTipsView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBgImage = coinBgImage;
    this.flNormalReward = flNormalReward;
    this.flRewardCount = flRewardCount;
    this.ivNotLoginGetReward = ivNotLoginGetReward;
    this.ivRewardDouble = ivRewardDouble;
    this.lotRewardCenter = lotRewardCenter;
    this.lotWaitReceive = lotWaitReceive;
    this.progressReward = progressReward;
    this.tvDoubleText = tvDoubleText;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardGold = tvRewardGold;
    this.tvTopTips = tvTopTips;
    this.tvUpgradeTips = tvUpgradeTips;
    this.viewCircle = viewCircle;
    this.viewTips = viewTips;
  }

  @NonNull
  public static LayoutRewardShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. Otherwise root just supplies
    // layout params.
    return ViewDataBinding.<LayoutRewardShortVideoBinding>inflateInternal(inflater, R.layout.layout_reward_short_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container itself.
    return ViewDataBinding.<LayoutRewardShortVideoBinding>inflateInternal(inflater, R.layout.layout_reward_short_video, null, false, component);
  }

  public static LayoutRewardShortVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by R.layout.layout_reward_short_video for a view that has already
    // been inflated, then cast to this type.
    return (LayoutRewardShortVideoBinding)bind(component, view, R.layout.layout_reward_short_video);
  }
}
