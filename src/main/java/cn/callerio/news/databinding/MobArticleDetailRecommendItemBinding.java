/*
 * Gives typed, final access to the 17 views of the mob_article_detail_recommend_item layout, with
 * the same inflate and bind entry points as the header binding but tied to the item layout id.
 * Callers get an instance from a static inflate or bind method. A concrete subclass such as
 * MobArticleDetailRecommendItemBindingImpl finds each view and passes it to the protected
 * constructor, which stores it in a field that is never reassigned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class MobArticleDetailRecommendItemBinding extends ViewDataBinding {
  public final FrameLayout materialContainer;

  public final AppCompatImageView materialDelete;

  public final AppCompatImageView materialMarketingWidget;

  public final AppCompatTextView materialNormalAction;

  public final AppCompatTextView materialNormalAwardAmount;

  public final AppCompatImageView materialNormalAwardIcon;

  /**
   * The only LinearLayoutCompat among the fields; the Impl subclass fills it from slot 12.
   */
  public final LinearLayoutCompat materialNormalAwardView;

  public final AppCompatImageView materialPicture;

  public final FrameLayout materialPictureContainer;

  public final AppCompatImageView materialPlatform;

  public final FrameLayout materialPlatformContainer;

  public final AppCompatTextView materialPreferential;

  public final ConstraintLayout materialRoot;

  public final AppCompatTextView materialTitle;

  public final FrameLayout materialTitleContainer;

  /**
   * Filled from slot 0, the root of the inflated layout, so it is the same view that getRoot()
   * returns.
   */
  public final ConstraintLayout mediaContainer;

  /**
   * A FrameLayout here, while templateContainer in the header binding is a ConstraintLayout, so
   * code shared by both bindings cannot assume a single type for it.
   */
  public final FrameLayout templateContainer;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores each view
   * in the field of the same name. Parameters are in alphabetical field order, and the Impl
   * subclass must follow that order because many parameters share a type.
   */
  protected MobArticleDetailRecommendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout materialContainer, AppCompatImageView materialDelete,
      AppCompatImageView materialMarketingWidget, AppCompatTextView materialNormalAction,
      AppCompatTextView materialNormalAwardAmount, AppCompatImageView materialNormalAwardIcon,
      LinearLayoutCompat materialNormalAwardView, AppCompatImageView materialPicture,
      FrameLayout materialPictureContainer, AppCompatImageView materialPlatform,
      FrameLayout materialPlatformContainer, AppCompatTextView materialPreferential,
      ConstraintLayout materialRoot, AppCompatTextView materialTitle,
      FrameLayout materialTitleContainer, ConstraintLayout mediaContainer,
      FrameLayout templateContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialContainer = materialContainer;
    this.materialDelete = materialDelete;
    this.materialMarketingWidget = materialMarketingWidget;
    this.materialNormalAction = materialNormalAction;
    this.materialNormalAwardAmount = materialNormalAwardAmount;
    this.materialNormalAwardIcon = materialNormalAwardIcon;
    this.materialNormalAwardView = materialNormalAwardView;
    this.materialPicture = materialPicture;
    this.materialPictureContainer = materialPictureContainer;
    this.materialPlatform = materialPlatform;
    this.materialPlatformContainer = materialPlatformContainer;
    this.materialPreferential = materialPreferential;
    this.materialRoot = materialRoot;
    this.materialTitle = materialTitle;
    this.materialTitleContainer = materialTitleContainer;
    this.mediaContainer = mediaContainer;
    this.templateContainer = templateContainer;
  }

  /**
   * Inflates under root with the default component; when attachToRoot is false, the caller must
   * attach the returned root view itself.
   */
  public static MobArticleDetailRecommendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path for this class ends in inflateInternal with
   * R.layout.mob_article_detail_recommend_item.
   */
  @Deprecated
  public static MobArticleDetailRecommendItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MobArticleDetailRecommendItemBinding>inflateInternal(inflater, cn.callerio.news.R.layout.mob_article_detail_recommend_item, root, attachToRoot, component);
  }

  /**
   * Has no parent view group, so layout parameters on the item layout's root element are not
   * applied.
   */
  public static MobArticleDetailRecommendItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleDetailRecommendItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MobArticleDetailRecommendItemBinding>inflateInternal(inflater, cn.callerio.news.R.layout.mob_article_detail_recommend_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from the item layout; the overload below does the library lookup
   * and the downcast to this type.
   */
  public static MobArticleDetailRecommendItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleDetailRecommendItemBinding bind(View view, Object component) {
    return (MobArticleDetailRecommendItemBinding)bind(component, view, cn.callerio.news.R.layout.mob_article_detail_recommend_item);
  }
}
