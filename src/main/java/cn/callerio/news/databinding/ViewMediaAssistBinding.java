/*
 * Abstract binding for the view_media_assist layout, giving four of its views as final public
 * fields. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already inflated. Each
 * two-argument form passes DataBindingUtil's default component to the deprecated form that takes
 * an explicit component. The data binding runtime builds the concrete subclass, and its
 * constructor fills the fields.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.CircleImageView;

public abstract class ViewMediaAssistBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView mediaAssistCoin;

  @NonNull
  public final ConstraintLayout mediaAssistContainer;

  @NonNull
  public final CircleImageView mediaAssistIcon;

  @NonNull
  public final FrameLayout mediaImproveRoot;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 0.
   */
  protected ViewMediaAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView mediaAssistCoin, ConstraintLayout mediaAssistContainer,
      CircleImageView mediaAssistIcon, FrameLayout mediaImproveRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaAssistCoin = mediaAssistCoin;
    this.mediaAssistContainer = mediaAssistContainer;
    this.mediaAssistIcon = mediaAssistIcon;
    this.mediaImproveRoot = mediaImproveRoot;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when it is false, root is used
   * only as the parent context for the inflation.
   */
  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_media_assist and returns the binding that the runtime creates for its
    // root view.
    return ViewDataBinding.<ViewMediaAssistBinding>inflateInternal(inflater, R.layout.view_media_assist, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the inflated root gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<ViewMediaAssistBinding>inflateInternal(inflater, R.layout.view_media_assist, null, false, component);
  }

  /**
   * For a view already inflated from view_media_assist.
   */
  public static ViewMediaAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMediaAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from view_media_assist, whose binding class is this one.
    return (ViewMediaAssistBinding)bind(component, view, R.layout.view_media_assist);
  }
}
