/*
 * Declares the typed view references for the activity_login_by_phone screen and the static ways to
 * obtain them. A subclass maps the inflated tree and passes each view into the protected
 * constructor, which stores it in a public final field. Callers then reach views directly, for
 * example etLoginPhone for the phone input. The inflate overloads create a new tree from the
 * layout id, while bind wraps a view that was already inflated from this layout.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for activity_login_by_phone, with the views the app reads from it.
 */
public abstract class ActivityLoginByPhoneBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and is final, so a reference read after construction
   * stays the same for the binding's lifetime.
   */
  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final LinearLayout llContainer2;

  @NonNull
  public final LinearLayout registerLayout;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvForgotPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvShowPassword;

  /**
   * Parameter order is the contract with the subclass's super call. The two EditTexts, four
   * ImageViews, three LinearLayouts and five TextViews each share a type, so swapping two
   * parameters of the same type would still compile but wire a field to the wrong view.
   */
  protected ActivityLoginByPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etLoginPhone, EditText etLoginPwd, ImageView ivAgreement, ImageView ivClose,
      ImageView ivDeletePhone, ImageView ivDeletePwd, LinearLayout llContainer1,
      LinearLayout llContainer2, LinearLayout registerLayout, TextView tvAgreement,
      TextView tvContactService, TextView tvForgotPwd, TextView tvLogin, TextView tvShowPassword) {
    // _localFieldCount tells the base class how many observable fields to watch; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.etLoginPwd = etLoginPwd;
    this.ivAgreement = ivAgreement;
    this.ivClose = ivClose;
    this.ivDeletePhone = ivDeletePhone;
    this.ivDeletePwd = ivDeletePwd;
    this.llContainer1 = llContainer1;
    this.llContainer2 = llContainer2;
    this.registerLayout = registerLayout;
    this.tvAgreement = tvAgreement;
    this.tvContactService = tvContactService;
    this.tvForgotPwd = tvForgotPwd;
    this.tvLogin = tvLogin;
    this.tvShowPassword = tvShowPassword;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginByPhoneBinding>inflateInternal(inflater, R.layout.activity_login_by_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached, so the caller must add it
    // to a window or container.
    return ViewDataBinding.<ActivityLoginByPhoneBinding>inflateInternal(inflater, R.layout.activity_login_by_phone, null, false, component);
  }

  public static ActivityLoginByPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginByPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginByPhoneBinding)bind(component, view, R.layout.activity_login_by_phone);
  }
}
