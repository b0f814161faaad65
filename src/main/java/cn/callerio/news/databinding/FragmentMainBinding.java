/*
 * Holds typed, final references to twenty-three views of the fragment_main layout and offers
 * static entry points that inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_main, and every
 * bind overload ends in ViewDataBinding.bind with the same id, so callers never call new. A
 * subclass supplies the views through the protected constructor, whose parameters follow the
 * alphabetical order of the fields. Several parameters share a type, so a swapped argument
 * compiles and binds the wrong view without warning.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomTabGroup;

  /**
   * Typed as plain View, so only View methods are available without a cast; mineTabPoint is the
   * same.
   */
  @NonNull
  public final View bottomTabLine;

  /**
   * Separate from fragmentContainer1. Both are FrameLayouts, so the constructor's argument order
   * alone decides which view each field gets.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentContainer1;

  @NonNull
  public final FrameLayout hideBillingView;

  @NonNull
  public final TextView homeTabText;

  /**
   * Each tab has an ImageView and an AppCompatImageView field; they are different views, not two
   * references to one view.
   */
  @NonNull
  public final ImageView lavHome;

  @NonNull
  public final AppCompatImageView lavHomeBlack;

  @NonNull
  public final ImageView lavMine;

  @NonNull
  public final AppCompatImageView lavMineBlack;

  @NonNull
  public final ImageView lavShortVideo;

  @NonNull
  public final AppCompatImageView lavShortVideoBlack;

  @NonNull
  public final ImageView lavWelfare;

  @NonNull
  public final AppCompatImageView lavWelfareBlack;

  @NonNull
  public final LinearLayout llTabHome;

  @NonNull
  public final View mineTabPoint;

  @NonNull
  public final TextView mineTabText;

  @NonNull
  public final RelativeLayout rlTabMine;

  @NonNull
  public final LinearLayout rlTabShortVideo;

  @NonNull
  public final LinearLayout rlTabWelfare;

  @NonNull
  public final TextView shortVideoTabText;

  @NonNull
  public final ConstraintLayout viewGroup;

  @NonNull
  public final TextView welfareTabText;

  /**
   * _localFieldCount is the count of observable fields the subclass watches; the remaining
   * arguments are stored unchanged in the same-named fields.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomTabGroup, View bottomTabLine, FrameLayout fragmentContainer,
      FrameLayout fragmentContainer1, FrameLayout hideBillingView, TextView homeTabText,
      ImageView lavHome, AppCompatImageView lavHomeBlack, ImageView lavMine,
      AppCompatImageView lavMineBlack, ImageView lavShortVideo,
      AppCompatImageView lavShortVideoBlack, ImageView lavWelfare,
      AppCompatImageView lavWelfareBlack, LinearLayout llTabHome, View mineTabPoint,
      TextView mineTabText, RelativeLayout rlTabMine, LinearLayout rlTabShortVideo,
      LinearLayout rlTabWelfare, TextView shortVideoTabText, ConstraintLayout viewGroup,
      TextView welfareTabText) {
    // The superclass must be set up before the final fields are assigned, as Java requires super
    // first.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabGroup = bottomTabGroup;
    this.bottomTabLine = bottomTabLine;
    this.fragmentContainer = fragmentContainer;
    this.fragmentContainer1 = fragmentContainer1;
    this.hideBillingView = hideBillingView;
    this.homeTabText = homeTabText;
    this.lavHome = lavHome;
    this.lavHomeBlack = lavHomeBlack;
    this.lavMine = lavMine;
    this.lavMineBlack = lavMineBlack;
    this.lavShortVideo = lavShortVideo;
    this.lavShortVideoBlack = lavShortVideoBlack;
    this.lavWelfare = lavWelfare;
    this.lavWelfareBlack = lavWelfareBlack;
    this.llTabHome = llTabHome;
    this.mineTabPoint = mineTabPoint;
    this.mineTabText = mineTabText;
    this.rlTabMine = rlTabMine;
    this.rlTabShortVideo = rlTabShortVideo;
    this.rlTabWelfare = rlTabWelfare;
    this.shortVideoTabText = shortVideoTabText;
    this.viewGroup = viewGroup;
    this.welfareTabText = welfareTabText;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent set through DataBindingUtil, which may be null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned tree stays
    // detached.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library producing a binding for R.layout.fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
