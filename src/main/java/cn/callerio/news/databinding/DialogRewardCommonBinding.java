/*
 * Declares the typed views of dialog_reward_common and the static ways to obtain them. The inflate
 * overloads and bind(view) all end in ViewDataBinding code that builds the layout's concrete
 * binding. That binding maps the views and passes them to this constructor, which assigns each
 * final field exactly once. Overloads without a component argument fill in DataBindingUtil's
 * default component and then delegate to the deprecated overloads that take one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_reward_common, with the views the app reads from it.
 */
public abstract class DialogRewardCommonBinding extends ViewDataBinding {
  /**
   * Each field is filled by position from the concrete binding's slot array. Adding, removing or
   * reordering a field changes this constructor's signature and the casts that feed it.
   */
  @NonNull
  public final TextView rewardCommonAction;

  @NonNull
  public final TextView rewardCommonActionLabel;

  @NonNull
  public final TextView rewardCommonAwardAmount;

  @NonNull
  public final ImageView rewardCommonClose;

  @NonNull
  public final ConstraintLayout rewardCommonContainer;

  @NonNull
  public final TextView rewardCommonCountDown;

  /**
   * This holds a whole binding rather than a view: it wraps the included mob_view_dialog_list_flow
   * layout, whose own views are reached through it.
   */
  @NonNull
  public final MobViewDialogListFlowBinding rewardCommonMedia;

  @NonNull
  public final TextView rewardCommonTitle;

  /**
   * The parameter order must match the order of the casts in the concrete constructor.
   * _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  protected DialogRewardCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardCommonAction, TextView rewardCommonActionLabel,
      TextView rewardCommonAwardAmount, ImageView rewardCommonClose,
      ConstraintLayout rewardCommonContainer, TextView rewardCommonCountDown,
      MobViewDialogListFlowBinding rewardCommonMedia, TextView rewardCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardCommonAction = rewardCommonAction;
    this.rewardCommonActionLabel = rewardCommonActionLabel;
    this.rewardCommonAwardAmount = rewardCommonAwardAmount;
    this.rewardCommonClose = rewardCommonClose;
    this.rewardCommonContainer = rewardCommonContainer;
    this.rewardCommonCountDown = rewardCommonCountDown;
    this.rewardCommonMedia = rewardCommonMedia;
    this.rewardCommonTitle = rewardCommonTitle;
  }

  @NonNull
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. Under LayoutInflater rules, root
    // only provides layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_reward_common and returns the binding built for it,
    // typed as this class.
    return ViewDataBinding.<DialogRewardCommonBinding>inflateInternal(inflater, R.layout.dialog_reward_common, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached and gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<DialogRewardCommonBinding>inflateInternal(inflater, R.layout.dialog_reward_common, null, false, component);
  }

  public static DialogRewardCommonBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id. The cast assumes the view was inflated from
    // dialog_reward_common.
    return (DialogRewardCommonBinding)bind(component, view, R.layout.dialog_reward_common);
  }
}
