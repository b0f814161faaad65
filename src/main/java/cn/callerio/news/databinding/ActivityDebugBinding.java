/*
 * Exposes the single RecyclerView of the activity_debug layout as a typed field, reachable through
 * static inflate and bind factories. All the factories defer to the library. The library creates
 * the concrete subclass, which finds the view and passes it into the protected constructor, where
 * the field is set once.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;

/**
 * Base binding for activity_debug, with the views the app reads from it.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
  /**
   * Set once, from the view whose id is recycler_view; it is non-null as long as the layout keeps
   * that id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // Passes the observed-field count through; the subclass uses 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the registered default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_debug and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is left detached, so the caller must add the root to a parent.
    return ViewDataBinding.<ActivityDebugBinding>inflateInternal(inflater, R.layout.activity_debug, null, false, component);
  }

  public static ActivityDebugBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDebugBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns the base type. The view must be this layout's
    // root.
    return (ActivityDebugBinding)bind(component, view, R.layout.activity_debug);
  }
}
