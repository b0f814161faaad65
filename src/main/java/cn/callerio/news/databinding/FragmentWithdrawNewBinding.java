/*
 * Declares typed handles to the 26 views of the fragment_withdraw_new layout, including its root,
 * and static entry points that produce the binding. The inflate overloads all reach
 * inflateInternal with that layout resource. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the no-parent forms pass null and false. The bind
 * overloads wrap an existing view instead of inflating one. FragmentWithdrawNewBindingImpl
 * supplies every view through the protected constructor and reuses rootView as the layout root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.R;
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.view.JdTextView;
import cn.callerio.news.view.ShopRefreshLayout;

public abstract class FragmentWithdrawNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final RecyclerView fgMoney;

  @NonNull
  public final TextView myMoneyPacketText;

  @NonNull
  public final ImageView newTaskTopMoenyHand;

  @NonNull
  public final ShopRefreshLayout refreshView;

  /**
   * Also serves as the layout root: the subclass passes slot 0 here and uses this field for the
   * root's tag handling instead of a separate root field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final JdTextView textMoney;

  @NonNull
  public final LinearLayout textMoneyLay;

  @NonNull
  public final JdTextView textMoneyRed;

  @NonNull
  public final TextView textMoneyRedHint;

  @NonNull
  public final TextView textMoneyYuan;

  @NonNull
  public final TextView textMoneyYuanPlus;

  @NonNull
  public final TextView textMoneyYuanS;

  @NonNull
  public final RelativeLayout textTitle;

  @NonNull
  public final RoundRelativeLayout tvSure;

  @NonNull
  public final RoundRelativeLayout withDrawNewTextTabLeft;

  @NonNull
  public final ImageView withDrawNewWechatLab;

  @NonNull
  public final LinearLayout withDrawNewWechatScore;

  @NonNull
  public final JdTextView withDrawNewWechatScoreText;

  @NonNull
  public final TextView withDrawNewWechatScoreUnit;

  @NonNull
  public final LinearLayout withdrawMethod;

  @NonNull
  public final TextView withdrawMethodTitle;

  @NonNull
  public final TextView withdrawRecordText;

  @NonNull
  public final TextView withdrawRuleText;

  /**
   * Takes 26 views in alphabetical order of field name and stores each one unchecked. The subclass
   * must pass its array slots in exactly this order, because several adjacent parameters share a
   * type. For example, myMoneyPacketText and the other TextViews could be swapped without any
   * compile error.
   */
  protected FragmentWithdrawNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout content, TextView contentTitle, RecyclerView fgMoney,
      TextView myMoneyPacketText, ImageView newTaskTopMoenyHand, ShopRefreshLayout refreshView,
      LinearLayout rootView, TextView textBtn, JdTextView textMoney, LinearLayout textMoneyLay,
      JdTextView textMoneyRed, TextView textMoneyRedHint, TextView textMoneyYuan,
      TextView textMoneyYuanPlus, TextView textMoneyYuanS, RelativeLayout textTitle,
      RoundRelativeLayout tvSure, RoundRelativeLayout withDrawNewTextTabLeft,
      ImageView withDrawNewWechatLab, LinearLayout withDrawNewWechatScore,
      JdTextView withDrawNewWechatScoreText, TextView withDrawNewWechatScoreUnit,
      LinearLayout withdrawMethod, TextView withdrawMethodTitle, TextView withdrawRecordText,
      TextView withdrawRuleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentTitle = contentTitle;
    this.fgMoney = fgMoney;
    this.myMoneyPacketText = myMoneyPacketText;
    this.newTaskTopMoenyHand = newTaskTopMoenyHand;
    this.refreshView = refreshView;
    this.rootView = rootView;
    this.textBtn = textBtn;
    this.textMoney = textMoney;
    this.textMoneyLay = textMoneyLay;
    this.textMoneyRed = textMoneyRed;
    this.textMoneyRedHint = textMoneyRedHint;
    this.textMoneyYuan = textMoneyYuan;
    this.textMoneyYuanPlus = textMoneyYuanPlus;
    this.textMoneyYuanS = textMoneyYuanS;
    this.textTitle = textTitle;
    this.tvSure = tvSure;
    this.withDrawNewTextTabLeft = withDrawNewTextTabLeft;
    this.withDrawNewWechatLab = withDrawNewWechatLab;
    this.withDrawNewWechatScore = withDrawNewWechatScore;
    this.withDrawNewWechatScoreText = withDrawNewWechatScoreText;
    this.withDrawNewWechatScoreUnit = withDrawNewWechatScoreUnit;
    this.withdrawMethod = withdrawMethod;
    this.withdrawMethodTitle = withdrawMethodTitle;
    this.withdrawRecordText = withdrawRecordText;
    this.withdrawRuleText = withdrawRuleText;
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_withdraw_new and returns its binding. If attachToRoot is false, the parent
    // only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form that fills in the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentWithdrawNewBinding>inflateInternal(inflater, R.layout.fragment_withdraw_new, null, false, component);
  }

  public static FragmentWithdrawNewBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_withdraw_new, then casts the result to this
    // type.
    return (FragmentWithdrawNewBinding)bind(component, view, R.layout.fragment_withdraw_new);
  }
}
