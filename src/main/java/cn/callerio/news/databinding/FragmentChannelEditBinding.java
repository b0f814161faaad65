/*
 * Exposes the four id-bearing views of fragment_channel_edit, two DragGridView lists and two
 * TextView labels, as public final fields fixed at construction. The subclass finds and casts the
 * views and passes them to the protected constructor in a fixed order; this class only stores
 * them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_channel_edit, and those without a component forward with
 * DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.DragGridView;

/**
 * Base binding for fragment_channel_edit, with the views the app reads from it.
 */
public abstract class FragmentChannelEditBinding extends ViewDataBinding {
  @NonNull
  public final DragGridView dvAddItems;

  @NonNull
  public final DragGridView dvSortItems;

  @NonNull
  public final TextView tvChannelTip;

  @NonNull
  public final TextView tvSortItem;

  /**
   * Argument order must follow slots 1 to 4 in the subclass. Both DragGridView parameters share a
   * type, so swapping dvAddItems and dvSortItems would compile and silently exchange the fields.
   */
  protected FragmentChannelEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragGridView dvAddItems, DragGridView dvSortItems, TextView tvChannelTip, TextView tvSortItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dvAddItems = dvAddItems;
    this.dvSortItems = dvSortItems;
    this.tvChannelTip = tvChannelTip;
    this.tvSortItem = tvSortItem;
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChannelEditBinding>inflateInternal(inflater, R.layout.fragment_channel_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChannelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add it to a parent.
    return ViewDataBinding.<FragmentChannelEditBinding>inflateInternal(inflater, R.layout.fragment_channel_edit, null, false, component);
  }

  public static FragmentChannelEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChannelEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChannelEditBinding)bind(component, view, R.layout.fragment_channel_edit);
  }
}
