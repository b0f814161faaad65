/*
 * Abstract holder for the views of the dialog_reward_douyin_shop layout: a container and content
 * panel, title, description and second description texts, an award row with amount and unit texts,
 * an action text, a countdown text and a close image. A subclass locates the views and hands them
 * to the constructor, which stores each one in a public final field for callers to use directly.
 * The static inflate and bind overloads are the entry points. Those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with this layout's resource id and cast the result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundLinearLayout;

public abstract class DialogRewardDouyinShopBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout content;

  @NonNull
  public final TextView desc2Text;

  @NonNull
  public final TextView rewardCommonAction;

  @NonNull
  public final LinearLayout rewardCommonAward;

  @NonNull
  public final TextView rewardCommonAwardAmount;

  @NonNull
  public final TextView rewardCommonAwardUnit;

  @NonNull
  public final ImageView rewardCommonClose;

  @NonNull
  public final ConstraintLayout rewardCommonContainer;

  @NonNull
  public final TextView rewardCommonCountDown;

  @NonNull
  public final TextView rewardCommonDesc;

  @NonNull
  public final TextView rewardCommonTitle;

  /**
   * Parameters follow alphabetical field order, not layout order, and a subclass must match it
   * exactly. The seven TextView parameters would accept a swapped view without any error.
   */
  protected DialogRewardDouyinShopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundLinearLayout content, TextView desc2Text,
      TextView rewardCommonAction, LinearLayout rewardCommonAward, TextView rewardCommonAwardAmount,
      TextView rewardCommonAwardUnit, ImageView rewardCommonClose,
      ConstraintLayout rewardCommonContainer, TextView rewardCommonCountDown,
      TextView rewardCommonDesc, TextView rewardCommonTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.desc2Text = desc2Text;
    this.rewardCommonAction = rewardCommonAction;
    this.rewardCommonAward = rewardCommonAward;
    this.rewardCommonAwardAmount = rewardCommonAwardAmount;
    this.rewardCommonAwardUnit = rewardCommonAwardUnit;
    this.rewardCommonClose = rewardCommonClose;
    this.rewardCommonContainer = rewardCommonContainer;
    this.rewardCommonCountDown = rewardCommonCountDown;
    this.rewardCommonDesc = rewardCommonDesc;
    this.rewardCommonTitle = rewardCommonTitle;
  }

  @NonNull
  public static DialogRewardDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters. Root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardDouyinShopBinding>inflateInternal(inflater, R.layout.dialog_reward_douyin_shop, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardDouyinShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDouyinShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, leaving the caller to add getRoot() to a
    // view hierarchy.
    return ViewDataBinding.<DialogRewardDouyinShopBinding>inflateInternal(inflater, R.layout.dialog_reward_douyin_shop, null, false, component);
  }

  @NonNull
  public static DialogRewardDouyinShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardDouyinShopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from dialog_reward_douyin_shop. The cast relies on ViewDataBinding
    // returning this type for that layout id.
    return (DialogRewardDouyinShopBinding)bind(component, view, R.layout.dialog_reward_douyin_shop);
  }
}
