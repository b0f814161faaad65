package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawSuccessBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawSuccessNotifyBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawTipBindingImpl;
import cn.callerio.news.databinding.DialogWqRewardTaskExitInterceptBindingImpl;
import cn.callerio.news.databinding.DinnerTaskDialogBindingImpl;
import cn.callerio.news.databinding.FavoriteActivityBindingImpl;
import cn.callerio.news.databinding.FragmentArticleFeedFollowBindingImpl;
import cn.callerio.news.databinding.FragmentBusinessWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentChannelEditBindingImpl;
import cn.callerio.news.databinding.FragmentCommentDetailBindingImpl;
import cn.callerio.news.databinding.FragmentCommentListBindingImpl;
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentDebugTestBindingImpl;
import cn.callerio.news.databinding.FragmentDramaFavoriteBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryListBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeNewBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeRecommondChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaPickSeriesChildBindingImpl;
import cn.callerio.news.databinding.FragmentDramaRecommendBindingImpl;
import cn.callerio.news.databinding.FragmentDramaSearchBindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideo2BindingImpl;
import cn.callerio.news.databinding.FragmentDramaVideoBindingImpl;
import cn.callerio.news.databinding.FragmentDrawVideoBindingImpl;
import cn.callerio.news.databinding.FragmentFakeUninstallBindingImpl;
import cn.callerio.news.databinding.FragmentFeedbackBindingImpl;
import cn.callerio.news.databinding.FragmentGuessSongBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabDramaBindingImpl;
import cn.callerio.news.databinding.FragmentHomeVideoInnerListBindingImpl;
import cn.callerio.news.databinding.FragmentHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentImagePagerBindingImpl;
import cn.callerio.news.databinding.FragmentInvitecodeNewBindingImpl;
import cn.callerio.news.databinding.FragmentMainBindingImpl;
import cn.callerio.news.databinding.FragmentMessageCenterBindingImpl;
import cn.callerio.news.databinding.FragmentMyUploadLittleVideoBindingImpl;
import cn.callerio.news.databinding.FragmentNewRedPacketUserImgBindingImpl;
import cn.callerio.news.databinding.FragmentNewVideoDetailsBindingImpl;
import cn.callerio.news.databinding.FragmentPartnerWebViewBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketFirstBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketUserBindingImpl;
import cn.callerio.news.databinding.FragmentReducePushBindingImpl;
import cn.callerio.news.databinding.FragmentSearchArticleBindingImpl;
import cn.callerio.news.databinding.FragmentSearchCompositeBindingImpl;
import cn.callerio.news.databinding.FragmentSearchHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentSearchResultBindingImpl;

/**
 * Picks a binding implementation for an inflated view from an integer id and the view's tag. The
 * method shown covers ids 201 to 250. Each id is tied to exactly one tag string and one binding
 * class, so changing one of the three without the others breaks that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 to 250 to their binding implementations, checking each
  // layout tag before creating the binding.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch looks only at internalId. The tag is checked after the case is chosen, so a view
    // whose tag names a different layout still enters the case for its id and throws there. It is
    // never rerouted to the case for its tag.
    switch (internalId) {
      // Every case has the same shape: compare the tag, then construct or throw. Each branch ends
      // in return or throw, so no case falls through into the next. A new case must keep both
      // exits to preserve that.
      case 201: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below instead of causing a NullPointerException. A tag that is not a String
        // never matches either. Only the "_0" suffix is accepted, so the same layout name with any
        // other suffix throws.
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          // A new binding object is built on every call with the given component and view. Nothing
          // here caches or reuses a binding for the same view.
          return new DialogWithdrawRuleBindingImpl(component, view);
        }
        // The message joins the tag with +, so a null tag prints as "Received: null". That lets a
        // missing tag be told apart from a wrong one in the error text.
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/dialog_withdraw_success_0".equals(tag)) {
          return new DialogWithdrawSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/dialog_withdraw_success_notify_0".equals(tag)) {
          return new DialogWithdrawSuccessNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_success_notify is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/dialog_withdraw_tip_0".equals(tag)) {
          return new DialogWithdrawTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_tip is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/dialog_wq_reward_task_exit_intercept_0".equals(tag)) {
          return new DialogWqRewardTaskExitInterceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wq_reward_task_exit_intercept is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/dinner_task_dialog_0".equals(tag)) {
          return new DinnerTaskDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/favorite_activity_0".equals(tag)) {
          return new FavoriteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_article_feed_follow_0".equals(tag)) {
          return new FragmentArticleFeedFollowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_feed_follow is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_business_web_view_0".equals(tag)) {
          return new FragmentBusinessWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_business_web_view is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_channel_edit_0".equals(tag)) {
          return new FragmentChannelEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new FragmentCreativeIncomeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_drama_favorite_0".equals(tag)) {
          return new FragmentDramaFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_favorite is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_drama_history_0".equals(tag)) {
          return new FragmentDramaHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_drama_history_list_0".equals(tag)) {
          return new FragmentDramaHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history_list is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_drama_home_0".equals(tag)) {
          return new FragmentDramaHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_drama_home_binge_watch_0".equals(tag)) {
          return new FragmentDramaHomeBingeWatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_binge_watch is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_drama_home_child_0".equals(tag)) {
          return new FragmentDramaHomeChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_child is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_drama_home_new_0".equals(tag)) {
          return new FragmentDramaHomeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_new is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_drama_home_recommond_child_0".equals(tag)) {
          return new FragmentDramaHomeRecommondChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_recommond_child is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_drama_pick_series_child_0".equals(tag)) {
          return new FragmentDramaPickSeriesChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_pick_series_child is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_drama_recommend_0".equals(tag)) {
          return new FragmentDramaRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_recommend is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_drama_search_0".equals(tag)) {
          return new FragmentDramaSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_search is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_drama_video_0".equals(tag)) {
          return new FragmentDramaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_video is invalid. Received: " + tag);
      }
      // Worked tag: the layout name fragment_drama_video_2 plus the "_0" suffix gives
      // "layout/fragment_drama_video_2_0". Exact equals keeps this apart from case 227's
      // "layout/fragment_drama_video_0", even though one name is a prefix of the other. A prefix
      // or startsWith test here would mix the two up.
      case 228: {
        if ("layout/fragment_drama_video_2_0".equals(tag)) {
          return new FragmentDramaVideo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_video_2 is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_draw_video_0".equals(tag)) {
          return new FragmentDrawVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_draw_video is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_fake_uninstall_0".equals(tag)) {
          return new FragmentFakeUninstallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fake_uninstall is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_guess_song_0".equals(tag)) {
          return new FragmentGuessSongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guess_song is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_home_tab_drama_0".equals(tag)) {
          return new FragmentHomeTabDramaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab_drama is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_home_video_inner_list_0".equals(tag)) {
          return new FragmentHomeVideoInnerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_inner_list is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_hot_rank_child_0".equals(tag)) {
          return new FragmentHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_rank_child is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_image_pager_0".equals(tag)) {
          return new FragmentImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_pager is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_invitecode_new_0".equals(tag)) {
          return new FragmentInvitecodeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitecode_new is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_message_center_0".equals(tag)) {
          return new FragmentMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_center is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_my_upload_little_video_0".equals(tag)) {
          return new FragmentMyUploadLittleVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_upload_little_video is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_new_red_packet_user_img_0".equals(tag)) {
          return new FragmentNewRedPacketUserImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_red_packet_user_img is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_new_video_details_0".equals(tag)) {
          return new FragmentNewVideoDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_video_details is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_partner_web_view_0".equals(tag)) {
          return new FragmentPartnerWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_web_view is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_red_packet_first_0".equals(tag)) {
          return new FragmentRedPacketFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_first is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_red_packet_user_0".equals(tag)) {
          return new FragmentRedPacketUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red_packet_user is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_reduce_push_0".equals(tag)) {
          return new FragmentReducePushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reduce_push is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_search_article_0".equals(tag)) {
          return new FragmentSearchArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_search_composite_0".equals(tag)) {
          return new FragmentSearchCompositeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_search_hot_rank_child_0".equals(tag)) {
          return new FragmentSearchHotRankChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_hot_rank_child is invalid. Received: " + tag);
      }
      // 250 is the highest id handled in this method. A layout given id 251 without a matching
      // case falls out of the switch and gets null.
      case 250: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 lands here and gets null, not an exception. To the caller an
    // unhandled id looks the same as no binding at all, so the caller has to check for null. Only
    // a matched id with a bad tag throws.
    return null;
  }

}
