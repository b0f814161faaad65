/*
 * Exposes nineteen views of the mob_video_detail_recommend_header layout as public final fields.
 * They cover title, publisher, version, permission and argument text, download and info panels
 * with their delete images, and media containers. A subclass hands the views to the constructor
 * positionally, and the constructor assigns each once after the superclass is set up. The inflate
 * and bind overloads reach ViewDataBinding with this layout's id, using DataBindingUtil's default
 * component when none is given.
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
 * Base binding for mob_video_detail_recommend_header, with the views the app reads from it.
 */
public abstract class MobVideoDetailRecommendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView materialArgument;

  @NonNull
  public final TextView materialCompany;

  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final TextView materialDownload;

  @NonNull
  public final ImageView materialDownloadDelete;

  @NonNull
  public final ConstraintLayout materialDownloadInfo;

  @NonNull
  public final ConstraintLayout materialInfo;

  @NonNull
  public final ImageView materialInfoDelete;

  @NonNull
  public final ImageView materialMarketingWidget;

  @NonNull
  public final TextView materialPermission;

  @NonNull
  public final ImageView materialPicture;

  @NonNull
  public final TextView materialPublisher;

  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final TextView materialTitle;

  @NonNull
  public final TextView materialVersion;

  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final ImageView mobMediaPlatform;

  @NonNull
  public final FrameLayout templateContainer;

  /**
   * Declared last, out of alphabetical order, and likewise last in the constructor's parameter
   * list.
   */
  @NonNull
  public final FrameLayout materialPlatformContainer;

  /**
   * Parameters are positional and several share a type. A subclass that swaps two TextViews, such
   * as materialTitle and materialPublisher, still compiles but fills the wrong fields.
   * materialPlatformContainer comes last, after templateContainer.
   */
  protected MobVideoDetailRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView materialArgument, TextView materialCompany,
      FrameLayout materialContainer, TextView materialDownload, ImageView materialDownloadDelete,
      ConstraintLayout materialDownloadInfo, ConstraintLayout materialInfo,
      ImageView materialInfoDelete, ImageView materialMarketingWidget, TextView materialPermission,
      ImageView materialPicture, TextView materialPublisher, ConstraintLayout materialRoot,
      TextView materialTitle, TextView materialVersion, ConstraintLayout mediaContainer,
      ImageView mobMediaPlatform, FrameLayout templateContainer,
      FrameLayout materialPlatformContainer) {
    // The superclass sets up the root, the component and the observer slots before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialArgument = materialArgument;
    this.materialCompany = materialCompany;
    this.materialContainer = materialContainer;
    this.materialDownload = materialDownload;
    this.materialDownloadDelete = materialDownloadDelete;
    this.materialDownloadInfo = materialDownloadInfo;
    this.materialInfo = materialInfo;
    this.materialInfoDelete = materialInfoDelete;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPermission = materialPermission;
    this.materialPicture = materialPicture;
    this.materialPublisher = materialPublisher;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.materialVersion = materialVersion;
    this.mediaContainer = mediaContainer;
    this.mobMediaPlatform = mobMediaPlatform;
    this.templateContainer = templateContainer;
    this.materialPlatformContainer = materialPlatformContainer;
  }

  /**
   * Fills in DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static MobVideoDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout, attaches it to root when asked, and returns its
    // binding cast to this type.
    return ViewDataBinding.<MobVideoDetailRecommendHeaderBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_header, root, attachToRoot, component);
  }

  @NonNull
  public static MobVideoDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobVideoDetailRecommendHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root's layout_ attributes, so the caller sets
    // params when adding the view.
    return ViewDataBinding.<MobVideoDetailRecommendHeaderBinding>inflateInternal(inflater, R.layout.mob_video_detail_recommend_header, null, false, component);
  }

  public static MobVideoDetailRecommendHeaderBinding bind(@NonNull View view) {
    // Binds a view already inflated from the header layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobVideoDetailRecommendHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected bind is keyed by this layout id and typed to ViewDataBinding, hence the cast.
    return (MobVideoDetailRecommendHeaderBinding)bind(component, view, R.layout.mob_video_detail_recommend_header);
  }
}
