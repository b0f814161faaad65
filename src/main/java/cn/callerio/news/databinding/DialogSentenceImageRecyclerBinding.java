/*
 * Provides the entry points to the dialog_sentence_image_recycler layout. inflate builds a new
 * tree and its binding, and bind wraps a view already inflated from this layout. The short
 * overloads fill in DataBindingUtil.getDefaultComponent() and pass to the deprecated overloads
 * that take a component. Those do the work with inflateInternal or bind, using the layout id.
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
 * Base binding for dialog_sentence_image_recycler, with no views: the app reads none from it.
 */
public abstract class DialogSentenceImageRecyclerBinding extends ViewDataBinding {

  /**
   * Forwards to ViewDataBinding only, because the class declares no view fields.
   */
  protected DialogSentenceImageRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSentenceImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSentenceImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree joins root. Otherwise root, when not null, only provides
    // layout parameters.
    return ViewDataBinding.<DialogSentenceImageRecyclerBinding>inflateInternal(inflater, R.layout.dialog_sentence_image_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSentenceImageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSentenceImageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to attach the returned view.
    return ViewDataBinding.<DialogSentenceImageRecyclerBinding>inflateInternal(inflater, R.layout.dialog_sentence_image_recycler, null, false, component);
  }

  public static DialogSentenceImageRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSentenceImageRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding ViewDataBinding creates for the view, and the cast narrows
    // it to this type.
    return (DialogSentenceImageRecyclerBinding)bind(component, view, R.layout.dialog_sentence_image_recycler);
  }
}
