/*
 * Gives callers typed access to four views of item_wq_read_task_layout: a RoundLinearLayout, an
 * icon ImageView, a TextView and a RoundTextView. It also provides the static entry points that
 * produce the binding. Inflate and bind overloads without a component forward with
 * DataBindingUtil's default one and end in inflateInternal or the base bind with this layout's id.
 * The concrete subclass resolves the views and passes them to the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Base binding for item_wq_read_task_layout, with the views the app reads from it.
 */
public abstract class ItemWqReadTaskLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout progressView;

  @NonNull
  public final ImageView redPacketIcon;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final RoundTextView statusTView;

  /**
   * Stores the four views in final fields, so each binding keeps the references it was built with;
   * the argument order matches the slot order the subclass casts.
   */
  protected ItemWqReadTaskLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout progressView, ImageView redPacketIcon, TextView scoreText,
      RoundTextView statusTView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.redPacketIcon = redPacketIcon;
    this.scoreText = scoreText;
    this.statusTView = statusTView;
  }

  /**
   * root gives the tree its layout parameters, and attachToRoot true also adds the tree to it.
   */
  @NonNull
  public static ItemWqReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWqReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWqReadTaskLayoutBinding>inflateInternal(inflater, R.layout.item_wq_read_task_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWqReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attach yields a detached tree that the caller places itself.
   */
  @NonNull
  @Deprecated
  public static ItemWqReadTaskLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWqReadTaskLayoutBinding>inflateInternal(inflater, R.layout.item_wq_read_task_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the returned binding is not marked NonNull.
   */
  public static ItemWqReadTaskLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWqReadTaskLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWqReadTaskLayoutBinding)bind(component, view, R.layout.item_wq_read_task_layout);
  }
}
