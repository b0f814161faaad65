/*
 * Lets callers obtain the dialog_article_relate_break_egg binding by inflating that layout through
 * inflateInternal or by binding a view already inflated from it. The plain overloads pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take the component
 * directly. Every route uses R.layout.dialog_article_relate_break_egg, so the binding always
 * matches that layout.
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
 * Base binding for dialog_article_relate_break_egg, with no views: the app reads none from it.
 */
public abstract class DialogArticleRelateBreakEggBinding extends ViewDataBinding {

  protected DialogArticleRelateBreakEggBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ViewDataBinding sizes its observed-field slots from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false leaves it detached, with root still supplying
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogArticleRelateBreakEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view detached and without parent layout parameters.
    return ViewDataBinding.<DialogArticleRelateBreakEggBinding>inflateInternal(inflater, R.layout.dialog_article_relate_break_egg, null, false, component);
  }

  public static DialogArticleRelateBreakEggBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogArticleRelateBreakEggBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id, and the cast narrows the result to
    // this type.
    return (DialogArticleRelateBreakEggBinding)bind(component, view, R.layout.dialog_article_relate_break_egg);
  }
}
