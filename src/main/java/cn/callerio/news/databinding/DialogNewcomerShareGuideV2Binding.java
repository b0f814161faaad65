/*
 * Inflates dialog_newcomer_share_guide_v2, or binds to an already inflated instance of it, and
 * returns the binding typed as this abstract class. The overloads without a component pick
 * DataBindingUtil's default and call the deprecated versions. Those give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the returned binding is cast to
 * this type.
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
 * Base binding for dialog_newcomer_share_guide_v2, with no views: the app reads none from it.
 */
public abstract class DialogNewcomerShareGuideV2Binding extends ViewDataBinding {

  /**
   * Forwards the observable-field count chosen by the concrete subclass to ViewDataBinding.
   */
  protected DialogNewcomerShareGuideV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return ViewDataBinding.<DialogNewcomerShareGuideV2Binding>inflateInternal(inflater, R.layout.dialog_newcomer_share_guide_v2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewcomerShareGuideV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is returned on its own, not added anywhere.
    return ViewDataBinding.<DialogNewcomerShareGuideV2Binding>inflateInternal(inflater, R.layout.dialog_newcomer_share_guide_v2, null, false, component);
  }

  public static DialogNewcomerShareGuideV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewcomerShareGuideV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id drives which binding class the library creates for the given view.
    return (DialogNewcomerShareGuideV2Binding)bind(component, view, R.layout.dialog_newcomer_share_guide_v2);
  }
}
