/*
 * Supplies typed inflate and bind entry points for the prompt_video_accelerate layout. The inflate
 * overloads create a view tree along with its binding, and the bind overloads attach a binding to
 * a tree already inflated from this layout. Overloads with no component argument take
 * DataBindingUtil's default component and pass through to the deprecated versions, which give the
 * layout id to ViewDataBinding.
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
 * Base binding for prompt_video_accelerate, with no views: the app reads none from it.
 */
public abstract class PromptVideoAccelerateBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the count of observed fields; the concrete subclass passes 0.
   */
  protected PromptVideoAccelerateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil supplies its registered default component here, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is supplied and attachToRoot is false, root serves only to generate layout
    // parameters for the inflated root view.
    return ViewDataBinding.<PromptVideoAccelerateBinding>inflateInternal(inflater, R.layout.prompt_video_accelerate, root, attachToRoot, component);
  }

  @NonNull
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PromptVideoAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view's layout_ attributes wait until the caller adds it to a
    // parent before taking effect.
    return ViewDataBinding.<PromptVideoAccelerateBinding>inflateInternal(inflater, R.layout.prompt_video_accelerate, null, false, component);
  }

  public static PromptVideoAccelerateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PromptVideoAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a tree inflated from prompt_video_accelerate. The layout id
    // determines which binding is created, and the result is cast to this type.
    return (PromptVideoAccelerateBinding)bind(component, view, R.layout.prompt_video_accelerate);
  }
}
