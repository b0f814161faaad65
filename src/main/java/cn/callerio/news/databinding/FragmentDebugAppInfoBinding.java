/*
 * Inflates or binds fragment_debug_app_info and returns it typed as this class, which has no view
 * fields. The two-argument and one-argument inflate overloads fill in DataBindingUtil's default
 * component and pass through to the deprecated ones. Those reach ViewDataBinding.inflateInternal
 * with the layout id. bind(view) likewise adds the default component before the lookup by layout
 * id.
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
 * Base binding for fragment_debug_app_info, with no views: the app reads none from it.
 */
public abstract class FragmentDebugAppInfoBinding extends ViewDataBinding {

  protected FragmentDebugAppInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The field count fixes how many observable fields the parent can listen to; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies LayoutParams for the layout's root view; when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent to take LayoutParams from, so this overload suits a view that is added to a
    // container later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugAppInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugAppInfoBinding>inflateInternal(inflater, R.layout.fragment_debug_app_info, null, false, component);
  }

  public static FragmentDebugAppInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugAppInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, which holds only when the view is the root of a
    // fragment_debug_app_info layout.
    return (FragmentDebugAppInfoBinding)bind(component, view, R.layout.fragment_debug_app_info);
  }
}
