/*
 * Creates bindings for the dialog_guess_song_result layout, either by inflating it or by wrapping
 * a view already inflated from it. Every overload ends in inflateInternal or the library's bind
 * lookup, and each fills in DataBindingUtil's default component when the caller gives none. The
 * object returned is the layout's concrete binding, narrowed to this type.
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
 * Base binding for dialog_guess_song_result, with no views: the app reads none from it.
 */
public abstract class DialogGuessSongResultBinding extends ViewDataBinding {

  protected DialogGuessSongResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGuessSongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogGuessSongResultBinding>inflateInternal(inflater, R.layout.dialog_guess_song_result, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessSongResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree without parent layout
    // parameters.
    return ViewDataBinding.<DialogGuessSongResultBinding>inflateInternal(inflater, R.layout.dialog_guess_song_result, null, false, component);
  }

  public static DialogGuessSongResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessSongResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding registered for this layout id; the cast narrows it to this
    // type.
    return (DialogGuessSongResultBinding)bind(component, view, R.layout.dialog_guess_song_result);
  }
}
