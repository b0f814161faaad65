/*
 * Exposes layout_task_center_sign as eight typed view fields plus static inflate and bind
 * factories keyed by this layout's resource id. The concrete subclass fills the fields through the
 * protected constructor from its mapped view array. Besides the usual overloads that supply
 * DataBindingUtil.getDefaultComponent() to deprecated component-taking ones, an extra
 * inflate(inflater, parent) always attaches to the parent.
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
 * Base binding for layout_task_center_sign, with the views the app reads from it.
 */
public abstract class LayoutTaskCenterSignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSignArrow;

  @NonNull
  public final ImageView ivSignBtn;

  @NonNull
  public final LinearLayout llSignBottom;

  @NonNull
  public final LinearLayout llSignContainer;

  @NonNull
  public final LinearLayout llSignDay;

  @NonNull
  public final LinearLayout llSignWeek;

  @NonNull
  public final TextView tvSignDay;

  @NonNull
  public final TextView tvSignPoint;

  /**
   * Receives the eight views in the same order as slots 1 to 8 of the subclass's id mapping. The
   * subclass passes them by position, so reordering the parameters here without matching it would
   * assign views to the wrong fields.
   */
  protected LayoutTaskCenterSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSignArrow, ImageView ivSignBtn, LinearLayout llSignBottom,
      LinearLayout llSignContainer, LinearLayout llSignDay, LinearLayout llSignWeek,
      TextView tvSignDay, TextView tvSignPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSignArrow = ivSignArrow;
    this.ivSignBtn = ivSignBtn;
    this.llSignBottom = llSignBottom;
    this.llSignContainer = llSignContainer;
    this.llSignDay = llSignDay;
    this.llSignWeek = llSignWeek;
    this.tvSignDay = tvSignDay;
    this.tvSignPoint = tvSignPoint;
  }

  @NonNull
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the result detached, with root only lending layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterSignBinding>inflateInternal(inflater, R.layout.layout_task_center_sign, root, attachToRoot, component);
  }

  /** Inflates the layout into [parent], attached to it (TaskCenter30DaySignView holds it so). */
  @NonNull
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Java picks this overload over inflate(inflater, Object) whenever the second argument is
    // typed as a ViewGroup, and also for a bare null literal, because ViewGroup is more specific
    // than Object.
    return inflate(inflater, parent, true);
  }

  @NonNull
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument's static type is DataBindingComponent, not ViewGroup, so this call resolves to
    // the component overload rather than the parent one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutTaskCenterSignBinding>inflateInternal(inflater, R.layout.layout_task_center_sign, null, false, component);
  }

  public static LayoutTaskCenterSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutTaskCenterSignBinding)bind(component, view, R.layout.layout_task_center_sign);
  }
}
