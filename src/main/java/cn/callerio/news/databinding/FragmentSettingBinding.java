/*
 * Declares typed handles for the twelve views of fragment_setting that other code reads. Nine are
 * SettingItemView rows, one is the RelativeLayout teenModeLayout, and two are TextViews, ttVersion
 * and tvLoginOut. The constructor assigns all twelve once, in parameter order, from the views
 * FragmentSettingBindingImpl casts out of its mapped slots. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_setting, and the non-deprecated ones
 * supply DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that
 * layout.
 */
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
  /**
   * Each field holds the view whose id matches its name in the layout, cast to the declared type;
   * the SettingItemView fields use the fully qualified name because that class is not imported.
   */
  @NonNull
  public final cn.callerio.news.view.SettingItemView stvClearCache;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvPrivacySetting;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvPrivecyUserInfo;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvPrivecyUserShare;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvPrivecyWeb;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvSettingItemAboutus;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvSettingVersion;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserManager;

  @NonNull
  public final cn.callerio.news.view.SettingItemView stvUserProtocol;

  /**
   * A RelativeLayout rather than a SettingItemView, so code reading it gets a plain layout
   * container.
   */
  @NonNull
  public final RelativeLayout teenModeLayout;

  /**
   * TextView handles; tvLoginOut is the last constructor parameter and the last mapped slot.
   */
  @NonNull
  public final TextView ttVersion;

  @NonNull
  public final TextView tvLoginOut;

  /**
   * The twelve view parameters must keep the order the subclass casts its slots 1 to 12 in.
   * Swapping two SettingItemView parameters would still compile but would bind each field to the
   * other view.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.callerio.news.view.SettingItemView stvClearCache, cn.callerio.news.view.SettingItemView stvPrivacySetting, cn.callerio.news.view.SettingItemView stvPrivecyUserInfo, cn.callerio.news.view.SettingItemView stvPrivecyUserShare,
      cn.callerio.news.view.SettingItemView stvPrivecyWeb, cn.callerio.news.view.SettingItemView stvSettingItemAboutus, cn.callerio.news.view.SettingItemView stvSettingVersion, cn.callerio.news.view.SettingItemView stvUserManager,
      cn.callerio.news.view.SettingItemView stvUserProtocol, RelativeLayout teenModeLayout, TextView ttVersion,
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
    // attachToRoot follows LayoutInflater: when false, the parent only lends layout params and the
    // caller adds the root.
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
    // Inflates without a parent, so the root's layout attributes are not resolved against one.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding class registered for
    // fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
