package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogLogOutCancelBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRedPacketBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardCompletedBindingImpl;
import cn.callerio.news.databinding.DialogLotteryRewardScoreBindingImpl;
import cn.callerio.news.databinding.DialogMarketDetainPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketInstallPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketPromptBindingImpl;
import cn.callerio.news.databinding.DialogMarketRewardTaskDownloadBindingImpl;
import cn.callerio.news.databinding.DialogMessageCustomBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrBindingImpl;
import cn.callerio.news.databinding.DialogMobPromoteCvrRewardBindingImpl;
import cn.callerio.news.databinding.DialogModulePlaceholderBindingImpl;
import cn.callerio.news.databinding.DialogMyExpBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskBrowseTaskBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskExchangeBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskQuickenWithdrawBindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast1BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast2BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskToast3BindingImpl;
import cn.callerio.news.databinding.DialogNewTaskWithdrawTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewUserReadBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerExtractSuccessBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerGuideReaderBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerInviteFriendsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerLoginExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReadTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerReaderTipsBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareExtractBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareFinishBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerShareGuideV2BindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskIncomeBindingImpl;
import cn.callerio.news.databinding.DialogNewcomerTaskRewardBindingImpl;
import cn.callerio.news.databinding.DialogNewsJinbiBindingImpl;
import cn.callerio.news.databinding.DialogOpenRatingBindingImpl;
import cn.callerio.news.databinding.DialogOpenThridBindingImpl;
import cn.callerio.news.databinding.DialogQuitForceShowAdLoadingBindingImpl;
import cn.callerio.news.databinding.DialogRealNameBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketExitBindingImpl;
import cn.callerio.news.databinding.DialogRedPacketSignTomorrowBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawPayWaitBindingImpl;
import cn.callerio.news.databinding.DialogRedWithDrawResultBindingImpl;
import cn.callerio.news.databinding.DialogRewardClockInBindingImpl;
import cn.callerio.news.databinding.DialogRewardCommonBindingImpl;
import cn.callerio.news.databinding.DialogRewardDoubleBindingImpl;
import cn.callerio.news.databinding.DialogRewardDouyinShopBindingImpl;
import cn.callerio.news.databinding.DialogRewardGoldEggAcquireBindingImpl;

/**
 * Maps a layout's internal id and its root view's tag to the binding class for that layout. Each
 * id is paired with exactly one tag string and one binding class, and all three must be changed
 * together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles ids 101 through 150, one layout per id. A matching id and tag returns a new binding on
   * every call, and nothing is cached. A known id with any other tag, including null, throws
   * IllegalArgumentException. Any id outside 101–150 returns null instead of throwing.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so control never falls through from one id
    // into the next. The ids here run without gaps and follow the layout names in alphabetical
    // order, from dialog_log_out_cancel at 101 to dialog_reward_gold_egg_acquire at 150.
    switch(internalId) {
      case  101: {
        // The string literal is the receiver of equals, so a null tag gives false and reaches the
        // exception with "Received: null" rather than a NullPointerException. The match is exact:
        // "layout/dialog_log_out_cancel_1" or a tag with extra whitespace is rejected just like an
        // unrelated tag.
        if ("layout/dialog_log_out_cancel_0".equals(tag)) {
          return new DialogLogOutCancelBindingImpl(component, view);
        }
        // A known id with the wrong tag is treated as an error, not as "not handled here", so this
        // throws rather than returning null. The message names the layout the id belongs to and
        // echoes the tag that was actually received.
        throw new IllegalArgumentException("The tag for dialog_log_out_cancel is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/dialog_lottery_red_packet_0".equals(tag)) {
          return new DialogLotteryRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_red_packet is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_lottery_reward_0".equals(tag)) {
          return new DialogLotteryRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_lottery_reward_completed_0".equals(tag)) {
          return new DialogLotteryRewardCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_completed is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_lottery_reward_score_0".equals(tag)) {
          return new DialogLotteryRewardScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lottery_reward_score is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_market_detain_prompt_0".equals(tag)) {
          return new DialogMarketDetainPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_detain_prompt is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_market_install_prompt_0".equals(tag)) {
          return new DialogMarketInstallPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_install_prompt is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/dialog_market_media_prompt_0".equals(tag)) {
          return new DialogMarketMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_media_prompt is invalid. Received: " + tag);
      }
      case  109: {
        // dialog_mob_promote_cvr at 112 is a prefix of this name. Exact equality keeps a view
        // tagged "layout/dialog_mob_promote_cvr_0" from being bound here, and the reverse, so a
        // startsWith or contains check would route the two layouts to the wrong class.
        if ("layout/dialog_market_prompt_0".equals(tag)) {
          return new DialogMarketPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_prompt is invalid. Received: " + tag);
      }
      case  110: {
        // Ids 119, 120 and 121 are the three toast layouts, whose names differ only in the final
        // digit. Each tag must keep its own digit before the "_0" suffix. For example, 120 paired
        // with "layout/dialog_new_task_toast2_0" gives DialogNewTaskToast2BindingImpl, while 120
        // paired with "layout/dialog_new_task_toast3_0" throws.
        if ("layout/dialog_market_reward_task_download_0".equals(tag)) {
          return new DialogMarketRewardTaskDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_market_reward_task_download is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/dialog_message_custom_0".equals(tag)) {
          return new DialogMessageCustomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_message_custom is invalid. Received: " + tag);
      }
      case  112: {
        // This name differs from dialog_newcomer_read_tips at 130 only by "er". Swapping the two
        // ids, or the two tag literals, would give each view the other's binding class or throw,
        // depending on which half is changed.
        if ("layout/dialog_mob_promote_cvr_0".equals(tag)) {
          return new DialogMobPromoteCvrBindingImpl(component, view);
        }
        // The "_v2" is part of the layout name, and the "_0" after it is the same suffix that
        // every tag in this method carries.
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr is invalid. Received: " + tag);
      }
      case  113: {
        // Worked example: id 137 with tag "layout/dialog_news_jinbi_0" returns a new
        // DialogNewsJinbiBindingImpl. The same tag under id 136 throws the
        // dialog_newcomer_task_reward message, and under id 151 the method returns null.
        if ("layout/dialog_mob_promote_cvr_reward_0".equals(tag)) {
          return new DialogMobPromoteCvrRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mob_promote_cvr_reward is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/dialog_module_placeholder_0".equals(tag)) {
          return new DialogModulePlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_module_placeholder is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/dialog_my_exp_0".equals(tag)) {
          return new DialogMyExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_my_exp is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_new_task_browse_task_0".equals(tag)) {
          return new DialogNewTaskBrowseTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_browse_task is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_new_task_exchange_0".equals(tag)) {
          return new DialogNewTaskExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_exchange is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_new_task_quicken_withdraw_0".equals(tag)) {
          return new DialogNewTaskQuickenWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_quicken_withdraw is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_new_task_toast1_0".equals(tag)) {
          return new DialogNewTaskToast1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast1 is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_new_task_toast2_0".equals(tag)) {
          return new DialogNewTaskToast2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast2 is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_new_task_toast3_0".equals(tag)) {
          return new DialogNewTaskToast3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_toast3 is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/dialog_new_task_withdraw_tips_0".equals(tag)) {
          return new DialogNewTaskWithdrawTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_task_withdraw_tips is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_new_user_read_0".equals(tag)) {
          return new DialogNewUserReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_user_read is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_newcomer_extract_0".equals(tag)) {
          return new DialogNewcomerExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_newcomer_extract_success_0".equals(tag)) {
          return new DialogNewcomerExtractSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_extract_success is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_newcomer_guide_reader_0".equals(tag)) {
          return new DialogNewcomerGuideReaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_guide_reader is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/dialog_newcomer_invite_friends_0".equals(tag)) {
          return new DialogNewcomerInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_invite_friends is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_newcomer_login_extract_0".equals(tag)) {
          return new DialogNewcomerLoginExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_login_extract is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/dialog_newcomer_pay_wait_0".equals(tag)) {
          return new DialogNewcomerPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_pay_wait is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_newcomer_read_tips_0".equals(tag)) {
          return new DialogNewcomerReadTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_read_tips is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_newcomer_reader_tips_0".equals(tag)) {
          return new DialogNewcomerReaderTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_reader_tips is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_newcomer_share_extract_0".equals(tag)) {
          return new DialogNewcomerShareExtractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_extract is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_newcomer_share_finish_0".equals(tag)) {
          return new DialogNewcomerShareFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_finish is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/dialog_newcomer_share_guide_v2_0".equals(tag)) {
          return new DialogNewcomerShareGuideV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_share_guide_v2 is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_newcomer_task_income_0".equals(tag)) {
          return new DialogNewcomerTaskIncomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_income is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_newcomer_task_reward_0".equals(tag)) {
          return new DialogNewcomerTaskRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_newcomer_task_reward is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_news_jinbi_0".equals(tag)) {
          return new DialogNewsJinbiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_news_jinbi is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_open_rating_0".equals(tag)) {
          return new DialogOpenRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_rating is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_open_thrid_0".equals(tag)) {
          return new DialogOpenThridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_open_thrid is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_quit_force_show_ad_loading_0".equals(tag)) {
          return new DialogQuitForceShowAdLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quit_force_show_ad_loading is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/dialog_real_name_0".equals(tag)) {
          return new DialogRealNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_real_name is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_red_packet_exit_0".equals(tag)) {
          return new DialogRedPacketExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_exit is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_red_packet_sign_tomorrow_0".equals(tag)) {
          return new DialogRedPacketSignTomorrowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_packet_sign_tomorrow is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/dialog_red_with_draw_pay_wait_0".equals(tag)) {
          return new DialogRedWithDrawPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_pay_wait is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_red_with_draw_result_0".equals(tag)) {
          return new DialogRedWithDrawResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_with_draw_result is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_reward_clock_in_0".equals(tag)) {
          return new DialogRewardClockInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_clock_in is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_reward_common_0".equals(tag)) {
          return new DialogRewardCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_common is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_reward_double_0".equals(tag)) {
          return new DialogRewardDoubleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_double is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/dialog_reward_douyin_shop_0".equals(tag)) {
          return new DialogRewardDouyinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_douyin_shop is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/dialog_reward_gold_egg_acquire_0".equals(tag)) {
          return new DialogRewardGoldEggAcquireBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reward_gold_egg_acquire is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is not in 101–150, because every listed case has already
    // returned or thrown. The caller receives null, not an exception, for such an id.
    return null;
  }

}
