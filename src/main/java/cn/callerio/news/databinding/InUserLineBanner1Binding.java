/*
 * Exposes the in_user_line_banner1 layout through typed factories and a single BGABanner field,
 * bannerGuideContent. Subclasses hand that banner to the constructor, which stores it in a final
 * field, so it never changes for the binding. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated ones. Those inflate
 * R.layout.in_user_line_banner1 through inflateInternal, or, in bind, wrap an existing view.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import cn.callerio.news.R;

/**
 * Base binding for in_user_line_banner1, with the views the app reads from it.
 */
public abstract class InUserLineBanner1Binding extends ViewDataBinding {
  /**
   * NonNull lets callers use the banner without a null check once the binding exists.
   */
  @NonNull
  public final BGABanner bannerGuideContent;

  protected InUserLineBanner1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner bannerGuideContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerGuideContent = bannerGuideContent;
  }

  @NonNull
  public static InUserLineBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InUserLineBanner1Binding>inflateInternal(inflater, R.layout.in_user_line_banner1, root, attachToRoot, component);
  }

  @NonNull
  public static InUserLineBanner1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InUserLineBanner1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<InUserLineBanner1Binding>inflateInternal(inflater, R.layout.in_user_line_banner1, null, false, component);
  }

  public static InUserLineBanner1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InUserLineBanner1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind builds for view, and the result is cast back
    // to this type.
    return (InUserLineBanner1Binding)bind(component, view, R.layout.in_user_line_banner1);
  }
}
