/*
 * Exposes the views of the item_simple_mob_roi_10 layout as final fields and offers the ways to
 * obtain a binding for it. A subclass collects those views from the inflated tree and hands them
 * to the protected constructor in one fixed order. The constructor stores them, so callers reach
 * each view through the binding rather than looking it up. Inflation and binding go through
 * ViewDataBinding helpers keyed by R.layout.item_simple_mob_roi_10. The overloads without a
 * component use DataBindingUtil's default.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for item_simple_mob_roi_10, with the views the app reads from it.
 */
public abstract class ItemSimpleMobRoi10Binding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor. Each one refers to a view inside
   * this binding's own inflated tree.
   */
  @NonNull
  public final TextView countDownTimeText;

  @NonNull
  public final ImageView openedImageView;

  @NonNull
  public final ConstraintLayout openedLayout;

  @NonNull
  public final LottieAnimationView openedLottieView;

  @NonNull
  public final TextView rewardMoneyText;

  @NonNull
  public final LinearLayout rewardResultLayout;

  /**
   * This is a separate view from rewardResultLayout; the two come from different ids in the
   * layout.
   */
  @NonNull
  public final LinearLayout rewardResultLayout1;

  @NonNull
  public final TextView rewardUnitText;

  @NonNull
  public final ImageView stayOpenImage;

  @NonNull
  public final ConstraintLayout stayOpenLayout;

  @NonNull
  public final LottieAnimationView stayOpenLottieView;

  /**
   * The arguments follow the same order as the fields. The subclass reads them from bindings slots
   * 1 to 11 in that order, so countDownTimeText comes from slot 1 and stayOpenLottieView from slot
   * 11.
   */
  protected ItemSimpleMobRoi10Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDownTimeText, ImageView openedImageView, ConstraintLayout openedLayout,
      LottieAnimationView openedLottieView, TextView rewardMoneyText,
      LinearLayout rewardResultLayout, LinearLayout rewardResultLayout1, TextView rewardUnitText,
      ImageView stayOpenImage, ConstraintLayout stayOpenLayout,
      LottieAnimationView stayOpenLottieView) {
    // The field count goes to ViewDataBinding for its observer table before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeText = countDownTimeText;
    this.openedImageView = openedImageView;
    this.openedLayout = openedLayout;
    this.openedLottieView = openedLottieView;
    this.rewardMoneyText = rewardMoneyText;
    this.rewardResultLayout = rewardResultLayout;
    this.rewardResultLayout1 = rewardResultLayout1;
    this.rewardUnitText = rewardUnitText;
    this.stayOpenImage = stayOpenImage;
    this.stayOpenLayout = stayOpenLayout;
    this.stayOpenLottieView = stayOpenLottieView;
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in, so callers that pass none get the one set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs inside the helper, and the views found by id end up in the fields above
    // through the constructor.
    return ViewDataBinding.<ItemSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.item_simple_mob_roi_10, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSimpleMobRoi10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root is detached, and its XML layout params are not resolved against
    // any container.
    return ViewDataBinding.<ItemSimpleMobRoi10Binding>inflateInternal(inflater, R.layout.item_simple_mob_roi_10, null, false, component);
  }

  public static ItemSimpleMobRoi10Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSimpleMobRoi10Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding the library builds, so the view must come from
    // item_simple_mob_roi_10.
    return (ItemSimpleMobRoi10Binding)bind(component, view, R.layout.item_simple_mob_roi_10);
  }
}
