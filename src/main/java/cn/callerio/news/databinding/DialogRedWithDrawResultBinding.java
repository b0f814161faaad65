/*
 * Exposes static factories that produce a typed binding for the dialog_red_with_draw_result
 * layout, either from a fresh inflate or from an existing root view. All overloads reach
 * ViewDataBinding with this layout id, and the parameterless-component ones fill in the default
 * component first.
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
 * Base binding for dialog_red_with_draw_result, with no views: the app reads none from it.
 */
public abstract class DialogRedWithDrawResultBinding extends ViewDataBinding {

  /**
   * Passes the local field count up unchanged; 0 when no observable fields exist.
   */
  protected DialogRedWithDrawResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent yields null unless set, and null is valid for the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true inserts the tree under root; false returns it detached, with root giving
    // layout params.
    return ViewDataBinding.<DialogRedWithDrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRedWithDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller supplies layout params when adding the root.
    return ViewDataBinding.<DialogRedWithDrawResultBinding>inflateInternal(inflater, R.layout.dialog_red_with_draw_result, null, false, component);
  }

  public static DialogRedWithDrawResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRedWithDrawResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is this layout's root.
    return (DialogRedWithDrawResultBinding)bind(component, view, R.layout.dialog_red_with_draw_result);
  }
}
