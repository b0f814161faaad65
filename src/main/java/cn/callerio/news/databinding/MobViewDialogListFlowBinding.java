/*
 * Typed handle for mob_view_dialog_list_flow with thirteen final views, all assigned once in the
 * constructor and read directly by callers. The inflate overloads build the tree via
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree already inflated. The forms
 * without a component supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones.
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
 * Base binding for mob_view_dialog_list_flow, with the views the app reads from it.
 */
public abstract class MobViewDialogListFlowBinding extends ViewDataBinding {
  /**
   * Comes from R.id.materialPlatformContainer, an id already in camelCase. mobMediaContainer below
   * comes from the snake_case id mob_media_container, and both end up in the same field style.
   */
  @NonNull
  public final FrameLayout materialPlatformContainer;

  @NonNull
  public final TextView materialPreferential;

  @NonNull
  public final TextView mobMediaAction;

  @NonNull
  public final ConstraintLayout mobMediaContainer;

  @NonNull
  public final TextView mobMediaDesc;

  @NonNull
  public final ImageView mobMediaIcon;

  @NonNull
  public final ImageView mobMediaMarketing;

  @NonNull
  public final ConstraintLayout mobMediaMaterial;

  @NonNull
  public final ImageView mobMediaPicture;

  @NonNull
  public final ImageView mobMediaPlatform;

  /**
   * A FrameLayout, like mobMediaTemplate and materialPlatformContainer, so the subclass's casts
   * for slots 1, 11 and 12 must stay FrameLayout.
   */
  @NonNull
  public final FrameLayout mobMediaShake;

  @NonNull
  public final FrameLayout mobMediaTemplate;

  @NonNull
  public final TextView mobMediaTitle;

  /**
   * Parameters run in alphabetical order of field name, matching the slot order in the subclass.
   * Swapping two of the same type would still compile but bind the wrong views.
   */
  protected MobViewDialogListFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout materialPlatformContainer, TextView materialPreferential, TextView mobMediaAction,
      ConstraintLayout mobMediaContainer, TextView mobMediaDesc, ImageView mobMediaIcon,
      ImageView mobMediaMarketing, ConstraintLayout mobMediaMaterial, ImageView mobMediaPicture,
      ImageView mobMediaPlatform, FrameLayout mobMediaShake, FrameLayout mobMediaTemplate,
      TextView mobMediaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialPlatformContainer = materialPlatformContainer;
    this.materialPreferential = materialPreferential;
    this.mobMediaAction = mobMediaAction;
    this.mobMediaContainer = mobMediaContainer;
    this.mobMediaDesc = mobMediaDesc;
    this.mobMediaIcon = mobMediaIcon;
    this.mobMediaMarketing = mobMediaMarketing;
    this.mobMediaMaterial = mobMediaMaterial;
    this.mobMediaPicture = mobMediaPicture;
    this.mobMediaPlatform = mobMediaPlatform;
    this.mobMediaShake = mobMediaShake;
    this.mobMediaTemplate = mobMediaTemplate;
    this.mobMediaTitle = mobMediaTitle;
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the tree goes into root, and the binding still wraps the layout's
    // own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobViewDialogListFlowBinding>inflateInternal(inflater, R.layout.mob_view_dialog_list_flow, root, attachToRoot, component);
  }

  @NonNull
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewDialogListFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller adds getRoot() to a container and supplies its layout
    // params.
    return ViewDataBinding.<MobViewDialogListFlowBinding>inflateInternal(inflater, R.layout.mob_view_dialog_list_flow, null, false, component);
  }

  public static MobViewDialogListFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobViewDialogListFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for R.layout.mob_view_dialog_list_flow and the result is cast
    // here; the view should be that layout's root.
    return (MobViewDialogListFlowBinding)bind(component, view, R.layout.mob_view_dialog_list_flow);
  }
}
