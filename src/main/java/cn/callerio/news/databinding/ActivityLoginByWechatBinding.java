/*
 * Declares typed references to the activity_login_by_wechat views and the static factories that
 * produce them. The protected constructor receives views already found by a subclass and stores
 * them in public final fields such as tvButton and tvPromptNumLay, which callers read directly.
 * inflate builds a new tree from the layout id, and bind attaches to a view inflated from it; both
 * default to DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for activity_login_by_wechat, with the views the app reads from it.
 */
public abstract class ActivityLoginByWechatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAgreement1;

  @NonNull
  public final TextView tvAgreement2;

  @NonNull
  public final TextView tvAgreement4;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvPromptNum;

  /**
   * This field is typed as LinearLayout despite its tv prefix, so callers get a container, not a
   * TextView.
   */
  @NonNull
  public final LinearLayout tvPromptNumLay;

  @NonNull
  public final TextView tvService;

  /**
   * The order of parameters must match the subclass's super call. The eight TextView parameters
   * and the two ImageViews share types, so a swap among them compiles and silently assigns fields
   * to the wrong views.
   */
  protected ActivityLoginByWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAgreement, ImageView ivClose, TextView tvAgreement1, TextView tvAgreement2,
      TextView tvAgreement4, TextView tvButton, TextView tvPhone, TextView tvPrompt,
      TextView tvPromptNum, LinearLayout tvPromptNumLay, TextView tvService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.tvAgreement1 = tvAgreement1;
    this.tvAgreement2 = tvAgreement2;
    this.tvAgreement4 = tvAgreement4;
    this.tvButton = tvButton;
    this.tvPhone = tvPhone;
    this.tvPrompt = tvPrompt;
    this.tvPromptNum = tvPromptNum;
    this.tvPromptNumLay = tvPromptNumLay;
    this.tvService = tvService;
  }

  @NonNull
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding whose root is attached to root only when attachToRoot is true; otherwise
    // root is used only for layout parameters.
    return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByWechatBinding>inflateInternal(inflater, R.layout.activity_login_by_wechat, null, false, component);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one has been set.
   */
  public static ActivityLoginByWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByWechatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByWechatBinding)bind(component, view, R.layout.activity_login_by_wechat);
  }
}
