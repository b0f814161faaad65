/*
 * Gives callers typed entry points for the money_item layout. Each inflate overload builds a view
 * tree and its binding, and each bind overload attaches a binding to a tree already inflated from
 * that layout. The short overloads fill in DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id on to ViewDataBinding.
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
 * Base binding for money_item, with no views: the app reads none from it.
 */
public abstract class MoneyItemBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observed fields; the concrete subclass passes 0.
   */
  protected MoneyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered with DataBindingUtil, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated root view.
    return ViewDataBinding.<MoneyItemBinding>inflateInternal(inflater, R.layout.money_item, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the layout_ attributes on the layout's root view are not resolved until
    // the caller adds the view to a parent.
    return ViewDataBinding.<MoneyItemBinding>inflateInternal(inflater, R.layout.money_item, null, false, component);
  }

  public static MoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a tree inflated from money_item. The layout id selects the
    // binding to build, and the result is cast to this type.
    return (MoneyItemBinding)bind(component, view, R.layout.money_item);
  }
}
