/*
 * Holds typed, final references to the 48 views of the mob_article_feed_item layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.mob_article_feed_item. The data binding library then builds the concrete subclass,
 * which looks the views up and passes them to the protected constructor. The overloads without a
 * component only supply DataBindingUtil.getDefaultComponent() and delegate, so the paths differ
 * just in parent handling and in whether the view already exists. Once constructed, the fields are
 * never reassigned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Callers depend on the view fields and factories declared here, while a subclass supplies the
 * rebind logic; instances come from inflate or bind, which hand back that subclass typed as this
 * class.
 */
public abstract class MobArticleFeedItemBinding extends ViewDataBinding {
  /**
   * Receives every view already resolved by the subclass, in alphabetical field order rather than
   * layout order, and stores each one unchanged. Several parameters share a type, so views passed
   * out of order would bind the wrong widget to a field without any error; for example,
   * couponTypeText and couponValueText are both TextView and sit next to each other.
   */
  protected MobArticleFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout couponLayout, TextView couponTypeText, TextView couponValueText,
      AppCompatTextView materialAppName, AppCompatTextView materialArgument,
      FrameLayout materialContainer, AppCompatImageView materialDelete,
      AppCompatTextView materialDesc, ConstraintLayout materialDisplay,
      AppCompatTextView materialDownloadAction, ConstraintLayout materialDownloadActionView,
      ConstraintLayout materialDownloadAward,
      LottieAnimationView materialDownloadAwardActionShadow,
      AppCompatTextView materialDownloadAwardActionText,
      AppCompatTextView materialDownloadAwardAmount, AppCompatImageView materialDownloadAwardIcon,
      ConstraintLayout materialDownloadInfo, AppCompatTextView materialFunctionDesc,
      ConstraintLayout materialInfo, AppCompatTextView materialInfoAction,
      ConstraintLayout materialInfoActionView, ConstraintLayout materialInfoAward,
      LottieAnimationView materialInfoAwardActionShadow,
      AppCompatTextView materialInfoAwardActionText, AppCompatTextView materialInfoAwardAmount,
      AppCompatImageView materialInfoAwardIcon, AppCompatImageView materialMarketingWidget,
      AppCompatTextView materialPermission, AppCompatImageView materialPicture,
      FrameLayout materialPictureContainer, AppCompatImageView materialPlatform,
      FrameLayout materialPlatformContainer, AppCompatTextView materialPreferential,
      AppCompatTextView materialPublisher, ConstraintLayout materialRoot,
      ConstraintLayout materialShoppingAward, AppCompatImageView materialShoppingAwardIcon,
      AppCompatTextView materialShoppingAwardPrompt, AppCompatTextView materialTitle,
      AppCompatTextView materialVersion, FrameLayout materialVideo,
      AppCompatImageView materialVideoPlay, ConstraintLayout mediaContainer,
      FrameLayout mobMediaTitleContainer, ImageView templateClose,
      ConstraintLayout templateContainer, FrameLayout templateResult,
      AppCompatTextView templateTitle) {
    // The base class keeps the binding component, the root view and the count of observed local
    // fields; Java requires this call before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.couponLayout = couponLayout;
    this.couponTypeText = couponTypeText;
    this.couponValueText = couponValueText;
    this.materialAppName = materialAppName;
    this.materialArgument = materialArgument;
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialDesc = materialDesc;
    this.materialDisplay = materialDisplay;
    this.materialDownloadAction = materialDownloadAction;
    this.materialDownloadActionView = materialDownloadActionView;
    this.materialDownloadAward = materialDownloadAward;
    this.materialDownloadAwardActionShadow = materialDownloadAwardActionShadow;
    this.materialDownloadAwardActionText = materialDownloadAwardActionText;
    this.materialDownloadAwardAmount = materialDownloadAwardAmount;
    this.materialDownloadAwardIcon = materialDownloadAwardIcon;
    this.materialDownloadInfo = materialDownloadInfo;
    this.materialFunctionDesc = materialFunctionDesc;
    this.materialInfo = materialInfo;
    this.materialInfoAction = materialInfoAction;
    this.materialInfoActionView = materialInfoActionView;
    this.materialInfoAward = materialInfoAward;
    this.materialInfoAwardActionShadow = materialInfoAwardActionShadow;
    this.materialInfoAwardActionText = materialInfoAwardActionText;
    this.materialInfoAwardAmount = materialInfoAwardAmount;
    this.materialInfoAwardIcon = materialInfoAwardIcon;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialPermission = materialPermission;
    this.materialPicture = materialPicture;
    this.materialPictureContainer = materialPictureContainer;
    this.materialPlatform = materialPlatform;
    this.materialPlatformContainer = materialPlatformContainer;
    this.materialPreferential = materialPreferential;
    this.materialPublisher = materialPublisher;
    this.materialRoot = materialRoot;
    this.materialShoppingAward = materialShoppingAward;
    this.materialShoppingAwardIcon = materialShoppingAwardIcon;
    this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
    this.materialTitle = materialTitle;
    this.materialVersion = materialVersion;
    this.materialVideo = materialVideo;
    this.materialVideoPlay = materialVideoPlay;
    this.mediaContainer = mediaContainer;
    this.mobMediaTitleContainer = mobMediaTitleContainer;
    this.templateClose = templateClose;
    this.templateContainer = templateContainer;
    this.templateResult = templateResult;
    this.templateTitle = templateTitle;
  }

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final TextView couponTypeText;

  @NonNull
  public final TextView couponValueText;

  @NonNull
  public final AppCompatTextView materialAppName;

  @NonNull
  public final AppCompatTextView materialArgument;

  @NonNull
  public final FrameLayout materialContainer;

  @NonNull
  public final AppCompatImageView materialDelete;

  @NonNull
  public final AppCompatTextView materialDesc;

  @NonNull
  public final ConstraintLayout materialDisplay;

  @NonNull
  public final AppCompatTextView materialDownloadAction;

  @NonNull
  public final ConstraintLayout materialDownloadActionView;

  @NonNull
  public final ConstraintLayout materialDownloadAward;

  /**
   * Typed as LottieAnimationView, so callers drive it through the Lottie API, such as
   * playAnimation, rather than by setting a plain image.
   */
  @NonNull
  public final LottieAnimationView materialDownloadAwardActionShadow;

  @NonNull
  public final AppCompatTextView materialDownloadAwardActionText;

  @NonNull
  public final AppCompatTextView materialDownloadAwardAmount;

  @NonNull
  public final AppCompatImageView materialDownloadAwardIcon;

  @NonNull
  public final ConstraintLayout materialDownloadInfo;

  @NonNull
  public final AppCompatTextView materialFunctionDesc;

  @NonNull
  public final ConstraintLayout materialInfo;

  @NonNull
  public final AppCompatTextView materialInfoAction;

  @NonNull
  public final ConstraintLayout materialInfoActionView;

  @NonNull
  public final ConstraintLayout materialInfoAward;

  /**
   * Same Lottie type as materialDownloadAwardActionShadow, with the same API available to callers.
   */
  @NonNull
  public final LottieAnimationView materialInfoAwardActionShadow;

  @NonNull
  public final AppCompatTextView materialInfoAwardActionText;

  @NonNull
  public final AppCompatTextView materialInfoAwardAmount;

  @NonNull
  public final AppCompatImageView materialInfoAwardIcon;

  @NonNull
  public final AppCompatImageView materialMarketingWidget;

  @NonNull
  public final AppCompatTextView materialPermission;

  @NonNull
  public final AppCompatImageView materialPicture;

  @NonNull
  public final FrameLayout materialPictureContainer;

  @NonNull
  public final AppCompatImageView materialPlatform;

  @NonNull
  public final FrameLayout materialPlatformContainer;

  @NonNull
  public final AppCompatTextView materialPreferential;

  @NonNull
  public final AppCompatTextView materialPublisher;

  @NonNull
  public final ConstraintLayout materialRoot;

  @NonNull
  public final ConstraintLayout materialShoppingAward;

  @NonNull
  public final AppCompatImageView materialShoppingAwardIcon;

  @NonNull
  public final AppCompatTextView materialShoppingAwardPrompt;

  @NonNull
  public final AppCompatTextView materialTitle;

  @NonNull
  public final AppCompatTextView materialVersion;

  @NonNull
  public final FrameLayout materialVideo;

  @NonNull
  public final AppCompatImageView materialVideoPlay;

  /**
   * The subclass fills this field from slot 0 of its mapped views, which is the layout root, so it
   * is the same view getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout mediaContainer;

  @NonNull
  public final FrameLayout mobMediaTitleContainer;

  /**
   * A plain ImageView rather than the AppCompat type most image fields here use, so only the
   * platform ImageView API is available on it.
   */
  @NonNull
  public final ImageView templateClose;

  @NonNull
  public final ConstraintLayout templateContainer;

  @NonNull
  public final FrameLayout templateResult;

  @NonNull
  public final AppCompatTextView templateTitle;

  /**
   * Uses the default binding component. When attachToRoot is true and root is non-null, the new
   * view is added to root; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All the parent-aware inflate paths end here; component is handed to the data binding library
   * unchanged and may be null.
   */
  @NonNull
  @Deprecated
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.mob_article_feed_item and returns the binding the library
    // created for its root, typed as this class.
    return (MobArticleFeedItemBinding)ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobArticleFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, nothing is attached, and the caller must add
    // getRoot() to a hierarchy itself.
    return (MobArticleFeedItemBinding)ViewDataBinding.<MobArticleFeedItemBinding>inflateInternal(inflater, R.layout.mob_article_feed_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from mob_article_feed_item, using the default
   * component.
   */
  public static MobArticleFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, so view must be the root of
    // a mob_article_feed_item layout.
    return (MobArticleFeedItemBinding)bind(component, view, R.layout.mob_article_feed_item);
  }
}
