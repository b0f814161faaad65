/*
 * Offers typed inflate and bind entry points for the money_item_new layout. The inflate overloads
 * create a new view tree together with its binding, and the bind overloads wrap a tree that was
 * already inflated from this layout. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads, which hand the layout id to ViewDataBinding.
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
 * Base binding for money_item_new, with no views: the app reads none from it.
 */
public abstract class MoneyItemNewBinding extends ViewDataBinding {

  /**
   * _localFieldCount counts observed fields; the concrete subclass passes 0.
   */
  protected MoneyItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root is used only to build layout parameters
    // for the new view.
    return ViewDataBinding.<MoneyItemNewBinding>inflateInternal(inflater, R.layout.money_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoneyItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the layout_ attributes on the root view take effect only once the
    // caller adds it to a parent.
    return ViewDataBinding.<MoneyItemNewBinding>inflateInternal(inflater, R.layout.money_item_new, null, false, component);
  }

  public static MoneyItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from money_item_new. The layout id picks which
    // binding is built, and the result is cast to this type.
    return (MoneyItemNewBinding)bind(component, view, R.layout.money_item_new);
  }
}
