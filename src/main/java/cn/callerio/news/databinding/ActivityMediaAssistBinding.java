/*
 * Holds typed references to six views of the activity_media_assist layout: a ViewPager2, a
 * ConstraintLayout, a MultipleStatusView and three ImageViews. The protected constructor is the
 * only place these final fields are set, so a subclass must supply every view in the declared
 * order. The static inflate and bind overloads locate the binding by layout id through
 * ViewDataBinding, adding DataBindingUtil.getDefaultComponent() when the caller gives no
 * component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for activity_media_assist, with the views the app reads from it.
 */
public abstract class ActivityMediaAssistBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced, so a caller can keep this reference for as
   * long as it keeps the binding.
   */
  @NonNull
  public final ViewPager2 mediaAssistContainer;

  @NonNull
  public final ConstraintLayout mediaAssistHeard;

  @NonNull
  public final ImageView mediaAssistHeardBack;

  /**
   * Typed as the app's own MultipleStatusView, so the element carrying this id must be that class
   * or a subclass, or the cast made during construction fails.
   */
  @NonNull
  public final MultipleStatusView mediaAssistLoading;

  @NonNull
  public final ImageView mediaAssistNextTask;

  @NonNull
  public final ImageView mediaAssistPreviousTask;

  /**
   * Parameters follow the field order; swapping the three ImageView arguments would still compile
   * but wire each field to the wrong view.
   */
  protected ActivityMediaAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 mediaAssistContainer, ConstraintLayout mediaAssistHeard,
      ImageView mediaAssistHeardBack, MultipleStatusView mediaAssistLoading,
      ImageView mediaAssistNextTask, ImageView mediaAssistPreviousTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaAssistContainer = mediaAssistContainer;
    this.mediaAssistHeard = mediaAssistHeard;
    this.mediaAssistHeardBack = mediaAssistHeardBack;
    this.mediaAssistLoading = mediaAssistLoading;
    this.mediaAssistNextTask = mediaAssistNextTask;
    this.mediaAssistPreviousTask = mediaAssistPreviousTask;
  }

  @NonNull
  public static ActivityMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so code that never installs a component still reaches
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when root is non-null and attachToRoot is true;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<ActivityMediaAssistBinding>inflateInternal(inflater, R.layout.activity_media_assist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the returned root carries no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<ActivityMediaAssistBinding>inflateInternal(inflater, R.layout.activity_media_assist, null, false, component);
  }

  public static ActivityMediaAssistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root of an activity_media_assist layout; the cast narrows the
    // library's general binding to this type.
    return (ActivityMediaAssistBinding)bind(component, view, R.layout.activity_media_assist);
  }
}
