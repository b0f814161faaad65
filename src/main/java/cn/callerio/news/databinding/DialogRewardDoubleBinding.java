/*
 * Declares the typed views of dialog_reward_double and the static factories that return them.
 * Every inflate and bind overload resolves, through ViewDataBinding, to the layout's concrete
 * binding. That binding maps the view tree and passes each view to the protected constructor here,
 * which assigns the final fields once. The short overloads fill in DataBindingUtil's default
 * component and then call the deprecated ones that take a component argument.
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
 * Base binding for dialog_reward_double, with the views the app reads from it.
 */
public abstract class DialogRewardDoubleBinding extends ViewDataBinding {
  /**
   * The action area is typed as a LinearLayout, so it can hold the play icon, title and more-text
   * views that are declared separately below.
   */
  @NonNull
  public final LinearLayout rewardDoubleAction;

  @NonNull
  public final TextView rewardDoubleActionMore;

  @NonNull
  public final ImageView rewardDoubleActionPlay;

  @NonNull
  public final TextView rewardDoubleActionTitle;

  @NonNull
  public final ImageView rewardDoubleClose;

  @NonNull
  public final TextView rewardDoubleCloseTime;

  /**
   * This holds the included mob_view_dialog_list_flow layout's binding, not a single view, so the
   * media views are reached through it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding rewardDoubleMedia;

  @NonNull
  public final ImageView rewardDoublePrize;

  @NonNull
  public final TextView rewardDoublePrompt;

  @NonNull
  public final TextView rewardDoubleScore;

  /**
   * The ten view parameters follow the same order as bindings[1] to bindings[10] in the concrete
   * constructor, including the include at position 7; reordering here breaks that match.
   */
  protected DialogRewardDoubleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rewardDoubleAction, TextView rewardDoubleActionMore,
      ImageView rewardDoubleActionPlay, TextView rewardDoubleActionTitle,
      ImageView rewardDoubleClose, TextView rewardDoubleCloseTime,
      MobViewDialogListFlowBinding rewardDoubleMedia, ImageView rewardDoublePrize,
      TextView rewardDoublePrompt, TextView rewardDoubleScore) {
    // Passes the component, root and local field count on unchanged before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDoubleAction = rewardDoubleAction;
    this.rewardDoubleActionMore = rewardDoubleActionMore;
    this.rewardDoubleActionPlay = rewardDoubleActionPlay;
    this.rewardDoubleActionTitle = rewardDoubleActionTitle;
    this.rewardDoubleClose = rewardDoubleClose;
    this.rewardDoubleCloseTime = rewardDoubleCloseTime;
    this.rewardDoubleMedia = rewardDoubleMedia;
    this.rewardDoublePrize = rewardDoublePrize;
    this.rewardDoublePrompt = rewardDoublePrompt;
    this.rewardDoubleScore = rewardDoubleScore;
  }

  @NonNull
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. Under LayoutInflater rules, root supplies layout params and only
    // receives the view when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_reward_double and returns its binding as this type.
    return ViewDataBinding.<DialogRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false leaves the inflated tree detached.
    return ViewDataBinding.<DialogRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_reward_double, null, false, component);
  }

  public static DialogRewardDoubleBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by layout id; the cast expects the view to come from
    // dialog_reward_double.
    return (DialogRewardDoubleBinding)bind(component, view, R.layout.dialog_reward_double);
  }
}
