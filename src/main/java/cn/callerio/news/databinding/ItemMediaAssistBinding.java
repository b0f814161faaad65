/*
 * Declares typed handles to ten views of the item_media_assist layout, plus static entry points
 * that produce the binding. The inflate overloads all end in inflateInternal with that layout
 * resource. Forms without a component argument substitute DataBindingUtil's default component, and
 * forms without a parent pass null and false. The bind overloads wrap a view that was inflated
 * elsewhere. A concrete subclass must supply every view through the protected constructor.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.view.DownloadProgressBar;

public abstract class ItemMediaAssistBinding extends ViewDataBinding {
  @NonNull
  public final DownloadProgressBar assistTaskAction;

  @NonNull
  public final ConstraintLayout assistTaskActionView;

  @NonNull
  public final AppCompatTextView assistTaskAmount;

  @NonNull
  public final AppCompatImageView assistTaskCover;

  @NonNull
  public final ConstraintLayout assistTaskInformation;

  @NonNull
  public final AppCompatTextView assistTaskPrompt;

  @NonNull
  public final ConstraintLayout assistTaskPromptLabel;

  @NonNull
  public final AppCompatTextView assistTaskRequire;

  @NonNull
  public final ConstraintLayout assistTaskRequireLabel;

  @NonNull
  public final ConstraintLayout assistTaskTips;

  /**
   * Stores the ten views unchecked, in alphabetical order of field name. Five parameters are
   * ConstraintLayouts and three are AppCompatTextViews, so a caller that passes them in the wrong
   * order still compiles.
   */
  protected ItemMediaAssistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DownloadProgressBar assistTaskAction, ConstraintLayout assistTaskActionView,
      AppCompatTextView assistTaskAmount, AppCompatImageView assistTaskCover,
      ConstraintLayout assistTaskInformation, AppCompatTextView assistTaskPrompt,
      ConstraintLayout assistTaskPromptLabel, AppCompatTextView assistTaskRequire,
      ConstraintLayout assistTaskRequireLabel, ConstraintLayout assistTaskTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistTaskAction = assistTaskAction;
    this.assistTaskActionView = assistTaskActionView;
    this.assistTaskAmount = assistTaskAmount;
    this.assistTaskCover = assistTaskCover;
    this.assistTaskInformation = assistTaskInformation;
    this.assistTaskPrompt = assistTaskPrompt;
    this.assistTaskPromptLabel = assistTaskPromptLabel;
    this.assistTaskRequire = assistTaskRequire;
    this.assistTaskRequireLabel = assistTaskRequireLabel;
    this.assistTaskTips = assistTaskTips;
  }

  @NonNull
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_media_assist. With attachToRoot false, the parent only supplies layout
    // parameters and the returned view is not added to it.
    return ViewDataBinding.<ItemMediaAssistBinding>inflateInternal(inflater, R.layout.item_media_assist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy has no parent.
    return ViewDataBinding.<ItemMediaAssistBinding>inflateInternal(inflater, R.layout.item_media_assist, null, false, component);
  }

  public static ItemMediaAssistBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaAssistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already came from item_media_assist, then casts the result to this type.
    return (ItemMediaAssistBinding)bind(component, view, R.layout.item_media_assist);
  }
}
