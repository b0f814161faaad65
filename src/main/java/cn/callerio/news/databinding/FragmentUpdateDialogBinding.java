/*
 * Holds the nine views of fragment_update_dialog that the app reads, including its
 * UpdateProgressBar, as final fields. It also gives static ways to inflate that layout or bind to
 * a view already made from it. Each overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_update_dialog, and the ones without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentUpdateDialogBindingImpl looks the views up and
 * passes them to the protected constructor in the order its parameters list them.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.view.progressbar.UpdateProgressBar;

/**
 * Base binding for fragment_update_dialog, with the views the app reads from it.
 */
public abstract class FragmentUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final LinearLayout llayoutProgress;

  @NonNull
  public final RecyclerView rcyContent;

  @NonNull
  public final TextView textTopTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final UpdateProgressBar updateProgress;

  /**
   * Parameter order must match the subclass's casts. llProgress and llayoutProgress share a type,
   * so swapping them would still compile but bind the wrong views.
   */
  protected FragmentUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llProgress, LinearLayout llayoutProgress,
      RecyclerView rcyContent, TextView textTopTitle, TextView textVersion, TextView tvDownload,
      TextView tvProgress, UpdateProgressBar updateProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llProgress = llProgress;
    this.llayoutProgress = llayoutProgress;
    this.rcyContent = rcyContent;
    this.textTopTitle = textTopTitle;
    this.textVersion = textVersion;
    this.tvDownload = tvDownload;
    this.tvProgress = tvProgress;
    this.updateProgress = updateProgress;
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component straight through instead of the default one, which the shorter overload
   * supplies.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the four-argument inflate with a null root and attachToRoot false, so the result
   * has no parent.
   */
  @NonNull
  @Deprecated
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUpdateDialogBinding>inflateInternal(inflater, R.layout.fragment_update_dialog, null, false, component);
  }

  public static FragmentUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever binding ViewDataBinding.bind makes for the view, cast to this type.
   */
  @Deprecated
  public static FragmentUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUpdateDialogBinding)bind(component, view, R.layout.fragment_update_dialog);
  }
}
