/*
 * Gives typed access to the three id-carrying views of view_task_center_bubble_layout and typed
 * factory methods for inflating or binding that layout. The subclass looks the views up and passes
 * them to the protected constructor, which stores them in final public fields, so callers read
 * them right after inflate or bind returns. The overloads without a component read
 * DataBindingUtil's default component and call the deprecated overloads. Those overloads hand this
 * layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

import cn.callerio.news.R;

/**
 * Base binding for view_task_center_bubble_layout, with the views the app reads from it.
 */
public abstract class ViewTaskCenterBubbleLayoutBinding extends ViewDataBinding {
  /**
   * The view with id bubble_desc_text, which the subclass takes from slot 1.
   */
  @NonNull
  public final TextView bubbleDescText;

  /**
   * The view with id bubble_layout, from slot 2; the layout must declare it as a LinearLayout or
   * the subclass cast fails.
   */
  @NonNull
  public final LinearLayout bubbleLayout;

  /**
   * The view with id bubble_text, from slot 3.
   */
  @NonNull
  public final TextView bubbleText;

  /**
   * Parameters after _localFieldCount must arrive in this order, because the subclass passes slots
   * 1, 2 and 3 positionally.
   */
  protected ViewTaskCenterBubbleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bubbleDescText, LinearLayout bubbleLayout,
      TextView bubbleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleDescText = bubbleDescText;
    this.bubbleLayout = bubbleLayout;
    this.bubbleText = bubbleText;
  }

  @NonNull
  public static ViewTaskCenterBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only taking root's layout params.
    return ViewDataBinding.<ViewTaskCenterBubbleLayoutBinding>inflateInternal(inflater, R.layout.view_task_center_bubble_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterBubbleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree without parent layout params.
    return ViewDataBinding.<ViewTaskCenterBubbleLayoutBinding>inflateInternal(inflater, R.layout.view_task_center_bubble_layout, null, false, component);
  }

  public static ViewTaskCenterBubbleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterBubbleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated view_task_center_bubble_layout for the runtime to
    // return this type's subclass and for the cast to hold.
    return (ViewTaskCenterBubbleLayoutBinding)bind(component, view, R.layout.view_task_center_bubble_layout);
  }
}
