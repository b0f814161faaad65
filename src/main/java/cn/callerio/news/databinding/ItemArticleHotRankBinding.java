/*
 * Gives typed access to the item_article_hot_rank layout. Static factories either inflate the
 * layout or wrap a view that was already inflated, and both routes end in a concrete subclass that
 * fills banner and tvToRank. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. As a result, all inflation and binding goes through just
 * two calls into ViewDataBinding.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import cn.callerio.news.R;

/**
 * Base binding for item_article_hot_rank, with the views the app reads from it.
 */
public abstract class ItemArticleHotRankBinding extends ViewDataBinding {
  /**
   * Carousel view from the layout; final, so it is fixed in the constructor and cannot be replaced
   * afterwards.
   */
  @NonNull
  public final BGABanner banner;

  /**
   * Text view from the same layout, fixed at construction like banner.
   */
  @NonNull
  public final TextView tvToRank;

  protected ItemArticleHotRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, TextView tvToRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvToRank = tvToRank;
  }

  @NonNull
  public static ItemArticleHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout parameters, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleHotRankBinding>inflateInternal(inflater, R.layout.item_article_hot_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleHotRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleHotRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view takes no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<ItemArticleHotRankBinding>inflateInternal(inflater, R.layout.item_article_hot_rank, null, false, component);
  }

  public static ItemArticleHotRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleHotRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_article_hot_rank layout, because the result is cast to
    // this type.
    return (ItemArticleHotRankBinding)bind(component, view, R.layout.item_article_hot_rank);
  }
}
