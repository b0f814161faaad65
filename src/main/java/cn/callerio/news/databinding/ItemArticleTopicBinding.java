/*
 * Entry points for the item_article_topic layout: inflate it under an optional parent, or wrap a
 * view already inflated from it. The base class exposes no view fields. The overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated variants,
 * which alone call into ViewDataBinding with the layout id.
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
 * Base binding for item_article_topic, with no views: the app reads none from it.
 */
public abstract class ItemArticleTopicBinding extends ViewDataBinding {

  protected ItemArticleTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view takes root's layout parameters but is
    // not added; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemArticleTopicBinding>inflateInternal(inflater, R.layout.item_article_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view has no layout parameters from any container until a
    // caller adds it.
    return ViewDataBinding.<ItemArticleTopicBinding>inflateInternal(inflater, R.layout.item_article_topic, null, false, component);
  }

  public static ItemArticleTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of item_article_topic for the cast to this type to hold.
    return (ItemArticleTopicBinding)bind(component, view, R.layout.item_article_topic);
  }
}
