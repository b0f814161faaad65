/*
 * Declares the views of activity_splash_ad that callers use: an ad area, an image, a progress bar
 * with its prompt text, and a MobSplashListFlowView. A concrete subclass supplies those views
 * through the constructor, in order. The static inflate and bind methods create an instance either
 * by inflating the layout or by wrapping a view already inflated from it. The overloads without a
 * component pass the library's default one.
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

import cn.callerio.news.mob.ui.widget.MobSplashListFlowView;

import cn.callerio.news.R;

/**
 * Base binding for activity_splash_ad, with the views the app reads from it.
 */
public abstract class ActivitySplashAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSplashAdArea;

  @NonNull
  public final ImageView splashAdImage;

  @NonNull
  public final ProgressBar splashProgress;

  @NonNull
  public final TextView splashProgressPrompt;

  @NonNull
  public final MobSplashListFlowView svSplashMaterialArea;

  /**
   * The view arguments must come in the declared order, because the subclass passes them by
   * position from its bindings array, and a swap would fail the casts there.
   */
  protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSplashAdArea, ImageView splashAdImage, ProgressBar splashProgress,
      TextView splashProgressPrompt, MobSplashListFlowView svSplashMaterialArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSplashAdArea = flSplashAdArea;
    this.splashAdImage = splashAdImage;
    this.splashProgress = splashProgress;
    this.splashProgressPrompt = splashProgressPrompt;
    this.svSplashMaterialArea = svSplashMaterialArea;
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_splash_ad with the given component and adds it to root
    // only when attachToRoot is true and root is not null.
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, component);
  }

  public static ActivitySplashAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashAdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_splash_ad, and the cast narrows the library's
    // general binding result to this type.
    return (ActivitySplashAdBinding)bind(component, view, R.layout.activity_splash_ad);
  }
}
