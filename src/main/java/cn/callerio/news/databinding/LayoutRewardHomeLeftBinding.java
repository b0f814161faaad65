/*
 * Exposes six child views of layout_reward_home_left as final public fields and provides typed
 * inflate and bind entry points. Subclasses hand the views to the protected constructor once, so
 * the set stays fixed for the binding's life. Every entry point forwards to
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_reward_home_left. When the caller
 * gives no component, the default one is used.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Base binding for layout_reward_home_left, with the views the app reads from it.
 */
public abstract class LayoutRewardHomeLeftBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lotRewardCenter;

  @NonNull
  public final ProgressBar progressReward;

  @NonNull
  public final LinearLayout rewardBottomLayout;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final FrameLayout viewCircle;

  @NonNull
  public final TextView withdrawText;

  /**
   * The argument order must match the slots 1 to 6 that the concrete binding casts from its
   * bindings array. Swapping the two TextView arguments would still compile but attach rewardText
   * and withdrawText to each other's views.
   */
  protected LayoutRewardHomeLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lotRewardCenter, ProgressBar progressReward,
      LinearLayout rewardBottomLayout, TextView rewardText, FrameLayout viewCircle,
      TextView withdrawText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotRewardCenter = lotRewardCenter;
    this.progressReward = progressReward;
    this.rewardBottomLayout = rewardBottomLayout;
    this.rewardText = rewardText;
    this.viewCircle = viewCircle;
    this.withdrawText = withdrawText;
  }

  /**
   * The parent supplies layout params for the inflated root, and the root is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static LayoutRewardHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardHomeLeftBinding>inflateInternal(inflater, R.layout.layout_reward_home_left, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardHomeLeftBinding>inflateInternal(inflater, R.layout.layout_reward_home_left, null, false, component);
  }

  public static LayoutRewardHomeLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardHomeLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.layout_reward_home_left, and the cast yields the typed
    // binding.
    return (LayoutRewardHomeLeftBinding)bind(component, view, R.layout.layout_reward_home_left);
  }
}
