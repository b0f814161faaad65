/*
 * Inflates dialog_newcomer_share_extract through the data-binding library, or binds to an existing
 * view of it, and types the result as this class. Callers either pass a component or get
 * DataBindingUtil's default. Both paths end in inflateInternal or ViewDataBinding.bind with this
 * layout's resource id, and the concrete binding returned is cast to this type.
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
 * Base binding for dialog_newcomer_share_extract, with no views: the app reads none from it.
 */
public abstract class DialogNewcomerShareExtractBinding extends ViewDataBinding {

  protected DialogNewcomerShareExtractBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count passed through is the number of observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's current default component and forwards to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params; attachToRoot decides whether the new view
    // is also added to it.
    return ViewDataBinding.<DialogNewcomerShareExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_extract, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerShareExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a standalone view, as when a dialog sets it as its
    // content.
    return ViewDataBinding.<DialogNewcomerShareExtractBinding>inflateInternal(inflater, R.layout.dialog_newcomer_share_extract, null, false, component);
  }

  public static DialogNewcomerShareExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewcomerShareExtractBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding around a view that is already inflated, using the layout id to choose the
    // binding class.
    return (DialogNewcomerShareExtractBinding)bind(component, view, R.layout.dialog_newcomer_share_extract);
  }
}
