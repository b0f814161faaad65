/*
 * Factory for the fragment_reduce_push layout that returns this abstract binding type with no view
 * fields, so only the root is reachable. Each inflate or bind overload funnels into one library
 * call on R.layout.fragment_reduce_push. The overloads without a component supply
 * DataBindingUtil's default.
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
 * Base binding for fragment_reduce_push, with no views: the app reads none from it.
 */
public abstract class FragmentReducePushBinding extends ViewDataBinding {

  /**
   * The count of observed fields, passed straight to the library base; the concrete subclass gives
   * 0.
   */
  protected FragmentReducePushBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentReducePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReducePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only shapes the layout
    // parameters.
    return ViewDataBinding.<FragmentReducePushBinding>inflateInternal(inflater, R.layout.fragment_reduce_push, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReducePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReducePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is detached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentReducePushBinding>inflateInternal(inflater, R.layout.fragment_reduce_push, null, false, component);
  }

  public static FragmentReducePushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReducePushBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReducePushBinding)bind(component, view, R.layout.fragment_reduce_push);
  }
}
