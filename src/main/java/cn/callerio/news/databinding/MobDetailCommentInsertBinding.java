/*
 * Gives typed entry points for mob_detail_comment_insert. The inflate overloads create
 * R.layout.mob_detail_comment_insert via ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from it. The forms without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, so each path ends in
 * one library call. No view fields are declared, so the root is reachable only through getRoot().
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
 * Base binding for mob_detail_comment_insert, with no views: the app reads none from it.
 */
public abstract class MobDetailCommentInsertBinding extends ViewDataBinding {

  protected MobDetailCommentInsertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MobDetailCommentInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the view to root; false leaves it detached,
    // using root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDetailCommentInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobDetailCommentInsertBinding>inflateInternal(inflater, R.layout.mob_detail_comment_insert, root, attachToRoot, component);
  }

  @NonNull
  public static MobDetailCommentInsertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MobDetailCommentInsertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MobDetailCommentInsertBinding>inflateInternal(inflater, R.layout.mob_detail_comment_insert, null, false, component);
  }

  public static MobDetailCommentInsertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobDetailCommentInsertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only if the view is the root of this layout.
    return (MobDetailCommentInsertBinding)bind(component, view, R.layout.mob_detail_comment_insert);
  }
}
