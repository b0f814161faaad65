/*
 * Creates bindings for fragment_hot_rank_child, either by inflating the layout or by wrapping a
 * view already inflated from it. Every inflate overload ends in inflateInternal with the layout
 * id, and both bind overloads end in the library's bind with that id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). No view fields are exposed, so
 * callers reach the layout only through getRoot().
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
 * Base binding for fragment_hot_rank_child, with no views: the app reads none from it.
 */
public abstract class FragmentHotRankChildBinding extends ViewDataBinding {

  /**
   * The local field count is passed on unchanged; the concrete binding passes 0.
   */
  protected FragmentHotRankChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHotRankChildBinding>inflateInternal(inflater, R.layout.fragment_hot_rank_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHotRankChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is not added to any container, and the
    // caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentHotRankChildBinding>inflateInternal(inflater, R.layout.fragment_hot_rank_child, null, false, component);
  }

  public static FragmentHotRankChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHotRankChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHotRankChildBinding)bind(component, view, R.layout.fragment_hot_rank_child);
  }
}
