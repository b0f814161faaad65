/*
 * Gives callers typed ways to inflate the dialog_home_notification layout through the data binding
 * library, or to bind to a tree already built from it. Every public entry point ends in one of two
 * deprecated overloads that take an explicit component. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_home_notification,
 * and the library returns the concrete subclass instance.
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
 * Base binding for dialog_home_notification, with no views: the app reads none from it.
 */
public abstract class DialogHomeNotificationBinding extends ViewDataBinding {

  /**
   * Subclasses pass how many observable fields they track; the concrete binding passes 0.
   */
  protected DialogHomeNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Supplies the app-wide default component from DataBindingUtil, so callers need not pick one.
   */
  @NonNull
  public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * added to root.
   */
  @NonNull
  @Deprecated
  public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeNotificationBinding>inflateInternal(inflater, R.layout.dialog_home_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not turned into layout
   * parameters.
   */
  @NonNull
  public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHomeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHomeNotificationBinding>inflateInternal(inflater, R.layout.dialog_home_notification, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component.
   */
  public static DialogHomeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the library maps this layout id to this binding class.
   */
  @Deprecated
  public static DialogHomeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogHomeNotificationBinding)bind(component, view, R.layout.dialog_home_notification);
  }
}
