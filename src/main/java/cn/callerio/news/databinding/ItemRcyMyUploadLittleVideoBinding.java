/*
 * Builds bindings for the item_rcy_my_upload_little_video layout, either by inflating it or by
 * wrapping a view already inflated from it. Each public method reduces to one ViewDataBinding call
 * with R.layout.item_rcy_my_upload_little_video. The overloads that take no component use
 * DataBindingUtil's default. The inflater-only overload passes a null parent and false for attach.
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
 * Base binding for item_rcy_my_upload_little_video, with no views: the app reads none from it.
 */
public abstract class ItemRcyMyUploadLittleVideoBinding extends ViewDataBinding {

  /**
   * ViewDataBinding receives the local field count unchanged and sizes its observer table from it.
   */
  protected ItemRcyMyUploadLittleVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating with the default component means the same component reaches every entry point
    // unless the caller passes its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRcyMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.item_rcy_my_upload_little_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached, and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemRcyMyUploadLittleVideoBinding>inflateInternal(inflater, R.layout.item_rcy_my_upload_little_video, null, false, component);
  }

  public static ItemRcyMyUploadLittleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRcyMyUploadLittleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_rcy_my_upload_little_video, because the library
    // builds the binding by this layout id.
    return (ItemRcyMyUploadLittleVideoBinding)bind(component, view, R.layout.item_rcy_my_upload_little_video);
  }
}
