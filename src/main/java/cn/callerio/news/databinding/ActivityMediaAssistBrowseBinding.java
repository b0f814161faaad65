/*
 * Holds typed references to six views of the activity_media_assist_browse layout: two ImageViews,
 * a ConstraintLayout, a MultipleStatusView, a FrameLayout and a TextView. A subclass passes them
 * once to the protected constructor, which stores them in final fields. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with this layout's id, and bind wraps an existing root,
 * with DataBindingUtil.getDefaultComponent() filled in when no component is given.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.MultipleStatusView;

import cn.callerio.news.R;

/**
 * Base binding for activity_media_assist_browse, with the views the app reads from it.
 */
public abstract class ActivityMediaAssistBrowseBinding extends ViewDataBinding {
  /**
   * Final and assigned only in the constructor, so the reference stays valid for the whole life of
   * the binding.
   */
  @NonNull
  public final ImageView assistBrowseBack;

  @NonNull
  public final ConstraintLayout assistBrowseHeader;

  /**
   * The app's MultipleStatusView type means the element with this id must be that class or extend
   * it, or construction fails at the cast.
   */
  @NonNull
  public final MultipleStatusView assistBrowseLoading;

  @NonNull
  public final ImageView assistBrowseRefresh;

  /**
   * Typed as a plain FrameLayout, so any view the caller adds here goes in as a child of that
   * container.
   */
  @NonNull
  public final FrameLayout assistBrowseResult;

  @NonNull
  public final TextView assistBrowseTitle;

  /**
   * Arguments come in field order; the two ImageView parameters share a type, so mixing them up
   * compiles silently and binds back and refresh the wrong way round.
   */
  protected ActivityMediaAssistBrowseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView assistBrowseBack, ConstraintLayout assistBrowseHeader,
      MultipleStatusView assistBrowseLoading, ImageView assistBrowseRefresh,
      FrameLayout assistBrowseResult, TextView assistBrowseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistBrowseBack = assistBrowseBack;
    this.assistBrowseHeader = assistBrowseHeader;
    this.assistBrowseLoading = assistBrowseLoading;
    this.assistBrowseRefresh = assistBrowseRefresh;
    this.assistBrowseResult = assistBrowseResult;
    this.assistBrowseTitle = assistBrowseTitle;
  }

  @NonNull
  public static ActivityMediaAssistBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAssistBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the tree to root only when root is non-null and attachToRoot is true.
    return ViewDataBinding.<ActivityMediaAssistBrowseBinding>inflateInternal(inflater, R.layout.activity_media_assist_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaAssistBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaAssistBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMediaAssistBrowseBinding>inflateInternal(inflater, R.layout.activity_media_assist_browse, null, false, component);
  }

  public static ActivityMediaAssistBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaAssistBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_media_assist_browse; the layout id decides which
    // binding is created before the cast.
    return (ActivityMediaAssistBrowseBinding)bind(component, view, R.layout.activity_media_assist_browse);
  }
}
