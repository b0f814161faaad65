/*
 * Gives callers typed access to the six views of item_topic_up_header_layout, along with the
 * static entry points that create a binding for it. The inflate overloads all end in
 * inflateInternal with this layout's id, either attaching the result to a parent or returning a
 * detached tree. bind wraps a view that already exists. Overloads without a component fill in
 * DataBindingUtil's default one. The concrete subclass looks the views up and hands them to the
 * protected constructor, which stores them in the final fields.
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

import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;

import cn.callerio.news.R;

/**
 * Base binding for item_topic_up_header_layout, with the views the app reads from it.
 */
public abstract class ItemTopicUpHeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textObserver;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Each field is assigned once here and never reassigned, so every reference stays tied to the
   * tree this binding was built from.
   */
  protected ItemTopicUpHeaderLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, ImageView imgShare, MagicIndicator tabLayout,
      TextView textObserver, TextView textTitle, ConstraintLayout topContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgShare = imgShare;
    this.tabLayout = tabLayout;
    this.textObserver = textObserver;
    this.textTitle = textTitle;
    this.topContainer = topContainer;
  }

  /**
   * root supplies layout parameters to the inflated tree; with attachToRoot true the tree is also
   * added to root as a child.
   */
  @NonNull
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through unchanged; the layout id alone decides which layout is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicUpHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_topic_up_header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the returned tree is detached and takes no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicUpHeaderLayoutBinding>inflateInternal(inflater, R.layout.item_topic_up_header_layout, null, false, component);
  }

  /**
   * For a view already inflated from this layout; unlike inflate, the return carries no NonNull
   * mark.
   */
  public static ItemTopicUpHeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicUpHeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup returns a plain ViewDataBinding, which is cast here to this layout's type.
    return (ItemTopicUpHeaderLayoutBinding)bind(component, view, R.layout.item_topic_up_header_layout);
  }
}
