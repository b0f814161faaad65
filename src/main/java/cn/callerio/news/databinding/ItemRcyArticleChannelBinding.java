/*
 * Gives item_rcy_article_channel a binding base class with no public view fields, so it only
 * provides ways to create a binding. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with the item_rcy_article_channel layout id. bind casts the
 * binding made for an existing view, and the forms without a component use DataBindingUtil's
 * default component.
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
 * Base binding for item_rcy_article_channel, with no views: the app reads none from it.
 */
public abstract class ItemRcyArticleChannelBinding extends ViewDataBinding {

  /**
   * The count of observable fields to watch is passed on to ViewDataBinding unchanged.
   */
  protected ItemRcyArticleChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcyArticleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so the layout id is named only in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyArticleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; with a null root it stays
    // detached.
    return ViewDataBinding.<ItemRcyArticleChannelBinding>inflateInternal(inflater, R.layout.item_rcy_article_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyArticleChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied here, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyArticleChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRcyArticleChannelBinding>inflateInternal(inflater, R.layout.item_rcy_article_channel, null, false, component);
  }

  public static ItemRcyArticleChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcyArticleChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_rcy_article_channel layout for the cast to
    // succeed.
    return (ItemRcyArticleChannelBinding)bind(component, view, R.layout.item_rcy_article_channel);
  }
}
