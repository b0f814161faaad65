/*
 * Typed entry point for fragment_search_article that exposes its RecyclerView and
 * MultipleStatusView as final fields. The concrete subclass pulls both views from the mapped view
 * tree and passes them to the abstract constructor, so they are set once and never change for the
 * life of the binding. The inflate and bind overloads all end in a library call keyed on
 * R.layout.fragment_search_article, and those without a component use DataBindingUtil's default.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_search_article, with the views the app reads from it.
 */
public abstract class FragmentSearchArticleBinding extends ViewDataBinding {
  /**
   * The view with id recycler_view in this layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The view with id status_view in this layout.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Parameter order must match the order in which the concrete subclass passes its mapped views.
   */
  protected FragmentSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the view is created detached.
    return ViewDataBinding.<FragmentSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_search_article, null, false, component);
  }

  public static FragmentSearchArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout for the id-keyed lookup to
    // match.
    return (FragmentSearchArticleBinding)bind(component, view, R.layout.fragment_search_article);
  }
}
