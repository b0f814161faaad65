/*
 * Exposes the five views of task_center_sign_success_red as public final fields alongside the
 * usual inflate and bind entry points. The concrete binding finds these views by id and the
 * constructor fills the fields once, so they keep the same objects for the binding's lifetime. All
 * inflate overloads reach inflateInternal with this layout id. Both bind overloads reach the
 * library's bind with the same id and cast the result to this type.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for task_center_sign_success_red, with the views the app reads from it.
 */
public abstract class TaskCenterSignSuccessRedBinding extends ViewDataBinding {
  /**
   * ImageView found under R.id.img_red_center, slot 1 of the concrete binding's array.
   */
  @NonNull
  public final ImageView imgRedCenter;

  @NonNull
  public final LinearLayout llayoutMoeny;

  @NonNull
  public final TextView selectMeBtn;

  @NonNull
  public final TextView textCenterTitle;

  /**
   * TextView found under R.id.text_money, slot 5 of the concrete binding's array.
   */
  @NonNull
  public final TextView textMoney;

  protected TaskCenterSignSuccessRedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgRedCenter, LinearLayout llayoutMoeny, TextView selectMeBtn,
      TextView textCenterTitle, TextView textMoney) {
    // The superclass must be initialised first, so the view fields are assigned only afterward.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRedCenter = imgRedCenter;
    this.llayoutMoeny = llayoutMoeny;
    this.selectMeBtn = selectMeBtn;
    this.textCenterTitle = textCenterTitle;
    this.textMoney = textMoney;
  }

  @NonNull
  public static TaskCenterSignSuccessRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCenterSignSuccessRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskCenterSignSuccessRedBinding>inflateInternal(inflater, R.layout.task_center_sign_success_red, root, attachToRoot, component);
  }

  @NonNull
  public static TaskCenterSignSuccessRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskCenterSignSuccessRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TaskCenterSignSuccessRedBinding>inflateInternal(inflater, R.layout.task_center_sign_success_red, null, false, component);
  }

  public static TaskCenterSignSuccessRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskCenterSignSuccessRedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root inflated from this layout.
    return (TaskCenterSignSuccessRedBinding)bind(component, view, R.layout.task_center_sign_success_red);
  }
}
