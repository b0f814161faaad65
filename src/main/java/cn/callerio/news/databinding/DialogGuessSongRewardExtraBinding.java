/*
 * Offers the ways to obtain a binding for the dialog_guess_song_reward_extra layout. The inflate
 * variants build the view tree from the layout resource, optionally attaching it to a parent, and
 * the bind variants wrap a view tree that was already inflated. All of them call through to
 * inflateInternal or the library bind lookup and fall back to DataBindingUtil's default component.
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
 * Base binding for dialog_guess_song_reward_extra, with no views: the app reads none from it.
 */
public abstract class DialogGuessSongRewardExtraBinding extends ViewDataBinding {

  protected DialogGuessSongRewardExtraBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree becomes a child of root; otherwise root only lends
    // layout parameters.
    return ViewDataBinding.<DialogGuessSongRewardExtraBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_extra, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuessSongRewardExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned tree has no parent layout parameters and is not attached.
    return ViewDataBinding.<DialogGuessSongRewardExtraBinding>inflateInternal(inflater, R.layout.dialog_guess_song_reward_extra, null, false, component);
  }

  public static DialogGuessSongRewardExtraBinding bind(@NonNull View view) {
    // Wraps an already inflated view; the library looks up the binding class for this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuessSongRewardExtraBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type from the library's layout-id lookup.
    return (DialogGuessSongRewardExtraBinding)bind(component, view, R.layout.dialog_guess_song_reward_extra);
  }
}
