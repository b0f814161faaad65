/*
 * Creates bindings for fragment_image_pager and exposes four of its views: an ImageView, two
 * TextViews and a ViewPager. The inflate overloads lead into inflateInternal and the bind
 * overloads into the library's bind, all with the layout id. Those without a component argument
 * use DataBindingUtil.getDefaultComponent(). The concrete binding supplies the view references, so
 * callers read them directly from the final fields once the binding exists.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.callerio.news.R;

/**
 * Base binding for fragment_image_pager, with the views the app reads from it.
 */
public abstract class FragmentImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final ViewPager vpPager;

  /**
   * The concrete binding passes the views it took from mapBindings slots 1 to 4 in this order. Any
   * change to the parameter order has to match that call.
   */
  protected FragmentImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvCount, TextView tvDown, ViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvDown = tvDown;
    this.vpPager = vpPager;
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left unattached for the caller to add.
    return ViewDataBinding.<FragmentImagePagerBinding>inflateInternal(inflater, R.layout.fragment_image_pager, null, false, component);
  }

  public static FragmentImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImagePagerBinding)bind(component, view, R.layout.fragment_image_pager);
  }
}
