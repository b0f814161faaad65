/*
 * Supplies typed entry points for mob_activity_online_retailers. Each inflate overload inflates
 * R.layout.mob_activity_online_retailers via ViewDataBinding.inflateInternal, while bind wraps a
 * view that was already inflated from that layout. The overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which make the library call. No
 * view fields are declared, so a caller reaches views only through getRoot().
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
 * Base binding for mob_activity_online_retailers, with no views: the app reads none from it.
 */
public abstract class MobActivityOnlineRetailersBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields a subclass watches;
   * MobActivityOnlineRetailersBindingImpl passes 0.
   */
  protected MobActivityOnlineRetailersBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobActivityOnlineRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivityOnlineRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobActivityOnlineRetailersBinding>inflateInternal(inflater, R.layout.mob_activity_online_retailers, root, attachToRoot, component);
  }

  @NonNull
  public static MobActivityOnlineRetailersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobActivityOnlineRetailersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobActivityOnlineRetailersBinding>inflateInternal(inflater, R.layout.mob_activity_online_retailers, null, false, component);
  }

  public static MobActivityOnlineRetailersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobActivityOnlineRetailersBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type, so this cast relies on the view being
    // the root of this layout.
    return (MobActivityOnlineRetailersBinding)bind(component, view, R.layout.mob_activity_online_retailers);
  }
}
