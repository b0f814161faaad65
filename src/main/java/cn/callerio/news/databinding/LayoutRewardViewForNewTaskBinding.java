/*
 * Holds the sixteen views of layout_reward_view_for_new_task as final public fields assigned once
 * in the constructor; they include a Guideline, a CircleProgressBar, a TickerView and a
 * LottieAnimationView. Callers get an instance either by inflating
 * R.layout.layout_reward_view_for_new_task or by binding a view already inflated from it. The
 * non-deprecated overloads pass DataBindingUtil's default component to the deprecated ones, which
 * call into ViewDataBinding and so reach the subclass constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_view_for_new_task, with the views the app reads from it.
 */
public abstract class LayoutRewardViewForNewTaskBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView button;

  @NonNull
  public final TextView desc;

  /**
   * A ConstraintLayout guide line: it positions other views and draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView message;

  /**
   * progress and progressBar are different views: a CircleProgressBar and a platform ProgressBar.
   */
  @NonNull
  public final cn.callerio.news.view.progressbar.CircleProgressBar progress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LottieAnimationView reward;

  @NonNull
  public final FrameLayout rotateContainer;

  @NonNull
  public final LinearLayout tickerGroup;

  @NonNull
  public final TextView tickerUnitView;

  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * The sixteen views come in alphabetical id order, and the subclass passes slots 1 to 16 in the
   * same order, so inserting a parameter shifts every later one.
   */
  protected LayoutRewardViewForNewTaskBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View background, ImageView bgImage, TextView button, TextView desc,
      Guideline guideline, TextView label, TextView message, cn.callerio.news.view.progressbar.CircleProgressBar progress, ProgressBar progressBar,
      LottieAnimationView reward, FrameLayout rotateContainer, LinearLayout tickerGroup,
      TextView tickerUnitView, TickerView tickerView, TextView tips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.bgImage = bgImage;
    this.button = button;
    this.desc = desc;
    this.guideline = guideline;
    this.label = label;
    this.message = message;
    this.progress = progress;
    this.progressBar = progressBar;
    this.reward = reward;
    this.rotateContainer = rotateContainer;
    this.tickerGroup = tickerGroup;
    this.tickerUnitView = tickerUnitView;
    this.tickerView = tickerView;
    this.tips = tips;
    this.title = title;
  }

  @NonNull
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return ViewDataBinding.<LayoutRewardViewForNewTaskBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardViewForNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root.
    return ViewDataBinding.<LayoutRewardViewForNewTaskBinding>inflateInternal(inflater, R.layout.layout_reward_view_for_new_task, null, false, component);
  }

  public static LayoutRewardViewForNewTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardViewForNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the given view.
    return (LayoutRewardViewForNewTaskBinding)bind(component, view, R.layout.layout_reward_view_for_new_task);
  }
}
