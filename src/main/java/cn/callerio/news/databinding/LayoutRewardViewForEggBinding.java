/*
 * Exposes the five views of layout_reward_view_for_egg as final public fields, set once by the
 * constructor. Its static entry points get a binding either by inflating
 * R.layout.layout_reward_view_for_egg or by binding a view already inflated from it. The short
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones, which
 * call into ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_view_for_egg, with the views the app reads from it.
 */
public abstract class LayoutRewardViewForEggBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView reward;

  @NonNull
  public final android.widget.ImageView rewardImage;

  /**
   * Parameter order is bgImage, progressBar, label, reward, rewardImage; the subclass passes slots
   * 1 to 5 in that order.
   */
  protected LayoutRewardViewForEggBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgImage, ProgressBar progressBar, android.widget.TextView label, com.airbnb.lottie.LottieAnimationView reward, android.widget.ImageView rewardImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.progressBar = progressBar;
    this.label = label;
    this.reward = reward;
    this.rewardImage = rewardImage;
  }

  @NonNull
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; otherwise root, if given, only
    // provides layout params.
    return ViewDataBinding.<LayoutRewardViewForEggBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_egg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<LayoutRewardViewForEggBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_egg, null, false, component);
  }

  public static LayoutRewardViewForEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardViewForEggBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the binding class for an existing view.
    return (LayoutRewardViewForEggBinding)bind(component, view, R.layout.layout_reward_view_for_egg);
  }
}
