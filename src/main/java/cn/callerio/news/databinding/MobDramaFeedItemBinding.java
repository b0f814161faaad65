/*
 * Entry point for inflating or binding the mob_drama_feed_item layout. The overloads without a
 * component fill in DataBindingUtil's default component, and every path ends in inflateInternal or
 * the protected bind with this layout's id. No view fields are exposed beyond the root that the
 * base class keeps.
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
 * Base binding for mob_drama_feed_item, with no views: the app reads none from it.
 */
public abstract class MobDramaFeedItemBinding extends ViewDataBinding {

  protected MobDramaFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobDramaFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDramaFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.mob_drama_feed_item and returns its
    // binding, whose constructor has already tagged the root.
    return ViewDataBinding.<MobDramaFeedItemBinding>inflateInternal(inflater, R.layout.mob_drama_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static MobDramaFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDramaFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so LayoutInflater drops the root's layout_ attributes.
    return ViewDataBinding.<MobDramaFeedItemBinding>inflateInternal(inflater, R.layout.mob_drama_feed_item, null, false, component);
  }

  /**
   * Use this on a view inflated from mob_drama_feed_item; the default component is supplied here.
   */
  public static MobDramaFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobDramaFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (MobDramaFeedItemBinding)bind(component, view, R.layout.mob_drama_feed_item);
  }
}
