/*
 * Declares the typed view references of activity_market and the static factories that produce
 * them. Most fields hold views directly, but marketGuide is a ViewStubProxy: the guide layout
 * exists only after its stub is inflated, and callers must go through the proxy. Views reach the
 * fields through the protected constructor, which a subclass calls after mapping the tree. inflate
 * creates a tree from the layout id, and bind wraps an existing one.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for activity_market, with the views the app reads from it.
 */
public abstract class ActivityMarketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView marketAmountCoin;

  @NonNull
  public final TextView marketAmountCount;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline marketCenterGuide;

  @NonNull
  public final ViewPager2 marketContainer;

  /**
   * Until the stub inflates, only the ViewStub is reachable; isInflated on the proxy reports
   * whether the guide view has replaced it.
   */
  @NonNull
  public final ViewStubProxy marketGuide;

  @NonNull
  public final ConstraintLayout marketHeard;

  @NonNull
  public final ImageView marketHeardBack;

  @NonNull
  public final MultipleStatusView marketLoading;

  @NonNull
  public final ImageView marketNextTask;

  @NonNull
  public final ImageView marketPreviousTask;

  @NonNull
  public final ImageView marketRewardCoin;

  @NonNull
  public final ConstraintLayout marketRewardRoot;

  /**
   * This view is found by the id market_root, so it is a separate field from the binding's own
   * root view.
   */
  @NonNull
  public final ConstraintLayout marketRoot;

  /**
   * Parameter order must match the subclass's super call. The five ImageViews and three
   * ConstraintLayouts share types, so swapping two of them compiles but binds fields to the wrong
   * views.
   */
  protected ActivityMarketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView marketAmountCoin, TextView marketAmountCount, Guideline marketCenterGuide,
      ViewPager2 marketContainer, ViewStubProxy marketGuide, ConstraintLayout marketHeard,
      ImageView marketHeardBack, MultipleStatusView marketLoading, ImageView marketNextTask,
      ImageView marketPreviousTask, ImageView marketRewardCoin, ConstraintLayout marketRewardRoot,
      ConstraintLayout marketRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketAmountCoin = marketAmountCoin;
    this.marketAmountCount = marketAmountCount;
    this.marketCenterGuide = marketCenterGuide;
    this.marketContainer = marketContainer;
    this.marketGuide = marketGuide;
    this.marketHeard = marketHeard;
    this.marketHeardBack = marketHeardBack;
    this.marketLoading = marketLoading;
    this.marketNextTask = marketNextTask;
    this.marketPreviousTask = marketPreviousTask;
    this.marketRewardCoin = marketRewardCoin;
    this.marketRewardRoot = marketRewardRoot;
    this.marketRoot = marketRoot;
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached and its layout_ attributes are
    // not applied against a container.
    return ViewDataBinding.<ActivityMarketBinding>inflateInternal(inflater, R.layout.activity_market, null, false, component);
  }

  public static ActivityMarketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarketBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarketBinding)bind(component, view, R.layout.activity_market);
  }
}
