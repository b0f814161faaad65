/*
 * Entry points for the sentence_head_view binding. The inflate overloads build a fresh view tree
 * from that layout id through inflateInternal, and bind wraps an existing root. Overloads without
 * a component pass DataBindingUtil.getDefaultComponent(), so the component argument is optional
 * for callers.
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
 * Base binding for sentence_head_view, with no views: the app reads none from it.
 */
public abstract class SentenceHeadViewBinding extends ViewDataBinding {

  /**
   * Passes the component, root and observed-field count unchanged to ViewDataBinding.
   */
  protected SentenceHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SentenceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false leaves it detached, with root used only for
    // layout params and allowed to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SentenceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SentenceHeadViewBinding>inflateInternal(inflater, R.layout.sentence_head_view, root, attachToRoot, component);
  }

  @NonNull
  public static SentenceHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SentenceHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with root null and attachToRoot false.
    return ViewDataBinding.<SentenceHeadViewBinding>inflateInternal(inflater, R.layout.sentence_head_view, null, false, component);
  }

  public static SentenceHeadViewBinding bind(@NonNull View view) {
    // Supplies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SentenceHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view is the root of an inflated sentence_head_view.
    return (SentenceHeadViewBinding)bind(component, view, R.layout.sentence_head_view);
  }
}
