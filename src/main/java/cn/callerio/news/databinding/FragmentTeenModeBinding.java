/*
 * Exposes the fragment_teen_mode layout through five typed view fields: an ImageView, a
 * RoundTextView, a plain View, an EditText and a TextView. Static inflate and bind methods build
 * the binding either from a LayoutInflater or from a view already inflated from this layout; the
 * concrete subclass collects the views by id and passes them to the protected constructor.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.roundview.RoundTextView;

import cn.callerio.news.R;

/**
 * Base binding for fragment_teen_mode, with the views the app reads from it.
 */
public abstract class FragmentTeenModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RoundTextView button;

  /**
   * Typed as View rather than a widget subclass, so only View methods are available on it.
   */
  @NonNull
  public final View editMsgCodeLine;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is fixed by the subclass: backIcon, button, editMsgCodeLine, passwordEdit,
   * titleText, each stored once in a final field.
   */
  protected FragmentTeenModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, RoundTextView button, View editMsgCodeLine, EditText passwordEdit,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.button = button;
    this.editMsgCodeLine = editMsgCodeLine;
    this.passwordEdit = passwordEdit;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false with a non-null root only borrows its layout
    // parameters.
    return ViewDataBinding.<FragmentTeenModeBinding>inflateInternal(inflater, R.layout.fragment_teen_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeenModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeenModeBinding>inflateInternal(inflater, R.layout.fragment_teen_mode, null, false, component);
  }

  public static FragmentTeenModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeenModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeenModeBinding)bind(component, view, R.layout.fragment_teen_mode);
  }
}
