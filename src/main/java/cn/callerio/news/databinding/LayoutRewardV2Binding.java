/*
 * Exposes fourteen child views of layout_reward_v2 as final public fields and supplies typed
 * inflate and bind entry points. Apart from platform and Lottie views, the fields include the
 * app's CircleProgressBar and RewardTipsView. A subclass passes all views to the protected
 * constructor once. Every entry point forwards to ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_reward_v2, using the default component when none is given.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_v2, with the views the app reads from it.
 */
public abstract class LayoutRewardV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView coinBgImage;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivNotLoginGetReward;

  @NonNull
  public final LinearLayout llRewardBottom;

  @NonNull
  public final LottieAnimationView lotRewardCenter;

  /**
   * Typed as the app's CircleProgressBar, so the view behind this id must be of that class for a
   * subclass's cast to succeed.
   */
  @NonNull
  public final cn.callerio.news.view.progressbar.CircleProgressBar progressReward;

  @NonNull
  public final TextView tvBottomTips;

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
   * Declared as RewardTipsView, which requires the layout to use that class for this view.
   */
  @NonNull
  public final cn.callerio.news.ui.reward.RewardTipsView viewTips;

  /**
   * The parameters follow the alphabetical field order. Three ImageView parameters open the list
   * and six TextView parameters run consecutively, so a misordered call compiles but attaches
   * views to the wrong fields.
   */
  protected LayoutRewardV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coinBgImage, ImageView ivHead, ImageView ivNotLoginGetReward,
      LinearLayout llRewardBottom, LottieAnimationView lotRewardCenter, cn.callerio.news.view.progressbar.CircleProgressBar progressReward,
      TextView tvBottomTips, TextView tvDoubleText, TextView tvRewardCount, TextView tvRewardGold,
      TextView tvTopTips, TextView tvUpgradeTips, FrameLayout viewCircle, cn.callerio.news.ui.reward.RewardTipsView viewTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinBgImage = coinBgImage;
    this.ivHead = ivHead;
    this.ivNotLoginGetReward = ivNotLoginGetReward;
    this.llRewardBottom = llRewardBottom;
    this.lotRewardCenter = lotRewardCenter;
    this.progressReward = progressReward;
    this.tvBottomTips = tvBottomTips;
    this.tvDoubleText = tvDoubleText;
    this.tvRewardCount = tvRewardCount;
    this.tvRewardGold = tvRewardGold;
    this.tvTopTips = tvTopTips;
    this.tvUpgradeTips = tvUpgradeTips;
    this.viewCircle = viewCircle;
    this.viewTips = viewTips;
  }

  @NonNull
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params, and the root is added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardV2Binding>inflateInternal(inflater, R.layout.layout_reward_v2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller receives a detached root to place itself.
    return ViewDataBinding.<LayoutRewardV2Binding>inflateInternal(inflater, R.layout.layout_reward_v2, null, false, component);
  }

  public static LayoutRewardV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.layout_reward_v2 for a view that has already been inflated, and the
    // cast yields the typed binding.
    return (LayoutRewardV2Binding)bind(component, view, R.layout.layout_reward_v2);
  }
}
