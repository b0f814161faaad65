/*
 * Provides the static entry points that inflate or bind dialog_clone_task_drink_water and return
 * its binding. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id,
 * and the shorter overloads fill in the component from DataBindingUtil.getDefaultComponent(). bind
 * follows the same path for a view that is already inflated. No view fields are declared, so
 * callers reach only the root through the binding.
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
 * Base binding for dialog_clone_task_drink_water, with no views: the app reads none from it.
 */
public abstract class DialogCloneTaskDrinkWaterBinding extends ViewDataBinding {

  /**
   * _localFieldCount is passed up unchanged; the implementation class passes 0.
   */
  protected DialogCloneTaskDrinkWaterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_clone_task_drink_water, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the overload below inflates with a null root and attachToRoot false,
   * leaving the view detached.
   */
  @NonNull
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCloneTaskDrinkWaterBinding>inflateInternal(inflater, R.layout.dialog_clone_task_drink_water, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the component overload relies on the
   * layout id selecting this binding type.
   */
  public static DialogCloneTaskDrinkWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloneTaskDrinkWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloneTaskDrinkWaterBinding)bind(component, view, R.layout.dialog_clone_task_drink_water);
  }
}
