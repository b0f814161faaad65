/*
 * Gives callers a typed binding for the fragment_video_v2 layout, either freshly inflated or
 * attached to an existing root view. Overloads without a component look up DataBindingUtil's
 * default component and forward to the deprecated overloads. Those hand the layout id to
 * ViewDataBinding, which inflates or binds. The concrete subclass holds the binding state; this
 * class only names the layout.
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
 * Base binding for fragment_video_v2, with no views: the app reads none from it.
 */
public abstract class FragmentVideoV2Binding extends ViewDataBinding {

  /**
   * _localFieldCount counts the observable fields the binding watches; the subclass passes 0.
   */
  protected FragmentVideoV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // provides its layout params.
    return ViewDataBinding.<FragmentVideoV2Binding>inflateInternal(inflater, R.layout.fragment_video_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentVideoV2Binding>inflateInternal(inflater, R.layout.fragment_video_v2, null, false, component);
  }

  public static FragmentVideoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoV2Binding)bind(component, view, R.layout.fragment_video_v2);
  }
}
