/*
 * Offers typed access to the dialog_browse_red_packet layout and to its one exposed child, a
 * LottieAnimationView held in lottie. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the overloads that take one. Those pass this layout's id to
 * ViewDataBinding, and the library creates the concrete subclass for that id. That subclass's
 * constructor supplies the view stored in lottie.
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
 * Base binding for dialog_browse_red_packet, with the views the app reads from it.
 */
public abstract class DialogBrowseRedPacketBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view whose id is lottie; it is non-null for any
   * binding the library builds for this layout.
   */
  @NonNull
  public final LottieAnimationView lottie;

  protected DialogBrowseRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
  }

  @NonNull
  public static DialogBrowseRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBrowseRedPacketBinding>inflateInternal(inflater, R.layout.dialog_browse_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBrowseRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBrowseRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and without layout params
    // taken from a parent.
    return ViewDataBinding.<DialogBrowseRedPacketBinding>inflateInternal(inflater, R.layout.dialog_browse_red_packet, null, false, component);
  }

  public static DialogBrowseRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBrowseRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBrowseRedPacketBinding)bind(component, view, R.layout.dialog_browse_red_packet);
  }
}
