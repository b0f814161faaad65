/*
 * Entry points for the subscribe_category_item binding. Each inflate overload ends in
 * inflateInternal with that layout's id, and bind attaches a binding to a view that is already
 * inflated. The forms without a component supply DataBindingUtil.getDefaultComponent(), so passing
 * one is optional.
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
 * Base binding for subscribe_category_item, with no views: the app reads none from it.
 */
public abstract class SubscribeCategoryItemBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding; the concrete subclass passes 0 because it observes nothing.
   */
  protected SubscribeCategoryItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; with false, root only provides layout params
    // and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeCategoryItemBinding>inflateInternal(inflater, R.layout.subscribe_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the view is returned detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Matches the full overload with root null and attachToRoot false.
    return ViewDataBinding.<SubscribeCategoryItemBinding>inflateInternal(inflater, R.layout.subscribe_category_item, null, false, component);
  }

  public static SubscribeCategoryItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of an inflated subscribe_category_item.
    return (SubscribeCategoryItemBinding)bind(component, view, R.layout.subscribe_category_item);
  }
}
