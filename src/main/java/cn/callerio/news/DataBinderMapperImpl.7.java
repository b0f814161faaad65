package cn.callerio.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.FragmentSearchUserBindingImpl;
import cn.callerio.news.databinding.FragmentSentenceBindingImpl;
import cn.callerio.news.databinding.FragmentSettingBindingImpl;
import cn.callerio.news.databinding.FragmentSettingFontBindingImpl;
import cn.callerio.news.databinding.FragmentShakeGameDetailBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoApiBindingImpl;
import cn.callerio.news.databinding.FragmentShortVideoBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleMobRoi10BindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebViewNewBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebviewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterNewBindingImpl;
import cn.callerio.news.databinding.FragmentTaskCenterV2BindingImpl;
import cn.callerio.news.databinding.FragmentTeenModeBindingImpl;
import cn.callerio.news.databinding.FragmentTopicLayoutBindingImpl;
import cn.callerio.news.databinding.FragmentUpdateDialogBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterFakeSettingBindingImpl;
import cn.callerio.news.databinding.FragmentUserCenterSettingBindingImpl;
import cn.callerio.news.databinding.FragmentUsercenterBindingImpl;
import cn.callerio.news.databinding.FragmentUserinfoBindingImpl;
import cn.callerio.news.databinding.FragmentVideoFeedBindingImpl;
import cn.callerio.news.databinding.FragmentVideoV2BindingImpl;
import cn.callerio.news.databinding.FragmentWebviewAdBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewPureBindingImpl;
import cn.callerio.news.databinding.FragmentWebviewX5AdBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawNewBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRedPacketBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawalBindingImpl;
import cn.callerio.news.databinding.FragmentWrbTabBindingImpl;
import cn.callerio.news.databinding.FragmentX5WebviewBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.GuideWithDrawRedCoinBindingImpl;
import cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeChannelHotRankBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.InArticleBottomTypeBindingImpl;
import cn.callerio.news.databinding.InItemUserCenterActiveBindingImpl;
import cn.callerio.news.databinding.InUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.InUserLineBanner1BindingImpl;
import cn.callerio.news.databinding.InUserLineBanner2BindingImpl;
import cn.callerio.news.databinding.InUserLineBindingImpl;
import cn.callerio.news.databinding.InUserLineBodyBindingImpl;
import cn.callerio.news.databinding.InUserLineFoot1V2BindingImpl;
import cn.callerio.news.databinding.InUserLineHeaderBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetDetailShakeBindingImpl;
import cn.callerio.news.databinding.ItemAppWidgetShakeWaitingBindingImpl;
import cn.callerio.news.databinding.ItemArticleHotRankBindingImpl;

/**
 * Resolves a generated binding class from a layout id and the tag on the layout's root view. Each
 * id is tied to exactly one layout name, and the tag on the view must name that same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 251 to 300 to their generated binding classes, throwing an
  // IllegalArgumentException when the view's tag does not match the layout.
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case either returns a new binding or throws, so no case falls through into the next.
    // The braces keep each case's scope separate.
    switch(internalId)   {
      case 251: {
        // equals is called on the string literal, so a null tag simply fails the match. It then
        // reaches the throw below and reports "Received: null" instead of failing with a
        // NullPointerException. Only the exact "_0" form of the tag is accepted, and any other
        // suffix throws.
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        // A known id with a wrong tag throws, while an unknown id returns null at the end. A
        // caller can therefore tell a mismatched view apart from an id outside this block.
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/fragment_sentence_0".equals(tag)) {
          return new FragmentSentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sentence is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/fragment_setting_font_0".equals(tag)) {
          return new FragmentSettingFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_font is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/fragment_shake_game_detail_0".equals(tag)) {
          return new FragmentShakeGameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shake_game_detail is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/fragment_short_video_0".equals(tag)) {
          return new FragmentShortVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/fragment_short_video_api_0".equals(tag)) {
          return new FragmentShortVideoApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_short_video_api is invalid. Received: " + tag);
      }
      case 258: {
        // The expected tag is "layout/" + the layout name + "_0". For id 258 the name is
        // fragment_simple_mob_roi_10, which gives "layout/fragment_simple_mob_roi_10_0". If a
        // layout is renamed, the tag here, the exception text and the binding class must all
        // change together.
        if ("layout/fragment_simple_mob_roi_10_0".equals(tag)) {
          return new FragmentSimpleMobRoi10BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_mob_roi_10 is invalid. Received: " + tag);
      }
      case 259: {
        // fragment_simple_web_view_new (259) and fragment_simple_webview (260) differ only by
        // underscores and a suffix. Matching is exact, so a tag from one layout passed with the
        // other's id throws rather than picking the near-miss.
        if ("layout/fragment_simple_web_view_new_0".equals(tag)) {
          return new FragmentSimpleWebViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_web_view_new is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/fragment_simple_webview_0".equals(tag)) {
          return new FragmentSimpleWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/fragment_task_center_0".equals(tag)) {
          return new FragmentTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/fragment_task_center_new_0".equals(tag)) {
          return new FragmentTaskCenterNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_new is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/fragment_task_center_v2_0".equals(tag)) {
          return new FragmentTaskCenterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_center_v2 is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/fragment_teen_mode_0".equals(tag)) {
          return new FragmentTeenModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teen_mode is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/fragment_topic_layout_0".equals(tag)) {
          return new FragmentTopicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_layout is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/fragment_update_dialog_0".equals(tag)) {
          return new FragmentUpdateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_dialog is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/fragment_user_center_fake_setting_0".equals(tag)) {
          return new FragmentUserCenterFakeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_fake_setting is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/fragment_user_center_setting_0".equals(tag)) {
          return new FragmentUserCenterSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_center_setting is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/fragment_usercenter_0".equals(tag)) {
          return new FragmentUsercenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/fragment_userinfo_0".equals(tag)) {
          return new FragmentUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/fragment_video_feed_0".equals(tag)) {
          return new FragmentVideoFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_feed is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/fragment_video_v2_0".equals(tag)) {
          return new FragmentVideoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_v2 is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/fragment_webview_ad_0".equals(tag)) {
          return new FragmentWebviewAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_ad is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/fragment_webview_pure_0".equals(tag)) {
          return new FragmentWebviewPureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_pure is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/fragment_webview_x5_ad_0".equals(tag)) {
          return new FragmentWebviewX5AdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview_x5_ad is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/fragment_withdraw_new_0".equals(tag)) {
          return new FragmentWithdrawNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_new is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/fragment_withdraw_record_history_0".equals(tag)) {
          return new FragmentWithdrawRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_record_history is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/fragment_withdraw_red_packet_0".equals(tag)) {
          return new FragmentWithdrawRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdraw_red_packet is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/fragment_withdrawal_0".equals(tag)) {
          return new FragmentWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/fragment_wrb_tab_0".equals(tag)) {
          return new FragmentWrbTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wrb_tab is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/fragment_x5_webview_0".equals(tag)) {
          return new FragmentX5WebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/frame_layout_0".equals(tag)) {
          // This binding's constructor takes an array of views, so the single root view is wrapped
          // in a one-element array. The cases for ids 286 and 288 do the same, and every other
          // case here passes the view directly. The form must match the constructor the binding
          // class declares.
          return new FrameLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/guide_user_active_center_0".equals(tag)) {
          return new GuideUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/guide_with_draw_red_coin_0".equals(tag)) {
          return new GuideWithDrawRedCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/header_drama_home_history_0".equals(tag)) {
          return new HeaderDramaHomeHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
          // This case also wraps the view in a one-element array, because its constructor takes a
          // View[] rather than a single View.
          return new HomeAppWidgetEntranceViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
      }
      case 287: {
        if ("layout/home_channel_hot_rank_0".equals(tag)) {
          return new HomeChannelHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/home_duration_view_0".equals(tag)) {
          // Ids 291 to 297 belong to the in_user_line_* and in_user_active_center family. Each has
          // its own binding class, and a tag from one of them is not accepted under a sibling's
          // id.
          return new HomeDurationViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/in_article_bottom_type_0".equals(tag)) {
          return new InArticleBottomTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/in_item_user_center_active_0".equals(tag)) {
          return new InItemUserCenterActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/in_user_active_center_0".equals(tag)) {
          return new InUserActiveCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/in_user_line_0".equals(tag)) {
          return new InUserLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/in_user_line_banner1_0".equals(tag)) {
          return new InUserLineBanner1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/in_user_line_banner2_0".equals(tag)) {
          return new InUserLineBanner2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/in_user_line_body_0".equals(tag)) {
          return new InUserLineBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/in_user_line_foot1_v2_0".equals(tag)) {
          return new InUserLineFoot1V2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/in_user_line_header_0".equals(tag)) {
          return new InUserLineHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/item_app_widget_detail_shake_0".equals(tag)) {
          return new ItemAppWidgetDetailShakeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_detail_shake is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/item_app_widget_shake_waiting_0".equals(tag)) {
          return new ItemAppWidgetShakeWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_app_widget_shake_waiting is invalid. Received: " + tag);
      }
      // 300 is the last id handled in this method. Any higher id does not match a case here and
      // falls through to the null return.
      case 300: {
        if ("layout/item_article_hot_rank_0".equals(tag)) {
          return new ItemArticleHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
      }
    }
    // This point is reached only for ids outside 251 to 300, because every matched id has already
    // returned or thrown. Null therefore means "not in this range", never "tag mismatch".
    return null;
  }
}
