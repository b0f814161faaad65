/*
 * Provides typed, non-null references to the thirteen views with ids in activity_wq_read_task,
 * plus the inflate and bind entry points. The constructor receives the views already cast by
 * ActivityWqReadTaskBindingImpl, which reads them from the array that mapBindings fills. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads. Those overloads pass R.layout.activity_wq_read_task to
 * ViewDataBinding.inflateInternal, or to ViewDataBinding.bind for a view that already exists.
 * Callers read the fields after inflation; this class sets no view state itself.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for activity_wq_read_task, with the views the app reads from it.
 */
public abstract class ActivityWqReadTaskBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor. It holds the view whose id matches its
   * name in activity_wq_read_task.
   */
  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView currentTitle;

  @NonNull
  public final TextView gameRuleText;

  @NonNull
  public final ImageView handImage;

  @NonNull
  public final ImageView marketHeardBack;

  /**
   * Typed as the app's MultipleStatusView, so the layout's market_loading view must be that class
   * or a subclass. Otherwise the cast in ActivityWqReadTaskBindingImpl fails.
   */
  @NonNull
  public final MultipleStatusView marketLoading;

  /**
   * A ConstraintLayout, unlike notificationText. The cast in ActivityWqReadTaskBindingImpl
   * requires the notification view to be one.
   */
  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView readTimesText;

  /**
   * Only the view is exposed. Nothing here sets an adapter or layout manager, so the caller must.
   */
  @NonNull
  public final RecyclerView recyclerViewHorizontal;

  @NonNull
  public final TextView remainTimesText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView todayScoreText;

  /**
   * The thirteen views arrive in alphabetical field order. ActivityWqReadTaskBindingImpl passes
   * bindings slots 1 to 13 in this same order, so adding or removing a view means changing the
   * parameters, the assignments and that call together.
   */
  protected ActivityWqReadTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionBtn, TextView currentTitle, TextView gameRuleText, ImageView handImage,
      ImageView marketHeardBack, MultipleStatusView marketLoading, ConstraintLayout notification,
      TextView notificationText, TextView readTimesText, RecyclerView recyclerViewHorizontal,
      TextView remainTimesText, TextView subTitleText, TextView todayScoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.currentTitle = currentTitle;
    this.gameRuleText = gameRuleText;
    this.handImage = handImage;
    this.marketHeardBack = marketHeardBack;
    this.marketLoading = marketLoading;
    this.notification = notification;
    this.notificationText = notificationText;
    this.readTimesText = readTimesText;
    this.recyclerViewHorizontal = recyclerViewHorizontal;
    this.remainTimesText = remainTimesText;
    this.subTitleText = subTitleText;
    this.todayScoreText = todayScoreText;
  }

  @NonNull
  public static ActivityWqReadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqReadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view and does not
    // receive it as a child.
    return ViewDataBinding.<ActivityWqReadTaskBinding>inflateInternal(inflater, R.layout.activity_wq_read_task, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWqReadTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqReadTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view tree comes back detached.
    return ViewDataBinding.<ActivityWqReadTaskBinding>inflateInternal(inflater, R.layout.activity_wq_read_task, null, false, component);
  }

  public static ActivityWqReadTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWqReadTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_wq_read_task layout, because the layout id
    // decides which binding class is built.
    return (ActivityWqReadTaskBinding)bind(component, view, R.layout.activity_wq_read_task);
  }
}
