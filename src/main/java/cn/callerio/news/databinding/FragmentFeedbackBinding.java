/*
 * Gives typed, non-null access to the fragment_feedback layout's message editor, add image,
 * RecyclerView, SmartRefreshLayout and send text. The fields are filled once by the protected
 * constructor, which only the concrete subclass calls after it has found the views. The static
 * inflate and bind overloads fetch DataBindingUtil's default component when none is given. They
 * then call ViewDataBinding with R.layout.fragment_feedback to build or attach the binding. The
 * fields are final, so they point at the same views for the binding's lifetime.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_feedback, with the views the app reads from it.
 */
public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessageEditor;

  @NonNull
  public final ImageView ivFeedbackAdd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMessageSend;

  /**
   * Parameters are assigned by position, so the subclass must pass the five views in exactly this
   * order. If two views of the same type were swapped, they would land in the wrong fields without
   * any error.
   */
  protected FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessageEditor, ImageView ivFeedbackAdd, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView tvMessageSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessageEditor = etMessageEditor;
    this.ivFeedbackAdd = ivFeedbackAdd;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvMessageSend = tvMessageSend;
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is handed DataBindingUtil's default component and does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stands alone. The caller is responsible
    // for adding the root to a container.
    return ViewDataBinding.<FragmentFeedbackBinding>inflateInternal(inflater, R.layout.fragment_feedback, null, false, component);
  }

  public static FragmentFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that ViewDataBinding.bind returns for this layout id.
    return (FragmentFeedbackBinding)bind(component, view, R.layout.fragment_feedback);
  }
}
