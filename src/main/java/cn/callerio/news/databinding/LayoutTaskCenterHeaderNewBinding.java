/*
 * Holds a typed reference to each view in the task-center header layout and offers the static
 * entry points that inflate or bind that layout. The overloads without a component fetch
 * DataBindingUtil's default component and pass it to the component-taking overloads, which name
 * the fixed resource R.layout.layout_task_center_header_new. The fields are filled by a subclass
 * that maps the inflated tree and passes each view positionally into the constructor. Adding a
 * view to the layout therefore needs a new final field and a constructor parameter placed where
 * the subclass passes it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.ui.newtask.TaskCenterBubbleView;

import com.airbnb.lottie.LottieAnimationView;
import com.robinhood.ticker.TickerView;

/**
 * Abstract so callers can work with the view fields while the implementation keeps the dirty-flag
 * state and rebinding logic.
 */
public abstract class LayoutTaskCenterHeaderNewBinding extends ViewDataBinding {

  /**
   * Each field is final and set exactly once in the constructor from a view found in the inflated
   * hierarchy, so it never changes for the life of this binding.
   */
  @NonNull
  public final TaskCenterBubbleView bubbleView1;

  @NonNull
  public final TaskCenterBubbleView bubbleView2;

  @NonNull
  public final ConstraintLayout clScoreInfo;

  @NonNull
  public final FrameLayout frameSign;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final RoundLinearLayout ivHeadText;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView newTaskCenterHeadBottomText;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser1;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser2;

  @NonNull
  public final CircleImageView newTaskCenterHeadUser3;

  @NonNull
  public final TextView newTaskCenterHeadUserText;

  @NonNull
  public final View newTaskHeadCenterLine;

  @NonNull
  public final TextView newTaskHeadCoinScore;

  @NonNull
  public final TickerView newTaskHeadCoinText;

  @NonNull
  public final TextView newTaskHeadMoneyScore;

  @NonNull
  public final ImageView newTaskHeadMoneyScoreUnit;

  @NonNull
  public final TickerView newTaskHeadMoneyText;

  @NonNull
  public final ImageView newTaskPoint;

  @NonNull
  public final ImageView newTaskTopHand;

  @NonNull
  public final ImageView newTaskTopMoenyHand;

  @NonNull
  public final TextView newTaskTopTips;

  @NonNull
  public final ConstraintLayout taskCenterHeaderLoginLay;

  @NonNull
  public final ImageView tvChangeMoney;

  @NonNull
  public final ImageView tvExtract;

  @NonNull
  public final ImageView tvRedpackUnit;

  /**
   * All arguments are positional. A swapped pair of same-typed views, such as two TextViews, would
   * compile but point the fields at the wrong widgets. _localFieldCount is forwarded unchanged to
   * ViewDataCompat's parent ViewDataBinding and counts the observable fields the subclass tracks.
   */
  protected LayoutTaskCenterHeaderNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TaskCenterBubbleView bubbleView1, TaskCenterBubbleView bubbleView2,
      ConstraintLayout clScoreInfo, FrameLayout frameSign, ImageView ivHeadBg,
      RoundLinearLayout ivHeadText, LottieAnimationView lottie, TextView newTaskCenterHeadBottomText,
      CircleImageView newTaskCenterHeadUser1, CircleImageView newTaskCenterHeadUser2,
      CircleImageView newTaskCenterHeadUser3, TextView newTaskCenterHeadUserText,
      View newTaskHeadCenterLine, TextView newTaskHeadCoinScore, TickerView newTaskHeadCoinText,
      TextView newTaskHeadMoneyScore, ImageView newTaskHeadMoneyScoreUnit,
      TickerView newTaskHeadMoneyText, ImageView newTaskPoint, ImageView newTaskTopHand,
      ImageView newTaskTopMoenyHand, TextView newTaskTopTips, ConstraintLayout taskCenterHeaderLoginLay,
      ImageView tvChangeMoney, ImageView tvExtract, ImageView tvRedpackUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleView1 = bubbleView1;
    this.bubbleView2 = bubbleView2;
    this.clScoreInfo = clScoreInfo;
    this.frameSign = frameSign;
    this.ivHeadBg = ivHeadBg;
    this.ivHeadText = ivHeadText;
    this.lottie = lottie;
    this.newTaskCenterHeadBottomText = newTaskCenterHeadBottomText;
    this.newTaskCenterHeadUser1 = newTaskCenterHeadUser1;
    this.newTaskCenterHeadUser2 = newTaskCenterHeadUser2;
    this.newTaskCenterHeadUser3 = newTaskCenterHeadUser3;
    this.newTaskCenterHeadUserText = newTaskCenterHeadUserText;
    this.newTaskHeadCenterLine = newTaskHeadCenterLine;
    this.newTaskHeadCoinScore = newTaskHeadCoinScore;
    this.newTaskHeadCoinText = newTaskHeadCoinText;
    this.newTaskHeadMoneyScore = newTaskHeadMoneyScore;
    this.newTaskHeadMoneyScoreUnit = newTaskHeadMoneyScoreUnit;
    this.newTaskHeadMoneyText = newTaskHeadMoneyText;
    this.newTaskPoint = newTaskPoint;
    this.newTaskTopHand = newTaskTopHand;
    this.newTaskTopMoenyHand = newTaskTopMoenyHand;
    this.newTaskTopTips = newTaskTopTips;
    this.taskCenterHeaderLoginLay = taskCenterHeaderLoginLay;
    this.tvChangeMoney = tvChangeMoney;
    this.tvExtract = tvExtract;
    this.tvRedpackUnit = tvRedpackUnit;
  }

  /**
   * Uses the default component. With attachToRoot true, the layout is added to root; otherwise
   * root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding for it, so every
    // inflate overload ends here or in the two-argument variant below.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_center_header_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_task_center_header_new, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; this avoids inflating it a second time.
   */
  public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterHeaderNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_task_center_header_new, because the lookup is
    // keyed on that layout id.
    return (LayoutTaskCenterHeaderNewBinding)bind(component, view, R.layout.layout_task_center_header_new);
  }
}
