/*
 * Produces a binding for the item_rcy_dialog_update layout, by inflating it or by wrapping a view
 * already inflated from it. The two inflate paths differ only in the parent and attach arguments.
 * One supplies the caller's parent, and the other passes none and does not attach. The overloads
 * without a component fill in DataBindingUtil's default before reaching the ViewDataBinding
 * helpers, which all use R.layout.item_rcy_dialog_update.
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
 * Base binding for item_rcy_dialog_update, with no views: the app reads none from it.
 */
public abstract class ItemRcyDialogUpdateBinding extends ViewDataBinding {

  /**
   * The field count is forwarded unchanged, and ViewDataBinding sizes its observer table from it.
   */
  protected ItemRcyDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcyDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component keeps this overload in step with any component set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcyDialogUpdateBinding>inflateInternal(inflater, R.layout.item_rcy_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached root whose XML layout params are not
    // applied to any container.
    return ViewDataBinding.<ItemRcyDialogUpdateBinding>inflateInternal(inflater, R.layout.item_rcy_dialog_update, null, false, component);
  }

  public static ItemRcyDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcyDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from item_rcy_dialog_update, because this id selects the binding the
    // library creates.
    return (ItemRcyDialogUpdateBinding)bind(component, view, R.layout.item_rcy_dialog_update);
  }
}
