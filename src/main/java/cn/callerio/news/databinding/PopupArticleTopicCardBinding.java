/*
 * Exposes typed inflate and bind entry points for the popup_article_topic_card layout. Inflating
 * yields a new view tree together with its binding, whereas binding wraps a tree previously
 * inflated from this layout. Where no component is given, the overload obtains DataBindingUtil's
 * default component and forwards to the deprecated variant, which passes the layout id to
 * ViewDataBinding.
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
 * Base binding for popup_article_topic_card, with no views: the app reads none from it.
 */
public abstract class PopupArticleTopicCardBinding extends ViewDataBinding {

  /**
   * _localFieldCount gives the number of observed fields; the concrete subclass passes 0.
   */
  protected PopupArticleTopicCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupArticleTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil and can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupArticleTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false contributes only layout parameters for the inflated
    // root view.
    return ViewDataBinding.<PopupArticleTopicCardBinding>inflateInternal(inflater, R.layout.popup_article_topic_card, root, attachToRoot, component);
  }

  @NonNull
  public static PopupArticleTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupArticleTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root view are ignored until the caller
    // inserts it into a parent.
    return ViewDataBinding.<PopupArticleTopicCardBinding>inflateInternal(inflater, R.layout.popup_article_topic_card, null, false, component);
  }

  public static PopupArticleTopicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupArticleTopicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a tree inflated from popup_article_topic_card. The layout
    // id chooses the binding to build, and the result is cast to this type.
    return (PopupArticleTopicCardBinding)bind(component, view, R.layout.popup_article_topic_card);
  }
}
