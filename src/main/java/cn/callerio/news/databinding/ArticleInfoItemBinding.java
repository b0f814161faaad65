/*
 * Lets callers obtain the article_info_item binding either by inflating the layout through
 * inflateInternal or by binding a view that is already inflated. The plain overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take the component
 * directly. Every path names R.layout.article_info_item, so the binding always matches that
 * layout.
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
 * Base binding for article_info_item, with no views: the app reads none from it.
 */
public abstract class ArticleInfoItemBinding extends ViewDataBinding {

  /**
   * ViewDataBinding sizes its observed-field slots by _localFieldCount.
   */
  protected ArticleInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArticleInfoItemBinding>inflateInternal(inflater, R.layout.article_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<ArticleInfoItemBinding>inflateInternal(inflater, R.layout.article_info_item, null, false, component);
  }

  public static ArticleInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows the
    // result to this type.
    return (ArticleInfoItemBinding)bind(component, view, R.layout.article_info_item);
  }
}
