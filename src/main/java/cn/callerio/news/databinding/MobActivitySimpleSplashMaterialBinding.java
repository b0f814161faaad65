/*
 * Provides typed factories for mob_activity_simple_splash_material: inflate builds the layout
 * through ViewDataBinding.inflateInternal, and bind adopts an existing view inflated from it. The
 * component-free overloads supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated variants, which make the library call. No view fields are exposed.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for mob_activity_simple_splash_material, with no views: the app reads none from it.
 */
public abstract class MobActivitySimpleSplashMaterialBinding extends ViewDataBinding {

  protected MobActivitySimpleSplashMaterialBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the inflated view to root; false keeps it
    // detached while root still supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, root, attachToRoot, component);
  }

  @NonNull
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached view with no parent layout params.
    return ViewDataBinding.<MobActivitySimpleSplashMaterialBinding>inflateInternal(inflater, R.layout.mob_activity_simple_splash_material, null, false, component);
  }

  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout for the cast in the overload
    // below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobActivitySimpleSplashMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobActivitySimpleSplashMaterialBinding)bind(component, view, R.layout.mob_activity_simple_splash_material);
  }
}
