/*
 * Abstract holder for the views of the dialog_with_draw_exp layout: a rounded panel with a title,
 * close image and button, a money text, a step row with two task descriptions, a middle image, a
 * title text, a CustomClockPacketProgressBar and a help text. A subclass finds these views and
 * passes them to the constructor, which keeps each one in a public final field. The inflate and
 * bind overloads without a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated variants. Those variants ask ViewDataBinding to inflate or bind this
 * layout resource and cast the result.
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
import cn.callerio.news.basic.widget.roundview.RoundRelativeLayout;
import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.CustomClockPacketProgressBar;

public abstract class DialogWithDrawExpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogCheckClose;

  @NonNull
  public final RoundTextView dialogWithDrawButton;

  @NonNull
  public final RoundRelativeLayout dialogWithDrawLay;

  @NonNull
  public final TextView dialogWithDrawTitle;

  @NonNull
  public final TextView firstDayTaskDesc;

  @NonNull
  public final TextView howToGetExpText;

  @NonNull
  public final ImageView middleImg;

  @NonNull
  public final CustomClockPacketProgressBar progress;

  @NonNull
  public final TextView secondTaskDesc;

  @NonNull
  public final LinearLayout stepLayout1;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView withdrawMoney;

  /**
   * Takes twelve views in alphabetical field order. A subclass that swaps two of the many TextView
   * or ImageView arguments still compiles, so the order must be kept by hand.
   */
  protected DialogWithDrawExpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogCheckClose, RoundTextView dialogWithDrawButton,
      RoundRelativeLayout dialogWithDrawLay, TextView dialogWithDrawTitle, TextView firstDayTaskDesc,
      TextView howToGetExpText, ImageView middleImg, CustomClockPacketProgressBar progress,
      TextView secondTaskDesc, LinearLayout stepLayout1, TextView titleText, TextView withdrawMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckClose = dialogCheckClose;
    this.dialogWithDrawButton = dialogWithDrawButton;
    this.dialogWithDrawLay = dialogWithDrawLay;
    this.dialogWithDrawTitle = dialogWithDrawTitle;
    this.firstDayTaskDesc = firstDayTaskDesc;
    this.howToGetExpText = howToGetExpText;
    this.middleImg = middleImg;
    this.progress = progress;
    this.secondTaskDesc = secondTaskDesc;
    this.stepLayout1 = stepLayout1;
    this.titleText = titleText;
    this.withdrawMoney = withdrawMoney;
  }

  @NonNull
  public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With attachToRoot true the new tree is added to root, not just sized by
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWithDrawExpBinding>inflateInternal(inflater, R.layout.dialog_with_draw_exp, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogWithDrawExpBinding>inflateInternal(inflater, R.layout.dialog_with_draw_exp, null, false, component);
  }

  @NonNull
  public static DialogWithDrawExpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWithDrawExpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_with_draw_exp layout. The cast assumes ViewDataBinding
    // returns this class for that id.
    return (DialogWithDrawExpBinding)bind(component, view, R.layout.dialog_with_draw_exp);
  }
}
