/*
 * Gives typed access to the activity_promote_media_value layout with no child view exposed. Each
 * inflate overload passes this layout's id to ViewDataBinding.inflateInternal, and bind wraps an
 * already inflated root under that id. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating.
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
 * Base binding for activity_promote_media_value, with no views: the app reads none from it.
 */
public abstract class ActivityPromoteMediaValueBinding extends ViewDataBinding {

  /**
   * Only forwards to ViewDataBinding; nothing is stored here.
   */
  protected ActivityPromoteMediaValueBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when root is non-null and attachToRoot is true; a
    // null root applies no parent layout parameters.
    return ViewDataBinding.<ActivityPromoteMediaValueBinding>inflateInternal(inflater, R.layout.activity_promote_media_value, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoteMediaValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root view must be attached by the caller.
    return ViewDataBinding.<ActivityPromoteMediaValueBinding>inflateInternal(inflater, R.layout.activity_promote_media_value, null, false, component);
  }

  public static ActivityPromoteMediaValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoteMediaValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of activity_promote_media_value; the layout id decides which binding
    // is built before the cast narrows it.
    return (ActivityPromoteMediaValueBinding)bind(component, view, R.layout.activity_promote_media_value);
  }
}
