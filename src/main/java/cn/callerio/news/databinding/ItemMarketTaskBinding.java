/*
 * Gives item_market_task a binding base class with no public view fields, so it only offers ways
 * to create a binding. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * item_market_task layout id. bind casts the binding made for an existing view, and the forms
 * without a component use DataBindingUtil's default.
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
 * Base binding for item_market_task, with no views: the app reads none from it.
 */
public abstract class ItemMarketTaskBinding extends ViewDataBinding {

  /**
   * The count of watched fields is passed to ViewDataBinding unchanged.
   */
  protected ItemMarketTaskBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component first, so the layout id is written only once among these
    // overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMarketTaskBinding>inflateInternal(inflater, R.layout.item_market_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are used, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarketTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMarketTaskBinding>inflateInternal(inflater, R.layout.item_market_task, null, false, component);
  }

  public static ItemMarketTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarketTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs view to be the root of an inflated item_market_task layout.
    return (ItemMarketTaskBinding)bind(component, view, R.layout.item_market_task);
  }
}
