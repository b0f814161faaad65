/*
 * Exposes the dialog_reward_task_box views as final public fields and gives typed inflate and bind
 * entry points that return this type. Eight of the fields are plain views. rewardTaskBoxMedia is
 * itself a MobViewDialogListFlowBinding, so its views are reached through that nested binding. The
 * short overloads pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_reward_task_box.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_reward_task_box, with the views the app reads from it.
 */
public abstract class DialogRewardTaskBoxBinding extends ViewDataBinding {
  /**
   * Like every field here, it is marked NonNull on the basis that the layout provides it. The
   * constructor copies references without checking any of them.
   */
  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView rewardTaskBoxAction;

  @NonNull
  public final TextView rewardTaskBoxActionLabel;

  @NonNull
  public final ImageView rewardTaskBoxCase;

  @NonNull
  public final TextView rewardTaskBoxDesc;

  /**
   * Holds a whole binding, not a single view. Callers go through it to reach the views of the
   * layout it wraps.
   */
  @NonNull
  public final MobViewDialogListFlowBinding rewardTaskBoxMedia;

  @NonNull
  public final TextView rewardTaskBoxScore;

  @NonNull
  public final ImageView rewardTaskBoxTitleBg;

  @NonNull
  public final TextView rewardTaskDirectlyReceive;

  /**
   * The arguments must arrive in exactly this order. Several share a type, such as four TextViews,
   * so passing two of them swapped would compile but attach each field to the wrong view.
   */
  protected DialogRewardTaskBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, TextView rewardTaskBoxAction, TextView rewardTaskBoxActionLabel,
      ImageView rewardTaskBoxCase, TextView rewardTaskBoxDesc,
      MobViewDialogListFlowBinding rewardTaskBoxMedia, TextView rewardTaskBoxScore,
      ImageView rewardTaskBoxTitleBg, TextView rewardTaskDirectlyReceive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rewardTaskBoxAction = rewardTaskBoxAction;
    this.rewardTaskBoxActionLabel = rewardTaskBoxActionLabel;
    this.rewardTaskBoxCase = rewardTaskBoxCase;
    this.rewardTaskBoxDesc = rewardTaskBoxDesc;
    this.rewardTaskBoxMedia = rewardTaskBoxMedia;
    this.rewardTaskBoxScore = rewardTaskBoxScore;
    this.rewardTaskBoxTitleBg = rewardTaskBoxTitleBg;
    this.rewardTaskDirectlyReceive = rewardTaskDirectlyReceive;
  }

  @NonNull
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true gets the box layout as a child. Otherwise root, if
    // given, only supplies layout parameters for the returned tree.
    return ViewDataBinding.<DialogRewardTaskBoxBinding>inflateInternal(inflater, R.layout.dialog_reward_task_box, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardTaskBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardTaskBoxBinding>inflateInternal(inflater, R.layout.dialog_reward_task_box, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_reward_task_box, using the default component. No
   * views are created.
   */
  public static DialogRewardTaskBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardTaskBoxBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardTaskBoxBinding)bind(component, view, R.layout.dialog_reward_task_box);
  }
}
