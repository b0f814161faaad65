/*
 * Entry points and view references for simple_bind_phone1_activity: one EditText, two ImageViews
 * and three TextViews held as final fields, so callers reach them without findViewById. The
 * constructor sets the fields once from views the concrete subclass pulls out of the inflated
 * tree. inflate builds that tree from the layout id, and bind wraps one that already exists. Both
 * default the component to DataBindingUtil.getDefaultComponent() when none is passed.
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

import cn.callerio.news.R;

/**
 * Base binding for simple_bind_phone1_activity, with the views the app reads from it.
 */
public abstract class SimpleBindPhone1ActivityBinding extends ViewDataBinding {
  /**
   * Filled from the view with id et_login_phone; each other field comes from the id of the same
   * name.
   */
  @NonNull
  public final EditText etLoginPhone;

  /**
   * From id iv_close.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * From id iv_delete_phone.
   */
  @NonNull
  public final ImageView ivDeletePhone;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvService;

  /**
   * Argument order must match the order in which the subclass casts its bindings slots, because
   * each view is assigned to the field in the same position.
   */
  protected SimpleBindPhone1ActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etLoginPhone, ImageView ivClose, ImageView ivDeletePhone,
      TextView tvLogin, TextView tvPrompt, TextView tvService) {
    // Must come first; the fields are assigned only after ViewDataBinding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.etLoginPhone = etLoginPhone;
    this.ivClose = ivClose;
    this.ivDeletePhone = ivDeletePhone;
    this.tvLogin = tvLogin;
    this.tvPrompt = tvPrompt;
    this.tvService = tvService;
  }

  @NonNull
  public static SimpleBindPhone1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; with false, root only supplies layout params and
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBindPhone1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleBindPhone1ActivityBinding>inflateInternal(inflater, R.layout.simple_bind_phone1_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleBindPhone1ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleBindPhone1ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the full overload with root null and attachToRoot false.
    return ViewDataBinding.<SimpleBindPhone1ActivityBinding>inflateInternal(inflater, R.layout.simple_bind_phone1_activity, null, false, component);
  }

  public static SimpleBindPhone1ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleBindPhone1ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of an inflated simple_bind_phone1_activity.
    return (SimpleBindPhone1ActivityBinding)bind(component, view, R.layout.simple_bind_phone1_activity);
  }
}
