/*
 * Exposes the eight id-bearing views of fragment_article_feed_follow as public final fields so
 * fragment code can reach them without findViewById. The subclass locates the views, casts them
 * and passes them to the protected constructor, which only stores them; the fields never change
 * afterwards. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_article_feed_follow. Those without a component supply
 * DataBindingUtil.getDefaultComponent() before forwarding to the deprecated overloads.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout;
import cn.callerio.news.view.follow.FollowUserView;
import cn.callerio.news.view.follow.RecommendUserView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_article_feed_follow, with the views the app reads from it.
 */
public abstract class FragmentArticleFeedFollowBinding extends ViewDataBinding {
  @NonNull
  public final ConsecutiveScrollerLayout cscrollView;

  @NonNull
  public final FrameLayout flRefreshDataLayout;

  @NonNull
  public final FollowUserView followUserView;

  @NonNull
  public final RecommendUserView recommendUserView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView tvRefreshContent;

  protected FragmentArticleFeedFollowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConsecutiveScrollerLayout cscrollView, FrameLayout flRefreshDataLayout,
      FollowUserView followUserView, RecommendUserView recommendUserView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, TextView tvRefreshContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cscrollView = cscrollView;
    this.flRefreshDataLayout = flRefreshDataLayout;
    this.followUserView = followUserView;
    this.recommendUserView = recommendUserView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.tvRefreshContent = tvRefreshContent;
  }

  @NonNull
  public static FragmentArticleFeedFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleFeedFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree yields the concrete subclass, whose constructor fills every field before
    // this call returns.
    return ViewDataBinding.<FragmentArticleFeedFollowBinding>inflateInternal(inflater, R.layout.fragment_article_feed_follow, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentArticleFeedFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArticleFeedFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, without layout
    // params from a container, and the caller must add it.
    return ViewDataBinding.<FragmentArticleFeedFollowBinding>inflateInternal(inflater, R.layout.fragment_article_feed_follow, null, false, component);
  }

  public static FragmentArticleFeedFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArticleFeedFollowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentArticleFeedFollowBinding)bind(component, view, R.layout.fragment_article_feed_follow);
  }
}
