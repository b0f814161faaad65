/*
 * Gives typed access to twelve views of the in_article_bottom_type layout. These are image views,
 * the comment and share LinearLayouts, the collect, comment and share FrameLayouts, a
 * LottieAnimationView and a TextView. The concrete class passes each view into the constructor,
 * which stores them in final NonNull fields, so they stay fixed for the binding's lifetime.
 * Inflate overloads without a component use DataBindingUtil.getDefaultComponent and forward to the
 * deprecated forms, which call inflateInternal with R.layout.in_article_bottom_type. bind wraps a
 * view that is already inflated.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import cn.callerio.news.R;

/**
 * Base binding for in_article_bottom_type, with the views the app reads from it.
 */
public abstract class InArticleBottomTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgHeaderIcon;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final LinearLayout llayoutCommentDialog;

  @NonNull
  public final LinearLayout llayoutShare;

  @NonNull
  public final LottieAnimationView lottieShareView;

  @NonNull
  public final FrameLayout lvCollect;

  @NonNull
  public final FrameLayout lvComment;

  @NonNull
  public final FrameLayout lvShare;

  @NonNull
  public final ImageView shareToTimeline;

  @NonNull
  public final ImageView shareToWechat;

  @NonNull
  public final TextView textComment;

  /**
   * Parameters follow the order of slots 1 to 12 in the concrete class's id table, from imgComment
   * in slot 1 through textComment in slot 12. Reordering either side would hand views to the wrong
   * fields or make the casts fail.
   */
  protected InArticleBottomTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgComment, ImageView imgHeaderIcon, ImageView ivCollect,
      LinearLayout llayoutCommentDialog, LinearLayout llayoutShare,
      LottieAnimationView lottieShareView, FrameLayout lvCollect, FrameLayout lvComment,
      FrameLayout lvShare, ImageView shareToTimeline, ImageView shareToWechat,
      TextView textComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.imgHeaderIcon = imgHeaderIcon;
    this.ivCollect = ivCollect;
    this.llayoutCommentDialog = llayoutCommentDialog;
    this.llayoutShare = llayoutShare;
    this.lottieShareView = lottieShareView;
    this.lvCollect = lvCollect;
    this.lvComment = lvComment;
    this.lvShare = lvShare;
    this.shareToTimeline = shareToTimeline;
    this.shareToWechat = shareToWechat;
    this.textComment = textComment;
  }

  @NonNull
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InArticleBottomTypeBinding>inflateInternal(inflater, R.layout.in_article_bottom_type, root, attachToRoot, component);
  }

  @NonNull
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InArticleBottomTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned root.
    return ViewDataBinding.<InArticleBottomTypeBinding>inflateInternal(inflater, R.layout.in_article_bottom_type, null, false, component);
  }

  public static InArticleBottomTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InArticleBottomTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding class by the layout id and casts the result back to this type.
    return (InArticleBottomTypeBinding)bind(component, view, R.layout.in_article_bottom_type);
  }
}
