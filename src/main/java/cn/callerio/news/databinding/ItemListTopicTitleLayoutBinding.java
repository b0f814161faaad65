/*
 * Declares the four views of item_list_topic_title_layout as final fields that a subclass fills
 * once through the constructor. It also offers static ways to create a binding. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout's id, and bind wraps a view
 * that is already inflated. Overloads without a component argument pass DataBindingUtil's default
 * component.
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

import cn.callerio.news.R;

/**
 * Base binding for item_list_topic_title_layout, with the views the app reads from it.
 */
public abstract class ItemListTopicTitleLayoutBinding extends ViewDataBinding {
  /**
   * All four fields come from the constructor in parameter order. viewLine is typed as a plain
   * View, so any view kind in that slot satisfies it.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields to
   * watch.
   */
  protected ItemListTopicTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, ImageView imgStart, TextView textTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgStart = imgStart;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so the layout id appears only in the four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root view joins root only when attachToRoot is true; a null root leaves it detached.
    return ViewDataBinding.<ItemListTopicTitleLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListTopicTitleLayoutBinding>inflateInternal(inflater, R.layout.item_list_topic_title_layout, null, false, component);
  }

  public static ItemListTopicTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated item_list_topic_title_layout, since the result is
    // cast to this type.
    return (ItemListTopicTitleLayoutBinding)bind(component, view, R.layout.item_list_topic_title_layout);
  }
}
