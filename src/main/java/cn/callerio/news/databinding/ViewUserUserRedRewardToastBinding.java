/*
 * Gives entry points for the view_user_user_red_reward_toast layout. The layout exposes no views,
 * so the base class holds no fields and its constructor only forwards to ViewDataBinding. Each
 * inflate overload resolves to inflateInternal with this layout's id. Each bind overload resolves
 * to ViewDataBinding.bind with the same id. In both cases the deprecated overloads take the
 * binding component as a plain Object.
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
 * Base binding for view_user_user_red_reward_toast, with no views: the app reads none from it.
 */
public abstract class ViewUserUserRedRewardToastBinding extends ViewDataBinding {

  protected ViewUserUserRedRewardToastBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observed fields the binding tracks. The concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewUserUserRedRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil.getDefaultComponent() and keeps the caller's choice of parent and
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserUserRedRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUserUserRedRewardToastBinding>inflateInternal(inflater, R.layout.view_user_user_red_reward_toast, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUserUserRedRewardToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUserUserRedRewardToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<ViewUserUserRedRewardToastBinding>inflateInternal(inflater, R.layout.view_user_user_red_reward_toast, null, false, component);
  }

  public static ViewUserUserRedRewardToastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUserUserRedRewardToastBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_user_user_red_reward_toast. The result is cast
    // to this type, and the cast fails for any other binding class.
    return (ViewUserUserRedRewardToastBinding)bind(component, view, R.layout.view_user_user_red_reward_toast);
  }
}
