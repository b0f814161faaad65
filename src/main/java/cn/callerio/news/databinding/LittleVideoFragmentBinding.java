/*
 * Provides typed access to little_video_fragment through static inflate and bind factories, all
 * passing this layout's resource id to ViewDataBinding. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones that take it. No child
 * views are exposed.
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
 * Base binding for little_video_fragment, with no views: the app reads none from it.
 */
public abstract class LittleVideoFragmentBinding extends ViewDataBinding {

  protected LittleVideoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Hands the component, the root view and the observed-field count unchanged to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root receives the inflated tree only when attachToRoot is true; otherwise it just supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LittleVideoFragmentBinding>inflateInternal(inflater, R.layout.little_video_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LittleVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached.
    return ViewDataBinding.<LittleVideoFragmentBinding>inflateInternal(inflater, R.layout.little_video_fragment, null, false, component);
  }

  public static LittleVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LittleVideoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of this layout.
    return (LittleVideoFragmentBinding)bind(component, view, R.layout.little_video_fragment);
  }
}
