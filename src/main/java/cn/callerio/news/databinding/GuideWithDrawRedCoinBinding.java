/*
 * Supplies a binding type without view fields for guide_with_draw_red_coin, plus static factories
 * that inflate the layout or bind an already inflated view of it. All paths end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.guide_with_draw_red_coin.
 * The short overloads add DataBindingUtil.getDefaultComponent() as the component.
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
 * Base binding for guide_with_draw_red_coin, with no views: the app reads none from it.
 */
public abstract class GuideWithDrawRedCoinBinding extends ViewDataBinding {

  /**
   * Nothing to store here; the base class keeps the root and the component.
   */
  protected GuideWithDrawRedCoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GuideWithDrawRedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideWithDrawRedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null its layout parameters apply to the new view, and attachToRoot decides
    // whether the view is also added to it.
    return ViewDataBinding.<GuideWithDrawRedCoinBinding>inflateInternal(inflater, R.layout.guide_with_draw_red_coin, root, attachToRoot, component);
  }

  @NonNull
  public static GuideWithDrawRedCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideWithDrawRedCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuideWithDrawRedCoinBinding>inflateInternal(inflater, R.layout.guide_with_draw_red_coin, null, false, component);
  }

  public static GuideWithDrawRedCoinBinding bind(@NonNull View view) {
    // Uses the default component and leaves the layout lookup to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideWithDrawRedCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideWithDrawRedCoinBinding)bind(component, view, R.layout.guide_with_draw_red_coin);
  }
}
