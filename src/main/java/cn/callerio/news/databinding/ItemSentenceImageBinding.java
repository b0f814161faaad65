/*
 * Gives callers a binding for the item_sentence_image layout, made by inflating the layout or by
 * wrapping an existing view from it. All paths end in ViewDataBinding helpers keyed by
 * R.layout.item_sentence_image. The shorter overloads supply the default binding component and,
 * for the inflater-only form, a null parent without attaching.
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
 * Base binding for item_sentence_image, with no views: the app reads none from it.
 */
public abstract class ItemSentenceImageBinding extends ViewDataBinding {

  /**
   * The field count passes through to ViewDataBinding, which allocates its observer table from it.
   */
  protected ItemSentenceImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSentenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is supplied here so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSentenceImageBinding>inflateInternal(inflater, R.layout.item_sentence_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSentenceImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSentenceImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives back a detached root with its XML layout params left unresolved.
    return ViewDataBinding.<ItemSentenceImageBinding>inflateInternal(inflater, R.layout.item_sentence_image, null, false, component);
  }

  public static ItemSentenceImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSentenceImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding by this layout id, so the view must come from
    // item_sentence_image.
    return (ItemSentenceImageBinding)bind(component, view, R.layout.item_sentence_image);
  }
}
