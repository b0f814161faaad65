/*
 * Declares the base binding for fragment_setting_font with no view fields, so callers reach only
 * the root through the base class. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_setting_font; the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent() as the component. bind wraps a view already inflated from
 * the same layout, and FragmentSettingFontBindingImpl provides the concrete instance.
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
 * Base binding for fragment_setting_font, with no views: the app reads none from it.
 */
public abstract class FragmentSettingFontBinding extends ViewDataBinding {

  /**
   * No view parameters because the layout exposes none; the subclass passes 0 local fields.
   */
  protected FragmentSettingFontBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingFontBinding>inflateInternal(inflater, R.layout.fragment_setting_font, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentSettingFontBinding>inflateInternal(inflater, R.layout.fragment_setting_font, null, false, component);
  }

  public static FragmentSettingFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class picks the binding class registered for this layout id, and the cast expects
    // that class.
    return (FragmentSettingFontBinding)bind(component, view, R.layout.fragment_setting_font);
  }
}
