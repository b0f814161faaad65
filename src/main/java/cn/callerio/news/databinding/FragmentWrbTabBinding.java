/*
 * Gives fragment_wrb_tab a binding type with no view fields, only the static factories that
 * inflate the layout or bind an existing view. Each factory funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.fragment_wrb_tab. The
 * overloads that take no component supply DataBindingUtil.getDefaultComponent().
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
 * Base binding for fragment_wrb_tab, with no views: the app reads none from it.
 */
public abstract class FragmentWrbTabBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; the local field count the subclass passes is 0, as nothing
   * in this layout is observed.
   */
  protected FragmentWrbTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentWrbTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrbTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWrbTabBinding>inflateInternal(inflater, R.layout.fragment_wrb_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWrbTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWrbTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the returned view stands alone until the
    // caller adds it somewhere.
    return ViewDataBinding.<FragmentWrbTabBinding>inflateInternal(inflater, R.layout.fragment_wrb_tab, null, false, component);
  }

  public static FragmentWrbTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWrbTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWrbTabBinding)bind(component, view, R.layout.fragment_wrb_tab);
  }
}
