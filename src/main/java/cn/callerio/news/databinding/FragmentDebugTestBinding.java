/*
 * Inflates or binds fragment_debug_test and returns it typed as this class, which has no view
 * fields. The short inflate overloads pass DataBindingUtil's default component to the deprecated
 * ones. These call ViewDataBinding.inflateInternal with the layout id, with or without a parent.
 * bind(view) follows the same pattern for an already inflated view.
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
 * Base binding for fragment_debug_test, with no views: the app reads none from it.
 */
public abstract class FragmentDebugTestBinding extends ViewDataBinding {

  protected FragmentDebugTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The count passed up sizes the parent's list of observed fields; FragmentDebugTestBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDebugTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is also added to root; root always supplies
    // the LayoutParams when it is not null.
    return ViewDataBinding.<FragmentDebugTestBinding>inflateInternal(inflater, R.layout.fragment_debug_test, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDebugTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugTestBinding>inflateInternal(inflater, R.layout.fragment_debug_test, null, false, component);
  }

  public static FragmentDebugTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDebugTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_debug_test, so the view must be the root of that layout
    // for the cast to hold.
    return (FragmentDebugTestBinding)bind(component, view, R.layout.fragment_debug_test);
  }
}
