/*
 * Exposes the views of the activity_browse_native_media layout as typed, non-null final fields, so
 * callers can reach them without searching the tree by id. Callers get an instance in one of two
 * ways: a static inflate method creates the view tree, or bind wraps a tree that already exists.
 * Every path ends in the library, which builds the concrete subclass and passes each located view
 * into the protected constructor. The fields are set once there and never reassigned, so a binding
 * always points at the same view objects for its whole life.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.basic.widget.MultipleStatusView;
import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for activity_browse_native_media, with the views the app reads from it.
 */
public abstract class ActivityBrowseNativeMediaBinding extends ViewDataBinding {
  /**
   * Each field below is assigned once in the constructor from the view that carries the matching
   * id. The non-null marking relies on the layout containing every one of these ids.
   */
  @NonNull
  public final RecyclerView articleRecycle;

  @NonNull
  public final FrameLayout browseMediaContainer;

  @NonNull
  public final ConstraintLayout browseMediaExcite;

  @NonNull
  public final TextView browseMediaExciteAmount;

  @NonNull
  public final LottieAnimationView browseMediaExciteAnim;

  @NonNull
  public final FrameLayout browseMediaGuide;

  @NonNull
  public final Guideline browseMediaGuideLine;

  @NonNull
  public final ConstraintLayout browseMediaHeader;

  @NonNull
  public final ImageView browseMediaIcon;

  @NonNull
  public final TextView browseMediaJump;

  @NonNull
  public final MultipleStatusView browseMediaLoading;

  @NonNull
  public final TextView browseMediaPrompt;

  /**
   * Views arrive in a fixed order that the concrete subclass must follow exactly. _localFieldCount
   * is the number of observable fields the binding watches, and it goes unchanged to the library.
   */
  protected ActivityBrowseNativeMediaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView articleRecycle, FrameLayout browseMediaContainer,
      ConstraintLayout browseMediaExcite, TextView browseMediaExciteAmount,
      LottieAnimationView browseMediaExciteAnim, FrameLayout browseMediaGuide,
      Guideline browseMediaGuideLine, ConstraintLayout browseMediaHeader, ImageView browseMediaIcon,
      TextView browseMediaJump, MultipleStatusView browseMediaLoading, TextView browseMediaPrompt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.articleRecycle = articleRecycle;
    this.browseMediaContainer = browseMediaContainer;
    this.browseMediaExcite = browseMediaExcite;
    this.browseMediaExciteAmount = browseMediaExciteAmount;
    this.browseMediaExciteAnim = browseMediaExciteAnim;
    this.browseMediaGuide = browseMediaGuide;
    this.browseMediaGuideLine = browseMediaGuideLine;
    this.browseMediaHeader = browseMediaHeader;
    this.browseMediaIcon = browseMediaIcon;
    this.browseMediaJump = browseMediaJump;
    this.browseMediaLoading = browseMediaLoading;
    this.browseMediaPrompt = browseMediaPrompt;
  }

  @NonNull
  public static ActivityBrowseNativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but uses whatever component is registered as the default,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseNativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and attaches it to root only when attachToRoot is true. When it is
    // false, root may still supply layout parameters.
    return ViewDataBinding.<ActivityBrowseNativeMediaBinding>inflateInternal(inflater, R.layout.activity_browse_native_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowseNativeMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // For a tree that has no parent yet, such as an activity's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrowseNativeMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false leaves the new tree detached, so the caller must add the root view to
    // a parent itself.
    return ViewDataBinding.<ActivityBrowseNativeMediaBinding>inflateInternal(inflater, R.layout.activity_browse_native_media, null, false, component);
  }

  public static ActivityBrowseNativeMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrowseNativeMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the common base type, hence the cast. The view passed in must be the
    // root of this layout.
    return (ActivityBrowseNativeMediaBinding)bind(component, view, R.layout.activity_browse_native_media);
  }
}
