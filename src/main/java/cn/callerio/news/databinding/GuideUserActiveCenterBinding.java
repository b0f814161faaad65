/*
 * Defines the binding type for guide_user_active_center with no view fields, only the factories
 * for creating or attaching it. Four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.guide_user_active_center, and two bind overloads end in ViewDataBinding.bind. The ones
 * that take no component fill in DataBindingUtil.getDefaultComponent().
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
 * Base binding for guide_user_active_center, with no views: the app reads none from it.
 */
public abstract class GuideUserActiveCenterBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable slots; the subclass passes 0.
   */
  protected GuideUserActiveCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload it calls does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideUserActiveCenterBinding>inflateInternal(inflater, R.layout.guide_user_active_center, root, attachToRoot, component);
  }

  @NonNull
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideUserActiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<GuideUserActiveCenterBinding>inflateInternal(inflater, R.layout.guide_user_active_center, null, false, component);
  }

  public static GuideUserActiveCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideUserActiveCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideUserActiveCenterBinding)bind(component, view, R.layout.guide_user_active_center);
  }
}
