/*
 * Exposes dialog_item_clone_task_drink_water through static inflate and bind helpers that resolve
 * the layout by id and return the abstract type. The two non-deprecated inflate forms pass the
 * default component on to the deprecated ones, which call inflateInternal. bind works on a view
 * already inflated from this layout.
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
 * Base binding for dialog_item_clone_task_drink_water, with no views: the app reads none from it.
 */
public abstract class DialogItemCloneTaskDrinkWaterBinding extends ViewDataBinding {

  protected DialogItemCloneTaskDrinkWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Subclasses pass their observable-field count straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogItemCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_item_clone_task_drink_water, root, attachToRoot, component);
  }

  @NonNull
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, so the caller decides where
    // it goes.
    return ViewDataBinding.<DialogItemCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_item_clone_task_drink_water, null, false, component);
  }

  public static DialogItemCloneTaskDrinkWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogItemCloneTaskDrinkWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a plain ViewDataBinding; the cast holds because the layout id
    // selects this type's subclass.
    return (DialogItemCloneTaskDrinkWaterBinding)bind(component, view, R.layout.dialog_item_clone_task_drink_water);
  }
}
