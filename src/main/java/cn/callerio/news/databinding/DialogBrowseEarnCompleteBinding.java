/*
 * Gives typed access to the dialog_browse_earn_complete layout, either by inflating it or by
 * binding a view already inflated from it. The short inflate and bind overloads supply
 * DataBindingUtil's default component and delegate to the overloads that take one. Those pass this
 * layout's id to ViewDataBinding, and the library returns the concrete subclass mapped to that id.
 * No child views are exposed, so callers reach only the root.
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
 * Base binding for dialog_browse_earn_complete, with no views: the app reads none from it.
 */
public abstract class DialogBrowseEarnCompleteBinding extends ViewDataBinding {

  /**
   * Hands the local field count to ViewDataBinding; the concrete subclass passes 0 because it
   * observes no fields.
   */
  protected DialogBrowseEarnCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBrowseEarnCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root's layout params size the new view; attachToRoot true also
    // adds the view to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseEarnCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrowseEarnCompleteBinding>inflateInternal(inflater, R.layout.dialog_browse_earn_complete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrowseEarnCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseEarnCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBrowseEarnCompleteBinding>inflateInternal(inflater, R.layout.dialog_browse_earn_complete, null, false, component);
  }

  public static DialogBrowseEarnCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrowseEarnCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBrowseEarnCompleteBinding)bind(component, view, R.layout.dialog_browse_earn_complete);
  }
}
