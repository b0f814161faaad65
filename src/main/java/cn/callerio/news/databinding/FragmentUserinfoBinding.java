/*
 * Exposes six SettingItemView views of fragment_userinfo as final fields, and provides static
 * factories that inflate that layout or bind to a view already built from it. The inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_userinfo. The forms without a component insert
 * DataBindingUtil.getDefaultComponent(). FragmentUserinfoBindingImpl finds the views and passes
 * them to the protected constructor, after which the fields are never reassigned.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for fragment_userinfo, with the views the app reads from it.
 */
public abstract class FragmentUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserAddress;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserBirthday;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserCover;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserDesc;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserName;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserSex;

  /**
   * All six parameters share one type, so only their order links each one to its field. That order
   * must stay in step with the subclass's casts of bindings[1] to bindings[6].
   */
  protected FragmentUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.view.SettingItemView stvUserAddress, cn.callerio.news.view.SettingItemView stvUserBirthday, cn.callerio.news.view.SettingItemView stvUserCover, cn.callerio.news.view.SettingItemView stvUserDesc,
      cn.callerio.news.view.SettingItemView stvUserName, cn.callerio.news.view.SettingItemView stvUserSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvUserAddress = stvUserAddress;
    this.stvUserBirthday = stvUserBirthday;
    this.stvUserCover = stvUserCover;
    this.stvUserDesc = stvUserDesc;
    this.stvUserName = stvUserName;
    this.stvUserSex = stvUserSex;
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The given component replaces the default one, and root and attachToRoot behave as in
   * LayoutInflater.
   */
  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, null, false, component);
  }

  public static FragmentUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout to this type.
   */
  @Deprecated
  public static FragmentUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserinfoBinding)bind(component, view, R.layout.fragment_userinfo);
  }
}
