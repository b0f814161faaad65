/*
 * Gives dialog_reward_gold_egg_preview a binding type with no view fields, so callers use it only
 * for the root and the ViewDataBinding lifecycle. The component-free overloads add
 * DataBindingUtil's default and call the deprecated ones, which reach the concrete binding through
 * ViewDataBinding by layout id.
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
 * Base binding for dialog_reward_gold_egg_preview, with no views: the app reads none from it.
 */
public abstract class DialogRewardGoldEggPreviewBinding extends ViewDataBinding {

  protected DialogRewardGoldEggPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only forwards to ViewDataBinding, because there are no fields to set.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; LayoutInflater attaches the view to root only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_reward_gold_egg_preview and returns its binding as this type.
    return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardGoldEggPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false keeps the inflated tree detached.
    return ViewDataBinding.<DialogRewardGoldEggPreviewBinding>inflateInternal(inflater, R.layout.dialog_reward_gold_egg_preview, null, false, component);
  }

  public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardGoldEggPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id; the view must come from dialog_reward_gold_egg_preview
    // for the cast to hold.
    return (DialogRewardGoldEggPreviewBinding)bind(component, view, R.layout.dialog_reward_gold_egg_preview);
  }
}
