/*
 * Exposes the fragment_fake_uninstall layout's two TextViews as typed, non-null fields on a
 * binding, and offers inflate and bind entry points that create or attach that binding. The
 * subclass finds the views and passes them in through the protected constructor, which only stores
 * them. The overloads without a component use DataBindingUtil's default component and forward to
 * the overloads that pass R.layout.fragment_fake_uninstall to ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for fragment_fake_uninstall, with the views the app reads from it.
 */
public abstract class FragmentFakeUninstallBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonDescText;

  @NonNull
  public final TextView titleText;

  /**
   * The two TextViews arrive already found and cast by the subclass. This constructor just assigns
   * them, so callers must pass them in the declared order.
   */
  protected FragmentFakeUninstallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonDescText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDescText = buttonDescText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is given the default component, so this version and that one
    // inflate the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFakeUninstallBinding>inflateInternal(inflater, R.layout.fragment_fake_uninstall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFakeUninstallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFakeUninstallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the tree has no parent to attach to or to take layout params
    // from.
    return ViewDataBinding.<FragmentFakeUninstallBinding>inflateInternal(inflater, R.layout.fragment_fake_uninstall, null, false, component);
  }

  public static FragmentFakeUninstallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFakeUninstallBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up a binding for this layout id and returns the general type,
    // hence the cast.
    return (FragmentFakeUninstallBinding)bind(component, view, R.layout.fragment_fake_uninstall);
  }
}
