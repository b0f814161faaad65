/*
 * Lets callers obtain the binding for the dialog layout named in R.layout, either by inflating
 * that resource through inflateInternal or by binding a view already inflated from it. The plain
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that
 * take the component explicitly. Every path uses the same layout id, so the binding returned
 * always matches that layout.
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
 * Base binding for dialog_alipay_with_draw_prepare_pay, with no views: the app reads none from it.
 */
public abstract class DialogAlipayWithDrawPreparePayBinding extends ViewDataBinding {

  protected DialogAlipayWithDrawPreparePayBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // ViewDataBinding uses _localFieldCount to size its slots for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root; false keeps it detached but still takes root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlipayWithDrawPreparePayBinding>inflateInternal(inflater, R.layout.dialog_alipay_with_draw_prepare_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view stays detached and gets no parent layout parameters.
    return ViewDataBinding.<DialogAlipayWithDrawPreparePayBinding>inflateInternal(inflater, R.layout.dialog_alipay_with_draw_prepare_pay, null, false, component);
  }

  public static DialogAlipayWithDrawPreparePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlipayWithDrawPreparePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by layout id inside ViewDataBinding.bind; the cast narrows it to
    // this type.
    return (DialogAlipayWithDrawPreparePayBinding)bind(component, view, R.layout.dialog_alipay_with_draw_prepare_pay);
  }
}
