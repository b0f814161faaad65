/*
 * Exposes the fragment_task_center_new layout through three typed view fields: an ImageView, a
 * RecyclerView and a SmartRefreshLayout. Static inflate and bind methods build the binding from a
 * LayoutInflater or from an existing root view, and ViewDataBinding creates the concrete subclass,
 * which finds the views and passes them to the protected constructor. Overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_task_center_new, with the views the app reads from it.
 */
public abstract class FragmentTaskCenterNewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newTaskBack;

  @NonNull
  public final RecyclerView taskcenterRecyclerView;

  @NonNull
  public final SmartRefreshLayout taskcenterRefreshLayout;

  protected FragmentTaskCenterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newTaskBack, RecyclerView taskcenterRecyclerView,
      SmartRefreshLayout taskcenterRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newTaskBack = newTaskBack;
    this.taskcenterRecyclerView = taskcenterRecyclerView;
    this.taskcenterRefreshLayout = taskcenterRefreshLayout;
  }

  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters; with true
    // the tree is added to it.
    return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskCenterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout parameters.
    return ViewDataBinding.<FragmentTaskCenterNewBinding>inflateInternal(inflater, R.layout.fragment_task_center_new, null, false, component);
  }

  public static FragmentTaskCenterNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskCenterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_task_center_new.
    return (FragmentTaskCenterNewBinding)bind(component, view, R.layout.fragment_task_center_new);
  }
}
