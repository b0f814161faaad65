/*
 * Entry points for the review_app_layout binding. Every inflate overload ends in inflateInternal
 * with that layout's resource id, and bind wraps a view that is already inflated. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), so most callers use those.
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
 * Base binding for review_app_layout, with no views: the app reads none from it.
 */
public abstract class ReviewAppLayoutBinding extends ViewDataBinding {

  /**
   * Forwards straight to ViewDataBinding; the concrete subclass passes 0 for _localFieldCount
   * because it watches no observables.
   */
  protected ReviewAppLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReviewAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewAppLayoutBinding>inflateInternal(inflater, R.layout.review_app_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewAppLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewAppLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReviewAppLayoutBinding>inflateInternal(inflater, R.layout.review_app_layout, null, false, component);
  }

  public static ReviewAppLayoutBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewAppLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated review_app_layout.
    return (ReviewAppLayoutBinding)bind(component, view, R.layout.review_app_layout);
  }
}
