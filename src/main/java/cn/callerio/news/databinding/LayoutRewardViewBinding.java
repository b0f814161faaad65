/*
 * Declares the seven views of layout_reward_view as final public fields and offers factories for
 * the binding. The inflate overloads inflate R.layout.layout_reward_view, and the bind overloads
 * wrap a view already inflated from it. Every non-deprecated overload supplies DataBindingUtil's
 * default component and forwards to its deprecated sibling, which hands the work to
 * ViewDataBinding. That path runs the subclass constructor, which fills the fields once.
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

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_view, with the views the app reads from it.
 */
public abstract class LayoutRewardViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RoundTextView label;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final cn.callerio.news.basic.widget.CircleImageView progressBarCover;

  @NonNull
  public final LottieAnimationView reward;

  @NonNull
  public final TextView rewardCount;

  @NonNull
  public final FrameLayout rotateContainer;

  /**
   * Only the subclass calls this, passing views it cast from the mapped array in the same order as
   * the parameters; it gives 0 for _localFieldCount.
   */
  protected LayoutRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RoundTextView label, ProgressBar progressBar, cn.callerio.news.basic.widget.CircleImageView progressBarCover,
      LottieAnimationView reward, TextView rewardCount, FrameLayout rotateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.label = label;
    this.progressBar = progressBar;
    this.progressBarCover = progressBarCover;
    this.reward = reward;
    this.rewardCount = rewardCount;
    this.rotateContainer = rotateContainer;
  }

  @NonNull
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutRewardViewBinding>inflateInternal(inflater, R.layout.layout_reward_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return ViewDataBinding.<LayoutRewardViewBinding>inflateInternal(inflater, R.layout.layout_reward_view, null, false, component);
  }

  public static LayoutRewardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (LayoutRewardViewBinding)bind(component, view, R.layout.layout_reward_view);
  }
}
