/*
 * Holds final references to the 25 views of the user_center_header layout, plus static factories
 * that inflate that layout or bind to a view already inflated from it. Each factory reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.user_center_header. The
 * data binding library then constructs the concrete subclass, which resolves the views and passes
 * them to the protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundTextView;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class UserCenterHeaderBinding extends ViewDataBinding {
  /**
   * Takes every view in alphabetical field order and stores each one unchanged. Many parameters
   * share a type, such as ImageView, RelativeLayout and TextView, so views passed out of order
   * would land in the wrong fields without any error.
   */
  protected UserCenterHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLabelText, ImageView backIcon, RelativeLayout feedbackLayout,
      RelativeLayout fontSetting, ShapeableImageView ivUserCover,
      ImageView llUserCenterHeaderSetting, TextView miniAccountLabel,
      LinearLayout miniAccountLayout, TextView miniCashText, RelativeLayout myProfileLayout,
      ImageView profileIcon, TextView redMoneyText, RelativeLayout rlLoginLayout,
      RelativeLayout rlWithdraw, RelativeLayout serviceLayout, RelativeLayout settingLayout,
      ImageView shezhi, RoundTextView tvUid, RoundTextView tvUserExp, TextView tvUserName,
      LinearLayout userHeadLoginLay, LinearLayout userHeadWxLogin, ImageView wentifankui,
      ImageView wodekefu, ImageView zitidaxiao) {
    // The base class keeps the component, the root and the count of observed local fields; Java
    // requires this call before the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.addLabelText = addLabelText;
    this.backIcon = backIcon;
    this.feedbackLayout = feedbackLayout;
    this.fontSetting = fontSetting;
    this.ivUserCover = ivUserCover;
    this.llUserCenterHeaderSetting = llUserCenterHeaderSetting;
    this.miniAccountLabel = miniAccountLabel;
    this.miniAccountLayout = miniAccountLayout;
    this.miniCashText = miniCashText;
    this.myProfileLayout = myProfileLayout;
    this.profileIcon = profileIcon;
    this.redMoneyText = redMoneyText;
    this.rlLoginLayout = rlLoginLayout;
    this.rlWithdraw = rlWithdraw;
    this.serviceLayout = serviceLayout;
    this.settingLayout = settingLayout;
    this.shezhi = shezhi;
    this.tvUid = tvUid;
    this.tvUserExp = tvUserExp;
    this.tvUserName = tvUserName;
    this.userHeadLoginLay = userHeadLoginLay;
    this.userHeadWxLogin = userHeadWxLogin;
    this.wentifankui = wentifankui;
    this.wodekefu = wodekefu;
    this.zitidaxiao = zitidaxiao;
  }

  @NonNull
  public final TextView addLabelText;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout feedbackLayout;

  @NonNull
  public final RelativeLayout fontSetting;

  @NonNull
  public final ShapeableImageView ivUserCover;

  /**
   * Typed as ImageView, so only the ImageView API is available on this field.
   */
  @NonNull
  public final ImageView llUserCenterHeaderSetting;

  @NonNull
  public final TextView miniAccountLabel;

  @NonNull
  public final LinearLayout miniAccountLayout;

  @NonNull
  public final TextView miniCashText;

  @NonNull
  public final RelativeLayout myProfileLayout;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final TextView redMoneyText;

  @NonNull
  public final RelativeLayout rlLoginLayout;

  @NonNull
  public final RelativeLayout rlWithdraw;

  @NonNull
  public final RelativeLayout serviceLayout;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ImageView shezhi;

  /**
   * RoundTextView is a project widget; the subclass must pass a view of exactly this class or the
   * cast fails at construction.
   */
  @NonNull
  public final RoundTextView tvUid;

  @NonNull
  public final RoundTextView tvUserExp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final LinearLayout userHeadLoginLay;

  @NonNull
  public final LinearLayout userHeadWxLogin;

  @NonNull
  public final ImageView wentifankui;

  @NonNull
  public final ImageView wodekefu;

  @NonNull
  public final ImageView zitidaxiao;

  /**
   * Uses the default component. When attachToRoot is true and root is non-null, the view is added
   * to root; otherwise root at most supplies layout parameters.
   */
  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding the library built for the inflated root of R.layout.user_center_header.
    return (UserCenterHeaderBinding)ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCenterHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is left detached, and the caller must
    // add getRoot() to a hierarchy itself.
    return (UserCenterHeaderBinding)ViewDataBinding.<UserCenterHeaderBinding>inflateInternal(inflater, R.layout.user_center_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from user_center_header, using the default component.
   */
  public static UserCenterHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCenterHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for view, so view must be the root of
    // a user_center_header layout.
    return (UserCenterHeaderBinding)bind(component, view, R.layout.user_center_header);
  }
}
