/*
 * Provides the typed entry points for the home_duration_view layout and exposes its
 * LottieAnimationView as lotActive. Inflate overloads without a component argument use
 * DataBindingUtil.getDefaultComponent and forward to the deprecated forms, which inflate
 * R.layout.home_duration_view through inflateInternal. bind instead wraps an existing view. The
 * concrete class supplies lotActive to the constructor, so the field is set once and stays final
 * for the binding's lifetime.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for home_duration_view, with the views the app reads from it.
 */
public abstract class HomeDurationViewBinding extends ViewDataBinding {
  /**
   * Marked NonNull, so callers read it without a null check; the concrete class fills it from the
   * view mapped to the lot_active id.
   */
  @NonNull
  public final LottieAnimationView lotActive;

  protected HomeDurationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lotActive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lotActive = lotActive;
  }

  @NonNull
  public static HomeDurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDurationViewBinding>inflateInternal(inflater, R.layout.home_duration_view, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDurationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDurationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<HomeDurationViewBinding>inflateInternal(inflater, R.layout.home_duration_view, null, false, component);
  }

  public static HomeDurationViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDurationViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeDurationViewBinding)bind(component, view, R.layout.home_duration_view);
  }
}
