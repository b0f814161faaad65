/*
 * Holds typed references to thirteen views of the item_taskcenter_list_task_item_new layout, among
 * them a nested RecyclerView, a CustomClockPacketProgressBar, and several text and image views.
 * The concrete binding finds each view by id, casts it and hands it to the constructor, which
 * stores it in a final field, so each field is set once and never reassigned. Callers get an
 * instance through inflate, which creates the layout, or through bind on a view already inflated
 * from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() along.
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

import cn.callerio.news.view.CustomClockPacketProgressBar;

import cn.callerio.news.R;

/**
 * Base binding for item_taskcenter_list_task_item_new, with the views the app reads from it.
 */
public abstract class ItemTaskcenterListTaskItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView button;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View childTaskRecyclerTop;

  @NonNull
  public final RecyclerView childTaskRecyclerView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView iconType;

  @NonNull
  public final TextView nextTimeText;

  /**
   * A project view, not a platform widget: the layout must declare this exact class at the
   * progress id, or the cast in the subclass throws ClassCastException.
   */
  @NonNull
  public final CustomClockPacketProgressBar progress;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final TextView progressStr;

  @NonNull
  public final TextView score;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final TextView title;

  /**
   * Fields are assigned by position, so the subclass must pass its array slots in exactly this
   * order. Swapping two views of the same type, such as two of the TextViews, would still compile
   * but would bind the wrong views.
   */
  protected ItemTaskcenterListTaskItemNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView badge, TextView button, View childTaskRecyclerTop,
      RecyclerView childTaskRecyclerView, TextView desc, ImageView iconType, TextView nextTimeText,
      CustomClockPacketProgressBar progress, LinearLayout progressGroup, TextView progressStr,
      TextView score, ImageView taskIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.button = button;
    this.childTaskRecyclerTop = childTaskRecyclerTop;
    this.childTaskRecyclerView = childTaskRecyclerView;
    this.desc = desc;
    this.iconType = iconType;
    this.nextTimeText = nextTimeText;
    this.progress = progress;
    this.progressGroup = progressGroup;
    this.progressStr = progressStr;
    this.score = score;
    this.taskIcon = taskIcon;
    this.title = title;
  }

  /**
   * attachToRoot decides whether the new view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflater ignores the layout_ attributes on the XML root.
   */
  @NonNull
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTaskcenterListTaskItemNewBinding>inflateInternal(inflater, R.layout.item_taskcenter_list_task_item_new, null, false, component);
  }

  /**
   * view must be the root of an item_taskcenter_list_task_item_new layout, because the lookup by
   * that layout id is what returns this type.
   */
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskcenterListTaskItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTaskcenterListTaskItemNewBinding)bind(component, view, R.layout.item_taskcenter_list_task_item_new);
  }
}
