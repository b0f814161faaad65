/*
 * Gives the entry points to the dialog_score_animation layout. inflate creates a new tree with its
 * binding, and bind wraps a view already inflated from this layout. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Those do the work through inflateInternal or bind with the layout id.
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
 * Base binding for dialog_score_animation, with no views: the app reads none from it.
 */
public abstract class DialogScoreAnimationBinding extends ViewDataBinding {

  /**
   * Passes its arguments straight to ViewDataBinding, since there are no view fields to set.
   */
  protected DialogScoreAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added to root. Otherwise root, if not null, only
    // provides layout parameters.
    return ViewDataBinding.<DialogScoreAnimationBinding>inflateInternal(inflater, R.layout.dialog_score_animation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScoreAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to add the root view.
    return ViewDataBinding.<DialogScoreAnimationBinding>inflateInternal(inflater, R.layout.dialog_score_animation, null, false, component);
  }

  public static DialogScoreAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScoreAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding ViewDataBinding creates, and the cast narrows it to this
    // type.
    return (DialogScoreAnimationBinding)bind(component, view, R.layout.dialog_score_animation);
  }
}
