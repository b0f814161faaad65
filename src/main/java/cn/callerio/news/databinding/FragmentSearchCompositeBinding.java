/*
 * Typed entry point for fragment_search_composite, exposing six views the app reads: a
 * LinearLayout, two RecyclerViews, a ConsecutiveScrollerLayout, a MultipleStatusView and a
 * TextView. The concrete subclass supplies them from the mapped view tree through the protected
 * constructor, and each is stored once in a final field. Every inflate and bind overload resolves
 * to a library call keyed on R.layout.fragment_search_composite, using DataBindingUtil's default
 * component where none is passed.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_search_composite, with the views the app reads from it.
 */
public abstract class FragmentSearchCompositeBinding extends ViewDataBinding {
  /**
   * View with id ll_user.
   */
  @NonNull
  public final LinearLayout llUser;

  /**
   * View with id rv_article.
   */
  @NonNull
  public final RecyclerView rvArticle;

  /**
   * View with id rv_user.
   */
  @NonNull
  public final RecyclerView rvUser;

  /**
   * View with id scroll_view.
   */
  @NonNull
  public final ConsecutiveScrollerLayout scrollView;

  /**
   * View with id status_view.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * View with id tv_user_title.
   */
  @NonNull
  public final TextView tvUserTitle;

  /**
   * The concrete subclass passes its views in this parameter order, which matches slots 1 to 6 of
   * its id table, so reordering here needs a matching change there.
   */
  protected FragmentSearchCompositeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llUser, RecyclerView rvArticle, RecyclerView rvUser,
      ConsecutiveScrollerLayout scrollView, MultipleStatusView statusView, TextView tvUserTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUser = llUser;
    this.rvArticle = rvArticle;
    this.rvUser = rvUser;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.tvUserTitle = tvUserTitle;
  }

  @NonNull
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentSearchCompositeBinding>inflateInternal(inflater, R.layout.fragment_search_composite, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCompositeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCompositeBinding>inflateInternal(inflater, R.layout.fragment_search_composite, null, false, component);
  }

  public static FragmentSearchCompositeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCompositeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree from this layout, since the lookup is by layout id.
    return (FragmentSearchCompositeBinding)bind(component, view, R.layout.fragment_search_composite);
  }
}
