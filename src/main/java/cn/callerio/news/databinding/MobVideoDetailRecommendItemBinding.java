/*
 * Declares the typed handle for mob_video_detail_recommend_item: twelve final view fields set once
 * in the constructor, plus static factories. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal and return its binding. The bind overloads wrap a view that
 * already holds this layout. The short forms fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated forms that take a component, and callers then read views straight from
 * the fields.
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
 * Base binding for mob_video_detail_recommend_item, with the views the app reads from it.
 */
public abstract class MobVideoDetailRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView materialAction;

  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final ImageView materialDelete;

  @NonNull
  public final TextView materialInfo;

  @NonNull
  public final ImageView materialMarketingWidget;

  @NonNull
  public final ImageView materialPicture;

  @NonNull
  public final FrameLayout materialPlatformContainer;

  /**
   * A ConstraintLayout inside the layout with id material_root; it is mapped to its own slot, so
   * it is a different view from the binding's root returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * Views arrive already cast and in parameter order; since the fields are final, a binding keeps
   * the same view objects for its whole life.
   */
  protected MobVideoDetailRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView materialAction, FrameLayout materialContainer,
      ImageView materialDelete, TextView materialInfo, ImageView materialMarketingWidget,
      ImageView materialPicture, FrameLayout materialPlatformContainer,
      ConstraintLayout materialRoot, TextView materialTitle, ConstraintLayout mediaContainer,
      ImageView mobMediaPlatform, FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialAction = materialAction;
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialInfo = materialInfo;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPicture = materialPicture;
    this.materialPlatformContainer = materialPlatformContainer;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.mediaContainer = mediaContainer;
    this.mobMediaPlatform = mobMediaPlatform;
    this.templateContainer = templateContainer;
  }

  /**
   * root may be null; when attachToRoot is false it only supplies layout params, and when true the
   * inflated tree is added to it.
   */
  @NonNull
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobVideoDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout root's layout_ attributes produce no params; the caller
   * supplies them when adding getRoot() to a container.
   */
  @NonNull
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobVideoDetailRecommendItemBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_item, null, false, component);
  }

  public static MobVideoDetailRecommendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a mob_video_detail_recommend_item tree; the library picks the
   * binding class from the layout id, and the result is cast to this type.
   */
  @Deprecated
  public static MobVideoDetailRecommendItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobVideoDetailRecommendItemBinding)bind(component, view, R.layout.mob_video_detail_recommend_item);
  }
}
