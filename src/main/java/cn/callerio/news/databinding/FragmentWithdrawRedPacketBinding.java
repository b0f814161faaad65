/*
 * Gives callers a typed binding for fragment_withdraw_red_packet that exposes seven of its views
 * as final fields, from the refresh and scroll containers to the two withdraw content views. The
 * constructor only stores the views it is handed; the concrete subclass locates them in the
 * inflated tree and passes them in. inflate creates the layout and bind attaches to an existing
 * root. The overloads without a component forward to the deprecated overloads with
 * DataBindingUtil's default component.
 */
package cn.callerio.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.basic.widget.MultipleStatusView;
import cn.callerio.news.ui.usercenter.view.WithDrawContentCoinView;
import cn.callerio.news.ui.usercenter.view.WithDrawContentRedPacketView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cn.callerio.news.R;

/**
 * Base binding for fragment_withdraw_red_packet, with the views the app reads from it.
 */
public abstract class FragmentWithdrawRedPacketBinding extends ViewDataBinding {
  /**
   * Slot 1 of the subclass's bindings array, the view with id frame_layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Slot 2, id refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Slot 4, id status_view.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView textBtn;

  /**
   * Slot 6, id with_draw_coin; slot 7 holds withDrawRedPacket.
   */
  @NonNull
  public final WithDrawContentCoinView withDrawCoin;

  @NonNull
  public final WithDrawContentRedPacketView withDrawRedPacket;

  /**
   * Parameters follow the slot order 1 to 7 used by the subclass constructor's casts; when a view
   * is added, the subclass's casts and this list must change in step.
   */
  protected FragmentWithdrawRedPacketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, SmartRefreshLayout refresh,
      ScrollView scrollView, MultipleStatusView statusView, TextView textBtn,
      WithDrawContentCoinView withDrawCoin, WithDrawContentRedPacketView withDrawRedPacket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.textBtn = textBtn;
    this.withDrawCoin = withDrawCoin;
    this.withDrawRedPacket = withDrawRedPacket;
  }

  @NonNull
  public static FragmentWithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only to build layout
    // params.
    return ViewDataBinding.<FragmentWithdrawRedPacketBinding>inflateInternal(inflater, R.layout.fragment_withdraw_red_packet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRedPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root stays detached until the caller adds it.
    return ViewDataBinding.<FragmentWithdrawRedPacketBinding>inflateInternal(inflater, R.layout.fragment_withdraw_red_packet, null, false, component);
  }

  public static FragmentWithdrawRedPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRedPacketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithdrawRedPacketBinding)bind(component, view, R.layout.fragment_withdraw_red_packet);
  }
}
