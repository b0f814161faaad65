/*
 * Gives typed access to the header built from layout_hot_rank_header: back and share icons, a
 * MotionLayout and a status bar view. The concrete subclass finds these views by id and passes
 * them to the protected constructor, which keeps them in public final fields. Inflate and bind
 * overloads pass this layout's resource id to ViewDataBinding helpers, so the library returns that
 * subclass typed as this class.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for layout_hot_rank_header, with the views the app reads from it.
 */
public abstract class LayoutHotRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MotionLayout motionLayout;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBar;

  /**
   * Parameters follow the order in which the subclass reads them from its bindings array.
   */
  protected LayoutHotRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, MotionLayout motionLayout, View statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.motionLayout = motionLayout;
    this.statusBar = statusBar;
  }

  @NonNull
  public static LayoutHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotRankHeaderBinding>inflateInternal(inflater, R.layout.layout_hot_rank_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached result: nothing is added to a parent.
   */
  @NonNull
  @Deprecated
  public static LayoutHotRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotRankHeaderBinding>inflateInternal(inflater, R.layout.layout_hot_rank_header, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from layout_hot_rank_header.
   */
  public static LayoutHotRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHotRankHeaderBinding)bind(component, view, R.layout.layout_hot_rank_header);
  }
}
