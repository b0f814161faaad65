/*
 * Produces bindings for the dialog_guess_song_reward_double layout. The inflate overloads create a
 * new view tree from R.layout.dialog_guess_song_reward_double, while the bind overloads wrap a
 * view that already exists. Overloads without a component pass DataBindingUtil's default one to
 * the deprecated forms, so each path ends in one library call whose result is cast to this type.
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
 * Base binding for dialog_guess_song_reward_double, with no views: the app reads none from it.
 */
public abstract class DialogGuessSongRewardDoubleBinding extends ViewDataBinding {

  protected DialogGuessSongRewardDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count is passed through untouched; the concrete subclass supplies it.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<DialogGuessSongRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_double, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the caller must add the returned root to a parent itself.
    return ViewDataBinding.<DialogGuessSongRewardDoubleBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_double, null, false, component);
  }

  public static DialogGuessSongRewardDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessSongRewardDoubleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding the library resolved for this layout id.
    return (DialogGuessSongRewardDoubleBinding)bind(component, view, R.layout.dialog_guess_song_reward_double);
  }
}
