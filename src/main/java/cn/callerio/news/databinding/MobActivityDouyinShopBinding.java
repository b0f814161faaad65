/*
 * Exposes typed references to the views of the shop screen and static helpers that inflate or bind
 * its fixed layout resource. One field, materialContainer, is not a view but the binding of an
 * included feed-item layout, so its widgets are reached through that nested binding. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the
 * component-taking ones. A subclass fills the fields from the inflated tree, passing them
 * positionally. Any new view needs a field and a constructor parameter placed to match.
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

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.mob.ui.widget.RewardDYShopFloatView;

public abstract class MobActivityDouyinShopBinding extends ViewDataBinding {

  /**
   * Nested binding for the included feed-item layout. Use materialContainer.getRoot() to reach its
   * root view.
   */
  @NonNull
  public final MobArticleFeedItemBinding materialContainer;

  @NonNull
  public final FrameLayout mobContainer;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public final ImageView onlineRetailersClose;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RewardDYShopFloatView shopFloatLottie;

  @NonNull
  public final FrameLayout task1Layout;

  @NonNull
  public final FrameLayout task2Layout;

  @NonNull
  public final FrameLayout task3Layout;

  @NonNull
  public final ImageView taskImage1Text;

  @NonNull
  public final ImageView taskImage2Text;

  @NonNull
  public final ImageView taskImage3Text;

  @NonNull
  public final TextView taskNum1Text;

  @NonNull
  public final TextView taskNum2Text;

  @NonNull
  public final TextView taskNum3Text;

  @NonNull
  public final TextView taskStatus1Text;

  @NonNull
  public final TextView taskStatus2Text;

  @NonNull
  public final TextView taskStatus3Text;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * The subclass passes _localFieldCount as 1, reserving one observed slot for the nested
   * materialContainer binding. Parameter order must match the subclass casts, since several
   * arguments share a type, such as the three FrameLayouts for task1Layout to task3Layout.
   */
  protected MobActivityDouyinShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MobArticleFeedItemBinding materialContainer, FrameLayout mobContainer,
      MultipleStatusView multipleStatusView, ImageView onlineRetailersClose, TextView scoreText,
      RewardDYShopFloatView shopFloatLottie, FrameLayout task1Layout, FrameLayout task2Layout,
      FrameLayout task3Layout, ImageView taskImage1Text, ImageView taskImage2Text,
      ImageView taskImage3Text, TextView taskNum1Text, TextView taskNum2Text, TextView taskNum3Text,
      TextView taskStatus1Text, TextView taskStatus2Text, TextView taskStatus3Text,
      FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialContainer = materialContainer;
    this.mobContainer = mobContainer;
    this.multipleStatusView = multipleStatusView;
    this.onlineRetailersClose = onlineRetailersClose;
    this.scoreText = scoreText;
    this.shopFloatLottie = shopFloatLottie;
    this.task1Layout = task1Layout;
    this.task2Layout = task2Layout;
    this.task3Layout = task3Layout;
    this.taskImage1Text = taskImage1Text;
    this.taskImage2Text = taskImage2Text;
    this.taskImage3Text = taskImage3Text;
    this.taskNum1Text = taskNum1Text;
    this.taskNum2Text = taskNum2Text;
    this.taskNum3Text = taskNum3Text;
    this.taskStatus1Text = taskStatus1Text;
    this.taskStatus2Text = taskStatus2Text;
    this.taskStatus3Text = taskStatus3Text;
    this.templateContainer = templateContainer;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * root only supplies layout parameters.
   */
  @NonNull
  public static MobActivityDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivityDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.mob_activity_douyin_shop, root, attachToRoot, component);
  }

  @NonNull
  public static MobActivityDouyinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivityDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself, for example through
    // setContentView.
    return ViewDataBinding.inflateInternal(inflater, R.layout.mob_activity_douyin_shop, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout instead of inflating a new one.
   */
  public static MobActivityDouyinShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobActivityDouyinShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mob_activity_douyin_shop, because the lookup is
    // keyed on that layout id.
    return (MobActivityDouyinShopBinding)bind(component, view, R.layout.mob_activity_douyin_shop);
  }
}
