/*
 * Creates the dialog_market_media_prompt binding, typed as this class, by inflating the layout or
 * by wrapping a view already made from it. Inflation is done by ViewDataBinding.inflateInternal
 * given the layout id, and wrapping by the library's bind on the view. The overloads that take no
 * component read DataBindingUtil's default and hand it to the overloads that do.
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
 * Base binding for dialog_market_media_prompt, with no views: the app reads none from it.
 */
public abstract class DialogMarketMediaPromptBinding extends ViewDataBinding {

  /**
   * The count of observable fields the subclass watches goes to the library base here.
   */
  protected DialogMarketMediaPromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is supplied, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<DialogMarketMediaPromptBinding>inflateInternal(inflater, R.layout.dialog_market_media_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMarketMediaPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment leave the inflated tree detached.
    return ViewDataBinding.<DialogMarketMediaPromptBinding>inflateInternal(inflater, R.layout.dialog_market_media_prompt, null, false, component);
  }

  public static DialogMarketMediaPromptBinding bind(@NonNull View view) {
    // Used for an already-inflated view instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMarketMediaPromptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library locates the binding by this layout's id, which is what the cast relies on.
    return (DialogMarketMediaPromptBinding)bind(component, view, R.layout.dialog_market_media_prompt);
  }
}
