/*
 * Creates bindings for fragment_message_center. It exposes a PagerSlidingTabStrip, a
 * RelativeLayout, a ViewPager and the nested binding of an included title bar layout. Every
 * inflate overload ends in inflateInternal and each bind overload in the library's bind with the
 * layout id, using DataBindingUtil.getDefaultComponent() when no component is given. The concrete
 * binding fills the fields and keeps the nested titleBar binding in step with this one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.R;
import cn.callerio.news.view.PagerSlidingTabStrip;

/**
 * Base binding for fragment_message_center, with the views the app reads from it.
 */
public abstract class FragmentMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final PagerSlidingTabStrip psStrip;

  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * Holds the binding of the included title bar layout rather than a view, so the title bar's
   * views are reached through this object.
   */
  @NonNull
  public final TitleBarBindingBinding titleBar;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The parameter order matches the concrete binding's casts of mapped slots 1 to 4, with titleBar
   * coming from slot 3.
   */
  protected FragmentMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PagerSlidingTabStrip psStrip, RelativeLayout rlContainer, TitleBarBindingBinding titleBar,
      ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.psStrip = psStrip;
    this.rlContainer = rlContainer;
    this.titleBar = titleBar;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root itself.
    return ViewDataBinding.<FragmentMessageCenterBinding>inflateInternal(inflater, R.layout.fragment_message_center, null, false, component);
  }

  public static FragmentMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMessageCenterBinding)bind(component, view, R.layout.fragment_message_center);
  }
}
