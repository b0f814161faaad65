/*
 * Provides typed, non-null references to four views of article_delete_layout: a back image, a
 * plain divider view, a RecyclerView and a title text. It also provides the inflate and bind entry
 * points. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads pass R.layout.article_delete_layout to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that already exists. The
 * concrete binding casts the mapped views and passes them to the constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

/**
 * Base binding for article_delete_layout, with the views the app reads from it.
 */
public abstract class ArticleDeleteLayoutBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor. It holds the view whose id matches
   * its name in article_delete_layout.
   */
  @NonNull
  public final ImageView back;

  /**
   * Typed as a plain View, so any widget class in the layout fits here without a cast failing.
   */
  @NonNull
  public final View divider;

  /**
   * Only the view is exposed. Nothing here sets an adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in alphabetical order: back, divider, recyclerView, title. The concrete
   * binding must pass them in this same order, so the parameters, the assignments and that call
   * change together.
   */
  protected ArticleDeleteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, View divider, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and is not given the view as a
    // child.
    return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArticleDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is returned detached.
    return ViewDataBinding.<ArticleDeleteLayoutBinding>inflateInternal(inflater, R.layout.article_delete_layout, null, false, component);
  }

  public static ArticleDeleteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArticleDeleteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated article_delete_layout layout, because the layout id
    // selects which binding class is built.
    return (ArticleDeleteLayoutBinding)bind(component, view, R.layout.article_delete_layout);
  }
}
