/*
 * Declares the binding type for layout_reward_guide2, which has no typed view fields, so the view
 * is reached through getRoot(). All overloads pass this layout's resource id to ViewDataBinding
 * helpers, which inflate or wrap the view and return the concrete subclass as this type. The
 * component-taking overloads are marked @Deprecated; the others pass DataBindingUtil's default
 * component.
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
 * Base binding for layout_reward_guide2, with no views: the app reads none from it.
 */
public abstract class LayoutRewardGuide2Binding extends ViewDataBinding {

  /**
   * Protected: only the subclass that maps the root creates instances.
   */
  protected LayoutRewardGuide2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * attachToRoot true adds the new view to root and still returns the binding.
   */
  @NonNull
  public static LayoutRewardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRewardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardGuide2Binding>inflateInternal(inflater, R.layout.layout_reward_guide2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRewardGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false, so the returned root is detached.
   */
  @NonNull
  @Deprecated
  public static LayoutRewardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRewardGuide2Binding>inflateInternal(inflater, R.layout.layout_reward_guide2, null, false, component);
  }

  public static LayoutRewardGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRewardGuide2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRewardGuide2Binding)bind(component, view, R.layout.layout_reward_guide2);
  }
}
