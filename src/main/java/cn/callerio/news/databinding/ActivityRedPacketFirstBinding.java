/*
 * Gives activity_red_packet_first an abstract binding type without view fields, plus static
 * factories. Each inflate overload either supplies DataBindingUtil's default component or forwards
 * an explicit one to inflateInternal with this layout id. bind does the same for an already
 * inflated view and casts the result to this type.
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
 * Base binding for activity_red_packet_first, with no views: the app reads none from it.
 */
public abstract class ActivityRedPacketFirstBinding extends ViewDataBinding {

  /**
   * The field count goes to ViewDataBinding, which sizes its table of observed fields from it; the
   * Impl passes 0.
   */
  protected ActivityRedPacketFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRedPacketFirstBinding>inflateInternal(inflater, R.layout.activity_red_packet_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRedPacketFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so inflateInternal gets null and false, and the new tree is returned
    // unattached.
    return ViewDataBinding.<ActivityRedPacketFirstBinding>inflateInternal(inflater, R.layout.activity_red_packet_first, null, false, component);
  }

  public static ActivityRedPacketFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRedPacketFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree inflated from activity_red_packet_first.
    return (ActivityRedPacketFirstBinding)bind(component, view, R.layout.activity_red_packet_first);
  }
}
