/*
 * Gives typed access to a binding for dialog_message_custom: inflate creates the view tree and
 * bind wraps an existing one. The convenience overloads add DataBindingUtil's default component
 * and call the deprecated overloads, which pass R.layout.dialog_message_custom to the library. The
 * returned binding is cast to this type, so it must belong to this layout.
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
 * Base binding for dialog_message_custom, with no views: the app reads none from it.
 */
public abstract class DialogMessageCustomBinding extends ViewDataBinding {

  /**
   * Receives 0 from DialogMessageCustomBindingImpl, meaning no observable fields.
   */
  protected DialogMessageCustomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout params either way; only attachToRoot true also adds the tree to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageCustomBinding>inflateInternal(inflater, R.layout.dialog_message_custom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMessageCustomBinding>inflateInternal(inflater, R.layout.dialog_message_custom, null, false, component);
  }

  public static DialogMessageCustomBinding bind(@NonNull View view) {
    // Shorthand for bind with the default component; the view must have been inflated from
    // dialog_message_custom.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageCustomBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMessageCustomBinding)bind(component, view, R.layout.dialog_message_custom);
  }
}
