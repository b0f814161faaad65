/*
 * Exposes twelve views of the dialog_reward_media layout as final public fields, so callers reach
 * them without findViewById, and offers static inflate and bind entry points that return this
 * type. The concrete subclass's constructor supplies the views, cast from the array that
 * mapBindings fills, and the fields never change after that. The short inflate and bind overloads
 * pass DataBindingUtil's default component to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_reward_media, so
 * the mapper for that id picks the concrete class.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for dialog_reward_media, with the views the app reads from it.
 */
public abstract class DialogRewardMediaBinding extends ViewDataBinding {
  /**
   * Each field is marked NonNull on the basis that the layout defines every matching id. The
   * constructor only copies references and checks none of them.
   */
  @NonNull
  public final ImageView dialogRewardClose;

  @NonNull
  public final TextView dialogRewardConfirm;

  @NonNull
  public final TextView dialogRewardPrompt;

  @NonNull
  public final TextView dialogRewardTitle;

  @NonNull
  public final FrameLayout materialPlatformContainer;

  @NonNull
  public final ConstraintLayout mobMediaContainer;

  @NonNull
  public final TextView mobMediaDesc;

  @NonNull
  public final ConstraintLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout mobMediaShake;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  /**
   * The parameter order must match the order in which the subclass passes cast elements of its
   * bindings array. Swapping two parameters of the same type, such as two TextViews, would still
   * compile but would wire the wrong view to the field.
   */
  protected DialogRewardMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogRewardClose, TextView dialogRewardConfirm, TextView dialogRewardPrompt,
      TextView dialogRewardTitle, FrameLayout materialPlatformContainer,
      ConstraintLayout mobMediaContainer, TextView mobMediaDesc, ConstraintLayout mobMediaMaterial,
      ImageView mobMediaPicture, ImageView mobMediaPlatform, FrameLayout mobMediaShake,
      FrameLayout mobMediaTemplate) {
    // The local field count goes straight to ViewDataBinding. The subclass passes 0 because no
    // observable object is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRewardClose = dialogRewardClose;
    this.dialogRewardConfirm = dialogRewardConfirm;
    this.dialogRewardPrompt = dialogRewardPrompt;
    this.dialogRewardTitle = dialogRewardTitle;
    this.materialPlatformContainer = materialPlatformContainer;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaDesc = mobMediaDesc;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaShake = mobMediaShake;
    this.mobMediaTemplate = mobMediaTemplate;
  }

  @NonNull
  public static DialogRewardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the dialog tree is added to root. Otherwise
    // root, if given, only lends layout parameters to the new root view.
    return ViewDataBinding.<DialogRewardMediaBinding>inflateInternal(inflater, R.layout.dialog_reward_media, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardMediaBinding>inflateInternal(inflater, R.layout.dialog_reward_media, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_reward_media, resolving it through the
   * default component. No new views are created.
   */
  public static DialogRewardMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRewardMediaBinding)bind(component, view, R.layout.dialog_reward_media);
  }
}
