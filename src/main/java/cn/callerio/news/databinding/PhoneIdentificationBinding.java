/*
 * Provides typed inflate and bind entry points for the phone_identification layout. Inflate
 * overloads produce a fresh view tree with its binding, while bind overloads wrap an existing tree
 * built from this layout. Overloads lacking a component take DataBindingUtil's default component
 * and delegate to the deprecated ones, which supply the layout id to ViewDataBinding.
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
 * Base binding for phone_identification, with no views: the app reads none from it.
 */
public abstract class PhoneIdentificationBinding extends ViewDataBinding {

  /**
   * _localFieldCount is how many fields are observed; the concrete subclass passes 0.
   */
  protected PhoneIdentificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PhoneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is non-null and attachToRoot is false, root only shapes the layout parameters of the
    // inflated root view.
    return ViewDataBinding.<PhoneIdentificationBinding>inflateInternal(inflater, R.layout.phone_identification, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneIdentificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneIdentificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the root view's layout_ attributes are resolved only after the caller
    // attaches it to a parent.
    return ViewDataBinding.<PhoneIdentificationBinding>inflateInternal(inflater, R.layout.phone_identification, null, false, component);
  }

  public static PhoneIdentificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneIdentificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of a tree inflated from phone_identification. The layout id decides
    // which binding is created, and the result is cast to this type.
    return (PhoneIdentificationBinding)bind(component, view, R.layout.phone_identification);
  }
}
