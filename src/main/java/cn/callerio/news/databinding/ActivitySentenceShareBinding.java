/*
 * Gives activity_sentence_share an abstract binding type that exposes seven views of the layout as
 * final public fields, plus static factories. The Impl reads those views from the array
 * mapBindings fills and hands them to the protected constructor, which stores them once. inflate
 * creates a new tree through inflateInternal and bind wraps an existing one. Both fall back to
 * DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.ui.sentence.view.SentenceHeadView;

/**
 * Base binding for activity_sentence_share, with the views the app reads from it.
 */
public abstract class ActivitySentenceShareBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never changed, so a caller may keep the
   * view reference.
   */
  @NonNull
  public final TextView quotations;

  @NonNull
  public final TextView quotationsAuthor;

  @NonNull
  public final TextView sentenceBgSwitch;

  @NonNull
  public final ConstraintLayout sentenceGroup;

  /**
   * This field is a view of the app's own SentenceHeadView class; the Impl casts slot 5 to it.
   */
  @NonNull
  public final SentenceHeadView sentenceHeadView;

  @NonNull
  public final TextView wechatCircle;

  @NonNull
  public final TextView wechatFriend;

  /**
   * The view parameters come in the same order as the Impl's array slots 1 to 7, so reordering
   * them here means reordering the casts there.
   */
  protected ActivitySentenceShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView quotations, TextView quotationsAuthor, TextView sentenceBgSwitch,
      ConstraintLayout sentenceGroup, SentenceHeadView sentenceHeadView, TextView wechatCircle,
      TextView wechatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quotations = quotations;
    this.quotationsAuthor = quotationsAuthor;
    this.sentenceBgSwitch = sentenceBgSwitch;
    this.sentenceGroup = sentenceGroup;
    this.sentenceHeadView = sentenceHeadView;
    this.wechatCircle = wechatCircle;
    this.wechatFriend = wechatFriend;
  }

  @NonNull
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySentenceShareBinding>inflateInternal(inflater, R.layout.activity_sentence_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySentenceShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the ConstraintLayout root is returned unattached and without parent
    // layout params.
    return ViewDataBinding.<ActivitySentenceShareBinding>inflateInternal(inflater, R.layout.activity_sentence_share, null, false, component);
  }

  public static ActivitySentenceShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySentenceShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySentenceShareBinding)bind(component, view, R.layout.activity_sentence_share);
  }
}
