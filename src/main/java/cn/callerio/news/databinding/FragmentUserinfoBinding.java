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
  public final View stvUserAddress;

  @NonNull
  public final View stvUserBirthday;

  @NonNull
  public final View stvUserCover;

  @NonNull
  public final View stvUserDesc;

  @NonNull
  public final View stvUserName;

  @NonNull
  public final View stvUserSex;

  protected FragmentUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stvUserAddress, View stvUserBirthday, View stvUserCover, View stvUserDesc,
      View stvUserName, View stvUserSex) {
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

  @NonNull
  @Deprecated
  public static FragmentUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUserinfoBinding>inflateInternal(inflater, R.layout.fragment_userinfo, null, false, component);
  }

  public static FragmentUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUserinfoBinding)bind(component, view, R.layout.fragment_userinfo);
  }
}
