/*
 * Presents typed inflate and bind entry points for the recycler_buy_price_item layout. Inflate
 * overloads build a new view tree with its binding, while bind overloads wrap a tree already
 * inflated from this layout. Component-free overloads look up DataBindingUtil's default component
 * and forward to the deprecated overloads, which pass the layout id to ViewDataBinding.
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
 * Base binding for recycler_buy_price_item, with no views: the app reads none from it.
 */
public abstract class RecyclerBuyPriceItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of fields observed; a subclass supplies the count.
   */
  protected RecyclerBuyPriceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RecyclerBuyPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil's default, which stays null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBuyPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root is consulted only for the layout
    // parameters of the inflated root view.
    return ViewDataBinding.<RecyclerBuyPriceItemBinding>inflateInternal(inflater, R.layout.recycler_buy_price_item, root, attachToRoot, component);
  }

  @NonNull
  public static RecyclerBuyPriceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerBuyPriceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the root view are not applied until the caller
    // places the view in a parent.
    return ViewDataBinding.<RecyclerBuyPriceItemBinding>inflateInternal(inflater, R.layout.recycler_buy_price_item, null, false, component);
  }

  public static RecyclerBuyPriceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerBuyPriceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view has to be the root of a tree inflated from recycler_buy_price_item. The layout id
    // selects the binding to construct, and the result is cast to this type.
    return (RecyclerBuyPriceItemBinding)bind(component, view, R.layout.recycler_buy_price_item);
  }
}
