/*
 * Typed inflate and bind helpers for the item_article_topic_old layout. Inflation goes through the
 * LayoutInflater with an optional parent, while bind wraps a view that already exists. Overloads
 * without a component call DataBindingUtil.getDefaultComponent and hand on to the deprecated
 * overloads, so the layout id is named only in those three calls. No view fields are kept on this
 * type.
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
 * Base binding for item_article_topic_old, with no views: the app reads none from it.
 */
public abstract class ItemArticleTopicOldBinding extends ViewDataBinding {

  protected ItemArticleTopicOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Forwarded unchanged to ViewDataBinding as the number of local fields to observe; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemArticleTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTopicOldBinding>inflateInternal(inflater, R.layout.item_article_topic_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTopicOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, so the view comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTopicOldBinding>inflateInternal(inflater, R.layout.item_article_topic_old, null, false, component);
  }

  public static ItemArticleTopicOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTopicOldBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of item_article_topic_old, because the returned binding is cast to
    // this type.
    return (ItemArticleTopicOldBinding)bind(component, view, R.layout.item_article_topic_old);
  }
}
