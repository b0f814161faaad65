/*
 * Lets callers inflate fragment_drama_recommend as a typed binding or recover one from an inflated
 * view. All inflate paths meet in ViewDataBinding.inflateInternal with this layout's id, and both
 * bind paths meet in the library's bind lookup. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones.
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
 * Base binding for fragment_drama_recommend, with no views: the app reads none from it.
 */
public abstract class FragmentDramaRecommendBinding extends ViewDataBinding {

  /**
   * Forwards unchanged to ViewDataBinding, and only subclasses can reach it.
   */
  protected FragmentDramaRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root inflates without parent layout params, and attachToRoot only has an effect when
    // root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaRecommendBinding>inflateInternal(inflater, R.layout.fragment_drama_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the same result as inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDramaRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDramaRecommendBinding>inflateInternal(inflater, R.layout.fragment_drama_recommend, null, false, component);
  }

  public static FragmentDramaRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDramaRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding may be one already stored on the view by an earlier bind or inflate.
    return (FragmentDramaRecommendBinding)bind(component, view, R.layout.fragment_drama_recommend);
  }
}
