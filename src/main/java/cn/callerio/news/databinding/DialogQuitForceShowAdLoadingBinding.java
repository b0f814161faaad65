/*
 * Exposes the dialog_quit_force_show_ad_loading layout as a binding with two public view
 * references, a TextView and a LottieAnimationView. Both are set once in the constructor from
 * views the subclass has already mapped. The static inflate and bind overloads all reach
 * ViewDataBinding with this layout id, and the plain ones supply the default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for dialog_quit_force_show_ad_loading, with the views the app reads from it.
 */
public abstract class DialogQuitForceShowAdLoadingBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so a caller can keep this reference for the
   * binding's whole life.
   */
  @NonNull
  public final TextView countDownTimeText;

  @NonNull
  public final LottieAnimationView stayOpenLottieView;

  /**
   * Argument order must match the subclass's super call: the TextView first, then the Lottie view.
   */
  protected DialogQuitForceShowAdLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView countDownTimeText, LottieAnimationView stayOpenLottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownTimeText = countDownTimeText;
    this.stayOpenLottieView = stayOpenLottieView;
  }

  @NonNull
  public static DialogQuitForceShowAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set, and that null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitForceShowAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<DialogQuitForceShowAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_quit_force_show_ad_loading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogQuitForceShowAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitForceShowAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogQuitForceShowAdLoadingBinding>inflateInternal(inflater, R.layout.dialog_quit_force_show_ad_loading, null, false, component);
  }

  public static DialogQuitForceShowAdLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitForceShowAdLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (DialogQuitForceShowAdLoadingBinding)bind(component, view, R.layout.dialog_quit_force_show_ad_loading);
  }
}
