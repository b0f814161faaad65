/*
 * Declares the views of dialog_mob_promote_cvr that the app reads, as final non-null fields, and
 * adds typed factories. The inflate overloads create the tree and bind wraps an existing one. The
 * short forms supply DataBindingUtil's default component and call the deprecated forms, which pass
 * the layout id to the library. The library builds the concrete binding, whose constructor hands
 * each view to the protected constructor here, which stores them once.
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
 * Base binding for dialog_mob_promote_cvr, with the views the app reads from it.
 */
public abstract class DialogMobPromoteCvrBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionButton;

  /**
   * appDownloadStepLayout and rewardTextLayout are the two LinearLayout containers; every other
   * field is a TextView or ImageView.
   */
  @NonNull
  public final LinearLayout appDownloadStepLayout;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final TextView materialDescription;

  @NonNull
  public final ImageView materialIcon;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final TextView needTrialTimeText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final LinearLayout rewardTextLayout;

  @NonNull
  public final TextView rewardTitleText;

  /**
   * step1Button and step2Button are TextViews; there is no step3 button field, only
   * step3TitleText.
   */
  @NonNull
  public final TextView step1Button;

  @NonNull
  public final TextView step1TitleText;

  @NonNull
  public final TextView step2Button;

  @NonNull
  public final TextView step2TitleText;

  @NonNull
  public final TextView step3TitleText;

  /**
   * Parameter order must match the order in which the concrete binding passes its slots. Swapping
   * two TextViews, such as step1Button and step1TitleText, still compiles but stores each view
   * under the other's name.
   */
  protected DialogMobPromoteCvrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionButton, LinearLayout appDownloadStepLayout, TextView dismissText,
      ImageView handImage, TextView materialDescription, ImageView materialIcon,
      TextView materialTitle, TextView needTrialTimeText, TextView rewardText,
      LinearLayout rewardTextLayout, TextView rewardTitleText, TextView step1Button,
      TextView step1TitleText, TextView step2Button, TextView step2TitleText,
      TextView step3TitleText) {
    // DialogMobPromoteCvrBindingImpl passes 0 for the local field count, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.appDownloadStepLayout = appDownloadStepLayout;
    this.dismissText = dismissText;
    this.handImage = handImage;
    this.materialDescription = materialDescription;
    this.materialIcon = materialIcon;
    this.materialTitle = materialTitle;
    this.needTrialTimeText = needTrialTimeText;
    this.rewardText = rewardText;
    this.rewardTextLayout = rewardTextLayout;
    this.rewardTitleText = rewardTitleText;
    this.step1Button = step1Button;
    this.step1TitleText = step1TitleText;
    this.step2Button = step2Button;
    this.step2TitleText = step2TitleText;
    this.step3TitleText = step3TitleText;
  }

  @NonNull
  public static DialogMobPromoteCvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root is used only to build the
    // root view's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobPromoteCvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMobPromoteCvrBinding>inflateInternal(inflater, R.layout.dialog_mob_promote_cvr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMobPromoteCvrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobPromoteCvrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes go unused at inflation.
    return ViewDataBinding.<DialogMobPromoteCvrBinding>inflateInternal(inflater, R.layout.dialog_mob_promote_cvr, null, false, component);
  }

  public static DialogMobPromoteCvrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobPromoteCvrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding built for dialog_mob_promote_cvr.
    return (DialogMobPromoteCvrBinding)bind(component, view, R.layout.dialog_mob_promote_cvr);
  }
}
