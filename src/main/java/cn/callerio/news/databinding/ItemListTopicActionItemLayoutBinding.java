/*
 * Entry points for the item_list_topic_action_item_layout layout: inflate it, optionally under a
 * parent, or bind a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default component and fall through to the deprecated overloads. Those
 * overloads make the only calls into ViewDataBinding with this layout id. The abstract type holds
 * no views, so code using it reaches the content through the root view.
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
 * Base binding for item_list_topic_action_item_layout, with no views: the app reads none from it.
 */
public abstract class ItemListTopicActionItemLayoutBinding extends ViewDataBinding {

  protected ItemListTopicActionItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passed straight to ViewDataBinding; the concrete subclass gives 0 because no observable
    // fields are bound.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemListTopicActionItemLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_action_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicActionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the view must be added to a container by the caller.
    return ViewDataBinding.<ItemListTopicActionItemLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_action_item_layout, null, false, component);
  }

  public static ItemListTopicActionItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicActionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of this layout, since the cast to this type depends on it.
    return (ItemListTopicActionItemLayoutBinding)bind(component, view, R.layout.item_list_topic_action_item_layout);
  }
}
