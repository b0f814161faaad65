/*
 * Declares typed handles for the five views of fragment_search_result that other code reads: the
 * back image, the status view, the search view, the tab indicator and the ViewPager2. It also
 * holds the static entry points that turn that layout into a binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_search_result, and the non-deprecated
 * ones pass DataBindingUtil.getDefaultComponent() as the component. bind wraps a view already
 * inflated from the same layout. The fields are final and set once, by the constructor that
 * FragmentSearchResultBindingImpl calls with views taken from its mapped array.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.view.SearchView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_search_result, with the views the app reads from it.
 */
public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final SearchView svSearchView;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The views arrive in the order the subclass casts its slots, so a new view needs a
   * parameter here and a matching slot there.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, MultipleStatusView statusView, SearchView svSearchView,
      MagicIndicator tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.svSearchView = svSearchView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot follow LayoutInflater: with attachToRoot false the parent only
    // supplies layout params and the caller adds the root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the root's layout attributes have no parent to resolve
    // against.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding class for this layout; the cast assumes
    // that class extends FragmentSearchResultBinding.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
