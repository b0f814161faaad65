/*
 * Exposes layout_wechat_withdraw_window as nine typed view fields, among them a
 * LottieAnimationView and a ConstraintLayout group, together with static inflate and bind
 * factories keyed by this layout's resource id. The concrete subclass fills the fields through the
 * protected constructor from its mapped view array. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that take it, ending in
 * inflateInternal or ViewDataBinding.bind.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_wechat_withdraw_window, with the views the app reads from it.
 */
public abstract class LayoutWechatWithdrawWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView iconDesc;

  @NonNull
  public final TextView iconTitle;

  /**
   * Typed as the Lottie view class, so callers can drive its animation directly without a cast.
   */
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView lottiePrompt;

  @NonNull
  public final ImageView toastBackground;

  /**
   * A ConstraintLayout inside the layout, distinct from the ConstraintLayout root that only the
   * subclass keeps.
   */
  @NonNull
  public final ConstraintLayout toastContentGroup;

  @NonNull
  public final ImageView toastLeftIcon;

  @NonNull
  public final ImageView toastRightIcon;

  @NonNull
  public final TextView toastTitle;

  /**
   * Parameters arrive in the order of slots 1 to 9 in the subclass's id mapping, which passes them
   * by position. Changing this order alone would put views in the wrong fields.
   */
  protected LayoutWechatWithdrawWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView iconDesc, TextView iconTitle, LottieAnimationView lottie,
      TextView lottiePrompt, ImageView toastBackground, ConstraintLayout toastContentGroup,
      ImageView toastLeftIcon, ImageView toastRightIcon, TextView toastTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconDesc = iconDesc;
    this.iconTitle = iconTitle;
    this.lottie = lottie;
    this.lottiePrompt = lottiePrompt;
    this.toastBackground = toastBackground;
    this.toastContentGroup = toastContentGroup;
    this.toastLeftIcon = toastLeftIcon;
    this.toastRightIcon = toastRightIcon;
    this.toastTitle = toastTitle;
  }

  @NonNull
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the result to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWechatWithdrawWindowBinding>inflateInternal(inflater, R.layout.layout_wechat_withdraw_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWechatWithdrawWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root stays detached.
    return ViewDataBinding.<LayoutWechatWithdrawWindowBinding>inflateInternal(inflater, R.layout.layout_wechat_withdraw_window, null, false, component);
  }

  public static LayoutWechatWithdrawWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWechatWithdrawWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (LayoutWechatWithdrawWindowBinding)bind(component, view, R.layout.layout_wechat_withdraw_window);
  }
}
