/*
 * Gives typed access to the close button and the experience text of the dialog_my_exp layout, and
 * creates or attaches its binding through static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_my_exp, and both bind overloads end in
 * ViewDataBinding.bind. Calls without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_my_exp, with the views the app reads from it.
 */
public abstract class DialogMyExpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView userExpText;

  /**
   * Stores both views once, already found by the caller, so users of the binding read them
   * directly instead of searching the view tree.
   */
  protected DialogMyExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView userExpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.userExpText = userExpText;
  }

  @NonNull
  public static DialogMyExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view takes root's layout parameters, and it is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogMyExpBinding>inflateInternal(inflater, R.layout.dialog_my_exp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the dialog view is built standalone.
    return ViewDataBinding.<DialogMyExpBinding>inflateInternal(inflater, R.layout.dialog_my_exp, null, false, component);
  }

  public static DialogMyExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyExpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_my_exp; the base bind returns a general binding
    // type, hence the cast.
    return (DialogMyExpBinding)bind(component, view, R.layout.dialog_my_exp);
  }
}
