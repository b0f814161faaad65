/*
 * Exposes typed ways to create a binding for mob_article_feed_attach_bottom. The inflate overloads
 * build R.layout.mob_article_feed_attach_bottom with ViewDataBinding.inflateInternal, and bind
 * wraps a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() along to the deprecated forms, which hold the actual
 * library calls, so changes in behavior belong there.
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
 * Base binding for mob_article_feed_attach_bottom, with no views: the app reads none from it.
 */
public abstract class MobArticleFeedAttachBottomBinding extends ViewDataBinding {

  /**
   * _localFieldCount counts the observable fields a subclass tracks;
   * MobArticleFeedAttachBottomBindingImpl passes 0.
   */
  protected MobArticleFeedAttachBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobArticleFeedAttachBottomBinding>inflateInternal(inflater, R.layout.mob_article_feed_attach_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobArticleFeedAttachBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root is detached and gets no
    // parent layout params.
    return ViewDataBinding.<MobArticleFeedAttachBottomBinding>inflateInternal(inflater, R.layout.mob_article_feed_attach_bottom, null, false, component);
  }

  public static MobArticleFeedAttachBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobArticleFeedAttachBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout; ViewDataBinding.bind itself returns
    // the base type.
    return (MobArticleFeedAttachBottomBinding)bind(component, view, R.layout.mob_article_feed_attach_bottom);
  }
}
