/*
 * Gives callers a typed binding for fragment_withdraw_record_history that exposes the back icon,
 * list and status view as final fields. The constructor stores the three views it receives; the
 * concrete subclass finds them in the inflated tree and passes them in. inflate creates the layout
 * and bind attaches to an existing root. The overloads without a component take DataBindingUtil's
 * default component and forward to the deprecated overloads, which carry the layout id.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_withdraw_record_history, with the views the app reads from it.
 */
public abstract class FragmentWithdrawRecordHistoryBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's bindings array, the view with id back_icon.
   */
  @NonNull
  public final ImageView backIcon;

  /**
   * Slot 2, id recycler_view; the binding itself sets neither an adapter nor a layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Slot 3, id status_view.
   */
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The views arrive already cast by the subclass, which passes 0 as _localFieldCount.
   */
  protected FragmentWithdrawRecordHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIcon, RecyclerView recyclerView,
      MultipleStatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawRecordHistoryBinding>inflateInternal(inflater, R.layout.fragment_withdraw_record_history, null, false, component);
  }

  public static FragmentWithdrawRecordHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawRecordHistoryBinding)bind(component, view, R.layout.fragment_withdraw_record_history);
  }
}
