/*
 * Supplies inflate and bind factories for the item_home_today_rank_layout layout and keeps no view
 * fields. Each factory without a component looks up DataBindingUtil's default component and calls
 * the deprecated factory. That factory passes the layout id to ViewDataBinding and returns the
 * concrete binding for it. Inflation may attach the view to a parent, while bind wraps a view that
 * already exists.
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
 * Base binding for item_home_today_rank_layout, with no views: the app reads none from it.
 */
public abstract class ItemHomeTodayRankLayoutBinding extends ViewDataBinding {

  protected ItemHomeTodayRankLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false gives the view root's layout parameters without adding
    // it to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTodayRankLayoutBinding>inflateInternal(inflater, R.layout.item_home_today_rank_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTodayRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is returned unattached and without layout parameters from a container.
    return ViewDataBinding.<ItemHomeTodayRankLayoutBinding>inflateInternal(inflater, R.layout.item_home_today_rank_layout, null, false, component);
  }

  public static ItemHomeTodayRankLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTodayRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_today_rank_layout, because the result is cast to this
    // type.
    return (ItemHomeTodayRankLayoutBinding)bind(component, view, R.layout.item_home_today_rank_layout);
  }
}
