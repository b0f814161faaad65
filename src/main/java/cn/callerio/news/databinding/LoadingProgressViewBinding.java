/*
 * Offers typed ways to obtain a binding for loading_progress_view. The inflate overloads build the
 * view tree from R.layout.loading_progress_view through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a tree already inflated from it. The overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, so every path
 * ends in inflateInternal or ViewDataBinding.bind.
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
 * Base binding for loading_progress_view, with no views: the app reads none from it.
 */
public abstract class LoadingProgressViewBinding extends ViewDataBinding {

  protected LoadingProgressViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true and root is non-null, the new view is added to root; otherwise root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingProgressViewBinding>inflateInternal(inflater, R.layout.loading_progress_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view detached, with no parent layout params.
    return ViewDataBinding.<LoadingProgressViewBinding>inflateInternal(inflater, R.layout.loading_progress_view, null, false, component);
  }

  public static LoadingProgressViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingProgressViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingProgressViewBinding)bind(component, view, R.layout.loading_progress_view);
  }
}
