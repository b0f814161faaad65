/*
 * Declares the eleven views of the topic header layout as final public fields, and gives static
 * ways to create a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the item_list_topic_hearder layout id, and bind wraps a view that is already inflated. The
 * overloads that take no component pass DataBindingUtil's default component. A subclass hands the
 * views to the constructor, so each field is set once there and never reassigned.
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
 * Base binding for item_list_topic_hearder, with the views the app reads from it.
 */
public abstract class ItemListTopicHearderBinding extends ViewDataBinding {
  /**
   * The field values come from the constructor in parameter order. Five ImageViews and four
   * TextViews share types, so a caller that swapped two arguments would not fail, but a name would
   * point at the wrong view.
   */
  @NonNull
  public final ImageView bgContainer;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDownBtn;

  @NonNull
  public final ImageView imgObserve;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout observerContainer;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textFocus;

  @NonNull
  public final TextView textObserver;

  @NonNull
  public final TextView textSort;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields this
   * binding watches.
   */
  protected ItemListTopicHearderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgContainer, ImageView imgClose, ImageView imgDownBtn, ImageView imgObserve,
      ImageView imgShare, LinearLayout observerContainer, TextView textDesc, TextView textFocus,
      TextView textObserver, TextView textSort, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContainer = bgContainer;
    this.imgClose = imgClose;
    this.imgDownBtn = imgDownBtn;
    this.imgObserve = imgObserve;
    this.imgShare = imgShare;
    this.observerContainer = observerContainer;
    this.textDesc = textDesc;
    this.textFocus = textFocus;
    this.textObserver = textObserver;
    this.textSort = textSort;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and delegates, so the layout id is named only in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; with a null root it is returned
    // unattached.
    return ViewDataBinding.<ItemListTopicHearderBinding>inflateInternal(inflater, R.layout.item_list_topic_hearder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating this way gives no parent, so the caller must add the returned root view to a view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListTopicHearderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false always produce a detached root.
    return ViewDataBinding.<ItemListTopicHearderBinding>inflateInternal(inflater, R.layout.item_list_topic_hearder, null, false, component);
  }

  public static ItemListTopicHearderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListTopicHearderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_list_topic_hearder layout, because the result
    // of the superclass bind is cast to this type.
    return (ItemListTopicHearderBinding)bind(component, view, R.layout.item_list_topic_hearder);
  }
}
