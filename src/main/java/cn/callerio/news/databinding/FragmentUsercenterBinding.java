/*
 * Makes the single RecyclerView of fragment_usercenter, rvList, available as a final field. It
 * also offers static ways to inflate that layout or bind to a view already made from it. Each
 * overload delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_usercenter, passing DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_usercenter, with the views the app reads from it.
 */
public abstract class FragmentUsercenterBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass found under rv_list.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is handed to ViewDataBinding, and the subclass passes 0.
   */
  protected FragmentUsercenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, root, attachToRoot, component);
  }

  /**
   * Same as the two-argument overload with the default component: no parent, and nothing attached.
   */
  @NonNull
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsercenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsercenterBinding>inflateInternal(inflater, R.layout.fragment_usercenter, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_usercenter.
   */
  public static FragmentUsercenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsercenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsercenterBinding)bind(component, view, R.layout.fragment_usercenter);
  }
}
