/*
 * Static factory methods for a binding over timed_record_layout, which exposes no view fields. The
 * inflate overloads differ only in whether a parent, an attach flag and a component are supplied,
 * and all of them call inflateInternal with this layout id. The bind overloads wrap an existing
 * view instead.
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
 * Base binding for timed_record_layout, with no views: the app reads none from it.
 */
public abstract class TimedRecordLayoutBinding extends ViewDataBinding {

  protected TimedRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Omitting the component means DataBindingUtil's default one is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimedRecordLayoutBinding>inflateInternal(inflater, R.layout.timed_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimedRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout params.
    return ViewDataBinding.<TimedRecordLayoutBinding>inflateInternal(inflater, R.layout.timed_record_layout, null, false, component);
  }

  public static TimedRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimedRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated timed_record_layout; the result is cast to this
    // type.
    return (TimedRecordLayoutBinding)bind(component, view, R.layout.timed_record_layout);
  }
}
