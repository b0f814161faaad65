/*
 * Gives typed, final references to three views of the dialog_wq_reward_task_exit_intercept layout,
 * and static entry points that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * both bind overloads end in ViewDataBinding.bind with the same id. Instances therefore come from
 * the data binding library, not from new.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public abstract class DialogWqRewardTaskExitInterceptBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout browseRewardRetain;

  @NonNull
  public final AppCompatTextView promptAction;

  @NonNull
  public final TextView promptExit;

  /**
   * Subclasses pass the views in parameter order; the two text views are different types here, so
   * a swap fails to compile.
   */
  protected DialogWqRewardTaskExitInterceptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout browseRewardRetain, AppCompatTextView promptAction,
      TextView promptExit) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.browseRewardRetain = browseRewardRetain;
    this.promptAction = promptAction;
    this.promptExit = promptExit;
  }

  @NonNull
  public static DialogWqRewardTaskExitInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWqRewardTaskExitInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout params; the views are added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogWqRewardTaskExitInterceptBinding>inflateInternal(inflater, R.layout.dialog_wq_reward_task_exit_intercept, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWqRewardTaskExitInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWqRewardTaskExitInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach leave the inflated tree detached for the caller to place.
    return ViewDataBinding.<DialogWqRewardTaskExitInterceptBinding>inflateInternal(inflater, R.layout.dialog_wq_reward_task_exit_intercept, null, false, component);
  }

  public static DialogWqRewardTaskExitInterceptBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWqRewardTaskExitInterceptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library returns a binding for this layout id.
    return (DialogWqRewardTaskExitInterceptBinding)bind(component, view, R.layout.dialog_wq_reward_task_exit_intercept);
  }
}
