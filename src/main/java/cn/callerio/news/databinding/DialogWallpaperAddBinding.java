/*
 * Gives typed entry points for the dialog_wallpaper_add layout: inflate builds a new view tree
 * from it and bind wraps a view already built from it. Overloads without a component pass
 * DataBindingUtil's default one on to the deprecated forms, which do the work through
 * ViewDataBinding with this layout's id.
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
 * Base binding for dialog_wallpaper_add, with no views: the app reads none from it.
 */
public abstract class DialogWallpaperAddBinding extends ViewDataBinding {

  /**
   * Called only from subclasses; the local field count goes straight to ViewDataBinding.
   */
  protected DialogWallpaperAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWallpaperAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWallpaperAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWallpaperAddBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_add, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWallpaperAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWallpaperAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, so the caller has
    // to add it to a window or container.
    return ViewDataBinding.<DialogWallpaperAddBinding>inflateInternal(inflater, R.layout.dialog_wallpaper_add, null, false, component);
  }

  public static DialogWallpaperAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWallpaperAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this layout.
    return (DialogWallpaperAddBinding)bind(component, view, R.layout.dialog_wallpaper_add);
  }
}
