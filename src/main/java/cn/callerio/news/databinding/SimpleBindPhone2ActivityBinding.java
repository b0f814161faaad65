/*
 * Entry points and view references for simple_bind_phone2_activity: an EditText and three
 * TextViews held as final fields so callers can reach them directly. The constructor assigns them
 * once from views the concrete subclass extracts from the inflated tree. The inflate overloads
 * create that tree from the layout id, and bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for simple_bind_phone2_activity: the SMS code, its resend button and the bind
 * button.
 */
public abstract class SimpleBindPhone2ActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvCodeGetMsgCode;

  @NonNull
  public final TextView tvPrompt;

  /**
   * The view arguments arrive in the order of the subclass's bindings slots 1 to 4, and each is
   * stored in the field at the same position.
   */
  protected SimpleBindPhone2ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, TextView tvBind, TextView tvCodeGetMsgCode,
      TextView tvPrompt) {
    // Runs before any field is set, as the language requires.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.tvBind = tvBind;
    this.tvCodeGetMsgCode = tvCodeGetMsgCode;
    this.tvPrompt = tvPrompt;
  }

  @NonNull
  public static SimpleBindPhone2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false leaves it detached, with root used only for
    // layout params and allowed to be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBindPhone2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleBindPhone2ActivityBinding>inflateInternal(inflater, R.layout.simple_bind_phone2_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleBindPhone2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view returns detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBindPhone2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the full overload with root null and attachToRoot false.
    return ViewDataBinding.<SimpleBindPhone2ActivityBinding>inflateInternal(inflater, R.layout.simple_bind_phone2_activity, null, false, component);
  }

  public static SimpleBindPhone2ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBindPhone2ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated simple_bind_phone2_activity.
    return (SimpleBindPhone2ActivityBinding)bind(component, view, R.layout.simple_bind_phone2_activity);
  }
}
