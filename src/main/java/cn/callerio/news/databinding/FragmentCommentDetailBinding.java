/*
 * Supplies typed inflate and bind calls for fragment_comment_detail without exposing any view as a
 * field. Each overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_comment_detail, and the result is the concrete subclass. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms. Callers reach the
 * view tree through getRoot().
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
 * Base binding for fragment_comment_detail, with no views: the app reads none from it.
 */
public abstract class FragmentCommentDetailBinding extends ViewDataBinding {

  /**
   * Called by the concrete subclass, which passes 0 observed fields.
   */
  protected FragmentCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with the default component; no parent is used, so the
    // root's XML layout params are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentDetailBinding>inflateInternal(inflater, R.layout.fragment_comment_detail, null, false, component);
  }

  public static FragmentCommentDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_comment_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommentDetailBinding)bind(component, view, R.layout.fragment_comment_detail);
  }
}
