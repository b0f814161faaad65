/*
 * Typed handle for mob_view_video_feed_media exposing twenty-two final views: four
 * ConstraintLayouts, three FrameLayouts, six ImageViews, a ProgressBar and eight TextViews. The
 * constructor receives every view already cast and stores it once, and callers read the fields
 * directly. The inflate overloads create the tree via ViewDataBinding.inflateInternal with
 * R.layout.mob_view_video_feed_media, and the bind overloads wrap an existing tree. The forms
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for mob_view_video_feed_media, with the views the app reads from it.
 */
public abstract class MobViewVideoFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVideoFeedMediaContainer;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaInfo;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaInfoMore;

  @NonNull
  public final ConstraintLayout clVideoFeedMediaMaterial;

  @NonNull
  public final FrameLayout flVideoFeedMediaMaterial;

  @NonNull
  public final FrameLayout flVideoFeedMediaTemplate;

  @NonNull
  public final FrameLayout flVideoFeedMediaVideo;

  @NonNull
  public final ImageView ivVideoFeedMediaCover;

  @NonNull
  public final ImageView ivVideoFeedMediaMore;

  @NonNull
  public final ImageView ivVideoFeedMediaPicture;

  @NonNull
  public final ImageView ivVideoFeedMediaPlatform;

  @NonNull
  public final ImageView ivVideoFeedMediaPlay;

  /**
   * Unlike its neighbours, its name lacks the VideoFeedMedia part, yet it keeps its alphabetical
   * place in the constructor, between ivVideoFeedMediaPlay and pbVideoFeedMediaProgress.
   */
  @NonNull
  public final ImageView materialMarketingWidget;

  @NonNull
  public final ProgressBar pbVideoFeedMediaProgress;

  @NonNull
  public final TextView tvVideoFeedMediaCompany;

  @NonNull
  public final TextView tvVideoFeedMediaDesc;

  @NonNull
  public final TextView tvVideoFeedMediaDownload;

  @NonNull
  public final TextView tvVideoFeedMediaPermission;

  @NonNull
  public final TextView tvVideoFeedMediaPrivacy;

  @NonNull
  public final TextView tvVideoFeedMediaPublisher;

  @NonNull
  public final TextView tvVideoFeedMediaTitle;

  @NonNull
  public final TextView tvVideoFeedMediaVersion;

  /**
   * Takes twenty-two view parameters in alphabetical field order. Many share a type, so passing
   * them out of order would compile yet bind the wrong views; the order must match the slot order
   * used when mapping.
   */
  protected MobViewVideoFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVideoFeedMediaContainer, ConstraintLayout clVideoFeedMediaInfo,
      ConstraintLayout clVideoFeedMediaInfoMore, ConstraintLayout clVideoFeedMediaMaterial,
      FrameLayout flVideoFeedMediaMaterial, FrameLayout flVideoFeedMediaTemplate,
      FrameLayout flVideoFeedMediaVideo, ImageView ivVideoFeedMediaCover,
      ImageView ivVideoFeedMediaMore, ImageView ivVideoFeedMediaPicture,
      ImageView ivVideoFeedMediaPlatform, ImageView ivVideoFeedMediaPlay,
      ImageView materialMarketingWidget, ProgressBar pbVideoFeedMediaProgress,
      TextView tvVideoFeedMediaCompany, TextView tvVideoFeedMediaDesc,
      TextView tvVideoFeedMediaDownload, TextView tvVideoFeedMediaPermission,
      TextView tvVideoFeedMediaPrivacy, TextView tvVideoFeedMediaPublisher,
      TextView tvVideoFeedMediaTitle, TextView tvVideoFeedMediaVersion) {
    // The base class keeps _root as getRoot() and sizes its observable tracking by the local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clVideoFeedMediaContainer = clVideoFeedMediaContainer;
    this.clVideoFeedMediaInfo = clVideoFeedMediaInfo;
    this.clVideoFeedMediaInfoMore = clVideoFeedMediaInfoMore;
    this.clVideoFeedMediaMaterial = clVideoFeedMediaMaterial;
    this.flVideoFeedMediaMaterial = flVideoFeedMediaMaterial;
    this.flVideoFeedMediaTemplate = flVideoFeedMediaTemplate;
    this.flVideoFeedMediaVideo = flVideoFeedMediaVideo;
    this.ivVideoFeedMediaCover = ivVideoFeedMediaCover;
    this.ivVideoFeedMediaMore = ivVideoFeedMediaMore;
    this.ivVideoFeedMediaPicture = ivVideoFeedMediaPicture;
    this.ivVideoFeedMediaPlatform = ivVideoFeedMediaPlatform;
    this.ivVideoFeedMediaPlay = ivVideoFeedMediaPlay;
    this.materialMarketingWidget = materialMarketingWidget;
    this.pbVideoFeedMediaProgress = pbVideoFeedMediaProgress;
    this.tvVideoFeedMediaCompany = tvVideoFeedMediaCompany;
    this.tvVideoFeedMediaDesc = tvVideoFeedMediaDesc;
    this.tvVideoFeedMediaDownload = tvVideoFeedMediaDownload;
    this.tvVideoFeedMediaPermission = tvVideoFeedMediaPermission;
    this.tvVideoFeedMediaPrivacy = tvVideoFeedMediaPrivacy;
    this.tvVideoFeedMediaPublisher = tvVideoFeedMediaPublisher;
    this.tvVideoFeedMediaTitle = tvVideoFeedMediaTitle;
    this.tvVideoFeedMediaVersion = tvVideoFeedMediaVersion;
  }

  @NonNull
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot true the tree is added to root, and
    // the binding wraps the layout's own root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the library builds; the type argument only names
    // the expected result.
    return ViewDataBinding.<MobViewVideoFeedMediaBinding>inflateInternal(inflater, R.layout.mob_view_video_feed_media, root, attachToRoot, component);
  }

  @NonNull
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobViewVideoFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the tree detached, and the root's layout_ attributes give no
    // params until the caller adds getRoot() to a container.
    return ViewDataBinding.<MobViewVideoFeedMediaBinding>inflateInternal(inflater, R.layout.mob_view_video_feed_media, null, false, component);
  }

  public static MobViewVideoFeedMediaBinding bind(@NonNull View view) {
    // Short form of the deprecated bind below, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobViewVideoFeedMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a mob_view_video_feed_media tree; the library resolves its
    // binding by layout id, and the result is cast to this type.
    return (MobViewVideoFeedMediaBinding)bind(component, view, R.layout.mob_view_video_feed_media);
  }
}
