/*
 * Typed handle for mob_video_play_area holding nine final views (three containers, three images
 * and three texts), all fixed in the constructor. Static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal with the layout id, and bind overloads wrap an existing tree.
 * The forms without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * forms.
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
 * Base binding for mob_video_play_area, with the views the app reads from it.
 */
public abstract class MobVideoPlayAreaBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, R.id.cl_video_play_area_material; each field name is its id in camelCase.
   */
  @NonNull
  public final ConstraintLayout clVideoPlayAreaMaterial;

  @NonNull
  public final FrameLayout flVideoPlayAreaMaterial;

  @NonNull
  public final FrameLayout flVideoPlayAreaTemplate;

  @NonNull
  public final ImageView ivVideoPlayAreaDelete;

  @NonNull
  public final ImageView ivVideoPlayAreaPicture;

  @NonNull
  public final ImageView ivVideoPlayAreaPlatform;

  @NonNull
  public final TextView tvVideoPlayAreaAction;

  @NonNull
  public final TextView tvVideoPlayAreaDesc;

  @NonNull
  public final TextView tvVideoPlayAreaTitle;

  /**
   * Parameters follow the alphabetical order of the field names and must match the order of casts
   * in the subclass. Swapping two neighbours of the same type would still compile but bind the
   * wrong views.
   */
  protected MobVideoPlayAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoPlayAreaMaterial, FrameLayout flVideoPlayAreaMaterial,
      FrameLayout flVideoPlayAreaTemplate, ImageView ivVideoPlayAreaDelete,
      ImageView ivVideoPlayAreaPicture, ImageView ivVideoPlayAreaPlatform,
      TextView tvVideoPlayAreaAction, TextView tvVideoPlayAreaDesc, TextView tvVideoPlayAreaTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoPlayAreaMaterial = clVideoPlayAreaMaterial;
    this.flVideoPlayAreaMaterial = flVideoPlayAreaMaterial;
    this.flVideoPlayAreaTemplate = flVideoPlayAreaTemplate;
    this.ivVideoPlayAreaDelete = ivVideoPlayAreaDelete;
    this.ivVideoPlayAreaPicture = ivVideoPlayAreaPicture;
    this.ivVideoPlayAreaPlatform = ivVideoPlayAreaPlatform;
    this.tvVideoPlayAreaAction = tvVideoPlayAreaAction;
    this.tvVideoPlayAreaDesc = tvVideoPlayAreaDesc;
    this.tvVideoPlayAreaTitle = tvVideoPlayAreaTitle;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; the returned binding still wraps
   * the layout's own root view.
   */
  @NonNull
  public static MobVideoPlayAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoPlayAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobVideoPlayAreaBinding>inflateInternal(inflater, R.layout.mob_video_play_area, root, attachToRoot, component);
  }

  @NonNull
  public static MobVideoPlayAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoPlayAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the layout root's layout_ attributes give no params; the caller
    // supplies them when adding getRoot().
    return ViewDataBinding.<MobVideoPlayAreaBinding>inflateInternal(inflater, R.layout.mob_video_play_area, null, false, component);
  }

  public static MobVideoPlayAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by R.layout.mob_video_play_area; the view should be that layout's root.
   */
  @Deprecated
  public static MobVideoPlayAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobVideoPlayAreaBinding)bind(component, view, R.layout.mob_video_play_area);
  }
}
