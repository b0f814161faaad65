/*
 * Provides static factories that inflate or wrap the activity_drama_video_detail layout and holds
 * no view fields, so only the root is available to callers. Each factory reaches the library. The
 * library builds the concrete subclass, which then calls the protected constructor here.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for activity_drama_video_detail, with no views: the app reads none from it.
 */
public abstract class ActivityDramaVideoDetailBinding extends ViewDataBinding {

  protected ActivityDramaVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The observed-field count goes to the library unchanged; the subclass gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityDramaVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree attaches to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDramaVideoDetailBinding>inflateInternal(inflater, R.layout.activity_drama_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDramaVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDramaVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attach returns a detached tree for the caller to place.
    return ViewDataBinding.<ActivityDramaVideoDetailBinding>inflateInternal(inflater, R.layout.activity_drama_video_detail, null, false, component);
  }

  public static ActivityDramaVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDramaVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the base type. The view must be the root of
    // this layout.
    return (ActivityDramaVideoDetailBinding)bind(component, view, R.layout.activity_drama_video_detail);
  }
}
