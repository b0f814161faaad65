/*
 * Offers typed ways to inflate or attach the article_comment_item layout, and exposes no child
 * views. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass R.layout.article_comment_item to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that already exists.
 * ArticleCommentItemBindingImpl keeps the root and the dirty flag.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for article_comment_item, with no views: the app reads none from it.
 */
public abstract class ArticleCommentItemBinding extends ViewDataBinding {

  /**
   * There are no view parameters because the layout has no views with ids.
   * ArticleCommentItemBindingImpl passes 0 for the observed-field count.
   */
  protected ArticleCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits a parent that adds
    // its children itself.
    return ViewDataBinding.<ArticleCommentItemBinding>inflateInternal(inflater, R.layout.article_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the item view comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<ArticleCommentItemBinding>inflateInternal(inflater, R.layout.article_comment_item, null, false, component);
  }

  public static ArticleCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated article_comment_item layout, because the layout id
    // selects the binding class built for it.
    return (ArticleCommentItemBinding)bind(component, view, R.layout.article_comment_item);
  }
}
