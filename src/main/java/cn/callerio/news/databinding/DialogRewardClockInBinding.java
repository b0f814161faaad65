/*
 * Wraps the dialog_reward_clock_in layout in a binding that exposes seven views and one nested
 * binding, rewardClockInMedia, all public and final. A subclass maps the tree and passes every
 * reference into the constructor, and after that the fields never change. The static inflate and
 * bind overloads route through ViewDataBinding with this layout id, using the default component
 * unless one is passed in.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_reward_clock_in, with the views the app reads from it.
 */
public abstract class DialogRewardClockInBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, like every field below.
   */
  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView countDownTime;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogDesc;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleIcon;

  @NonNull
  public final RelativeLayout dialogTitleLayout;

  /**
   * Holds a MobViewDialogListFlowBinding object rather than a plain view, so the children it
   * covers are reached through that binding's own members.
   */
  @NonNull
  public final MobViewDialogListFlowBinding rewardClockInMedia;

  /**
   * Eight references arrive in a fixed order that the subclass must follow; swapping two of the
   * same type, such as closeText and countDownTime, would still compile but point each field at
   * the other view.
   */
  protected DialogRewardClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeText, TextView countDownTime, ImageView dialogClose, TextView dialogDesc,
      TextView dialogTitle, ImageView dialogTitleIcon, RelativeLayout dialogTitleLayout,
      MobViewDialogListFlowBinding rewardClockInMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeText = closeText;
    this.countDownTime = countDownTime;
    this.dialogClose = dialogClose;
    this.dialogDesc = dialogDesc;
    this.dialogTitle = dialogTitle;
    this.dialogTitleIcon = dialogTitleIcon;
    this.dialogTitleLayout = dialogTitleLayout;
    this.rewardClockInMedia = rewardClockInMedia;
  }

  @NonNull
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null default component is passed through when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent; false keeps the tree detached, with root giving
    // layout params.
    return ViewDataBinding.<DialogRewardClockInBinding>inflateInternal(inflater, R.layout.dialog_reward_clock_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardClockInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate: the caller attaches the root and supplies layout params.
    return ViewDataBinding.<DialogRewardClockInBinding>inflateInternal(inflater, R.layout.dialog_reward_clock_in, null, false, component);
  }

  public static DialogRewardClockInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardClockInBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a root inflated from dialog_reward_clock_in.
    return (DialogRewardClockInBinding)bind(component, view, R.layout.dialog_reward_clock_in);
  }
}
