/*
 * Creates the typed binding for the dialog_task_center_hot_article_share_layout layout, either
 * inflating it fresh or attaching to an existing view from it. Calls flow from the public
 * overloads, which supply the default component from DataBindingUtil, to deprecated overloads.
 * Those pass the layout id to ViewDataBinding.inflateInternal or its static bind.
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
 * Base binding for dialog_task_center_hot_article_share_layout, with no views: the app reads none from it.
 */
public abstract class DialogTaskCenterHotArticleShareLayoutBinding extends ViewDataBinding {

  /**
   * The local field count tells ViewDataBinding how many observable slots to allocate; the
   * concrete subclass passes 0.
   */
  protected DialogTaskCenterHotArticleShareLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any custom DataBindingComponent set on DataBindingUtil
    // applies to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTaskCenterHotArticleShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_article_share_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the caller receives a detached root and must add
    // binding.getRoot() to a parent itself.
    return ViewDataBinding.<DialogTaskCenterHotArticleShareLayoutBinding>inflateInternal(inflater, R.layout.dialog_task_center_hot_article_share_layout, null, false, component);
  }

  public static DialogTaskCenterHotArticleShareLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTaskCenterHotArticleShareLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is created, so the view passed in must have been
    // inflated from this layout.
    return (DialogTaskCenterHotArticleShareLayoutBinding)bind(component, view, R.layout.dialog_task_center_hot_article_share_layout);
  }
}
