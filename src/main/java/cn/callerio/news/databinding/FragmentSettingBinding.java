package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

/**
 * Base binding for fragment_setting, with the views the app reads from it.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final View stvClearCache;

  @NonNull
  public final View stvPrivacySetting;

  @NonNull
  public final View stvPrivecyUserInfo;

  @NonNull
  public final View stvPrivecyUserShare;

  @NonNull
  public final View stvPrivecyWeb;

  @NonNull
  public final View stvSettingItemAboutus;

  @NonNull
  public final View stvSettingVersion;

  @NonNull
  public final View stvUserManager;

  @NonNull
  public final View stvUserProtocol;

  @NonNull
  public final RelativeLayout teenModeLayout;

  @NonNull
  public final TextView ttVersion;

  @NonNull
  public final TextView tvLoginOut;

  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View stvClearCache, View stvPrivacySetting, View stvPrivecyUserInfo, View stvPrivecyUserShare,
      View stvPrivecyWeb, View stvSettingItemAboutus, View stvSettingVersion, View stvUserManager,
      View stvUserProtocol, RelativeLayout teenModeLayout, TextView ttVersion,
      TextView tvLoginOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stvClearCache = stvClearCache;
    this.stvPrivacySetting = stvPrivacySetting;
    this.stvPrivecyUserInfo = stvPrivecyUserInfo;
    this.stvPrivecyUserShare = stvPrivecyUserShare;
    this.stvPrivecyWeb = stvPrivecyWeb;
    this.stvSettingItemAboutus = stvSettingItemAboutus;
    this.stvSettingVersion = stvSettingVersion;
    this.stvUserManager = stvUserManager;
    this.stvUserProtocol = stvUserProtocol;
    this.teenModeLayout = teenModeLayout;
    this.ttVersion = ttVersion;
    this.tvLoginOut = tvLoginOut;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
