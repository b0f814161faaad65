/*
 * Holds typed references into layout_reward_dy_shop_float: a reward text, a Lottie animation, a
 * progress bar and a frame named viewCircle. The concrete subclass locates them by id and passes
 * them, in parameter order, to the protected constructor, which stores them in public final
 * fields. Each static inflate or bind overload ends in a ViewDataBinding helper given this
 * layout's resource id, so the returned object is that subclass seen as this type.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_reward_dy_shop_float, with the views the app reads from it.
 */
public abstract class LayoutRewardDyShopFloatBinding extends ViewDataBinding {
  /**
   * Despite its name this is a TextView field, not a method; read it as binding.getRewardText.
   */
  @NonNull
  public final TextView getRewardText;

  @NonNull
  public final LottieAnimationView lotRewardCenter;

  @NonNull
  public final ProgressBar progressReward;

  @NonNull
  public final FrameLayout viewCircle;

  /**
   * _localFieldCount is 0 from the subclass, since no observable fields are watched.
   */
  protected LayoutRewardDyShopFloatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getRewardText, LottieAnimationView lotRewardCenter,
      ProgressBar progressReward, FrameLayout viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getRewardText = getRewardText;
    this.lotRewardCenter = lotRewardCenter;
    this.progressReward = progressReward;
    this.viewCircle = viewCircle;
  }

  /**
   * Default-component form; attachToRoot true adds the new view to root.
   */
  @NonNull
  public static LayoutRewardDyShopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardDyShopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardDyShopFloatBinding>inflateInternal(inflater, R.layout.layout_reward_dy_shop_float, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardDyShopFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardDyShopFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardDyShopFloatBinding>inflateInternal(inflater, R.layout.layout_reward_dy_shop_float, null, false, component);
  }

  public static LayoutRewardDyShopFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardDyShopFloatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRewardDyShopFloatBinding)bind(component, view, R.layout.layout_reward_dy_shop_float);
  }
}
