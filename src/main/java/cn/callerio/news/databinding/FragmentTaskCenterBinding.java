/*
 * Exposes the fragment_task_center layout as a binding with four typed view fields, and offers
 * static factories to inflate the layout or bind a view already inflated from it. The concrete
 * subclass looks the views up by id and passes them to the protected constructor, which stores
 * each one in a final field. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated component-taking
 * overloads, which call into ViewDataBinding with R.layout.fragment_task_center.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_task_center, with the views the app reads from it.
 */
public abstract class FragmentTaskCenterBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so callers read them directly once
   * inflate or bind has returned.
   */
  @NonNull
  public final FrameLayout ceilingHeaderViewContainer;

  @NonNull
  public final FrameLayout floatWindowContainer;

  @NonNull
  public final RecyclerView taskcenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout taskcenterRefreshLayout;

  /**
   * Parameter order matches the order the subclass passes: the two FrameLayouts, then the
   * RecyclerView, then the SmartRefreshLayout.
   */
  protected FragmentTaskCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ceilingHeaderViewContainer, FrameLayout floatWindowContainer,
      RecyclerView taskcenterRecyclerView, SmartRefreshLayout taskcenterRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ceilingHeaderViewContainer = ceilingHeaderViewContainer;
    this.floatWindowContainer = floatWindowContainer;
    this.taskcenterRecyclerView = taskcenterRecyclerView;
    this.taskcenterRefreshLayout = taskcenterRefreshLayout;
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only takes root's layout
    // parameters.
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskCenterBinding>inflateInternal(inflater, R.layout.fragment_task_center, null, false, component);
  }

  public static FragmentTaskCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskCenterBinding)bind(component, view, R.layout.fragment_task_center);
  }
}
