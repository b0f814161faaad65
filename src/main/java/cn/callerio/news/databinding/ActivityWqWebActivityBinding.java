/*
 * Provides typed references to two views of activity_wq_web_activity: the wap_back image and the
 * webview_container frame. It also provides inflate and bind entry points.
 * ActivityWqWebActivityBindingImpl reads both views from the array that mapBindings fills and
 * hands them to the constructor. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those overloads pass R.layout.activity_wq_web_activity to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for activity_wq_web_activity, with the views the app reads from it.
 */
public abstract class ActivityWqWebActivityBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, like webviewContainer. Both are non-null after
   * inflation.
   */
  @NonNull
  public final ImageView wapBack;

  /**
   * An empty FrameLayout as far as this class goes. Nothing here adds children to it, so callers
   * fill it.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * The views arrive in the order wapBack, then webviewContainer. ActivityWqWebActivityBindingImpl
   * passes bindings[1] and bindings[2] in that order, so the two lists must change together.
   */
  protected ActivityWqWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView wapBack, FrameLayout webviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wapBack = wapBack;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public static ActivityWqWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added as its
    // child.
    return ViewDataBinding.<ActivityWqWebActivityBinding>inflateInternal(inflater, R.layout.activity_wq_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWqWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWqWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached.
    return ViewDataBinding.<ActivityWqWebActivityBinding>inflateInternal(inflater, R.layout.activity_wq_web_activity, null, false, component);
  }

  public static ActivityWqWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWqWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_wq_web_activity layout, because the layout id
    // selects the binding class.
    return (ActivityWqWebActivityBinding)bind(component, view, R.layout.activity_wq_web_activity);
  }
}
