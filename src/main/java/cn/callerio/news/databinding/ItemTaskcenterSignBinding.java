/*
 * Holds typed references to ten views of the item_taskcenter_sign layout: two ConstraintLayout
 * containers, a LinearLayout hint row, a LottieAnimationView, a background View and several
 * TextViews. The constructor stores each view once in a final field. The static inflate and bind
 * overloads produce instances, either by creating the layout or by wrapping a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the overloads that take one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Base binding for item_taskcenter_sign, with the views the app reads from it.
 */
public abstract class ItemTaskcenterSignBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyReceivedTips;

  @NonNull
  public final ConstraintLayout cstDoubleContainer;

  @NonNull
  public final ConstraintLayout cstNormalContainer;

  @NonNull
  public final LinearLayout llayoutTopHint;

  /**
   * Comes from the com.airbnb.lottie library, so the layout must declare that class at this id for
   * the cast in a subclass to succeed.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView signTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleUnit;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewBg;

  /**
   * View arguments are assigned to fields by position, so a subclass must pass them in this order.
   * The three TextViews tvTitle, tvTitleUnit and tvTitleTips sit next to each other and would
   * accept each other's views without a compile error.
   */
  protected ItemTaskcenterSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyReceivedTips, ConstraintLayout cstDoubleContainer,
      ConstraintLayout cstNormalContainer, LinearLayout llayoutTopHint, LottieAnimationView lottie,
      TextView signTips, TextView tvTitle, TextView tvTitleUnit, TextView tvTitleTips, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyReceivedTips = alreadyReceivedTips;
    this.cstDoubleContainer = cstDoubleContainer;
    this.cstNormalContainer = cstNormalContainer;
    this.llayoutTopHint = llayoutTopHint;
    this.lottie = lottie;
    this.signTips = signTips;
    this.tvTitle = tvTitle;
    this.tvTitleUnit = tvTitleUnit;
    this.tvTitleTips = tvTitleTips;
    this.viewBg = viewBg;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds the
   * returned view itself.
   */
  @NonNull
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterSignBinding>inflateInternal(inflater, R.layout.item_taskcenter_sign, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so the inflater ignores the layout_ attributes on the XML root.
   */
  @NonNull
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterSignBinding>inflateInternal(inflater, R.layout.item_taskcenter_sign, null, false, component);
  }

  /**
   * view must be the root of an inflated item_taskcenter_sign layout, because the lookup by that
   * layout id is what yields this type.
   */
  public static ItemTaskcenterSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterSignBinding)bind(component, view, R.layout.item_taskcenter_sign);
  }
}
