/*
 * Gives typed access to the dialog_check_in layout and to 49 of its views. Two come first:
 * dialogCheckButton and dialogCheckClose. Then come seven day groups of six views each: a
 * RelativeLayout plus views suffixed Got (RoundTextView), Hint, Num (DingTextView), Title and
 * Yuan. Last come dialogCheckHand, dialogCheckRoot, dialogCheckTitleNum, notification and
 * notificationText. The constructor stores each passed view into its final field. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the overloads
 * that pass this layout's id to ViewDataBinding, which builds the concrete subclass.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundTextView;
import cn.callerio.news.view.DingTextView;

import cn.callerio.news.R;

/**
 * Base binding for dialog_check_in, with the views the app reads from it.
 */
public abstract class DialogCheckInBinding extends ViewDataBinding {
  /**
   * Non-null like every field here, and assigned once in the constructor from the view passed in
   * the matching position.
   */
  @NonNull
  public final TextView dialogCheckButton;

  @NonNull
  public final ImageView dialogCheckClose;

  /**
   * Day 1 group: this RelativeLayout and the five Day1 views after it. Days 2 to 7 repeat the same
   * six types in the same order.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay1;

  /**
   * The Got slot of every day is a RoundTextView rather than a plain TextView.
   */
  @NonNull
  public final RoundTextView dialogCheckDay1Got;

  @NonNull
  public final TextView dialogCheckDay1Hint;

  /**
   * Only the Num view of each day has the DingTextView type.
   */
  @NonNull
  public final DingTextView dialogCheckDay1Num;

  @NonNull
  public final TextView dialogCheckDay1Title;

  @NonNull
  public final TextView dialogCheckDay1Yuan;

  /**
   * Day 2 group, with the same six-view shape as day 1.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay2;

  @NonNull
  public final RoundTextView dialogCheckDay2Got;

  @NonNull
  public final TextView dialogCheckDay2Hint;

  @NonNull
  public final DingTextView dialogCheckDay2Num;

  @NonNull
  public final TextView dialogCheckDay2Title;

  @NonNull
  public final TextView dialogCheckDay2Yuan;

  /**
   * Day 3 group; its fields differ from day 2's only in the digit.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay3;

  @NonNull
  public final RoundTextView dialogCheckDay3Got;

  @NonNull
  public final TextView dialogCheckDay3Hint;

  @NonNull
  public final DingTextView dialogCheckDay3Num;

  @NonNull
  public final TextView dialogCheckDay3Title;

  @NonNull
  public final TextView dialogCheckDay3Yuan;

  /**
   * Day 4 group, in the same order of container, Got, Hint, Num, Title, Yuan.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay4;

  @NonNull
  public final RoundTextView dialogCheckDay4Got;

  @NonNull
  public final TextView dialogCheckDay4Hint;

  @NonNull
  public final DingTextView dialogCheckDay4Num;

  @NonNull
  public final TextView dialogCheckDay4Title;

  @NonNull
  public final TextView dialogCheckDay4Yuan;

  /**
   * Day 5 group.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay5;

  @NonNull
  public final RoundTextView dialogCheckDay5Got;

  @NonNull
  public final TextView dialogCheckDay5Hint;

  @NonNull
  public final DingTextView dialogCheckDay5Num;

  @NonNull
  public final TextView dialogCheckDay5Title;

  @NonNull
  public final TextView dialogCheckDay5Yuan;

  /**
   * Day 6 group.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay6;

  @NonNull
  public final RoundTextView dialogCheckDay6Got;

  @NonNull
  public final TextView dialogCheckDay6Hint;

  @NonNull
  public final DingTextView dialogCheckDay6Num;

  @NonNull
  public final TextView dialogCheckDay6Title;

  @NonNull
  public final TextView dialogCheckDay6Yuan;

  /**
   * Day 7, the last group; no day beyond 7 has fields.
   */
  @NonNull
  public final RelativeLayout dialogCheckDay7;

  @NonNull
  public final RoundTextView dialogCheckDay7Got;

  @NonNull
  public final TextView dialogCheckDay7Hint;

  @NonNull
  public final DingTextView dialogCheckDay7Num;

  @NonNull
  public final TextView dialogCheckDay7Title;

  @NonNull
  public final TextView dialogCheckDay7Yuan;

  /**
   * ImageView outside the day groups.
   */
  @NonNull
  public final ImageView dialogCheckHand;

  @NonNull
  public final ConstraintLayout dialogCheckRoot;

  /**
   * TextView outside the day groups, between dialogCheckRoot and notification in constructor
   * order.
   */
  @NonNull
  public final TextView dialogCheckTitleNum;

  /**
   * notification and notificationText are the last two parameters and the last two fields stored.
   */
  @NonNull
  public final ConstraintLayout notification;

  @NonNull
  public final TextView notificationText;

  /**
   * Parameters arrive in the same order as the fields. That order is button, close, then days 1 to
   * 7 in blocks of six, then dialogCheckHand, dialogCheckRoot, dialogCheckTitleNum, notification
   * and notificationText. Of the 49 parameters, 24 are TextView: the button, three per day times
   * seven, dialogCheckTitleNum and notificationText. Swapping two same-typed arguments therefore
   * still compiles but wires the wrong view to a field.
   */
  protected DialogCheckInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCheckButton, ImageView dialogCheckClose, RelativeLayout dialogCheckDay1,
      RoundTextView dialogCheckDay1Got, TextView dialogCheckDay1Hint,
      DingTextView dialogCheckDay1Num, TextView dialogCheckDay1Title, TextView dialogCheckDay1Yuan,
      RelativeLayout dialogCheckDay2, RoundTextView dialogCheckDay2Got,
      TextView dialogCheckDay2Hint, DingTextView dialogCheckDay2Num, TextView dialogCheckDay2Title,
      TextView dialogCheckDay2Yuan, RelativeLayout dialogCheckDay3,
      RoundTextView dialogCheckDay3Got, TextView dialogCheckDay3Hint,
      DingTextView dialogCheckDay3Num, TextView dialogCheckDay3Title, TextView dialogCheckDay3Yuan,
      RelativeLayout dialogCheckDay4, RoundTextView dialogCheckDay4Got,
      TextView dialogCheckDay4Hint, DingTextView dialogCheckDay4Num, TextView dialogCheckDay4Title,
      TextView dialogCheckDay4Yuan, RelativeLayout dialogCheckDay5,
      RoundTextView dialogCheckDay5Got, TextView dialogCheckDay5Hint,
      DingTextView dialogCheckDay5Num, TextView dialogCheckDay5Title, TextView dialogCheckDay5Yuan,
      RelativeLayout dialogCheckDay6, RoundTextView dialogCheckDay6Got,
      TextView dialogCheckDay6Hint, DingTextView dialogCheckDay6Num, TextView dialogCheckDay6Title,
      TextView dialogCheckDay6Yuan, RelativeLayout dialogCheckDay7,
      RoundTextView dialogCheckDay7Got, TextView dialogCheckDay7Hint,
      DingTextView dialogCheckDay7Num, TextView dialogCheckDay7Title, TextView dialogCheckDay7Yuan,
      ImageView dialogCheckHand, ConstraintLayout dialogCheckRoot, TextView dialogCheckTitleNum,
      ConstraintLayout notification, TextView notificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCheckButton = dialogCheckButton;
    this.dialogCheckClose = dialogCheckClose;
    this.dialogCheckDay1 = dialogCheckDay1;
    this.dialogCheckDay1Got = dialogCheckDay1Got;
    this.dialogCheckDay1Hint = dialogCheckDay1Hint;
    this.dialogCheckDay1Num = dialogCheckDay1Num;
    this.dialogCheckDay1Title = dialogCheckDay1Title;
    this.dialogCheckDay1Yuan = dialogCheckDay1Yuan;
    this.dialogCheckDay2 = dialogCheckDay2;
    this.dialogCheckDay2Got = dialogCheckDay2Got;
    this.dialogCheckDay2Hint = dialogCheckDay2Hint;
    this.dialogCheckDay2Num = dialogCheckDay2Num;
    this.dialogCheckDay2Title = dialogCheckDay2Title;
    this.dialogCheckDay2Yuan = dialogCheckDay2Yuan;
    this.dialogCheckDay3 = dialogCheckDay3;
    this.dialogCheckDay3Got = dialogCheckDay3Got;
    this.dialogCheckDay3Hint = dialogCheckDay3Hint;
    this.dialogCheckDay3Num = dialogCheckDay3Num;
    this.dialogCheckDay3Title = dialogCheckDay3Title;
    this.dialogCheckDay3Yuan = dialogCheckDay3Yuan;
    this.dialogCheckDay4 = dialogCheckDay4;
    this.dialogCheckDay4Got = dialogCheckDay4Got;
    this.dialogCheckDay4Hint = dialogCheckDay4Hint;
    this.dialogCheckDay4Num = dialogCheckDay4Num;
    this.dialogCheckDay4Title = dialogCheckDay4Title;
    this.dialogCheckDay4Yuan = dialogCheckDay4Yuan;
    this.dialogCheckDay5 = dialogCheckDay5;
    this.dialogCheckDay5Got = dialogCheckDay5Got;
    this.dialogCheckDay5Hint = dialogCheckDay5Hint;
    this.dialogCheckDay5Num = dialogCheckDay5Num;
    this.dialogCheckDay5Title = dialogCheckDay5Title;
    this.dialogCheckDay5Yuan = dialogCheckDay5Yuan;
    this.dialogCheckDay6 = dialogCheckDay6;
    this.dialogCheckDay6Got = dialogCheckDay6Got;
    this.dialogCheckDay6Hint = dialogCheckDay6Hint;
    this.dialogCheckDay6Num = dialogCheckDay6Num;
    this.dialogCheckDay6Title = dialogCheckDay6Title;
    this.dialogCheckDay6Yuan = dialogCheckDay6Yuan;
    this.dialogCheckDay7 = dialogCheckDay7;
    this.dialogCheckDay7Got = dialogCheckDay7Got;
    this.dialogCheckDay7Hint = dialogCheckDay7Hint;
    this.dialogCheckDay7Num = dialogCheckDay7Num;
    this.dialogCheckDay7Title = dialogCheckDay7Title;
    this.dialogCheckDay7Yuan = dialogCheckDay7Yuan;
    this.dialogCheckHand = dialogCheckHand;
    this.dialogCheckRoot = dialogCheckRoot;
    this.dialogCheckTitleNum = dialogCheckTitleNum;
    this.notification = notification;
    // Last of the 49 stores; after it every public field holds the view passed for it.
    this.notificationText = notificationText;
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id so the library returns the subclass mapped to it; the component may
    // be null.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view: there is no parent and no attach.
    return ViewDataBinding.<DialogCheckInBinding>inflateInternal(inflater, R.layout.dialog_check_in, null, false, component);
  }

  public static DialogCheckInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCheckInBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from dialog_check_in; the layout id selects the concrete class
    // before the cast.
    return (DialogCheckInBinding)bind(component, view, R.layout.dialog_check_in);
  }
}
