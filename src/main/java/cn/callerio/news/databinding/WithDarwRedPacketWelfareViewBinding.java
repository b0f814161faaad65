/*
 * Gives typed access to the with_darw_red_packet_welfare_view layout through data binding. The
 * inflate overloads build the view tree and its binding together, and bind attaches a binding to a
 * view tree that already exists. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one, so every path ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id.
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
 * Base binding for with_darw_red_packet_welfare_view, with no views: the app reads none from it.
 */
public abstract class WithDarwRedPacketWelfareViewBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected WithDarwRedPacketWelfareViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WithDarwRedPacketWelfareViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_welfare_view, root, attachToRoot, component);
  }

  @NonNull
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is never attached, and its root layout params are not resolved
    // against a parent.
    return ViewDataBinding.<WithDarwRedPacketWelfareViewBinding>inflateInternal(inflater, R.layout.with_darw_red_packet_welfare_view, null, false, component);
  }

  public static WithDarwRedPacketWelfareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WithDarwRedPacketWelfareViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (WithDarwRedPacketWelfareViewBinding)bind(component, view, R.layout.with_darw_red_packet_welfare_view);
  }
}
