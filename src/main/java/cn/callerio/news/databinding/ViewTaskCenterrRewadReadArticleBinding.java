/*
 * Offers typed factory methods for inflating view_task_center_rewad_read_article and binding an
 * existing copy, and exposes no view fields. The overloads without a component read
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * this layout's resource id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The
 * returned object is this layout's concrete subclass, seen through the abstract type.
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
 * Base binding for view_task_centerr_rewad_read_article, with no views: the app reads none from it.
 */
public abstract class ViewTaskCenterrRewadReadArticleBinding extends ViewDataBinding {

  /**
   * Called only by subclasses; _localFieldCount is the number of observable fields they track.
   */
  protected ViewTaskCenterrRewadReadArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTaskCenterrRewadReadArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component read here may be null when none has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterrRewadReadArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ViewTaskCenterrRewadReadArticleBinding>inflateInternal(inflater, R.layout.view_task_centerr_rewad_read_article, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTaskCenterrRewadReadArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTaskCenterrRewadReadArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached and without parent layout params, because no parent is given.
    return ViewDataBinding.<ViewTaskCenterrRewadReadArticleBinding>inflateInternal(inflater, R.layout.view_task_centerr_rewad_read_article, null, false, component);
  }

  public static ViewTaskCenterrRewadReadArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTaskCenterrRewadReadArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated
    // view_task_centerr_rewad_read_article, which the runtime resolves to this type's subclass.
    return (ViewTaskCenterrRewadReadArticleBinding)bind(component, view, R.layout.view_task_centerr_rewad_read_article);
  }
}
