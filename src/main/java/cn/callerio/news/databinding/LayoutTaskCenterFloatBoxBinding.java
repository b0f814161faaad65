/*
 * Exposes the float box layout's icon animation, message and prompt views as typed final fields,
 * and builds the binding by inflating or binding layout_task_center_float_box. The subclass maps
 * the view tree and hands the four views to the protected constructor, so the fields are set once
 * and never change after construction. The short factories add
 * DataBindingUtil.getDefaultComponent() and defer to the long ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for layout_task_center_float_box, with the views the app reads from it.
 */
public abstract class LayoutTaskCenterFloatBoxBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView floatBoxIcon;

  @NonNull
  public final TextView floatBoxMessage;

  @NonNull
  public final TextView floatBoxPrompt;

  @NonNull
  public final LinearLayout floatBoxPromptView;

  /**
   * Takes the four views in the order the subclass reads them, bindings[1] through bindings[4];
   * each field is assigned only here.
   */
  protected LayoutTaskCenterFloatBoxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView floatBoxIcon, TextView floatBoxMessage,
      TextView floatBoxPrompt, LinearLayout floatBoxPromptView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatBoxIcon = floatBoxIcon;
    this.floatBoxMessage = floatBoxMessage;
    this.floatBoxPrompt = floatBoxPrompt;
    this.floatBoxPromptView = floatBoxPromptView;
  }

  @NonNull
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is ignored when root is null, and the view then gets no parent layout params.
    return ViewDataBinding.<LayoutTaskCenterFloatBoxBinding>inflateInternal(inflater, R.layout.layout_task_center_float_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the layout detached: null parent, attachToRoot false.
    return ViewDataBinding.<LayoutTaskCenterFloatBoxBinding>inflateInternal(inflater, R.layout.layout_task_center_float_box, null, false, component);
  }

  public static LayoutTaskCenterFloatBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaskCenterFloatBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on bind resolving this layout id to this binding class, so view must be
    // this layout's root.
    return (LayoutTaskCenterFloatBoxBinding)bind(component, view, R.layout.layout_task_center_float_box);
  }
}
