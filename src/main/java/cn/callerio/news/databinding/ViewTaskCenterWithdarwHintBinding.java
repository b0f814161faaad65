/*
 * Gives typed access to the ten id-carrying views of view_task_center_withdarw_hint, plus factory
 * methods to inflate that layout or bind an existing copy. The subclass finds the views and passes
 * them to the protected constructor, which stores each in a final public field. Callers can use
 * the fields as soon as inflate or bind returns. Overloads without a component read
 * DataBindingUtil's default component. They then call the deprecated overloads, which give this
 * layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Base binding for view_task_center_withdarw_hint, with the views the app reads from it.
 */
public abstract class ViewTaskCenterWithdarwHintBinding extends ViewDataBinding {
  /**
   * The view with id img_progress, which the subclass takes from slot 1.
   */
  @NonNull
  public final ImageView imgProgress;

  /**
   * The view with id img_wx, from slot 2.
   */
  @NonNull
  public final ImageView imgWx;

  /**
   * The view with id llayout_btn2, from slot 3; it must be a LinearLayout in the layout or the
   * subclass cast fails.
   */
  @NonNull
  public final LinearLayout llayoutBtn2;

  /**
   * Views with ids text_btn through text_withdraw fill slots 4 to 9 in declaration order, starting
   * with this one.
   */
  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textBtn2;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textTask;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textWithdraw;

  /**
   * The view with id img_task, from slot 10; it is declared last to match the constructor's last
   * parameter.
   */
  @NonNull
  public final ImageView imgTask;

  /**
   * The subclass passes views positionally, so the parameter order here must match its slot order
   * 1 through 10; swapping two TextView parameters would compile and silently attach the wrong
   * views to the fields.
   */
  protected ViewTaskCenterWithdarwHintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgProgress, ImageView imgWx, LinearLayout llayoutBtn2,
      TextView textBtn, TextView textBtn2, TextView textMoney, TextView textTask,
      TextView textTitle, TextView textWithdraw, ImageView imgTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProgress = imgProgress;
    this.imgWx = imgWx;
    this.llayoutBtn2 = llayoutBtn2;
    this.textBtn = textBtn;
    this.textBtn2 = textBtn2;
    this.textMoney = textMoney;
    this.textTask = textTask;
    this.textTitle = textTitle;
    this.textWithdraw = textWithdraw;
    this.imgTask = imgTask;
  }

  @NonNull
  public static ViewTaskCenterWithdarwHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterWithdarwHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the new tree stays
    // detached.
    return ViewDataBinding.<ViewTaskCenterWithdarwHintBinding>inflateInternal(inflater, R.layout.view_task_center_withdarw_hint, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterWithdarwHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterWithdarwHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree with no parent layout params.
    return ViewDataBinding.<ViewTaskCenterWithdarwHintBinding>inflateInternal(inflater, R.layout.view_task_center_withdarw_hint, null, false, component);
  }

  public static ViewTaskCenterWithdarwHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterWithdarwHintBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated view_task_center_withdarw_hint resolves to this type's
    // subclass, so the cast holds only for such a view.
    return (ViewTaskCenterWithdarwHintBinding)bind(component, view, R.layout.view_task_center_withdarw_hint);
  }
}
