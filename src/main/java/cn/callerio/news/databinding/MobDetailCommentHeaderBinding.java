/*
 * Holds direct references to ten views of mob_detail_comment_header: two ConstraintLayouts, three
 * FrameLayouts, three ImageViews and two TextViews. The subclass casts each view from its mapped
 * slot and hands them to the constructor, which stores them in final fields. The inflate and bind
 * factories build or adopt the layout and return the binding under this type. Overloads with no
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which make
 * the ViewDataBinding calls.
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
 * Base binding for mob_detail_comment_header, with the views the app reads from it.
 */
public abstract class MobDetailCommentHeaderBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned once in the constructor; each holds the view the subclass took
   * from a fixed slot, for example slot 1 for this one and slot 10 for
   * tvDetailCommentHeaderCompany.
   */
  @NonNull
  public final ConstraintLayout clDetailCommentHeaderContainer;

  @NonNull
  public final ConstraintLayout clDetailCommentHeaderMaterial;

  @NonNull
  public final FrameLayout flDetailCommentHeaderMaterial;

  @NonNull
  public final FrameLayout flDetailCommentHeaderTemplate;

  @NonNull
  public final ImageView ivDetailCommentHeaderDelete;

  @NonNull
  public final ImageView ivDetailCommentHeaderPicture;

  @NonNull
  public final ImageView ivDetailCommentHeaderPlatform;

  @NonNull
  public final FrameLayout materialPlatformContainer;

  @NonNull
  public final TextView tvDetailCommentHeaderAction;

  @NonNull
  public final TextView tvDetailCommentHeaderCompany;

  protected MobDetailCommentHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDetailCommentHeaderContainer,
      ConstraintLayout clDetailCommentHeaderMaterial, FrameLayout flDetailCommentHeaderMaterial,
      FrameLayout flDetailCommentHeaderTemplate, ImageView ivDetailCommentHeaderDelete,
      ImageView ivDetailCommentHeaderPicture, ImageView ivDetailCommentHeaderPlatform,
      FrameLayout materialPlatformContainer, TextView tvDetailCommentHeaderAction,
      TextView tvDetailCommentHeaderCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetailCommentHeaderContainer = clDetailCommentHeaderContainer;
    this.clDetailCommentHeaderMaterial = clDetailCommentHeaderMaterial;
    this.flDetailCommentHeaderMaterial = flDetailCommentHeaderMaterial;
    this.flDetailCommentHeaderTemplate = flDetailCommentHeaderTemplate;
    this.ivDetailCommentHeaderDelete = ivDetailCommentHeaderDelete;
    this.ivDetailCommentHeaderPicture = ivDetailCommentHeaderPicture;
    this.ivDetailCommentHeaderPlatform = ivDetailCommentHeaderPlatform;
    this.materialPlatformContainer = materialPlatformContainer;
    this.tvDetailCommentHeaderAction = tvDetailCommentHeaderAction;
    this.tvDetailCommentHeaderCompany = tvDetailCommentHeaderCompany;
  }

  @NonNull
  public static MobDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated header is added to root; otherwise
    // root only provides layout params.
    return ViewDataBinding.<MobDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.mob_detail_comment_header, root, attachToRoot, component);
  }

  @NonNull
  public static MobDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDetailCommentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobDetailCommentHeaderBinding>inflateInternal(inflater, R.layout.mob_detail_comment_header, null, false, component);
  }

  public static MobDetailCommentHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobDetailCommentHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout; ViewDataBinding.bind returns
    // the base type.
    return (MobDetailCommentHeaderBinding)bind(component, view, R.layout.mob_detail_comment_header);
  }
}
