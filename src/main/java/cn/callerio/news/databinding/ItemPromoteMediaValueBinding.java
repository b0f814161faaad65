/*
 * Declares the nine views of item_promote_media_value as final public fields: a
 * DownloadProgressBar, one ImageView and seven TextViews. A subclass supplies them once through
 * the constructor. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * this layout's id, and bind wraps a view that is already inflated. Overloads without a component
 * argument use DataBindingUtil's default component.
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

import cn.callerio.news.view.DownloadProgressBar;

import cn.callerio.news.R;

/**
 * Base binding for item_promote_media_value, with the views the app reads from it.
 */
public abstract class ItemPromoteMediaValueBinding extends ViewDataBinding {
  /**
   * Each field takes the constructor argument in the same position. Seven of them are TextViews,
   * so swapped arguments would compile and put a text under the wrong name.
   */
  @NonNull
  public final DownloadProgressBar marketTaskAction;

  @NonNull
  public final TextView marketTaskAgreement;

  @NonNull
  public final TextView marketTaskAmount;

  @NonNull
  public final ImageView marketTaskIcon;

  @NonNull
  public final TextView marketTaskInfo;

  @NonNull
  public final TextView marketTaskPermission;

  @NonNull
  public final TextView marketTaskPrompt;

  @NonNull
  public final TextView marketTaskRequire;

  @NonNull
  public final TextView marketTaskTitle;

  /**
   * _localFieldCount passes straight to ViewDataBinding as the number of observable fields
   * watched.
   */
  protected ItemPromoteMediaValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressBar marketTaskAction, TextView marketTaskAgreement, TextView marketTaskAmount,
      ImageView marketTaskIcon, TextView marketTaskInfo, TextView marketTaskPermission,
      TextView marketTaskPrompt, TextView marketTaskRequire, TextView marketTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marketTaskAction = marketTaskAction;
    this.marketTaskAgreement = marketTaskAgreement;
    this.marketTaskAmount = marketTaskAmount;
    this.marketTaskIcon = marketTaskIcon;
    this.marketTaskInfo = marketTaskInfo;
    this.marketTaskPermission = marketTaskPermission;
    this.marketTaskPrompt = marketTaskPrompt;
    this.marketTaskRequire = marketTaskRequire;
    this.marketTaskTitle = marketTaskTitle;
  }

  @NonNull
  public static ItemPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched here so that the layout id stays in one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attachment to root happens only when attachToRoot is true; a null root yields a detached
    // view.
    return ViewDataBinding.<ItemPromoteMediaValueBinding>inflateInternal(inflater, R.layout.item_promote_media_value, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives no parent, so the returned root has to be added to a view group by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false always leaves the inflated root unattached.
    return ViewDataBinding.<ItemPromoteMediaValueBinding>inflateInternal(inflater, R.layout.item_promote_media_value, null, false, component);
  }

  public static ItemPromoteMediaValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromoteMediaValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an inflated item_promote_media_value layout.
    return (ItemPromoteMediaValueBinding)bind(component, view, R.layout.item_promote_media_value);
  }
}
