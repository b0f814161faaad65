/*
 * Abstract holder for the views of the dialog_open_rating layout: copy, title and comment texts,
 * two action texts, a content panel, an award frame, a close image and the outer container. A
 * subclass finds the views and passes them to the constructor, which keeps each one in a public
 * final field. The static inflate and bind methods are the entry points. The forms without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms, which ask ViewDataBinding to inflate or bind this one layout resource and cast the
 * result.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundFrameLayout;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

public abstract class DialogOpenRatingBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView commentCopyText;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTitleText;

  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final RoundTextView openRating;

  @NonNull
  public final RoundTextView openUrl;

  @NonNull
  public final RoundFrameLayout rewardCommonAward;

  @NonNull
  public final ImageView rewardCommonClose;

  @NonNull
  public final ConstraintLayout rewardCommonContainer;

  /**
   * Parameters run in alphabetical field order, not layout order, and a subclass must pass the
   * views in exactly this order. Several adjacent TextView and RoundTextView parameters would
   * still accept a swapped view.
   */
  protected DialogOpenRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundTextView commentCopyText, TextView commentText, TextView commentTitleText,
      RoundLinearLayout content, RoundTextView openRating, RoundTextView openUrl,
      RoundFrameLayout rewardCommonAward, ImageView rewardCommonClose,
      ConstraintLayout rewardCommonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentCopyText = commentCopyText;
    this.commentText = commentText;
    this.commentTitleText = commentTitleText;
    this.content = content;
    this.openRating = openRating;
    this.openUrl = openUrl;
    this.rewardCommonAward = rewardCommonAward;
    this.rewardCommonClose = rewardCommonClose;
    this.rewardCommonContainer = rewardCommonContainer;
  }

  @NonNull
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With attachToRoot true the new tree is added to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenRatingBinding>inflateInternal(inflater, R.layout.dialog_open_rating, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add getRoot() to a
    // view hierarchy itself.
    return ViewDataBinding.<DialogOpenRatingBinding>inflateInternal(inflater, R.layout.dialog_open_rating, null, false, component);
  }

  @NonNull
  public static DialogOpenRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenRatingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_open_rating. The cast relies on ViewDataBinding returning
    // this type for that layout id.
    return (DialogOpenRatingBinding)bind(component, view, R.layout.dialog_open_rating);
  }
}
