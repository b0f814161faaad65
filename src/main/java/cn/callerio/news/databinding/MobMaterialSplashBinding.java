/*
 * Exposes 24 views of the mob_material_splash layout as public final fields, so callers can fill
 * and show the splash content without findViewById. A subclass resolves each view and passes them
 * to the constructor in a fixed order, and the constructor assigns each one once. The static
 * inflate and bind overloads go through ViewDataBinding with this layout's id, using
 * DataBindingUtil's default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for mob_material_splash, with the views the app reads from it.
 */
public abstract class MobMaterialSplashBinding extends ViewDataBinding {
  /**
   * Fields follow the constructor's parameter order, which is the order the subclass fills them
   * from its slot array.
   */
  @NonNull
  public final ConstraintLayout clMaterialSplashAction;

  @NonNull
  public final ConstraintLayout clSplashMaterialResult;

  @NonNull
  public final FrameLayout flSplashMaterialContainer;

  @NonNull
  public final FrameLayout flSplashMaterialTemplate;

  @NonNull
  public final FrameLayout flSplashMaterialVideo;

  @NonNull
  public final ImageView ivSplashMaterialApp;

  @NonNull
  public final ImageView ivSplashMaterialBackground;

  @NonNull
  public final ImageView ivSplashMaterialPicture;

  @NonNull
  public final ImageView ivSplashMaterialPlatform;

  @NonNull
  public final ImageView ivSplashMaterialRipple;

  @NonNull
  public final LinearLayout materialAppInfo;

  @NonNull
  public final TextView materialAppName;

  @NonNull
  public final LinearLayout materialAppNameLayout;

  @NonNull
  public final TextView materialArgument;

  @NonNull
  public final TextView materialFunctionDesc;

  @NonNull
  public final TextView materialPermission;

  @NonNull
  public final TextView materialPublisher;

  @NonNull
  public final TextView materialVersion;

  @NonNull
  public final ProgressBar pbSplashMaterialLoading;

  @NonNull
  public final FrameLayout shareViewContainer;

  @NonNull
  public final TextView tvMaterialSplashCountDown;

  @NonNull
  public final TextView tvSplashMaterialAction;

  @NonNull
  public final TextView tvSplashMaterialDescription;

  @NonNull
  public final TextView tvSplashMaterialTitle;

  /**
   * Parameters are positional, so a subclass must pass the views in exactly this sequence.
   * Swapping two parameters of the same type would still compile but would put, for example, the
   * title TextView in the description field.
   */
  protected MobMaterialSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMaterialSplashAction, ConstraintLayout clSplashMaterialResult,
      FrameLayout flSplashMaterialContainer, FrameLayout flSplashMaterialTemplate,
      FrameLayout flSplashMaterialVideo, ImageView ivSplashMaterialApp,
      ImageView ivSplashMaterialBackground, ImageView ivSplashMaterialPicture,
      ImageView ivSplashMaterialPlatform, ImageView ivSplashMaterialRipple,
      LinearLayout materialAppInfo, TextView materialAppName, LinearLayout materialAppNameLayout,
      TextView materialArgument, TextView materialFunctionDesc, TextView materialPermission,
      TextView materialPublisher, TextView materialVersion, ProgressBar pbSplashMaterialLoading,
      FrameLayout shareViewContainer, TextView tvMaterialSplashCountDown,
      TextView tvSplashMaterialAction, TextView tvSplashMaterialDescription,
      TextView tvSplashMaterialTitle) {
    // The superclass sets up the root, the component and the local field observers before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMaterialSplashAction = clMaterialSplashAction;
    this.clSplashMaterialResult = clSplashMaterialResult;
    this.flSplashMaterialContainer = flSplashMaterialContainer;
    this.flSplashMaterialTemplate = flSplashMaterialTemplate;
    this.flSplashMaterialVideo = flSplashMaterialVideo;
    this.ivSplashMaterialApp = ivSplashMaterialApp;
    this.ivSplashMaterialBackground = ivSplashMaterialBackground;
    this.ivSplashMaterialPicture = ivSplashMaterialPicture;
    this.ivSplashMaterialPlatform = ivSplashMaterialPlatform;
    this.ivSplashMaterialRipple = ivSplashMaterialRipple;
    this.materialAppInfo = materialAppInfo;
    this.materialAppName = materialAppName;
    this.materialAppNameLayout = materialAppNameLayout;
    this.materialArgument = materialArgument;
    this.materialFunctionDesc = materialFunctionDesc;
    this.materialPermission = materialPermission;
    this.materialPublisher = materialPublisher;
    this.materialVersion = materialVersion;
    this.pbSplashMaterialLoading = pbSplashMaterialLoading;
    this.shareViewContainer = shareViewContainer;
    this.tvMaterialSplashCountDown = tvMaterialSplashCountDown;
    this.tvSplashMaterialAction = tvSplashMaterialAction;
    this.tvSplashMaterialDescription = tvSplashMaterialDescription;
    this.tvSplashMaterialTitle = tvSplashMaterialTitle;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which may be
   * null when none was set.
   */
  @NonNull
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, or only uses root for layout params when
    // attachToRoot is false, and returns the binding made for it cast to this type.
    return ViewDataBinding.<MobMaterialSplashBinding>inflateInternal(inflater, R.layout.mob_material_splash, root, attachToRoot, component);
  }

  /**
   * Inflates a detached splash view; the caller attaches it and supplies layout params.
   */
  @NonNull
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobMaterialSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means LayoutInflater ignores the root element's layout_ attributes.
    return ViewDataBinding.<MobMaterialSplashBinding>inflateInternal(inflater, R.layout.mob_material_splash, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from mob_material_splash in its binding.
   */
  public static MobMaterialSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobMaterialSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns the base type, hence the cast. It is keyed by
    // R.layout.mob_material_splash, so the view must come from that layout.
    return (MobMaterialSplashBinding)bind(component, view, R.layout.mob_material_splash);
  }
}
