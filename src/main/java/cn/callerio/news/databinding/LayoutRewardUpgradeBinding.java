/*
 * Gives layout_reward_upgrade typed inflate and bind entry points and exposes no child views.
 * Overloads lacking a component fill in DataBindingUtil.getDefaultComponent(). The overloads that
 * take a component hand R.layout.layout_reward_upgrade to ViewDataBinding.inflateInternal or bind
 * and cast what comes back.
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
 * Base binding for layout_reward_upgrade, with no views: the app reads none from it.
 */
public abstract class LayoutRewardUpgradeBinding extends ViewDataBinding {

  /**
   * The concrete binding passes 0 as the local field count because it observes no fields.
   */
  protected LayoutRewardUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardUpgradeBinding>inflateInternal(inflater, R.layout.layout_reward_upgrade, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardUpgradeBinding>inflateInternal(inflater, R.layout.layout_reward_upgrade, null, false, component);
  }

  public static LayoutRewardUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved from the view by this layout id, then narrowed so callers get the
    // typed class.
    return (LayoutRewardUpgradeBinding)bind(component, view, R.layout.layout_reward_upgrade);
  }
}
