/*
 * Gives typed, final access to the 38 views of the mob_article_detail_recommend_header layout, so
 * callers read fields instead of looking views up by id. Callers get an instance from one of the
 * static inflate or bind methods, each of which passes this layout's id to the data binding
 * library. A concrete subclass such as MobArticleDetailRecommendHeaderBindingImpl finds each view
 * and hands it to the protected constructor, which stores it in a field that is never reassigned.
 * The views therefore stay reachable for the life of the inflated tree.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The unchecked warning is suppressed for the whole class because the inflate and bind methods
 * return library results as this type, either through a type argument or through a cast.
 */
@SuppressWarnings("unchecked")
public abstract class MobArticleDetailRecommendHeaderBinding extends ViewDataBinding {
  public final AppCompatTextView materialArgument;

  public final FrameLayout materialContainer;

  public final AppCompatImageView materialDelete;

  public final AppCompatTextView materialDesc;

  public final ConstraintLayout materialDisplay;

  public final AppCompatTextView materialFunctionDesc;

  public final ConstraintLayout materialInfo;

  public final AppCompatTextView materialInfoAction;

  public final ConstraintLayout materialInfoActionView;

  public final ConstraintLayout materialInfoAward;

  public final FrameLayout materialInfoAwardAction;

  /**
   * The one Lottie animation view among the fields; all the other fields are platform or AndroidX
   * widgets.
   */
  public final LottieAnimationView materialInfoAwardActionShadow;

  public final AppCompatTextView materialInfoAwardActionText;

  public final AppCompatTextView materialInfoAwardAmount;

  public final AppCompatImageView materialInfoAwardIcon;

  public final AppCompatImageView materialMarketingWidget;

  public final ConstraintLayout materialMoreInfo;

  public final AppCompatTextView materialPermission;

  public final AppCompatImageView materialPicture;

  public final AppCompatImageView materialPlatform;

  public final FrameLayout materialPlatformContainer;

  public final AppCompatTextView materialPreferential;

  public final AppCompatTextView materialPublisher;

  public final ConstraintLayout materialRoot;

  public final ConstraintLayout materialShoppingAward;

  public final AppCompatImageView materialShoppingAwardIcon;

  public final AppCompatTextView materialShoppingAwardPrompt;

  public final AppCompatTextView materialTitle;

  public final FrameLayout materialTitleContainer;

  public final AppCompatTextView materialVersion;

  public final FrameLayout materialVideo;

  public final AppCompatImageView materialVideoPlay;

  /**
   * Filled from binding slot 0 in the Impl subclass, which holds the root of the inflated layout,
   * so this field and getRoot() refer to the same ConstraintLayout.
   */
  public final ConstraintLayout mediaContainer;

  public final FrameLayout shareViewContainer;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView fields, so only ImageView methods
   * are available on it without a cast.
   */
  public final ImageView templateClose;

  public final ConstraintLayout templateContainer;

  public final FrameLayout templateResult;

  public final AppCompatTextView templateTitle;

  /**
   * Parameters follow the alphabetical order of the field names. The Impl subclass must pass its
   * views in exactly this order, because many parameters share a type and a swapped pair would
   * still compile; for example, materialArgument, materialDesc and materialTitle are all
   * AppCompatTextView.
   */
  protected MobArticleDetailRecommendHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView materialArgument, FrameLayout materialContainer,
      AppCompatImageView materialDelete, AppCompatTextView materialDesc,
      ConstraintLayout materialDisplay, AppCompatTextView materialFunctionDesc,
      ConstraintLayout materialInfo, AppCompatTextView materialInfoAction,
      ConstraintLayout materialInfoActionView, ConstraintLayout materialInfoAward,
      FrameLayout materialInfoAwardAction, LottieAnimationView materialInfoAwardActionShadow,
      AppCompatTextView materialInfoAwardActionText, AppCompatTextView materialInfoAwardAmount,
      AppCompatImageView materialInfoAwardIcon, AppCompatImageView materialMarketingWidget,
      ConstraintLayout materialMoreInfo, AppCompatTextView materialPermission,
      AppCompatImageView materialPicture, AppCompatImageView materialPlatform,
      FrameLayout materialPlatformContainer, AppCompatTextView materialPreferential,
      AppCompatTextView materialPublisher, ConstraintLayout materialRoot,
      ConstraintLayout materialShoppingAward, AppCompatImageView materialShoppingAwardIcon,
      AppCompatTextView materialShoppingAwardPrompt, AppCompatTextView materialTitle,
      FrameLayout materialTitleContainer, AppCompatTextView materialVersion,
      FrameLayout materialVideo, AppCompatImageView materialVideoPlay,
      ConstraintLayout mediaContainer, FrameLayout shareViewContainer, ImageView templateClose,
      ConstraintLayout templateContainer, FrameLayout templateResult,
      AppCompatTextView templateTitle) {
    // _localFieldCount sizes the library's table of observed fields, and the Impl subclass passes
    // 0; the view arguments are then stored one to one in the fields of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.materialArgument = materialArgument;
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialDesc = materialDesc;
    this.materialDisplay = materialDisplay;
    this.materialFunctionDesc = materialFunctionDesc;
    this.materialInfo = materialInfo;
    this.materialInfoAction = materialInfoAction;
    this.materialInfoActionView = materialInfoActionView;
    this.materialInfoAward = materialInfoAward;
    this.materialInfoAwardAction = materialInfoAwardAction;
    this.materialInfoAwardActionShadow = materialInfoAwardActionShadow;
    this.materialInfoAwardActionText = materialInfoAwardActionText;
    this.materialInfoAwardAmount = materialInfoAwardAmount;
    this.materialInfoAwardIcon = materialInfoAwardIcon;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialMoreInfo = materialMoreInfo;
    this.materialPermission = materialPermission;
    this.materialPicture = materialPicture;
    this.materialPlatform = materialPlatform;
    this.materialPlatformContainer = materialPlatformContainer;
    this.materialPreferential = materialPreferential;
    this.materialPublisher = materialPublisher;
    this.materialRoot = materialRoot;
    this.materialShoppingAward = materialShoppingAward;
    this.materialShoppingAwardIcon = materialShoppingAwardIcon;
    this.materialShoppingAwardPrompt = materialShoppingAwardPrompt;
    this.materialTitle = materialTitle;
    this.materialTitleContainer = materialTitleContainer;
    this.materialVersion = materialVersion;
    this.materialVideo = materialVideo;
    this.materialVideoPlay = materialVideoPlay;
    this.mediaContainer = mediaContainer;
    this.shareViewContainer = shareViewContainer;
    this.templateClose = templateClose;
    this.templateContainer = templateContainer;
    this.templateResult = templateResult;
    this.templateTitle = templateTitle;
  }

  /**
   * Inflates the header layout under root using the process-wide default component from
   * DataBindingUtil. When attachToRoot is false, root only supplies layout parameters, and the
   * caller must add the returned binding's root view to a parent itself.
   */
  public static MobArticleDetailRecommendHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that takes an explicit component; the one-argument and three-argument forms both end
   * in inflateInternal with R.layout.mob_article_detail_recommend_header.
   */
  @Deprecated
  public static MobArticleDetailRecommendHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MobArticleDetailRecommendHeaderBinding>inflateInternal(inflater, cn.callerio.news.R.layout.mob_article_detail_recommend_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view group, so layout parameters on the layout's root element are not
   * applied, because there is no parent to build them from.
   */
  public static MobArticleDetailRecommendHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleDetailRecommendHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing null and false here is what lets the single-argument inflate work without any parent
    // view group.
    return ViewDataBinding.<MobArticleDetailRecommendHeaderBinding>inflateInternal(inflater, cn.callerio.news.R.layout.mob_article_detail_recommend_header, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this same layout, using the default component
   * instead of inflating again.
   */
  public static MobArticleDetailRecommendHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleDetailRecommendHeaderBinding bind(View view, Object component) {
    // The base bind returns a ViewDataBinding, hence the downcast; the layout id tells the library
    // which binding type to build for this view.
    return (MobArticleDetailRecommendHeaderBinding)bind(component, view, cn.callerio.news.R.layout.mob_article_detail_recommend_header);
  }
}
