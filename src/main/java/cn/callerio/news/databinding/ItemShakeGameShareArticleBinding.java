/*
 * Creates bindings for the item_shake_game_share_article layout, by inflating it or by attaching
 * to a view already inflated from it. Each public overload reaches a single ViewDataBinding helper
 * with R.layout.item_shake_game_share_article. The overloads without a component substitute
 * DataBindingUtil's default, and the inflater-only form adds a null parent and no attach.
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
 * Base binding for item_shake_game_share_article, with no views: the app reads none from it.
 */
public abstract class ItemShakeGameShareArticleBinding extends ViewDataBinding {

  /**
   * The local field count is handed to ViewDataBinding, which sizes its observer table from it.
   */
  protected ItemShakeGameShareArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemShakeGameShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps this path consistent with the other overloads that take
    // none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShakeGameShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShakeGameShareArticleBinding>inflateInternal(inflater, R.layout.item_shake_game_share_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShakeGameShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShakeGameShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is detached and its XML layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemShakeGameShareArticleBinding>inflateInternal(inflater, R.layout.item_shake_game_share_article, null, false, component);
  }

  public static ItemShakeGameShareArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShakeGameShareArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here chooses which binding the library builds, so the view must be from
    // item_shake_game_share_article.
    return (ItemShakeGameShareArticleBinding)bind(component, view, R.layout.item_shake_game_share_article);
  }
}
