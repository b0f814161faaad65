/*
 * Exposes the views of the fragment_topic_layout layout as typed final fields, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_topic_layout. The shorter forms pass DataBindingUtil.getDefaultComponent() as
 * the component. The concrete subclass FragmentTopicLayoutBindingImpl finds the views and hands
 * them to the protected constructor, so the fields are filled once and never reassigned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.ui.homearticle.topic.views.TopicHeaderWithTabView;
import cn.callerio.news.ui.homearticle.view.ArticleDetailBottomShareView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_topic_layout, with the views the app reads from it.
 */
public abstract class FragmentTopicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ArticleDetailBottomShareView bottomShareView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcyView;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TopicHeaderWithTabView topBar;

  /**
   * Stores the six views the subclass found. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields, and the subclass passes 0.
   */
  protected FragmentTopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArticleDetailBottomShareView bottomShareView, ImageView imgBack, RecyclerView rcyView,
      MultipleStatusView statusView, LinearLayout titleContainer, TopicHeaderWithTabView topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomShareView = bottomShareView;
    this.imgBack = imgBack;
    this.rcyView = rcyView;
    this.statusView = statusView;
    this.titleContainer = titleContainer;
    this.topBar = topBar;
  }

  /**
   * Uses root for layout params, and with attachToRoot true also adds the new hierarchy to root,
   * as LayoutInflater does.
   */
  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container until something adds it.
   */
  @NonNull
  @Deprecated
  public static FragmentTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopicLayoutBinding>inflateInternal(inflater, R.layout.fragment_topic_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_topic_layout, because the cast assumes the
   * returned binding belongs to that layout.
   */
  public static FragmentTopicLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopicLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopicLayoutBinding)bind(component, view, R.layout.fragment_topic_layout);
  }
}
